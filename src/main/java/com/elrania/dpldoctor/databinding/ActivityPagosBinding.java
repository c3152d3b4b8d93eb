/*
 * Exposes the views of the ActivityPagos layout, together with a bindable click listener. The
 * views are the toolbar binding, the DrawerLayout, the three TextViews estadoCuenta, membresias
 * and metodos, and the side NavigationView. The constructor hands the component, root and
 * observed-field count to ViewDataBinding, then stores every view reference. Subclasses implement
 * setClickListener to record the new listener, while getClickListener returns the stored value
 * directly.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityPagosBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final TextView estadoCuenta;
    @NonNull
    public final TextView membresias;
    @NonNull
    public final TextView metodos;
    @NonNull
    public final NavigationView navegacionLateral;
    /**
     * Null until a subclass's setClickListener stores a listener; getClickListener returns it as
     * is.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The three TextViews share a type, so swapped arguments would compile but bind the wrong
     * views; they follow the field order.
     */
    protected ActivityPagosBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull DrawerLayout drawerLayout
        , @NonNull TextView estadoCuenta
        , @NonNull TextView membresias
        , @NonNull TextView metodos
        , @NonNull NavigationView navegacionLateral
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.drawerLayout = drawerLayout;
        this.estadoCuenta = estadoCuenta;
        this.membresias = membresias;
        this.metodos = metodos;
        this.navegacionLateral = navegacionLateral;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
