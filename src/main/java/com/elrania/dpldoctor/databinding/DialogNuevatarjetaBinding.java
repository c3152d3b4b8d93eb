/*
 * Gives typed access to a dialog for entering card details: EditTexts for bankName, cardNumber,
 * ccv, month, year and titularName, three check boxes, an accept button and a close image. It
 * holds no bindable variables and registers no listeners, so reading the fields and handling
 * accept and close are left to the code that inflates it. The inflate methods are its only
 * factories.
 */
package com.elrania.dpldoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;

public abstract class DialogNuevatarjetaBinding extends ViewDataBinding {
  @NonNull
  public final Button aceptar;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText cardNumber;

  /**
   * cbAmerican, cbMaster and cbVisa are independent CheckBox views; nothing in this class keeps
   * only one of them checked.
   */
  @NonNull
  public final CheckBox cbAmerican;

  @NonNull
  public final CheckBox cbMaster;

  @NonNull
  public final CheckBox cbVisa;

  @NonNull
  public final EditText ccv;

  @NonNull
  public final ImageView cerrar;

  @NonNull
  public final EditText month;

  @NonNull
  public final EditText titularName;

  @NonNull
  public final EditText year;

  protected DialogNuevatarjetaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button aceptar,
      EditText bankName,
      EditText cardNumber,
      CheckBox cbAmerican,
      CheckBox cbMaster,
      CheckBox cbVisa,
      EditText ccv,
      ImageView cerrar,
      EditText month,
      EditText titularName,
      EditText year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aceptar = aceptar;
    this.bankName = bankName;
    this.cardNumber = cardNumber;
    this.cbAmerican = cbAmerican;
    this.cbMaster = cbMaster;
    this.cbVisa = cbVisa;
    this.ccv = ccv;
    this.cerrar = cerrar;
    this.month = month;
    this.titularName = titularName;
    this.year = year;
  }

  @NonNull
  public static DialogNuevatarjetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using DataBindingUtil's default component, so
    // the caller has to place the root view it gets from getRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNuevatarjetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNuevatarjetaBinding>inflateInternal(inflater, R.layout.dialog_nuevatarjeta, null, false, component);
  }
}
