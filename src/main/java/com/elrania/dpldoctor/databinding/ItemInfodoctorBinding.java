/*
 * Base binding that exposes an ImageView, a TextView and a plain View of its layout as final
 * fields, plus one bindable String, fecha. setFecha is left abstract for a subclass to implement,
 * while getFecha returns the last stored value.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfodoctorBinding extends ViewDataBinding {

    /**
     * Typed as View rather than as a subclass, so only View methods are available on it.
     */
    @NonNull
    public final View actionIcon;
    @NonNull
    public final ImageView fotoDoctor;
    @NonNull
    public final TextView nameDoctor;
    @Bindable
    protected String mFecha;

    protected ItemInfodoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull View actionIcon
        , @NonNull ImageView fotoDoctor
        , @NonNull TextView nameDoctor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionIcon = actionIcon;
        this.fotoDoctor = fotoDoctor;
        this.nameDoctor = nameDoctor;
    }

    public abstract void setFecha(@Nullable String fecha);

    @Nullable
    public String getFecha() {
        return mFecha;
    }
}
