/*
 * Binds the ActivityIntersolicitadas layout and routes clicks on verHistorial to whichever click
 * listener is set at click time. The public constructor maps the view tree into six slots. The
 * private constructor passes them to the superclass, clears tags, and creates one callback bound
 * to this instance with source id 1. invalidateAll and setClickListener record work as bits in
 * mDirtyFlags and request a rebind. executeBindings swaps the bits to zero; when bit 0x4 is set,
 * it sets the toolbar title and attaches the callback to verHistorial.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;
import com.elrania.dpldoctor.generated.callback.OnClickListener;

public class ActivityIntersolicitadasBindingImpl extends ActivityIntersolicitadasBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 drawer root, 1 linear layout holding the toolbar include, 2 verHistorial, 3
        // toolbar binding, 4 rvInter, 5 navegacionLateral.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvInter, 4);
        sViewsWithIds.put(R.id.navegacionLateral, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Built once and attached once. Because it calls back into this binding, a later
     * setClickListener changes what a click does without re-attaching anything.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public ActivityIntersolicitadasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityIntersolicitadasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding, tracked as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.elrania.dpldoctor.databinding.ToolbarBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.barraPrincipal);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.verHistorial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 1);
        // Runs after mCallback76 exists, so the 0x4 pass it schedules has a callback to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting -1L and any earlier bits with 0x4, the bit executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
        barraPrincipal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when either this binding or the toolbar binding still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barraPrincipal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 5 leave the variable unset and return false.
        boolean variableSet = true;
        // 5 is the id of the clickListener variable
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // A click reads this field directly, so the new listener takes effect on the next click
        // even before any rebind runs.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.barraPrincipal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; other ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBarraPrincipal((com.elrania.dpldoctor.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarraPrincipal(com.elrania.dpldoctor.databinding.ToolbarBinding BarraPrincipal, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 marks the toolbar change; returning true asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Only invalidateAll sets 0x4, so the title and the click callback are applied on the
        // first pass and after each full invalidation, never on a pass holding only 0x2.
        if ((dirtyFlags & 0x4L) != 0) {

            this.barraPrincipal.setTitulo("Interconsultas solicitadas");
            this.verHistorial.setOnClickListener(mCallback76);
        }
        // The toolbar is rebound on every pass, after setTitulo, so the new title is applied at
        // once.
        executeBindingsOn(barraPrincipal);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With no listener set, a click on verHistorial does nothing instead of throwing; the
        // clicked view is passed through unchanged. sourceId is not checked, since only one
        // callback, with id 1, is created.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
}
