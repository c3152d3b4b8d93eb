/*
 * Base binding for the seccion_perfcons layout, exposing two Buttons, a RecyclerView and an
 * EditText as final fields, plus one bindable OnClickListener, clicklistener. Its setter is left
 * abstract for a subclass, and getClicklistener returns the stored value. The three-argument
 * inflate supplies the default component to the deprecated four-argument overload, which calls
 * inflateInternal.
 */
package com.elrania.dpldoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrania.dpldoctor.R;

public abstract class SeccionPerfconsBinding extends ViewDataBinding {
  @NonNull
  public final Button addSuffering;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView rvSuffering;

  @NonNull
  public final EditText suffering;

  /**
   * Read by getClicklistener; only a subclass setter can change it.
   */
  @Bindable
  protected View.OnClickListener mClicklistener;

  protected SeccionPerfconsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addSuffering,
      Button btnSave,
      RecyclerView rvSuffering,
      EditText suffering) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSuffering = addSuffering;
    this.btnSave = btnSave;
    this.rvSuffering = rvSuffering;
    this.suffering = suffering;
  }

  public abstract void setClicklistener(@Nullable View.OnClickListener clicklistener);

  @Nullable
  public View.OnClickListener getClicklistener() {
    return mClicklistener;
  }

  @NonNull
  public static SeccionPerfconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeccionPerfconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root inflates the view detached and ignores attachToRoot.
    return ViewDataBinding.<SeccionPerfconsBinding>inflateInternal(inflater, R.layout.seccion_perfcons, root, attachToRoot, component);
  }
}
