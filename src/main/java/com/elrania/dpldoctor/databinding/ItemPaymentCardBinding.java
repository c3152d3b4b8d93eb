/*
 * Base binding that exposes six views of its layout as final fields: three TextViews, two
 * ImageViews and the CardView named paymentCard. They are assigned once in the constructor in
 * argument order. Since no variables are bound, all content and listeners are set through these
 * fields.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPaymentCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView bank;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final TextView numCard;

  @NonNull
  public final CardView paymentCard;

  protected ItemPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bank,
      ImageView delete,
      TextView expiration,
      ImageView iconType,
      TextView numCard,
      CardView paymentCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bank = bank;
    this.delete = delete;
    this.expiration = expiration;
    this.iconType = iconType;
    this.numCard = numCard;
    this.paymentCard = paymentCard;
  }
}
