/*
 * Concrete binding for a layout titled "Detalle del doctor" that sets the toolbar title and routes
 * clicks from three views to one shared View.OnClickListener. The constructor lets mapBindings
 * fill a 14-slot array from the root, hands the slots to the parent constructor, and builds three
 * OnClickListener wrappers whose source ids 1, 2 and 3 come back through _internalCallbackOnClick.
 * Pending work lives in the mDirtyFlags bit mask. invalidateAll, setClickListener and changes in
 * the three included bindings set bits, and requestRebind schedules a pass. executeBindings then
 * takes and clears the mask under the lock, applies the views and runs the included bindings' own
 * passes.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;
import com.elrania.dpldoctor.generated.callback.OnClickListener;

public class ActivityDetalledoctorBindingImpl extends ActivityDetalledoctorBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all: 0 is the root LinearLayout, 1 to 3 are the views given click
        // listeners, 4 to 6 are the three included layouts, and 7 to 13 are the views located by
        // id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes sit inside the view in slot 0 and land in slots 4, 5 and 6, each layout
        // name paired with its layout resource by array position.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "item_infodoctor", "item_calificaciondoctor"},
            new int[] {4, 5, 6},
            new int[] {R.layout.toolbar, R.layout.item_infodoctor, R.layout.item_calificaciondoctor});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSpecialty, 7);
        sViewsWithIds.put(R.id.tvCity, 8);
        sViewsWithIds.put(R.id.tvHospital, 9);
        sViewsWithIds.put(R.id.tvInsurer, 10);
        sViewsWithIds.put(R.id.tvCertifications, 11);
        sViewsWithIds.put(R.id.textoLlamar, 12);
        sViewsWithIds.put(R.id.textoUrgente, 13);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each wrapper carries a source id (60 gives 1, 61 gives 2, 62 gives 3) that
     * _internalCallbackOnClick switches on. They are final and built once, so the views never need
     * new listeners when the shared listener changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    public ActivityDetalledoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDetalledoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the three included bindings, which onFieldChange sees
        // as ids 0, 1 and 2. The slots are cast in the order the parent constructor declares its
        // parameters, not in slot order.
        super(bindingComponent, root, 3
            , (com.elrania.dpldoctor.databinding.ToolbarBinding) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.elrania.dpldoctor.databinding.ItemInfodoctorBinding) bindings[5]
            , (com.elrania.dpldoctor.databinding.ItemCalificaciondoctorBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // setContainedBinding makes this binding the container of the included toolbar binding,
        // and the same is done for the other two includes below.
        setContainedBinding(this.barraPrincipal);
        this.btnLicense.setTag(null);
        setContainedBinding(this.itemInfoDoctor);
        setContainedBinding(this.itemScore);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programar.setTag(null);
        this.programarUrgente.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 2);
        mCallback62 = new OnClickListener(this, 3);
        // Replaces the initial all-ones mask with just 0x10 and schedules the first pass, which is
        // what applies the title and the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 toolbar change, 0x2 info include change, 0x4 score include change,
                // 0x8 clickListener set, 0x10 full rebind. Only 0x10 is tested for this binding's
                // own views.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, since executeBindings only runs their
        // pending work and never marks them dirty itself.
        barraPrincipal.invalidateAll();
        itemInfoDoctor.invalidateAll();
        itemScore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or if any included binding still has
            // work. The lock is released before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barraPrincipal.hasPendingBindings()) {
            return true;
        }
        if (itemInfoDoctor.hasPendingBindings()) {
            return true;
        }
        if (itemScore.hasPendingBindings()) {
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
            // Any id other than 5 is left unhandled and reported to the caller as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stores the listener, sets bit 0x8 and notifies observers of property 5. No view needs
        // updating, because the three wrappers read mClickListener at click time, so the pass this
        // requests only runs the included bindings.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to each included binding so all of them observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.barraPrincipal.setLifecycleOwner(lifecycleOwner);
        this.itemInfoDoctor.setLifecycleOwner(lifecycleOwner);
        this.itemScore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the included bindings (0 toolbar, 1 itemInfoDoctor, 2
        // itemScore), and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBarraPrincipal((com.elrania.dpldoctor.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeItemInfoDoctor((com.elrania.dpldoctor.databinding.ItemInfodoctorBinding) object, fieldId);
            case 2 :
                return onChangeItemScore((com.elrania.dpldoctor.databinding.ItemCalificaciondoctorBinding) object, fieldId);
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
    private boolean onChangeItemInfoDoctor(com.elrania.dpldoctor.databinding.ItemInfodoctorBinding ItemInfoDoctor, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemScore(com.elrania.dpldoctor.databinding.ItemCalificaciondoctorBinding ItemScore, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a bit set during this pass survives
        // into the next one. For example, after construction plus a toolbar change the mask is
        // 0x10 | 0x1 = 0x11. The pass sees 0x10 and applies the title and listeners, while 0x1 on
        // its own would only lead to the included passes below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x10L) != 0) {

            // The title and the listeners on btnLicense, programar and programarUrgente are set
            // only on a full rebind. The listeners attached are the fixed wrappers, never
            // mClickListener itself.
            this.barraPrincipal.setTitulo("Detalle del doctor");
            this.btnLicense.setOnClickListener(mCallback60);
            this.programar.setOnClickListener(mCallback61);
            this.programarUrgente.setOnClickListener(mCallback62);
        }
        // Each included binding runs its own pending bindings on every pass, whatever bits were
        // found here.
        executeBindingsOn(barraPrincipal);
        executeBindingsOn(itemInfoDoctor);
        executeBindingsOn(itemScore);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three source ids share one branch, so the listener tells the clicked view apart only
        // through the View argument.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // The null test and the call both use the one local copy. When no listener is set,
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
