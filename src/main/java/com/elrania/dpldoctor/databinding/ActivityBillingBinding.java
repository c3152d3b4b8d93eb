/*
 * Abstract binding exposing a layout's views as public final fields assigned once by the
 * constructor: the included toolbar's binding, the EditText fields correo, cp, direccion, razon
 * and rfc, and the Button enviar. Its only bindable variable is a View.OnClickListener held in
 * mClickListener. getClickListener reads it, and a concrete subclass implements setClickListener
 * to store a new listener and update the layout.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBillingBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final EditText correo;
    @NonNull
    public final EditText cp;
    @NonNull
    public final EditText direccion;
    @NonNull
    public final Button enviar;
    @NonNull
    public final EditText razon;
    @NonNull
    public final EditText rfc;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull EditText correo
        , @NonNull EditText cp
        , @NonNull EditText direccion
        , @NonNull Button enviar
        , @NonNull EditText razon
        , @NonNull EditText rfc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.correo = correo;
        this.cp = cp;
        this.direccion = direccion;
        this.enviar = enviar;
        this.razon = razon;
        this.rfc = rfc;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
