/*
 * Base binding for the seccion_perfcert layout, exposing a RecyclerView, a Button and an EditText
 * as final fields with no bindable variables. Two inflate overloads create it. The three-argument
 * one supplies DataBindingUtil's default component and delegates to the deprecated four-argument
 * one, which calls inflateInternal.
 */
package com.elrania.dpldoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrania.dpldoctor.R;

public abstract class SeccionPerfcertBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCertification;

  @NonNull
  public final Button saveCertification;

  @NonNull
  public final EditText tvCertification;

  protected SeccionPerfcertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCertification,
      Button saveCertification,
      EditText tvCertification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCertification = rvCertification;
    this.saveCertification = saveCertification;
    this.tvCertification = tvCertification;
  }

  @NonNull
  public static SeccionPerfcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeccionPerfcertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only for
    // layout parameters, and a null root gives neither.
    return ViewDataBinding.<SeccionPerfcertBinding>inflateInternal(inflater, R.layout.seccion_perfcert, root, attachToRoot, component);
  }
}
