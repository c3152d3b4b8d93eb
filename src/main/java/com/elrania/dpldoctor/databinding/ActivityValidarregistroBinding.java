/*
 * Binds a screen that holds a toolbar binding, an EditText for a code, a confirm button and a
 * resend text view, plus one bindable click listener. A concrete subclass sets the listener, and
 * getClickListener reads it back.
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

public abstract class ActivityValidarregistroBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final EditText codigo;
    @NonNull
    public final Button confirmar;
    @NonNull
    public final TextView reenviar;
    /**
     * The field is null until the subclass's setClickListener stores a listener; this class
     * attaches it to no view itself.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityValidarregistroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull EditText codigo
        , @NonNull Button confirmar
        , @NonNull TextView reenviar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.codigo = codigo;
        this.confirmar = confirmar;
        this.reenviar = reenviar;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
