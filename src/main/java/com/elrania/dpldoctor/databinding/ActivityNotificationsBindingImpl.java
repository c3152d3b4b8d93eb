/*
 * Binds the notifications layout. Its root is a DrawerLayout that wraps a LinearLayout, which
 * holds the included toolbar and a RecyclerView, with a side NavigationView beside it. The layout
 * has no variables. invalidateAll sets bit 0x2, which makes executeBindings write the toolbar
 * title. A change in the toolbar sets bit 0x1, which only reruns the toolbar's bindings.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 for the DrawerLayout root, 1 for the inner LinearLayout, 2 for
        // the toolbar include, 3 for the RecyclerView and 4 for the NavigationView. Slots 3 and 4
        // are found by id. The include is attached to slot 1, not the root, because the toolbar
        // sits inside the inner layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvNotifications, 3);
        sViewsWithIds.put(R.id.navegacionLateral, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.elrania.dpldoctor.databinding.ToolbarBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registering the toolbar as contained routes its rebinding through this binding's
        // executeBindingsOn.
        setContainedBinding(this.barraPrincipal);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites all bits with 0x2, so the next pass writes the title again. The
                // toolbar is invalidated along with it.
                mDirtyFlags = 0x2L;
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
        // Pending bindings in the toolbar also count, because this binding runs them.
        if (barraPrincipal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is refused.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
                        // Returning true marks the toolbar change as handled. The 0x1 bit then
                        // leads to a pass that reaches only executeBindingsOn.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: flags of 0x1 give 0x1 & 0x2 = 0, so the title stays as it is and only the
        // toolbar rebinds.
        if ((dirtyFlags & 0x2L) != 0) {

            this.barraPrincipal.setTitulo("Notificaciones");
        }
        executeBindingsOn(barraPrincipal);
    }
}
