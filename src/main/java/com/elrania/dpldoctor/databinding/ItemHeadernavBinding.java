/*
 * Base binding that exposes a CheckBox and an AppCompat SwitchCompat of its layout as final
 * fields. Code holding the binding can read or change their checked state directly, and no
 * variables are bound.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeadernavBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbGeolocation;
    @NonNull
    public final SwitchCompat scAvailable;

    protected ItemHeadernavBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull CheckBox cbGeolocation
        , @NonNull SwitchCompat scAvailable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbGeolocation = cbGeolocation;
        this.scAvailable = scAvailable;
    }
}
