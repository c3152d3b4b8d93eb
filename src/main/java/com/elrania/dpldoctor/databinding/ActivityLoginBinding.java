/*
 * Holds the view fields and the bindable click listener of the ActivityLogin layout: a toolbar
 * binding, the two EditTexts usuario and contrasenia, the iniciar Button, and the two TextViews
 * recuperar and registrar. The constructor passes the component, root and observed-field count to
 * ViewDataBinding and then stores each view. A subclass must implement setClickListener, while
 * getClickListener returns the stored mClickListener as it stands, which may be null.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final EditText contrasenia;
    @NonNull
    public final Button iniciar;
    @NonNull
    public final TextView recuperar;
    @NonNull
    public final TextView registrar;
    @NonNull
    public final EditText usuario;
    /**
     * Stays null until a subclass's setClickListener stores a listener.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The two EditTexts and the two TextViews share types, so swapped arguments would still
     * compile but bind the wrong views; they follow the field order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull EditText contrasenia
        , @NonNull Button iniciar
        , @NonNull TextView recuperar
        , @NonNull TextView registrar
        , @NonNull EditText usuario
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.contrasenia = contrasenia;
        this.iniciar = iniciar;
        this.recuperar = recuperar;
        this.registrar = registrar;
        this.usuario = usuario;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
