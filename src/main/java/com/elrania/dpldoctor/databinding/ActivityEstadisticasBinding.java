/*
 * Abstract binding with no view fields or bindable variables; its constructor only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEstadisticasBinding extends ViewDataBinding {


    protected ActivityEstadisticasBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
