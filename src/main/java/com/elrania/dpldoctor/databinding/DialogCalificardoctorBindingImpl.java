/*
 * Implements the dialog binding with two click callbacks that route clicks on cerrar and enviar to
 * the single bindable clickListener. The callbacks are attached once, during the first binding
 * pass after invalidateAll. Later setClickListener calls only replace mClickListener, which each
 * click reads when it happens, so changing the listener never requires reattaching anything to the
 * views.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrania.dpldoctor.R;

public class DialogCalificardoctorBindingImpl extends DialogCalificardoctorBinding implements com.elrania.dpldoctor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views without binding expressions are found by id and placed at indexes 3, 4 and 5
        // of the bindings array. With the root at 0, cerrar at 1 and enviar at 2, the array needs
        // 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textRating, 3);
        sViewsWithIds.put(R.id.ratingBar, 4);
        sViewsWithIds.put(R.id.tvObservations, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback carries a source id, 1 or 2, which _internalCallbackOnClick receives so that
     * it knows which view was clicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public DialogCalificardoctorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCalificardoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes do not follow the parameter order: ratingBar comes from slot 4 and
        // textRating from slot 3, as set in the id map above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        this.cerrar.setTag(null);
        this.enviar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so they already exist when the first
        // executeBindings attaches them.
        mCallback40 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.elrania.dpldoctor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks the one-time attachment of the callbacks; bit 0 stays clear
                // because no view depends on the listener's value.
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
        // Only id 5 is handled here; any other id returns false, and a value that is not a
        // listener throws on the cast.
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Setting bit 0 requests a rebind, but executeBindings checks only bit 1, so that pass
            // changes no view. The new listener takes effect through the callbacks, which read
            // mClickListener on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0), so no change is ever reported as needing
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a pass that has bit 1 set attaches the two callbacks, and only invalidateAll sets
        // that bit.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cerrar.setOnClickListener(mCallback40);
            this.enviar.setOnClickListener(mCallback41);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sources 1 (cerrar), 2 (enviar) forward to clickListener
        switch(sourceId) {
            case 1:
            case 2: {
                // The listener is read into a local once, so the null check and the call use the
                // same value even if setClickListener runs in between. With no listener set, the
                // click is ignored.
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // bit 0: clickListener, bit 1: one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
