/*
 * Describes an alert dialog through seven bindable values: a title, body text, a flag for a lower
 * logo, labels for a positive and a negative action, and a click listener for each action. Each
 * value has an abstract setter, implemented by the concrete binding, and a getter that returns the
 * stored field. The static inflate methods build the binding from R.layout.dialog_alerta, while
 * bind wraps a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component.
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

public abstract class DialogAlertaBinding extends ViewDataBinding {

    /**
     * These fields stay null, and mLogoInferior stays false, until their setters run. The setters
     * are abstract so that the concrete binding can also flag the matching views for rebinding.
     */
    @Bindable
    protected String mTitulo;
    @Bindable
    protected String mTexto;
    @Bindable
    protected boolean mLogoInferior;
    @Bindable
    protected String mAccionPositiva;
    @Bindable
    protected String mAccionNegativa;
    @Bindable
    protected View.OnClickListener mClickListenerPositivo;
    @Bindable
    protected View.OnClickListener mClickListenerNegativo;

    protected DialogAlertaBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    public abstract void setLogoInferior(boolean logoInferior);

    public boolean getLogoInferior() {
        return mLogoInferior;
    }

    public abstract void setAccionPositiva(@Nullable String accionPositiva);

    @Nullable
    public String getAccionPositiva() {
        return mAccionPositiva;
    }

    public abstract void setAccionNegativa(@Nullable String accionNegativa);

    @Nullable
    public String getAccionNegativa() {
        return mAccionNegativa;
    }

    public abstract void setClickListenerPositivo(@Nullable View.OnClickListener clickListenerPositivo);

    @Nullable
    public View.OnClickListener getClickListenerPositivo() {
        return mClickListenerPositivo;
    }

    public abstract void setClickListenerNegativo(@Nullable View.OnClickListener clickListenerNegativo);

    @Nullable
    public View.OnClickListener getClickListenerNegativo() {
        return mClickListenerNegativo;
    }

    @NonNull
    public static DialogAlertaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; with false, root is only
        // used for the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAlertaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_alerta and returns the binding attached to that new view
        // hierarchy.
        return ViewDataBinding.<DialogAlertaBinding>inflateInternal(inflater, R.layout.dialog_alerta, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAlertaBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent and does not attach, so the caller has to place the
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAlertaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAlertaBinding>inflateInternal(inflater, R.layout.dialog_alerta, null, false, component);
    }
    /**
     * bind expects the root view of a dialog_alerta layout; the layout id is passed along so the
     * library can look up the matching binding for that view.
     */
    public static DialogAlertaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAlertaBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogAlertaBinding)bind(component, view, R.layout.dialog_alerta);
    }
}
