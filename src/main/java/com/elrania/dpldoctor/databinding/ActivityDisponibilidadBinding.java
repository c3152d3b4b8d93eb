/*
 * Abstract binding exposing a layout's views as public final fields set once in the constructor.
 * These are the SwitchCompat available, the included toolbar binding, the TextViews dateEnd and
 * dateStart, the CheckBox geolocation and the Button saveAvailable. Two bindable variables, the
 * boolean mAvailability and the View.OnClickListener mClickListener, are read by plain getters
 * here and written only through the abstract setters a concrete subclass implements.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDisponibilidadBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat available;
    @NonNull
    public final ToolbarBinding barraPrincipal;
    @NonNull
    public final TextView dateEnd;
    @NonNull
    public final TextView dateStart;
    @NonNull
    public final CheckBox geolocation;
    @NonNull
    public final Button saveAvailable;
    /**
     * Defaults to false, so getAvailability reports false until setAvailability is called. It is
     * separate from the available switch's own checked state, which nothing here reads or sets.
     */
    @Bindable
    protected boolean mAvailability;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityDisponibilidadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull SwitchCompat available
        , @NonNull ToolbarBinding barraPrincipal
        , @NonNull TextView dateEnd
        , @NonNull TextView dateStart
        , @NonNull CheckBox geolocation
        , @NonNull Button saveAvailable
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.available = available;
        this.barraPrincipal = barraPrincipal;
        this.dateEnd = dateEnd;
        this.dateStart = dateStart;
        this.geolocation = geolocation;
        this.saveAvailable = saveAvailable;
    }

    public abstract void setAvailability(boolean availability);

    public boolean getAvailability() {
        return mAvailability;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
