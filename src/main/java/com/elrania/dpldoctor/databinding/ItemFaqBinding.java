/*
 * Base binding that exposes two TextViews, an ImageView and a LinearLayout of its layout as final
 * fields, assigned once in the constructor. It has no bindable variables, so all content and click
 * handling are left to code that holds the binding.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView question;

  protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer,
      ImageView arrow,
      LinearLayout llQuestion,
      TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.arrow = arrow;
    this.llQuestion = llQuestion;
    this.question = question;
  }
}
