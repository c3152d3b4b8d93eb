/*
 * Base binding for a layout with no exposed views or variables; it only passes construction on to
 * ViewDataBinding.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAsociacionBinding extends ViewDataBinding {
  protected ItemAsociacionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
