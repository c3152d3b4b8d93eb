/*
 * Connects the views of a layout with eleven identified children to the fields of
 * DialogNuevatarjetaBinding. The constructor maps the view tree once into a twelve-slot array,
 * passes the children to the base class and keeps the root LinearLayout itself. The layout has no
 * bound variables, so the dirty flags carry only one bit. invalidateAll sets that bit and asks for
 * a rebind, and executeBindings clears it without touching any view.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrania.dpldoctor.R;

public class DialogNuevatarjetaBindingImpl extends DialogNuevatarjetaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot in the binding array. Slot 0 is the root, so the ids use 1 to
        // 11 and mapBindings needs 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cerrar, 1);
        sViewsWithIds.put(R.id.cbVisa, 2);
        sViewsWithIds.put(R.id.cbMaster, 3);
        sViewsWithIds.put(R.id.cbAmerican, 4);
        sViewsWithIds.put(R.id.titularName, 5);
        sViewsWithIds.put(R.id.cardNumber, 6);
        sViewsWithIds.put(R.id.bankName, 7);
        sViewsWithIds.put(R.id.month, 8);
        sViewsWithIds.put(R.id.year, 9);
        sViewsWithIds.put(R.id.ccv, 10);
        sViewsWithIds.put(R.id.aceptar, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNuevatarjetaBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogNuevatarjetaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass slots to the base constructor in its parameter order, which does not
        // follow slot order: slot 11 comes first. A slot holding a different view type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one-time bit so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags under the lock means an invalidateAll running at the same
        // time is not lost. There is nothing else to bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // bit 0: one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
