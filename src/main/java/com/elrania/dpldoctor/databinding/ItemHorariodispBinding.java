/*
 * Base binding for a layout with no exposed views or variables; construction simply passes through
 * to ViewDataBinding.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHorariodispBinding extends ViewDataBinding {
  protected ItemHorariodispBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
