/*
 * Exposes the agregar button, the toolbar binding and the rvPayment list of the
 * ActivityMetodospago layout, plus a bindable click listener. Its subclass in this package stores
 * the listener in setClickListener and forwards every click on agregar to it. Setting a new
 * listener therefore changes what that button does.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMetodospagoBinding extends ViewDataBinding {

    @NonNull
    public final Button agregar;
    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final RecyclerView rvPayment;
    /**
     * Shared with the subclass, which reads it on each click of agregar; it is null until set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityMetodospagoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull Button agregar
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull RecyclerView rvPayment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agregar = agregar;
        this.barraPrincipal = barraPrincipal;
        this.rvPayment = rvPayment;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
