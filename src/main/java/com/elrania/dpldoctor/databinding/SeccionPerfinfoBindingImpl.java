/*
 * Binds a User into the seccion_perfinfo form and routes four clicks to a single supplied
 * listener. Three dirty bits drive executeBindings. Bit 0 (user) refreshes the text fields and the
 * photo, and bit 1 (listener) only records the change. Bit 2, set by invalidateAll, installs the
 * per-view click callbacks and the validation rules once. Each of the four click callbacks carries
 * a source id from 1 to 4 and calls back into _internalCallbackOnClick, which forwards to whatever
 * listener is current at that moment. Variables can also be set by id through setVariable, using
 * ids 16 and 8.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SeccionPerfinfoBindingImpl extends SeccionPerfinfoBinding implements com.elrania.dpldoctor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so every slot is filled from the layout's
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    public SeccionPerfinfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SeccionPerfinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root, 1 fotoPerfil, 2 selectPicture, 3 name, 4 correo, 5 cedula, 6
        // mobile, 7 btnProfileSave, 8 btnCancelM, 9 contrasenia, 10 repetirContrasenia, 11
        // btnSavePass; the casts follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        this.btnCancelM.setTag(null);
        this.btnProfileSave.setTag(null);
        this.btnSavePass.setTag(null);
        this.cedula.setTag(null);
        this.contrasenia.setTag(null);
        this.correo.setTag(null);
        this.fotoPerfil.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobile.setTag(null);
        this.name.setTag(null);
        this.repetirContrasenia.setTag(null);
        this.selectPicture.setTag(null);
        setRootTag(root);
        // Source ids tie each callback to a view, as wired in executeBindings: 1 selectPicture, 2
        // btnProfileSave, 3 btnCancelM, 4 btnSavePass.
        mCallback13 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, because the first pass attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 2 is set; yet 0x4 & 0x5 is nonzero, so a
                // full invalidation also rebinds the user fields.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 8 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException on the cast.
        if (16 == variableId) {
            setUsuario((com.elrania.dpldoctor.model.User) variable);
        }
        else if (8 == variableId) {
            setClicklistener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUsuario(@Nullable com.elrania.dpldoctor.model.User Usuario) {
        this.mUsuario = Usuario;
        synchronized(this) {
            // Bit 0 alone: 0x1 & 0x5 rebinds the texts and the photo, while 0x1 & 0x4 is zero, so
            // listeners and validators are not reapplied.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the usuario property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setClicklistener(@Nullable android.view.View.OnClickListener Clicklistener) {
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            // Bit 1 matches neither mask in executeBindings, so no view is touched; the click path
            // reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All texts default to null, so a null user clears the fields rather than leaving earlier
        // values in them.
        java.lang.String usuarioGetLicense = null;
        java.lang.String usuarioUrlPicture = null;
        java.lang.String usuarioGetEmail = null;
        com.elrania.dpldoctor.model.User usuario = mUsuario;
        java.lang.String usuarioGetPhone = null;
        java.lang.String usuarioGetUsuName = null;
        android.view.View.OnClickListener clicklistener = mClicklistener;

        if ((dirtyFlags & 0x5L) != 0) {
                if (usuario != null) {
                    usuarioGetLicense = usuario.get_license();
                    usuarioUrlPicture = usuario.get_urlPicture();
                    usuarioGetEmail = usuario.getEmail();
                    usuarioGetPhone = usuario.get_phone();
                    usuarioGetUsuName = usuario.get_usuName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancelM.setOnClickListener(mCallback13);
            this.btnProfileSave.setOnClickListener(mCallback12);
            this.btnSavePass.setOnClickListener(mCallback14);
            // Validation rules are attached only on a full invalidation, and a new user does not
            // reinstall them; correo gets both an empty check and an email-type check.
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.contrasenia,true,(java.lang.String)null,false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.correo,true,(java.lang.String)null,false);
            br.com.ilhasoft.support.validation.binding.TypeBindings.bindingTypeValidation(this.correo,"email",(java.lang.String) null,false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.name,true,(java.lang.String)null,false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.repetirContrasenia,true,(java.lang.String)null,false);
            this.selectPicture.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text and image are set from the values gathered above, so the single null check on
            // usuario covers all five.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cedula, usuarioGetLicense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correo, usuarioGetEmail);
            com.elrania.dpldoctor.utils.ImageBindingAdapter.cargarImagen(this.fotoPerfil, usuarioUrlPicture, (android.view.View) null, (android.view.View) null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobile, usuarioGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, usuarioGetUsuName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sources 1-4 (selectPicture, btnProfileSave, btnCancelM, btnSavePass) all forward to clicklistener
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                android.view.View.OnClickListener clicklistener = mClicklistener;
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;
                // Because the check happens at click time, a click that arrives before any
                // listener is set passes silently.
                clicklistenerJavaLangObjectNull = (clicklistener) != (null);
                if (clicklistenerJavaLangObjectNull) {
                    clicklistener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // bit 0: usuario, bit 1: clicklistener, bit 2: one-time listener and validation setup
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
