/*
 * Abstract binding that exposes a layout's views as public final fields set once in the
 * constructor. These are the included toolbar's ToolbarBinding, the EditText fields direction,
 * email, name, observations and phone, and the save Button. It also carries one bindable variable,
 * a View.OnClickListener kept in mClickListener. getClickListener returns it, and a concrete
 * subclass must implement setClickListener to store it and refresh the layout.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddClinicBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final EditText direction;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText observations;
    @NonNull
    public final EditText phone;
    @NonNull
    public final Button save;
    /**
     * Stays null until a subclass's setClickListener stores a value, so getClickListener returns
     * null before then.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityAddClinicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull EditText direction
        , @NonNull EditText email
        , @NonNull EditText name
        , @NonNull EditText observations
        , @NonNull EditText phone
        , @NonNull Button save
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.direction = direction;
        this.email = email;
        this.name = name;
        this.observations = observations;
        this.phone = phone;
        this.save = save;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
