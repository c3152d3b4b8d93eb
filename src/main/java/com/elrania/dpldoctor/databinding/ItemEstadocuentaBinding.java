/*
 * Base binding that exposes two ImageViews and four TextViews of its layout as final fields, with
 * no bindable variables. The constructor assigns them in argument order, so a subclass must pass
 * the views in the order of the parameters, from ivCard through tvType.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemEstadocuentaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivFact;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvType;

  protected ItemEstadocuentaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard,
      ImageView ivFact,
      TextView tvCardNum,
      TextView tvDate,
      TextView tvPrice,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivFact = ivFact;
    this.tvCardNum = tvCardNum;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvType = tvType;
  }
}
