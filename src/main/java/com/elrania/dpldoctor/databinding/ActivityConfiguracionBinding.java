/*
 * Abstract binding exposing, as public final fields set once in the constructor, a DrawerLayout, a
 * NavigationView named navegacionLateral, the included toolbar's binding, and the TextViews
 * acercaDe, aviso, disponibilidad, faqs and terms. Its one bindable variable, a
 * View.OnClickListener in mClickListener, is read by getClickListener and written only through a
 * subclass's setClickListener.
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

public abstract class ActivityConfiguracionBinding extends ViewDataBinding {

    @NonNull
    public final TextView acercaDe;
    @NonNull
    public final TextView aviso;
    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final TextView disponibilidad;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final TextView faqs;
    @NonNull
    public final NavigationView navegacionLateral;
    @NonNull
    public final TextView terms;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Parameters run in alphabetical order of the field names, not in layout order, so a subclass
     * passing views by position must follow that order. Each of the eight views is stored
     * unchanged.
     */
    protected ActivityConfiguracionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull TextView acercaDe
        , @NonNull TextView aviso
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull TextView disponibilidad
        , @NonNull DrawerLayout drawerLayout
        , @NonNull TextView faqs
        , @NonNull NavigationView navegacionLateral
        , @NonNull TextView terms
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acercaDe = acercaDe;
        this.aviso = aviso;
        this.barraPrincipal = barraPrincipal;
        this.disponibilidad = disponibilidad;
        this.drawerLayout = drawerLayout;
        this.faqs = faqs;
        this.navegacionLateral = navegacionLateral;
        this.terms = terms;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
