/*
 * Exposes the views of a registration form as typed final fields, plus one bindable click
 * listener, on top of the AndroidX ViewDataBinding base. A concrete subclass passes each view into
 * the constructor and implements setClickListener, which stores the listener so that
 * getClickListener can return it.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegistroBinding extends ViewDataBinding {

    /**
     * barraPrincipal is a nested ToolbarBinding, so the toolbar's own views are reached through it
     * rather than through this class.
     */
    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final EditText contrasenia;
    @NonNull
    public final EditText correo;
    @NonNull
    public final EditText nombre;
    @NonNull
    public final Button Register;
    @NonNull
    public final EditText repetirContrasenia;
    @NonNull
    public final Spinner selectorSpecialty;
    @NonNull
    public final CheckBox terminosCond;
    @NonNull
    public final TextView tvTerms;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityRegistroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull EditText contrasenia
        , @NonNull EditText correo
        , @NonNull EditText nombre
        , @NonNull Button Register
        , @NonNull EditText repetirContrasenia
        , @NonNull Spinner selectorSpecialty
        , @NonNull CheckBox terminosCond
        , @NonNull TextView tvTerms
    ) {
        // super runs first and receives the binding component, the root view and the count of
        // observed local fields, which the base class uses to size its field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.contrasenia = contrasenia;
        this.correo = correo;
        this.nombre = nombre;
        this.Register = Register;
        this.repetirContrasenia = repetirContrasenia;
        this.selectorSpecialty = selectorSpecialty;
        this.terminosCond = terminosCond;
        this.tvTerms = tvTerms;
    }

    /**
     * The subclass stores the listener here; getClickListener only reads back mClickListener, so
     * it returns null unless a listener has been stored.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
