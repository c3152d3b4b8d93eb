/*
 * Base binding that exposes two ImageViews and two TextViews of its layout as final fields,
 * assigned once by the constructor in argument order. It has no bindable variables, so callers
 * fill the views directly.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEspecialidadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tvTitle;

  protected ItemEspecialidadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete,
      ImageView ivType,
      TextView subTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivType = ivType;
    this.subTitle = subTitle;
    this.tvTitle = tvTitle;
  }
}
