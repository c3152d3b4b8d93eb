/*
 * Exposes eleven views of the seccion_perfinfo layout (buttons, text inputs and image views) plus
 * two bindable values, a User and a click listener, that the layout reads. The setters are
 * abstract so the concrete subclass can mark the matching dirty bit and request a rebind when
 * either value changes. The getters simply return the stored fields. The inflate and bind
 * factories default the component through DataBindingUtil.getDefaultComponent() and route to
 * ViewDataBinding with R.layout.seccion_perfinfo.
 */
package com.elrania.dpldoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.elrania.dpldoctor.R;
import com.elrania.dpldoctor.model.User;

public abstract class SeccionPerfinfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelM;

  @NonNull
  public final Button btnProfileSave;

  @NonNull
  public final Button btnSavePass;

  @NonNull
  public final TextInputEditText cedula;

  @NonNull
  public final TextInputEditText contrasenia;

  @NonNull
  public final TextInputEditText correo;

  @NonNull
  public final ImageView fotoPerfil;

  @NonNull
  public final TextInputEditText mobile;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText repetirContrasenia;

  @NonNull
  public final ImageView selectPicture;

  /**
   * Written by the subclass's setUsuario and read by executeBindings, which tolerates null.
   */
  @Bindable
  protected User mUsuario;

  /**
   * Looked up when a click arrives rather than when the views are bound, so replacing it takes
   * effect without rewriting the views' listeners.
   */
  @Bindable
  protected View.OnClickListener mClicklistener;

  /**
   * The order of the view parameters matters: the subclass passes array slots by position, so
   * reordering them breaks the casts.
   */
  protected SeccionPerfinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelM, Button btnProfileSave, Button btnSavePass, TextInputEditText cedula,
      TextInputEditText contrasenia, TextInputEditText correo, ImageView fotoPerfil,
      TextInputEditText mobile, TextInputEditText name, TextInputEditText repetirContrasenia,
      ImageView selectPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelM = btnCancelM;
    this.btnProfileSave = btnProfileSave;
    this.btnSavePass = btnSavePass;
    this.cedula = cedula;
    this.contrasenia = contrasenia;
    this.correo = correo;
    this.fotoPerfil = fotoPerfil;
    this.mobile = mobile;
    this.name = name;
    this.repetirContrasenia = repetirContrasenia;
    this.selectPicture = selectPicture;
  }

  /**
   * Implemented in the subclass, which also flags the user fields for rebinding.
   */
  public abstract void setUsuario(@Nullable User usuario);

  @Nullable
  public User getUsuario() {
    return mUsuario;
  }

  /**
   * Implemented in the subclass, where the new listener is stored and announced but no view needs
   * rewiring.
   */
  public abstract void setClicklistener(@Nullable View.OnClickListener clicklistener);

  @Nullable
  public View.OnClickListener getClicklistener() {
    return mClicklistener;
  }

  @NonNull
  public static SeccionPerfinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeccionPerfinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeccionPerfinfoBinding>inflateInternal(inflater, R.layout.seccion_perfinfo, root, attachToRoot, component);
  }

  @NonNull
  public static SeccionPerfinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeccionPerfinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<SeccionPerfinfoBinding>inflateInternal(inflater, R.layout.seccion_perfinfo, null, false, component);
  }

  public static SeccionPerfinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeccionPerfinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of a seccion_perfinfo hierarchy.
    return (SeccionPerfinfoBinding)bind(component, view, R.layout.seccion_perfinfo);
  }
}
