/*
 * Base binding that exposes an ImageView and a TextView of its layout as final fields, assigned
 * once in the constructor; it has no bindable variables.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSufferingCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView tvTitle;

  protected ItemSufferingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.tvTitle = tvTitle;
  }
}
