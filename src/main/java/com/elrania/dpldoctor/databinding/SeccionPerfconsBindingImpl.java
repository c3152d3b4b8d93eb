/*
 * Binds its layout: the inflated views are mapped into seven slots, two buttons are routed to one
 * shared click listener, and the included header gets its title. Those steps run only while dirty
 * bit 1 is set, and invalidateAll is what sets it. setClicklistener sets bit 0, which
 * executeBindings never tests, because the two callback objects read mClicklistener when the click
 * happens. The header binding is invalidated, flushed and given the lifecycle owner together with
 * this binding.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrania.dpldoctor.R;

public class SeccionPerfconsBindingImpl extends SeccionPerfconsBinding implements com.elrania.dpldoctor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; slot 1 is the view that hosts the item_encabezadoseccion include,
        // and the include's own binding goes to slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_encabezadoseccion"},
            new int[] {4},
            new int[] {R.layout.item_encabezadoseccion});
        // Views reached only by id, with no binding expression, fill slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.suffering, 5);
        sViewsWithIds.put(R.id.rvSuffering, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elrania.dpldoctor.databinding.ItemEncabezadoseccionBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public SeccionPerfconsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array from the inflated tree, and the private constructor
        // then casts each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SeccionPerfconsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[5]
            );
        // Binding tags are cleared once mapping is done, which frees the views' tags.
        this.addSuffering.setTag(null);
        this.btnSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elrania.dpldoctor.databinding.ItemEncabezadoseccionBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        mCallback42 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 1);
        mCallback43 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: only bit 1 remains, so the next pass reapplies the title and
                // listeners and any pending bit 0 is dropped.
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
        // Only id 8 is handled. A value that is not a View.OnClickListener fails the cast with
        // ClassCastException, and any other id changes nothing and returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given local field count 0, so no observable field is watched and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen in one locked step, so a setter that runs during binding sets
            // a bit that the next pass still sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView11.setTitulo("Padecimientos que atiendo");
            this.addSuffering.setOnClickListener(mCallback42);
            this.btnSave.setOnClickListener(mCallback43);
        }
        // Runs on every pass, so header changes are flushed even when bit 1 is clear.
        executeBindingsOn(mboundView11);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sources 1 (addSuffering), 2 (btnSave) forward to clicklistener
        switch(sourceId) {
            case 1:
            case 2: {
                // Read at click time: with a null listener clicks do nothing, and a later
                // setClicklistener takes effect without any rebinding.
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
