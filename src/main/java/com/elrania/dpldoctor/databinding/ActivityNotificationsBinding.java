/*
 * Holds the views of the ActivityNotifications layout: an included toolbar binding, the
 * DrawerLayout, the side NavigationView and the rvNotifications list. It declares no bindable
 * variable and no setter. Its only code is the constructor, which passes the component, root and
 * field count to ViewDataBinding and stores the four views.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navegacionLateral;
    @NonNull
    public final RecyclerView rvNotifications;

    /**
     * Each field is final and set once here, so the view references never change for the life of
     * the binding; arguments follow the field order.
     */
    protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull DrawerLayout drawerLayout
        , @NonNull NavigationView navegacionLateral
        , @NonNull RecyclerView rvNotifications
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.drawerLayout = drawerLayout;
        this.navegacionLateral = navegacionLateral;
        this.rvNotifications = rvNotifications;
    }
}
