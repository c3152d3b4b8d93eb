/*
 * Implements DialogWeAreBinding by putting titulo and texto into two TextViews and
 * clickListenerPositivo onto a Button. Each setter stores its value, sets its own dirty bit under
 * the object lock, notifies observers with the property id and requests a rebind. executeBindings
 * later reads and clears all bits at once and updates only the views whose bits are set.
 * invalidateAll sets a fourth bit that every view's mask includes, so the first pass after
 * construction updates all three views even while the values are null.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogWeAreBindingImpl extends DialogWeAreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: the layout has no includes and no id-only views that need extra
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public DialogWeAreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWeAreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x8 alone. Every mask in executeBindings includes it, so all views are
                // refreshed.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged: 15 for titulo, 13
        // for texto and 7 for the click listener. Any other id returns false and leaves the state
        // untouched.
        if (15 == variableId) {
            setTitulo((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setTexto((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setClickListenerPositivo((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitulo(@Nullable java.lang.String Titulo) {
        this.mTitulo = Titulo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setTexto(@Nullable java.lang.String Texto) {
        this.mTexto = Texto;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setClickListenerPositivo(@Nullable android.view.View.OnClickListener ClickListenerPositivo) {
        this.mClickListenerPositivo = ClickListenerPositivo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The values are read after the flags are cleared. A setter that runs in between sets its
        // bit again, which brings another pass instead of a lost update.
        java.lang.String titulo = mTitulo;
        java.lang.String texto = mTexto;
        android.view.View.OnClickListener clickListenerPositivo = mClickListenerPositivo;

        // Mask 0x9 is the titulo bit 0x1 plus the invalidateAll bit 0x8. For example, after
        // setTitulo alone the flags are 0x1, so this test fires while the 0xa and 0xc tests do
        // not.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titulo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, texto);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setOnClickListener(clickListenerPositivo);
        }
    }

    // bit 0: titulo, 1: texto, 2: clickListenerPositivo, 3: null (invalidateAll)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
