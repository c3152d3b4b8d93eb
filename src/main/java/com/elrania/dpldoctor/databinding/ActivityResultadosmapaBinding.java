/*
 * Holds typed references to a map-results screen's toolbar binding, search bar, search text field,
 * search icon and use-location button, plus one bindable click listener whose setter a concrete
 * subclass provides.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResultadosmapaBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final LinearLayout barSearch;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final Button useLocation;
    /**
     * Only the subclass's setClickListener writes this field; getClickListener returns it as is,
     * so it is null until a listener is set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityResultadosmapaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull LinearLayout barSearch
        , @NonNull EditText etSearch
        , @NonNull ImageView ivSearch
        , @NonNull Button useLocation
    ) {
        // The base constructor runs before the fields are assigned; all five are final and must be
        // non-null views from the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.barSearch = barSearch;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.useLocation = useLocation;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
