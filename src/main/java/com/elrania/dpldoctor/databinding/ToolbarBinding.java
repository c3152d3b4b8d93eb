/*
 * Holds a bound layout's toolbar and a bindable title. The constructor only stores the toolbar
 * view, setTitulo is left to subclasses, and getTitulo returns mTitulo as they last stored it.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected String mTitulo;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setTitulo(@Nullable String titulo);

    @Nullable
    public String getTitulo() {
        return mTitulo;
    }
}
