/*
 * Binds a requested-consultation detail screen: an included toolbar, an included doctor info
 * layout named titleDoctor, six TextViews found by id and two Buttons in a LinearLayout container.
 * Construction maps a 12-slot view array, makes both included layouts children and calls
 * invalidateAll. executeBindings sets the title and the phone and whatsapp click wrappers on a
 * full rebind, and toggles the container's visibility from accept. Both buttons end in
 * _internalCallbackOnClick, which forwards to one shared clickListener read at click time.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;
import com.elrania.dpldoctor.generated.callback.OnClickListener;

public class ActivityDetalleintersolicitadaBindingImpl extends ActivityDetalleintersolicitadaBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 root, 1 the button container, 2 and 3 the buttons, 4 the toolbar, 5 the
        // doctor info layout, 6 to 11 the id-mapped TextViews.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "item_infodoctor"},
            new int[] {4, 5},
            new int[] {R.layout.toolbar, R.layout.item_infodoctor});
        // These six views carry no binding tags, so they are found by resource id into slots 6 to
        // 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city, 6);
        sViewsWithIds.put(R.id.process, 7);
        sViewsWithIds.put(R.id.hospital, 8);
        sViewsWithIds.put(R.id.area, 9);
        sViewsWithIds.put(R.id.insurer, 10);
        sViewsWithIds.put(R.id.observations, 11);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Source ids: 1 for whatsapp and 2 for phone, as assigned in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ActivityDetalleintersolicitadaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must match the highest slot used above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDetalleintersolicitadaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: toolbar as 0 and titleDoctor as 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (com.elrania.dpldoctor.databinding.ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.elrania.dpldoctor.databinding.ItemInfodoctorBinding) bindings[5]
            , (android.widget.Button) bindings[2]
            );
        setContainedBinding(this.barraPrincipal);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phone.setTag(null);
        // The doctor info layout is registered as a child like the toolbar, so its bindings run
        // under this one.
        setContainedBinding(this.titleDoctor);
        this.whatsapp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        mCallback68 = new OnClickListener(this, 2);
        // First pass is a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 toolbar, 0x2 titleDoctor, 0x4 accept, 0x8 clickListener, 0x10 full
                // rebind.
                mDirtyFlags = 0x10L;
        }
        barraPrincipal.invalidateAll();
        // Both children rebind with this binding.
        titleDoctor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having work left also counts as pending.
        if (barraPrincipal.hasPendingBindings()) {
            return true;
        }
        if (titleDoctor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the accept variable
        if (1 == variableId) {
            setAccept((java.lang.Boolean) variable);
        }
        // 5 is the id of the clickListener variable
        else if (5 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccept(boolean Accept) {
        // Bit 0x4 falls in the 0x14 mask, so only the container visibility is recomputed on the
        // next pass.
        this.mAccept = Accept;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is read at click time; bit 0x8 is never tested in executeBindings and only
        // marks work pending.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.barraPrincipal.setLifecycleOwner(lifecycleOwner);
        // Children share this binding's lifecycle owner.
        this.titleDoctor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBarraPrincipal((com.elrania.dpldoctor.databinding.ToolbarBinding) object, fieldId);
            // Local id 1 is titleDoctor; unknown ids return false, meaning no rebind is requested.
            case 1 :
                return onChangeTitleDoctor((com.elrania.dpldoctor.databinding.ItemInfodoctorBinding) object, fieldId);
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
    private boolean onChangeTitleDoctor(com.elrania.dpldoctor.databinding.ItemInfodoctorBinding TitleDoctor, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Marks the titleDoctor change; the child is re-run on every pass by
                        // executeBindingsOn anyway.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared atomically so concurrent setter bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean accept = mAccept;
        android.view.View.OnClickListener clickListener = mClickListener;
        int acceptViewVISIBLEViewGONE = 0;

        // 0x14 covers full rebind and accept changes. Example: setAccept(true) gives dirtyFlags
        // 0x4, 0x4 & 0x14 is 0x4, so the container becomes VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                acceptViewVISIBLEViewGONE = ((accept) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Title and the two button wrappers are set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.barraPrincipal.setTitulo("Interconsulta solicitada");
            this.phone.setOnClickListener(mCallback68);
            this.whatsapp.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Applied after the listeners, using the value computed above.
            this.mboundView1.setVisibility(acceptViewVISIBLEViewGONE);
        }
        // Both children run on each pass, after the toolbar title is assigned.
        executeBindingsOn(barraPrincipal);
        executeBindingsOn(titleDoctor);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 and 2 share one path; any other id is ignored.
        switch (sourceId) {
            case 1:
            case 2: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // No listener means the click does nothing; otherwise the clicked view tells the
                // listener which button fired.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
