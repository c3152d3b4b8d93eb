/*
 * Declares the view handles and the click-listener property of the seccion_perfubic layout, plus
 * the factory methods that inflate it. The constructor only stores views that a subclass has
 * already located. setClicklistener is left to the subclass, while getClicklistener reads the
 * protected mClicklistener field that the subclass writes. Both inflate overloads end in
 * inflateInternal with R.layout.seccion_perfubic; the shorter one supplies the default binding
 * component.
 */
package com.elrania.dpldoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrania.dpldoctor.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SeccionPerfubicBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, and callers read the fields
   * directly.
   */
  @NonNull
  public final Button addDate;

  @NonNull
  public final Button btnAddConsult;

  @NonNull
  public final Button btnMyConsult;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etCalle;

  @NonNull
  public final TextInputEditText etColonia;

  @NonNull
  public final TextInputEditText etEntre;

  @NonNull
  public final TextInputEditText etExterior;

  @NonNull
  public final TextInputEditText etInformation;

  @NonNull
  public final TextInputEditText etInterior;

  @NonNull
  public final TextInputEditText etMobile;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etcp;

  @NonNull
  public final LinearLayout llMyConsult;

  @NonNull
  public final RecyclerView rvConsult;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final Spinner selectorCity;

  @NonNull
  public final ScrollView svAddConsult;

  @NonNull
  public final TextView tvDayWeek;

  @NonNull
  public final TextView tvHour1;

  @NonNull
  public final TextView tvHour2;

  @Bindable
  protected View.OnClickListener mClicklistener;

  protected SeccionPerfubicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addDate,
      Button btnAddConsult,
      Button btnMyConsult,
      Button btnSave,
      TextInputEditText etCalle,
      TextInputEditText etColonia,
      TextInputEditText etEntre,
      TextInputEditText etExterior,
      TextInputEditText etInformation,
      TextInputEditText etInterior,
      TextInputEditText etMobile,
      TextInputEditText etPhone,
      TextInputEditText etcp,
      LinearLayout llMyConsult,
      RecyclerView rvConsult,
      RecyclerView rvHours,
      Spinner selectorCity,
      ScrollView svAddConsult,
      TextView tvDayWeek,
      TextView tvHour1,
      TextView tvHour2) {
    // _localFieldCount is passed on as given; it is the number of observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addDate = addDate;
    this.btnAddConsult = btnAddConsult;
    this.btnMyConsult = btnMyConsult;
    this.btnSave = btnSave;
    this.etCalle = etCalle;
    this.etColonia = etColonia;
    this.etEntre = etEntre;
    this.etExterior = etExterior;
    this.etInformation = etInformation;
    this.etInterior = etInterior;
    this.etMobile = etMobile;
    this.etPhone = etPhone;
    this.etcp = etcp;
    this.llMyConsult = llMyConsult;
    this.rvConsult = rvConsult;
    this.rvHours = rvHours;
    this.selectorCity = selectorCity;
    this.svAddConsult = svAddConsult;
    this.tvDayWeek = tvDayWeek;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
  }

  public abstract void setClicklistener(@Nullable View.OnClickListener clicklistener);

  @Nullable
  public View.OnClickListener getClicklistener() {
    return mClicklistener;
  }

  @NonNull
  public static SeccionPerfubicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set globally, possibly null, and the
    // four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeccionPerfubicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, the
    // root only supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<SeccionPerfubicBinding>inflateInternal(inflater, R.layout.seccion_perfubic, root, attachToRoot, component);
  }
}
