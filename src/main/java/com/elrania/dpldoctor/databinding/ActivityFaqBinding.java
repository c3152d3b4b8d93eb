/*
 * Abstract binding that only exposes the included toolbar binding and the RecyclerView rvfaq, both
 * final and assigned once by the constructor. It declares no bindable variables, so there is no
 * setter to implement.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFaqBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final RecyclerView rvfaq;

    protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull RecyclerView rvfaq
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.rvfaq = rvfaq;
    }
}
