/*
 * Gives typed access to the RecyclerView, the save button and the spinner of the seccion_perfred
 * layout, and creates the binding by inflating that layout or by attaching to an existing view.
 * Overloads without a component argument add DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated ones, which pass R.layout.seccion_perfred to ViewDataBinding.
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

public abstract class SeccionPerfredBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInsurer;

  @NonNull
  public final Button saveInsurer;

  @NonNull
  public final Spinner selectorRed;

  /**
   * Stores views already located by the concrete subclass; the parameter order must match how that
   * subclass passes them.
   */
  protected SeccionPerfredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvInsurer, Button saveInsurer, Spinner selectorRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInsurer = rvInsurer;
    this.saveInsurer = saveInsurer;
    this.selectorRed = selectorRed;
  }

  @NonNull
  public static SeccionPerfredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeccionPerfredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factories use this one layout id, so every path yields the same concrete binding.
    return ViewDataBinding.<SeccionPerfredBinding>inflateInternal(inflater, R.layout.seccion_perfred, root, attachToRoot, component);
  }

  @NonNull
  public static SeccionPerfredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeccionPerfredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<SeccionPerfredBinding>inflateInternal(inflater, R.layout.seccion_perfred, null, false, component);
  }

  public static SeccionPerfredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeccionPerfredBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a seccion_perfred hierarchy for the cast to hold.
    return (SeccionPerfredBinding)bind(component, view, R.layout.seccion_perfred);
  }
}
