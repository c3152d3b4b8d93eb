/*
 * Declares the view fields and the bindable click listener of the ActivityIntersolicitadas layout;
 * its subclass fills them from mapped views. The constructor only hands the component, root and
 * observed-field count to ViewDataBinding, then stores each view reference. setClickListener is
 * abstract so the subclass can flag a rebind, while getClickListener reads the shared
 * mClickListener directly.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityIntersolicitadasBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navegacionLateral;
    @NonNull
    public final RecyclerView rvInter;
    @NonNull
    public final Button verHistorial;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Arguments follow the field order. Each view is stored once in a final field, so the
     * references never change for the life of the binding.
     */
    protected ActivityIntersolicitadasBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull DrawerLayout drawerLayout
        , @NonNull NavigationView navegacionLateral
        , @NonNull RecyclerView rvInter
        , @NonNull Button verHistorial
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.drawerLayout = drawerLayout;
        this.navegacionLateral = navegacionLateral;
        this.rvInter = rvInter;
        this.verHistorial = verHistorial;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
