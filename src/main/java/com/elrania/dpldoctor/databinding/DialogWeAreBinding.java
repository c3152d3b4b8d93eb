/*
 * Declares the binding for the dialog_we_are layout with three bindable values: titulo, texto and
 * clickListenerPositivo. The subclass implements their setters, and the getters return the stored
 * fields. Static inflate and bind methods create a binding or attach one to a view. The short
 * overloads pass DataBindingUtil's default component to the deprecated overloads that take an
 * explicit one.
 */
package com.elrania.dpldoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;

public abstract class DialogWeAreBinding extends ViewDataBinding {

    /**
     * Each field holds the last value given to the matching setter, and the getters read it
     * without triggering a rebind.
     */
    @Bindable
    protected String mTitulo;
    @Bindable
    protected String mTexto;
    @Bindable
    protected View.OnClickListener mClickListenerPositivo;

    protected DialogWeAreBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitulo(@Nullable String titulo);

    @Nullable
    public String getTitulo() {
        return mTitulo;
    }

    public abstract void setTexto(@Nullable String texto);

    @Nullable
    public String getTexto() {
        return mTexto;
    }

    public abstract void setClickListenerPositivo(@Nullable View.OnClickListener clickListenerPositivo);

    @Nullable
    public View.OnClickListener getClickListenerPositivo() {
        return mClickListenerPositivo;
    }

    @NonNull
    public static DialogWeAreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWeAreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_we_are and returns its binding. attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<DialogWeAreBinding>inflateInternal(inflater, R.layout.dialog_we_are, root, attachToRoot, component);
    }
    @NonNull
    public static DialogWeAreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogWeAreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<DialogWeAreBinding>inflateInternal(inflater, R.layout.dialog_we_are, null, false, component);
    }
    public static DialogWeAreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogWeAreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_we_are, since bind is asked for that
        // layout's binding.
        return (DialogWeAreBinding)bind(component, view, R.layout.dialog_we_are);
    }
}
