/*
 * Pairs a toolbar binding with a WebView and a bindable title string. The concrete subclass
 * implements setTitle, and getTitle returns whatever value was last stored, or null.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final WebView webView;
    /**
     * This class never loads a page into webView and never writes mTitle to the toolbar; both
     * happen in the subclass or in code outside it.
     */
    @Bindable
    protected String mTitle;

    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull ToolbarBinding toolbar
        , @NonNull WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
