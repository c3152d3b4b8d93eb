/*
 * Holds a dialog's accept and close buttons and a NumberPicker named dayPicker, with no bindable
 * variables. Its only factories are the two bind methods, which wrap a view already inflated from
 * R.layout.dialog_day_week; this class has no inflate method.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;

public abstract class DialogDayWeekBinding extends ViewDataBinding {
  @NonNull
  public final Button aceptarPicker;

  @NonNull
  public final Button cerrarPicker;

  @NonNull
  public final NumberPicker dayPicker;

  protected DialogDayWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aceptarPicker,
      Button cerrarPicker,
      NumberPicker dayPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aceptarPicker = aceptarPicker;
    this.cerrarPicker = cerrarPicker;
    this.dayPicker = dayPicker;
  }

  /**
   * The one-argument form passes DataBindingUtil's default component. The deprecated overload
   * casts the base bind result to this type, so the view must be the root of a dialog_day_week
   * layout.
   */
  public static DialogDayWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDayWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDayWeekBinding)bind(component, view, R.layout.dialog_day_week);
  }
}
