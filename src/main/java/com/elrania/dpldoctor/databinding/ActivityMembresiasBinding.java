/*
 * Exposes the toolbar binding and the rvMembership list of the ActivityMembresias layout, plus a
 * bindable click listener. The constructor forwards the component, root and field count to
 * ViewDataBinding before storing the two views. setClickListener is abstract so a subclass can
 * record the change and request a rebind.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMembresiasBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final RecyclerView rvMembership;
    /**
     * Read through getClickListener; its value stays null until a subclass sets it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityMembresiasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull RecyclerView rvMembership
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.rvMembership = rvMembership;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
