/*
 * Abstract binding exposing a layout's views as public final fields set once in the constructor.
 * These are the TextViews area, city, hospital, insurer, observations and process, the Buttons
 * phone and whatsapp, the included toolbar binding, and an included ItemInfodoctorBinding named
 * titleDoctor. Two bindable variables are left for a concrete subclass to write: the boolean
 * mAccept and the View.OnClickListener mClickListener. Each has a getter here that returns the
 * stored value, and an abstract setter the subclass implements to store a value and update the
 * layout.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDetalleintersolicitadaBinding extends ViewDataBinding {

    @NonNull
    public final TextView area;
    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final TextView city;
    @NonNull
    public final TextView hospital;
    @NonNull
    public final TextView insurer;
    @NonNull
    public final TextView observations;
    @NonNull
    public final Button phone;
    @NonNull
    public final TextView process;
    @NonNull
    public final ItemInfodoctorBinding titleDoctor;
    @NonNull
    public final Button whatsapp;
    /**
     * A plain boolean field, so getAccept returns false until a subclass's setAccept stores a
     * value.
     */
    @Bindable
    protected boolean mAccept;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityDetalleintersolicitadaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull TextView area
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull TextView city
        , @NonNull TextView hospital
        , @NonNull TextView insurer
        , @NonNull TextView observations
        , @NonNull Button phone
        , @NonNull TextView process
        , @NonNull ItemInfodoctorBinding titleDoctor
        , @NonNull Button whatsapp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.area = area;
        this.barraPrincipal = barraPrincipal;
        this.city = city;
        this.hospital = hospital;
        this.insurer = insurer;
        this.observations = observations;
        this.phone = phone;
        this.process = process;
        this.titleDoctor = titleDoctor;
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
