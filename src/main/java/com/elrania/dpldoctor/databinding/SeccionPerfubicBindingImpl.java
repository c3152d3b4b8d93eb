/*
 * Binds the seccion_perfubic layout: it maps 24 view slots into the fields declared by
 * SeccionPerfubicBinding, routes seven clickable views to one shared click listener, sets the
 * included header's title and applies the LengthBindings.bindingEmpty call to seven text fields.
 * All of that runs once per invalidation, guarded by dirty bit 1. Setting the listener only sets
 * bit 0, because the seven callback objects read mClicklistener when a click happens. The included
 * header binding is invalidated, flushed and given the lifecycle owner along with this binding.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrania.dpldoctor.R;

public class SeccionPerfubicBindingImpl extends SeccionPerfubicBinding implements com.elrania.dpldoctor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 24 slots. Slot 0 is the root and slot 1 hosts the header include, whose
        // binding goes to slot 16. Slots 2 to 15 are the views that carry binding expressions.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"item_encabezadoseccion"},
            new int[] {16},
            new int[] {R.layout.item_encabezadoseccion});
        // Slots 17 to 23 hold views reached only by id. etExterior (20) and etInformation (19) are
        // among them, so neither gets a tag reset or any call in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svAddConsult, 17);
        sViewsWithIds.put(R.id.selectorCity, 18);
        sViewsWithIds.put(R.id.etInformation, 19);
        sViewsWithIds.put(R.id.etExterior, 20);
        sViewsWithIds.put(R.id.rvHours, 21);
        sViewsWithIds.put(R.id.llMyConsult, 22);
        sViewsWithIds.put(R.id.rvConsult, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elrania.dpldoctor.databinding.ItemEncabezadoseccionBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public SeccionPerfubicBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 24-entry array, and the private constructor casts slots 0 to 23 by
        // index, so these tables decide which view each field receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SeccionPerfubicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: addDate comes first
        // but is slot 15, and btnSave is slot 11.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Only the views mapped through binding tags, slots 0 to 15, have their tag cleared here.
        this.addDate.setTag(null);
        this.btnAddConsult.setTag(null);
        this.btnMyConsult.setTag(null);
        this.btnSave.setTag(null);
        this.etCalle.setTag(null);
        this.etColonia.setTag(null);
        this.etEntre.setTag(null);
        this.etInterior.setTag(null);
        this.etMobile.setTag(null);
        this.etPhone.setTag(null);
        this.etcp.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elrania.dpldoctor.databinding.ItemEncabezadoseccionBinding) bindings[16];
        setContainedBinding(this.mboundView11);
        this.tvDayWeek.setTag(null);
        this.tvHour1.setTag(null);
        this.tvHour2.setTag(null);
        setRootTag(root);
        // Source ids 1 to 7 are the case labels handled in _internalCallbackOnClick. All seven
        // reach the same listener, so the view argument is what tells the clicked views apart.
        mCallback48 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 1);
        mCallback49 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 5);
        mCallback53 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 6);
        mCallback54 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: only bit 1 survives, so a pending bit 0 is discarded, and
                // executeBindings never tests bit 0 anyway.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id returns false and changes nothing. A value
        // that is not a View.OnClickListener fails the cast with ClassCastException.
        if (8 == variableId) {
            setClicklistener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClicklistener(@Nullable android.view.View.OnClickListener Clicklistener) {
        this.mClicklistener = Clicklistener;
        synchronized(this) {
            // Bit 0 is set under the same lock that executeBindings clears under. Then id 8 is
            // announced and a rebind is requested, even though the bit-1 block will not run for
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given local field count 0, so no observable field is ever watched and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a setter that runs afterwards sets
            // a bit that the next pass sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on the first pass after construction or after invalidateAll. A pass caused only by
        // setClicklistener skips everything here and only flushes the header.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView11.setTitulo("Consultorios");
            this.btnAddConsult.setOnClickListener(mCallback48);
            this.btnMyConsult.setOnClickListener(mCallback49);
            // The same LengthBindings.bindingEmpty call, with arguments true, null and false, is
            // applied to etCalle, etInterior, etEntre, etcp, etColonia, etPhone and etMobile;
            // etExterior and etInformation are left out.
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.etCalle,true,(java.lang.String)null,false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.etInterior,true,(java.lang.String)null,false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.etEntre,true,(java.lang.String)null,false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.etcp,true,(java.lang.String)null,false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.etColonia,true,(java.lang.String)null,false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.etPhone,true,(java.lang.String)null,false);
            br.com.ilhasoft.support.validation.binding.LengthBindings.bindingEmpty(this.etMobile,true,(java.lang.String)null,false);
            this.btnSave.setOnClickListener(mCallback50);
            this.tvDayWeek.setOnClickListener(mCallback51);
            this.tvHour1.setOnClickListener(mCallback52);
            this.tvHour2.setOnClickListener(mCallback53);
            this.addDate.setOnClickListener(mCallback54);
        }
        // Flushes the header binding on every pass, so the title set above reaches its views.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sources 1 (btnAddConsult), 2 (btnMyConsult), 3 (btnSave), 4 (tvDayWeek), 5 (tvHour1), 6 (tvHour2), 7 (addDate) forward to clicklistener
        switch(sourceId) {
            // Any source id outside 1 to 7 matches no case and is ignored.
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // Copied to a local once, so the null check and the call use the same reference
                // even if setClicklistener runs on another thread in between.
                android.view.View.OnClickListener clicklistener = mClicklistener;
                // clicklistener != null
                boolean clicklistenerJavaLangObjectNull = false;
                clicklistenerJavaLangObjectNull = (clicklistener) != (null);
                if (clicklistenerJavaLangObjectNull) {
                    clicklistener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // bit 0: clicklistener, bit 1: one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
