/*
 * Binds a layout rooted at a RelativeLayout, with an EditText, a Button, a RecyclerView and a
 * LinearLayout that contains an included item_encabezadoseccion layout. The included layout's
 * binding is kept as a child: invalidateAll, hasPendingBindings and setLifecycleOwner are all
 * passed on to it. On the one-time pass, executeBindings sets the child's title to a fixed string
 * and then runs the child's bindings at once.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrania.dpldoctor.R;

public class SeccionPerfcertBindingImpl extends SeccionPerfcertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Uses six slots: the root in 0, the LinearLayout in 1, the included binding in 2 and the
        // three id views in 3 to 5. setIncludes says that the view in slot 1 contains the
        // item_encabezadoseccion include, whose binding goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_encabezadoseccion"},
            new int[] {2},
            new int[] {R.layout.item_encabezadoseccion});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCertification, 3);
        sViewsWithIds.put(R.id.saveCertification, 4);
        sViewsWithIds.put(R.id.rvCertification, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.elrania.dpldoctor.databinding.ItemEncabezadoseccionBinding mboundView11;

    public SeccionPerfcertBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SeccionPerfcertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elrania.dpldoctor.databinding.ItemEncabezadoseccionBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so its text is rewritten even if its title has not
        // changed.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only on the one-time pass. After construction the child gets setTitulo, sets
            // its dirty bit 0x1 and requests a rebind.
            this.mboundView11.setTitulo("Certificaciones");
        }
        // Executing the child here applies the title in the same pass instead of waiting for the
        // child's own rebind. For example, the child's flags 0x2 from invalidateAll plus 0x1 from
        // setTitulo make 0x3, which hits its 0x3 mask, and the text is written.
        executeBindingsOn(mboundView11);
    }

    // bit 0: one-time bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
