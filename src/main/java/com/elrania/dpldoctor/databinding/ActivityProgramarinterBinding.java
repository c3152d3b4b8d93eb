/*
 * Exposes the views of the ActivityProgramarinter layout, along with a bindable click listener.
 * The views are the applyFor button, the toolbar binding, three EditTexts, three Spinners, and the
 * two TextViews tvDate and tvHour. The constructor hands the component, root and observed-field
 * count to ViewDataBinding, then stores each view in a final field. setClickListener is abstract
 * so a subclass can record the listener and schedule a rebind; getClickListener returns the stored
 * value, which is null until set.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProgramarinterBinding extends ViewDataBinding {

    @NonNull
    public final Button applyFor;
    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final EditText etArea;
    @NonNull
    public final EditText etObservations;
    @NonNull
    public final EditText etProcess;
    @NonNull
    public final Spinner selectorCity;
    @NonNull
    public final Spinner selectorHospital;
    @NonNull
    public final Spinner selectorInsurer;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvHour;
    /**
     * Protected so the subclass's setClickListener can write it; getClickListener reads it without
     * copying.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * Several parameters share a type: three EditTexts, three Spinners and two TextViews. A caller
     * that swaps two of them still compiles but binds the wrong views, so the arguments must
     * follow the field order.
     */
    protected ActivityProgramarinterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull Button applyFor
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull EditText etArea
        , @NonNull EditText etObservations
        , @NonNull EditText etProcess
        , @NonNull Spinner selectorCity
        , @NonNull Spinner selectorHospital
        , @NonNull Spinner selectorInsurer
        , @NonNull TextView tvDate
        , @NonNull TextView tvHour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyFor = applyFor;
        this.barraPrincipal = barraPrincipal;
        this.etArea = etArea;
        this.etObservations = etObservations;
        this.etProcess = etProcess;
        this.selectorCity = selectorCity;
        this.selectorHospital = selectorHospital;
        this.selectorInsurer = selectorInsurer;
        this.tvDate = tvDate;
        this.tvHour = tvHour;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
