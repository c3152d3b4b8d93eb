/*
 * Holds typed references to the save button, the RecyclerView and the two spinners of the
 * seccion_perfhosp layout, and offers inflate and bind factories for it. The factories without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which hand R.layout.seccion_perfhosp to ViewDataBinding. The concrete subclass then
 * passes the located views into the protected constructor.
 */
package com.elrania.dpldoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrania.dpldoctor.R;

public abstract class SeccionPerfhospBinding extends ViewDataBinding {
  @NonNull
  public final Button SaveHospital;

  @NonNull
  public final RecyclerView rvHospital;

  @NonNull
  public final Spinner selectorCity;

  @NonNull
  public final Spinner selectorHospital;

  /**
   * The views arrive already resolved from the mapped hierarchy and are only stored here.
   */
  protected SeccionPerfhospBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button SaveHospital, RecyclerView rvHospital, Spinner selectorCity, Spinner selectorHospital) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SaveHospital = SaveHospital;
    this.rvHospital = rvHospital;
    this.selectorCity = selectorCity;
    this.selectorHospital = selectorHospital;
  }

  @NonNull
  public static SeccionPerfhospBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeccionPerfhospBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here uses this same layout id, so all paths yield the same concrete binding.
    return ViewDataBinding.<SeccionPerfhospBinding>inflateInternal(inflater, R.layout.seccion_perfhosp, root, attachToRoot, component);
  }

  @NonNull
  public static SeccionPerfhospBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeccionPerfhospBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root detached for the caller to
    // place.
    return ViewDataBinding.<SeccionPerfhospBinding>inflateInternal(inflater, R.layout.seccion_perfhosp, null, false, component);
  }

  public static SeccionPerfhospBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeccionPerfhospBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a seccion_perfhosp hierarchy for the returned binding
    // to match this type.
    return (SeccionPerfhospBinding)bind(component, view, R.layout.seccion_perfhosp);
  }
}
