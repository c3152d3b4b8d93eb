/*
 * Abstract binding exposing the included toolbar binding, the Button btnConsult, a RecyclerView
 * and the TextViews tvDate1 and tvDate2 as final fields set once by the constructor, plus one
 * bindable View.OnClickListener in mClickListener. ActivityHistorialBindingImpl is its concrete
 * subclass: its setClickListener stores the listener and requests a pass. Its click wrappers on
 * tvDate1, tvDate2 and btnConsult all forward to this field.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHistorialBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final Button btnConsult;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvDate1;
    @NonNull
    public final TextView tvDate2;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityHistorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull Button btnConsult
        , @NonNull RecyclerView recyclerView
        , @NonNull TextView tvDate1
        , @NonNull TextView tvDate2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.btnConsult = btnConsult;
        this.recyclerView = recyclerView;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
