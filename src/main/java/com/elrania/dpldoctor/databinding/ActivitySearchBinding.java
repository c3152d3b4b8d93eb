/*
 * Gives a search screen typed access to its views: a toolbar binding, a drawer layout with a side
 * navigation view, two buttons, a location checkbox, two text views, a container for advanced
 * options and five Spinner selectors. One bindable click listener is stored by the concrete
 * subclass's setter and read back by getClickListener.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final Button buscar;
    @NonNull
    public final TextView buscarAvanzado;
    @NonNull
    public final Button cercaDeMi;
    @NonNull
    public final CheckBox checkboxLocation;
    @NonNull
    public final LinearLayout contenedorAvanzado;
    /**
     * drawerLayout and navegacionLateral are plain fields; this class adds no drawer logic, so
     * opening and closing the drawer is left to whoever holds the binding.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final NavigationView navegacionLateral;
    /**
     * This class sets no adapter or selection listener on the five Spinners, so their entries come
     * from the layout or from code holding the binding.
     */
    @NonNull
    public final Spinner selectorCity;
    @NonNull
    public final Spinner selectorEspecialidad;
    @NonNull
    public final Spinner selectorHospital;
    @NonNull
    public final Spinner selectorRed;
    @NonNull
    public final Spinner selectorSubSpecialty;
    @NonNull
    public final TextView tvHello;
    /**
     * The field is null until the subclass's setClickListener stores a listener; this class
     * attaches it to no view.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull Button buscar
        , @NonNull TextView buscarAvanzado
        , @NonNull Button cercaDeMi
        , @NonNull CheckBox checkboxLocation
        , @NonNull LinearLayout contenedorAvanzado
        , @NonNull DrawerLayout drawerLayout
        , @NonNull NavigationView navegacionLateral
        , @NonNull Spinner selectorCity
        , @NonNull Spinner selectorEspecialidad
        , @NonNull Spinner selectorHospital
        , @NonNull Spinner selectorRed
        , @NonNull Spinner selectorSubSpecialty
        , @NonNull TextView tvHello
    ) {
        // Fields are assigned in the same order as the constructor parameters. A subclass that
        // passes views in the wrong positions still compiles whenever the swapped views share a
        // type, such as the two Buttons or the five Spinners.
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.buscar = buscar;
        this.buscarAvanzado = buscarAvanzado;
        this.cercaDeMi = cercaDeMi;
        this.checkboxLocation = checkboxLocation;
        this.contenedorAvanzado = contenedorAvanzado;
        this.drawerLayout = drawerLayout;
        this.navegacionLateral = navegacionLateral;
        this.selectorCity = selectorCity;
        this.selectorEspecialidad = selectorEspecialidad;
        this.selectorHospital = selectorHospital;
        this.selectorRed = selectorRed;
        this.selectorSubSpecialty = selectorSubSpecialty;
        this.tvHello = tvHello;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
