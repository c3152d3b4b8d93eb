/*
 * Holds the ten view references of the ActivityPerfil layout. They are the toolbar binding, the
 * DrawerLayout, the side NavigationView, the two LinearLayouts seccionPerfil and
 * seccionCredenciales, two ViewPagers, two BottomNavigationViews and a TabLayout. It declares no
 * bindable variables or setters. The constructor passes the component, root and observed-field
 * count to ViewDataBinding and then stores each view, so callers reach these views through the
 * final public fields.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPerfilBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final BottomNavigationView navegacionCredenciales;
    @NonNull
    public final NavigationView navegacionLateral;
    @NonNull
    public final BottomNavigationView navegacionPerfil;
    @NonNull
    public final ViewPager pagerCredenciales;
    @NonNull
    public final ViewPager pagerPerfil;
    @NonNull
    public final LinearLayout seccionCredenciales;
    @NonNull
    public final LinearLayout seccionPerfil;
    @NonNull
    public final TabLayout tabs;

    /**
     * Arguments arrive in the same alphabetical order as the fields. Several share a type, such as
     * the two ViewPagers, the two BottomNavigationViews and the two LinearLayouts, so a swapped
     * pair would still compile but bind the wrong views.
     */
    protected ActivityPerfilBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull DrawerLayout drawerLayout
        , @NonNull BottomNavigationView navegacionCredenciales
        , @NonNull NavigationView navegacionLateral
        , @NonNull BottomNavigationView navegacionPerfil
        , @NonNull ViewPager pagerCredenciales
        , @NonNull ViewPager pagerPerfil
        , @NonNull LinearLayout seccionCredenciales
        , @NonNull LinearLayout seccionPerfil
        , @NonNull TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.drawerLayout = drawerLayout;
        this.navegacionCredenciales = navegacionCredenciales;
        this.navegacionLateral = navegacionLateral;
        this.navegacionPerfil = navegacionPerfil;
        this.pagerCredenciales = pagerCredenciales;
        this.pagerPerfil = pagerPerfil;
        this.seccionCredenciales = seccionCredenciales;
        this.seccionPerfil = seccionPerfil;
        this.tabs = tabs;
    }
}
