/*
 * Declares the doctor detail binding. It holds public final handles to the included toolbar,
 * itemInfoDoctor and itemScore bindings, a license button, two RelativeLayout containers with two
 * labels, and five text views from tvCertifications to tvSpecialty. It also holds the bindable
 * click listener, whose setter a subclass supplies. Static inflate and bind methods create or
 * attach an instance through ViewDataBinding for R.layout.activity_detalledoctor, filling in
 * DataBindingUtil's default component when none is passed.
 */
package com.elrania.dpldoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;

public abstract class ActivityDetalledoctorBinding extends ViewDataBinding {

    /**
     * barraPrincipal, itemInfoDoctor and itemScore are child bindings, not plain views, so each
     * exposes its own bound views.
     */
    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final Button btnLicense;
    @NonNull
    public final ItemInfodoctorBinding itemInfoDoctor;
    @NonNull
    public final ItemCalificaciondoctorBinding itemScore;
    @NonNull
    public final RelativeLayout programar;
    @NonNull
    public final RelativeLayout programarUrgente;
    @NonNull
    public final TextView textoLlamar;
    @NonNull
    public final TextView textoUrgente;
    @NonNull
    public final TextView tvCertifications;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvHospital;
    @NonNull
    public final TextView tvInsurer;
    @NonNull
    public final TextView tvSpecialty;
    /**
     * Held here but changed only through the subclass setter; getClickListener reads it.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Receives the view handles in declaration order and stores each one unchanged;
     * _localFieldCount goes to the parent.
     */
    protected ActivityDetalledoctorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull Button btnLicense
        , @NonNull ItemInfodoctorBinding itemInfoDoctor
        , @NonNull ItemCalificaciondoctorBinding itemScore
        , @NonNull RelativeLayout programar
        , @NonNull RelativeLayout programarUrgente
        , @NonNull TextView textoLlamar
        , @NonNull TextView textoUrgente
        , @NonNull TextView tvCertifications
        , @NonNull TextView tvCity
        , @NonNull TextView tvHospital
        , @NonNull TextView tvInsurer
        , @NonNull TextView tvSpecialty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.btnLicense = btnLicense;
        this.itemInfoDoctor = itemInfoDoctor;
        this.itemScore = itemScore;
        this.programar = programar;
        this.programarUrgente = programarUrgente;
        this.textoLlamar = textoLlamar;
        this.textoUrgente = textoUrgente;
        this.tvCertifications = tvCertifications;
        this.tvCity = tvCity;
        this.tvHospital = tvHospital;
        this.tvInsurer = tvInsurer;
        this.tvSpecialty = tvSpecialty;
    }

    /**
     * Abstract so that the concrete binding can record the change and request a rebind when the
     * listener is replaced.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityDetalledoctorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetalledoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDetalledoctorBinding>inflateInternal(inflater, R.layout.activity_detalledoctor, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDetalledoctorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDetalledoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return ViewDataBinding.<ActivityDetalledoctorBinding>inflateInternal(inflater, R.layout.activity_detalledoctor, null, false, component);
    }
    /**
     * Binds to a view already inflated from activity_detalledoctor instead of inflating a new one.
     */
    public static ActivityDetalledoctorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDetalledoctorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDetalledoctorBinding)bind(component, view, R.layout.activity_detalledoctor);
    }
}
