/*
 * Concrete binding for the layout ActivityHistorialBinding describes. It sets the toolbar title to
 * "Historial", calls LengthBindings.bindingEmpty on both date TextViews, and routes clicks from
 * tvDate1, tvDate2 and btnConsult to the single View.OnClickListener in mClickListener. The
 * constructor fills a six-slot array through mapBindings, passes the slots to the parent and
 * builds three OnClickListener wrappers with source ids 1 to 3. Pending work is tracked in the
 * mDirtyFlags mask, which invalidateAll, setClickListener and toolbar changes set and which
 * executeBindings takes and clears under the object's lock.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.ilhasoft.support.validation.binding.LengthBindings;
import br.com.ilhasoft.support.validation.binding.TypeBindings;

import com.elrania.dpldoctor.R;
import com.elrania.dpldoctor.generated.callback.OnClickListener;

public class ActivityHistorialBindingImpl extends ActivityHistorialBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 and 2 are tvDate1 and tvDate2, 3 is btnConsult,
        // 4 is the included toolbar, and 5 is the RecyclerView found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Wrapper ids: 73 gives 1 for tvDate1, 74 gives 2 for tvDate2, and 75 gives 3 for btnConsult,
     * matching how executeBindings attaches them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    public ActivityHistorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHistorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the included toolbar, which onFieldChange sees as id 0. The slots
        // are cast in the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.elrania.dpldoctor.databinding.ToolbarBinding) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.barraPrincipal);
        this.btnConsult.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate1.setTag(null);
        this.tvDate2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        mCallback74 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 3);
        // Sets the mask to 0x4 and schedules the first pass, which applies the title, the
        // listeners and the two validation bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 toolbar change, 0x2 clickListener set, 0x4 full rebind. Only 0x4 is
                // tested in executeBindings, so assigning it here loses nothing that pass would
                // act on.
                mDirtyFlags = 0x4L;
        }
        barraPrincipal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while any bit is set here or while the toolbar binding has work of
        // its own.
        if (barraPrincipal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the clickListener variable
        if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Only id 5 is handled; any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Sets bit 0x2 and requests a pass, but no view is rebound for it. The wrappers read
        // mClickListener at click time, so a new listener takes effect on the next click.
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
        // Only local field 0, the toolbar, is observed; any other id reports no change.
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
        // For example, a listener set and then a toolbar change before the pass leave 0x2 | 0x1 =
        // 0x3. Bit 0x4 is clear, so only the toolbar's own pending bindings run.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x4L) != 0) {

            // all validations are bound without an error message
            java.lang.String errorMessage = null;
            // Runs only on a full rebind, so the title, the three listeners and both
            // LengthBindings.bindingEmpty calls are applied once per invalidateAll, with identical
            // arguments for each date view.
            this.barraPrincipal.setTitulo("Historial");
            this.btnConsult.setOnClickListener(mCallback75);
            this.tvDate1.setOnClickListener(mCallback73);
            LengthBindings.bindingEmpty(this.tvDate1, true, errorMessage, false);
            this.tvDate2.setOnClickListener(mCallback74);
            LengthBindings.bindingEmpty(this.tvDate2, true, errorMessage, false);
        }
        // The toolbar's pending bindings run on every pass, whatever bits were found here.
        executeBindingsOn(barraPrincipal);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three ids share one branch, so only the View argument tells tvDate1, tvDate2 and
        // btnConsult apart.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // The null test and the call use the same local copy, and when no listener is set
                // the click is ignored.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
