/*
 * Abstract binding exposing a layout's views as public final fields set once in the constructor.
 * These are the Buttons aceptar, rechazar, phone and whatsapp, the included toolbar binding, an
 * included ItemInfodoctorBinding named itemDoctor, and the TextViews tvArea, tvCity, tvHospital,
 * tvInsurer, tvObservations and tvProcess. Two bindable variables are kept for a concrete subclass
 * to write: the boolean mAccept and the View.OnClickListener mClickListener. Each has a getter
 * here returning the stored value, and an abstract setter the subclass implements to store the
 * value and update the layout.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDetalleinterrecibidaBinding extends ViewDataBinding {

    @NonNull
    public final Button aceptar;
    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final ItemInfodoctorBinding itemDoctor;
    @NonNull
    public final Button phone;
    @NonNull
    public final Button rechazar;
    @NonNull
    public final TextView tvArea;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvHospital;
    @NonNull
    public final TextView tvInsurer;
    @NonNull
    public final TextView tvObservations;
    @NonNull
    public final TextView tvProcess;
    @NonNull
    public final Button whatsapp;
    /**
     * A plain boolean field, so getAccept returns false until setAccept has been called.
     */
    @Bindable
    protected boolean mAccept;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityDetalleinterrecibidaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull Button aceptar
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull ItemInfodoctorBinding itemDoctor
        , @NonNull Button phone
        , @NonNull Button rechazar
        , @NonNull TextView tvArea
        , @NonNull TextView tvCity
        , @NonNull TextView tvHospital
        , @NonNull TextView tvInsurer
        , @NonNull TextView tvObservations
        , @NonNull TextView tvProcess
        , @NonNull Button whatsapp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aceptar = aceptar;
        this.barraPrincipal = barraPrincipal;
        this.itemDoctor = itemDoctor;
        this.phone = phone;
        this.rechazar = rechazar;
        this.tvArea = tvArea;
        this.tvCity = tvCity;
        this.tvHospital = tvHospital;
        this.tvInsurer = tvInsurer;
        this.tvObservations = tvObservations;
        this.tvProcess = tvProcess;
        this.whatsapp = whatsapp;
    }

    public abstract void setAccept(boolean accept);

    public boolean getAccept() {
        return mAccept;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
