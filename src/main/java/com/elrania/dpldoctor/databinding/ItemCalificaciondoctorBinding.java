/*
 * Base binding that exposes an ImageView and a TextView of its layout as final fields. They are
 * assigned once in the constructor and annotated non-null, and the class declares no bindable
 * variables.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalificaciondoctorBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivScore;
    @NonNull
    public final TextView tvScore;

    protected ItemCalificaciondoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ImageView ivScore
        , @NonNull TextView tvScore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScore = ivScore;
        this.tvScore = tvScore;
    }
}
