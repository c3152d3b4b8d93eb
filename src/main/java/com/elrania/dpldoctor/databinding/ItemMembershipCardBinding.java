/*
 * Base binding that exposes three TextViews of its layout as final fields, assigned once in the
 * constructor. It has no bindable variables, so their text is set by whoever holds the binding.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMembershipCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  protected ItemMembershipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription,
      TextView tvPrice,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }
}
