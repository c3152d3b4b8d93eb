/*
 * Binds a LinearLayout row that shows a date string in an unnamed TextView beside a doctor photo,
 * a name text and an action view. A call to setFecha or to setVariable with id 9 stores the
 * string, sets dirty bit 0 and requests a rebind; invalidateAll sets bit 1 instead.
 * executeBindings copies and clears the flags under the lock and writes the stored string into the
 * date view when either bit is set. The photo, name and action views are only handed to the base
 * class.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;

public class ItemInfodoctorBindingImpl extends ItemInfodoctorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fotoDoctor, 2);
        sViewsWithIds.put(R.id.nameDoctor, 3);
        // Slot 1 is left out of the table because the date view has no id; it is collected as an
        // untagged bound view and kept in mboundView1.
        sViewsWithIds.put(R.id.actionIcon, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemInfodoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInfodoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only this view gets its text from a variable, so it is held here rather than passed to
        // the base class.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full refresh, kept apart from bit 0, which setFecha uses. The
                // assignment wipes a pending bit 0, but the 0x3 mask in executeBindings still
                // writes the current date.
                mDirtyFlags = 0x2L;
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
        // 9 is the id of the fecha variable
        if (9 == variableId) {
            // A non-String value throws ClassCastException here, while null is stored and later
            // written as the date text.
            setFecha((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFecha(@Nullable java.lang.String Fecha) {
        // The string is stored before the flag is set, so a rebind started by the flag reads the
        // new value.
        this.mFecha = Fecha;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property change id 9 is reported first, then a rebind is requested so the view catches
        // up.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fecha = mFecha;

        // Mask 0x3 covers both the setFecha bit and the invalidateAll bit; for example, after
        // construction the flags are 0x2, and 0x2 & 0x3 is not zero, so the stored date is written
        // once.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, fecha);
        }
    }
}
