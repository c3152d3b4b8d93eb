/*
 * Describes a dialog's views: a close image, a send button, a RatingBar, a rating label and an
 * observations field, plus one bindable click listener. The concrete binding implements
 * setClickListener, and getClickListener returns the stored listener or null. The static inflate
 * methods build the binding from R.layout.dialog_calificardoctor with no parent and without
 * attaching it.
 */
package com.elrania.dpldoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;

public abstract class DialogCalificardoctorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cerrar;

  @NonNull
  public final Button enviar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final EditText tvObservations;

  /**
   * The concrete binding uses this one listener for both cerrar and enviar and passes it the
   * clicked view, so the listener can tell the two apart.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected DialogCalificardoctorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cerrar,
      Button enviar,
      RatingBar ratingBar,
      TextView textRating,
      EditText tvObservations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cerrar = cerrar;
    this.enviar = enviar;
    this.ratingBar = ratingBar;
    this.textRating = textRating;
    this.tvObservations = tvObservations;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static DialogCalificardoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCalificardoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal is given null as the parent and false for attaching, so the caller has to
    // place the returned root view.
    return ViewDataBinding.<DialogCalificardoctorBinding>inflateInternal(inflater, R.layout.dialog_calificardoctor, null, false, component);
  }
}
