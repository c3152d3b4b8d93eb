/*
 * Base binding with one bindable String, titulo. The subclass implements setTitulo to push it to
 * the view, while getTitulo just returns the last stored value.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEncabezadoseccionBinding extends ViewDataBinding {
  @Bindable
  protected String mTitulo;

  protected ItemEncabezadoseccionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitulo(@Nullable String titulo);

  @Nullable
  public String getTitulo() {
    return mTitulo;
  }
}
