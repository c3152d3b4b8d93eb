/*
 * Binds the ActivityMetodospago layout, a linear-layout root holding the agregar button, an
 * included toolbar and the rvPayment list, and routes agregar clicks to the current click
 * listener. The constructor maps four slots, clears tags, and creates one callback with source id
 * 1. invalidateAll and setClickListener set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits; when 0x4 is set, it attaches the callback and sets
 * the toolbar title, then rebinds the toolbar. A click lands in _internalCallbackOnClick, which
 * reads mClickListener at that moment.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;
import com.elrania.dpldoctor.generated.callback.OnClickListener;

public class ActivityMetodospagoBindingImpl extends ActivityMetodospagoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is included directly in the root view at slot 0, and its binding goes to
        // slot 2. The slots are 0 root, 1 agregar, 2 toolbar, 3 rvPayment.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        // Only rvPayment needs an id entry here; the root and agregar carry binding tags, which
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvPayment, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor. Because it calls back into this binding, replacing the
     * listener needs no re-attachment.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    public ActivityMetodospagoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMetodospagoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the toolbar binding at local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.elrania.dpldoctor.databinding.ToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.agregar.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.barraPrincipal);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new OnClickListener(this, 1);
        // Placed after mCallback80 is created, so the pending 0x4 pass has a callback to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the starting -1L and any earlier bits become just
                // 0x4.
                mDirtyFlags = 0x4L;
        }
        barraPrincipal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true if this binding or the toolbar binding has pending bits.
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
        // Any id other than 5 returns false and leaves the listener unchanged.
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
        // A click reads mClickListener directly, so the new listener applies to the next agregar
        // click whether or not a rebind has run.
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
        // Keeps the included toolbar observing under the same lifecycle owner.
        this.barraPrincipal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is handled; any other id returns false.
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
                        // Sets bit 0x1 and returns true to request a rebind.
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
        // Swapping the bits to zero under the lock keeps changes made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // True after invalidateAll. For example, flags of 0x2 from setClickListener alone give 0x2
        // & 0x4 == 0, so neither the callback nor the title is touched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.agregar.setOnClickListener(mCallback80);
            this.barraPrincipal.setTitulo("Métodos de pago");
        }
        // Runs on every pass, after setTitulo, so the toolbar applies the title in the same pass.
        executeBindingsOn(barraPrincipal);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A click with no listener set is ignored. sourceId is not checked, since the only
        // callback created uses source id 1.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(callbackArg_0);
        }
    }
}
