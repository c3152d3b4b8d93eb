/*
 * Declares the contact screen binding. It holds public final handles to the drawer root, the
 * included toolbar, three text inputs, the send container and its label, and the navigation view,
 * plus the bindable click listener whose setter a subclass supplies. Static inflate and bind
 * methods create or attach an instance through ViewDataBinding for R.layout.activity_contact. The
 * shorter forms fill in DataBindingUtil's default component.
 */
package com.elrania.dpldoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.elrania.dpldoctor.R;

public abstract class ActivityContactBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final TextInputEditText email;
    @NonNull
    public final RelativeLayout enviar;
    @NonNull
    public final TextInputEditText message;
    @NonNull
    public final TextInputEditText name;
    @NonNull
    public final NavigationView navegacionLateral;
    @NonNull
    public final TextView textoEnviar;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * _localFieldCount tells the parent how many observed fields the subclass tracks, and each
     * view argument is stored unchanged.
     */
    protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull DrawerLayout drawerLayout
        , @NonNull TextInputEditText email
        , @NonNull RelativeLayout enviar
        , @NonNull TextInputEditText message
        , @NonNull TextInputEditText name
        , @NonNull NavigationView navegacionLateral
        , @NonNull TextView textoEnviar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.drawerLayout = drawerLayout;
        this.email = email;
        this.enviar = enviar;
        this.message = message;
        this.name = name;
        this.navegacionLateral = navegacionLateral;
        this.textoEnviar = textoEnviar;
    }

    /**
     * Implementations store the listener and mark the binding for a rebind; null is allowed.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
    }
    /**
     * Attaches to a view already inflated from activity_contact instead of inflating a new one.
     */
    public static ActivityContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
    }
}
