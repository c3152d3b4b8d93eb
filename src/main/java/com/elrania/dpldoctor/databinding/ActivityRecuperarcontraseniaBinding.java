/*
 * Exposes the toolbar binding, the correo EditText and the enviar Button of the
 * ActivityRecuperarcontrasenia layout, plus a bindable click listener. The constructor forwards
 * the component, root and field count to ViewDataBinding before storing the three views. A
 * subclass implements setClickListener, and getClickListener returns the stored listener
 * unchanged.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecuperarcontraseniaBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final EditText correo;
    @NonNull
    public final Button enviar;
    /**
     * Starts null and holds whatever the subclass's setClickListener last stored.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityRecuperarcontraseniaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull EditText correo
        , @NonNull Button enviar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.correo = correo;
        this.enviar = enviar;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
