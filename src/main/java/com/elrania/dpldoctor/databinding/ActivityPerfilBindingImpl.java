/*
 * Binds the profile screen: a drawer root with a linear layout that holds the included toolbar,
 * plus tabs, two pager sections with bottom navigation and a side navigation view. The constructor
 * maps the views, hands them to the parent binding and calls invalidateAll. executeBindings then
 * sets the toolbar title on a full refresh and forwards to the toolbar's own bindings. Each method
 * that touches mDirtyFlags does so under the instance lock.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;

public class ActivityPerfilBindingImpl extends ActivityPerfilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the linear layout, holds the toolbar include, whose binding lands in slot 2;
        // views found by id fill slots 3 to 10, so there are 11 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.seccionPerfil, 4);
        sViewsWithIds.put(R.id.pagerPerfil, 5);
        sViewsWithIds.put(R.id.navegacionPerfil, 6);
        sViewsWithIds.put(R.id.seccionCredenciales, 7);
        sViewsWithIds.put(R.id.pagerCredenciales, 8);
        sViewsWithIds.put(R.id.navegacionCredenciales, 9);
        sViewsWithIds.put(R.id.navegacionLateral, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPerfilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPerfilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding, which onFieldChange
        // sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.elrania.dpldoctor.databinding.ToolbarBinding) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (com.google.android.material.navigation.NavigationView) bindings[10]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        setContainedBinding(this.barraPrincipal);
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the initial -1 with the full-refresh bit 0x2 and invalidates the toolbar too, so
     * both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (barraPrincipal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    /**
     * Field 0 sets bit 0x1 and returns true to request a rebind; other field ids return false.
     */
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
        // Copying then zeroing under the lock lets a change made during this pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After invalidateAll the flags are 0x2, so the title is set; a toolbar change alone
        // leaves 0x1, and 0x1 & 0x2 is 0, so the title is not rewritten.
        if ((dirtyFlags & 0x2L) != 0) {

            this.barraPrincipal.setTitulo("Perfil");
        }
        // Runs after setTitulo so the toolbar applies the new title in this same pass.
        executeBindingsOn(barraPrincipal);
    }
}
