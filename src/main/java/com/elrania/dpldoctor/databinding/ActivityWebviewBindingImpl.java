/*
 * Binds the web view screen: a root LinearLayout with an included toolbar, held in the field
 * toolbar, and a WebView found by id. Its one variable, title (id 14), is passed to the toolbar's
 * setTitulo rather than being a fixed string. setTitle stores the value, sets dirty bit 0x2 and
 * requests a rebind, and executeBindings copies it to the toolbar whenever bit 0x2 or the full bit
 * 0x4 is set. Invalidation, pending checks, lifecycle owner and execution also reach the contained
 * toolbar binding.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds one include tagged toolbar, whose binding goes into slot 1 of three and is
        // inflated from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // The WebView has no binding expression, so it is found by android:id at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the toolbar binding.
        super(bindingComponent, root, 1
            , (com.elrania.dpldoctor.databinding.ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the toolbar binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 requests a full pass; it falls inside the 0x6 mask, so the title is
                // pushed again.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the title variable
        if (14 == variableId) {
            // Only id 14 is accepted; other ids return false.
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks a new title, so the next pass copies it even when no full invalidation
            // is pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.elrania.dpldoctor.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.elrania.dpldoctor.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 keeps hasPendingBindings true until the next pass, but it lies
                        // outside the 0x6 mask, so on its own it does not reset the title.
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
            // Copying and clearing under the lock means a setTitle that runs mid-pass sets a fresh
            // bit for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // For example, setTitle after the first pass leaves the flags at 0x2, and 0x2 & 0x6 is not
        // zero, so the title is applied; flags of 0x1 give 0x1 & 0x6 == 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {

            // The title is passed as stored, including null.
            this.toolbar.setTitulo(title);
        }
        // Runs the toolbar's pending bindings, so the new title reaches its views in the same
        // pass.
        executeBindingsOn(toolbar);
    }
}
