/*
 * Binds an availability screen: an included toolbar, two date TextViews and a save Button in a
 * LinearLayout container, plus a SwitchCompat and a CheckBox found by id. Construction maps an
 * eight-slot view array, registers the toolbar as a child and calls invalidateAll. executeBindings
 * sets the title and three click wrappers on a full rebind, and shows or hides the container from
 * availability. All three clickable views forward through _internalCallbackOnClick to one
 * clickListener read at click time.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;
import com.elrania.dpldoctor.generated.callback.OnClickListener;

public class ActivityDisponibilidadBindingImpl extends ActivityDisponibilidadBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 the container, 2 and 3 the date TextViews, 4 the save Button, 5
        // the toolbar, 6 and 7 the switch and checkbox.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        // The switch and checkbox are found by resource id into slots 6 and 7; nothing in this
        // binding sets their state.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.available, 6);
        sViewsWithIds.put(R.id.geolocation, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Source ids: 1 dateStart, 2 dateEnd, 3 saveAvailable.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ActivityDisponibilidadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must cover every slot index used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDisponibilidadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar, local id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (com.elrania.dpldoctor.databinding.ToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[4]
            );
        setContainedBinding(this.barraPrincipal);
        this.dateEnd.setTag(null);
        this.dateStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.saveAvailable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new OnClickListener(this, 1);
        mCallback70 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 3);
        // Full rebind first, so title, wrappers and visibility are all applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits here: 0x1 toolbar, 0x2 availability, 0x4 clickListener, 0x8 full rebind.
                mDirtyFlags = 0x8L;
        }
        // The toolbar rebinds along with this binding.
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
        // Pending as well when the child toolbar still has work.
        if (barraPrincipal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the availability variable
        if (4 == variableId) {
            setAvailability((java.lang.Boolean) variable);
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
    public void setAvailability(boolean Availability) {
        // Bit 0x2 lies in the 0xa mask, so only the container visibility is redone.
        this.mAvailability = Availability;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Read at click time; bit 0x4 is tested by no mask in executeBindings and only marks the
        // binding pending.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner.
        this.barraPrincipal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                        // Marks toolbar work pending; the toolbar is still run on every pass.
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
        synchronized(this) {
            // Copy and clear under the lock so a setter during binding keeps its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean availability = mAvailability;
        android.view.View.OnClickListener clickListener = mClickListener;
        int availabilityViewVISIBLEViewGONE = 0;

        // 0xa is 0x8 | 0x2. Example: setAvailability(false) leaves 0x2, 0x2 & 0xa is nonzero, so
        // the container becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                availabilityViewVISIBLEViewGONE = ((availability) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Wrappers and title are set only on a full rebind, never by the availability or listener
        // setters.
        if ((dirtyFlags & 0x8L) != 0) {

            this.barraPrincipal.setTitulo("Disponibilidad");
            this.dateEnd.setOnClickListener(mCallback70);
            this.dateStart.setOnClickListener(mCallback69);
            this.saveAvailable.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Visibility is applied after the listeners, from the value computed at the top.
            this.mboundView1.setVisibility(availabilityViewVISIBLEViewGONE);
        }
        // The toolbar runs on every pass, after its title is assigned.
        executeBindingsOn(barraPrincipal);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The three source ids share one path; other ids do nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                // With no listener the click is dropped; the listener identifies which date or the
                // save button by the passed view.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
