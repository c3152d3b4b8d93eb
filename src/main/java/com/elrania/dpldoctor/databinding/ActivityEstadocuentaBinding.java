/*
 * Abstract binding exposing the included toolbar binding, a RecyclerView named rvAccountStatus and
 * a Button named sendEmail as final fields set once by the constructor. Its single bindable
 * variable is the listener mOnclicklistener, read through getOnclicklistener and written by a
 * subclass's setOnclicklistener.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEstadocuentaBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final RecyclerView rvAccountStatus;
    @NonNull
    public final Button sendEmail;
    /**
     * The variable's name is all lower case, so its accessors are setOnclicklistener and
     * getOnclicklistener rather than the clickListener pair the other bindings use.
     */
    @Bindable
    protected View.OnClickListener mOnclicklistener;

    protected ActivityEstadocuentaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull RecyclerView rvAccountStatus
        , @NonNull Button sendEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barraPrincipal = barraPrincipal;
        this.rvAccountStatus = rvAccountStatus;
        this.sendEmail = sendEmail;
    }

    public abstract void setOnclicklistener(@Nullable View.OnClickListener onclicklistener);

    @Nullable
    public View.OnClickListener getOnclicklistener() {
        return mOnclicklistener;
    }
}
