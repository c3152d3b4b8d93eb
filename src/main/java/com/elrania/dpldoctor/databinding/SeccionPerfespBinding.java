/*
 * Exposes the four views of the seccion_perfesp layout as typed fields and builds the binding
 * either by inflating that layout or by attaching to an existing view. Each overload that lacks a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * and those twins call into ViewDataBinding with R.layout.seccion_perfesp. A concrete subclass
 * fills the fields through the protected constructor.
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

public abstract class SeccionPerfespBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rvSpecialty;

  @NonNull
  public final Spinner selectorEspecialidad;

  @NonNull
  public final Spinner selectorSubespecialidad;

  /**
   * Only stores views already located in the inflated hierarchy; _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass watches.
   */
  protected SeccionPerfespBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, RecyclerView rvSpecialty, Spinner selectorEspecialidad,
      Spinner selectorSubespecialidad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.rvSpecialty = rvSpecialty;
    this.selectorEspecialidad = selectorEspecialidad;
    this.selectorSubespecialidad = selectorSubespecialidad;
  }

  @NonNull
  public static SeccionPerfespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeccionPerfespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects which concrete binding is created; the type argument only
    // fixes the return type.
    return ViewDataBinding.<SeccionPerfespBinding>inflateInternal(inflater, R.layout.seccion_perfesp, root, attachToRoot, component);
  }

  @NonNull
  public static SeccionPerfespBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeccionPerfespBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root without a parent, so the
    // caller must add it to a container.
    return ViewDataBinding.<SeccionPerfespBinding>inflateInternal(inflater, R.layout.seccion_perfesp, null, false, component);
  }

  public static SeccionPerfespBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeccionPerfespBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a seccion_perfesp hierarchy; the cast then narrows what bind
    // returns.
    return (SeccionPerfespBinding)bind(component, view, R.layout.seccion_perfesp);
  }
}
