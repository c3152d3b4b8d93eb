/*
 * Typed references to the views of a doctor card: the CardView itself, two images, and text views
 * for the name, the rating and tvSpeialty. The class has no bindable variables and no static
 * inflate or bind methods. It is abstract, so every instance is a concrete subclass created
 * elsewhere.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDoctorBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDoctor;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSpeialty;

  protected CardDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDoctor,
      ImageView ivPicture,
      ImageView ivRating,
      TextView tvName,
      TextView tvRating,
      TextView tvSpeialty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDoctor = cvDoctor;
    this.ivPicture = ivPicture;
    this.ivRating = ivRating;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvSpeialty = tvSpeialty;
  }
}
