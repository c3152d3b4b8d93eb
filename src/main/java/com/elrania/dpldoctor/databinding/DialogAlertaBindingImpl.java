/*
 * Implements the alert dialog binding. It records which of the seven values changed as bits in
 * mDirtyFlags and applies only those changes to six views captured at construction. Each setter
 * stores its value, sets its bit, notifies observers and asks for a rebind. executeBindings later
 * takes and clears the mask under the lock and updates only the views whose bits are set. Bit 7,
 * set by invalidateAll, appears in every check, so a full refresh updates every view. setVariable
 * maps numeric variable ids to the setters for callers that only know the id.
 */
package com.elrania.dpldoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogAlertaBindingImpl extends DialogAlertaBinding {

    /**
     * Both are null, so mapBindings processes no included layouts and looks up no views by id; the
     * six views are found by their binding indexes only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 0 is the root LinearLayout, index 1 shows titulo, 2 shows texto, 3 and 4 are the
     * positive and negative buttons, and 5 is the lower logo image.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public DialogAlertaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 6 slots, one per tagged view, which the
        // private constructor casts into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAlertaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's tag is cleared once the view is captured; the root then gets the binding's
        // own tag through setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag lets DataBindingUtil find this binding from the root view later. The
        // invalidateAll that follows schedules a first full pass, so with every value still null
        // or false, the title, both buttons and the logo start out GONE before any setter is
        // called.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7 alone, which matches every mask in executeBindings (0x81, 0x82 and
                // so on), so the next pass rewrites every view whatever changed. It is an
                // assignment, not an OR, because a full pass already covers any pending bits.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 7 from invalidateAll; only
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a numeric id to its typed setter, for example 15 to setTitulo and 10 to
     * setLogoInferior, and returns false for ids this layout does not use. A value of the wrong
     * type throws on the cast, and a null value for id 10 throws when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setTitulo((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setTexto((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setLogoInferior((boolean) variable);
        }
        else if (3 == variableId) {
            setAccionPositiva((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setAccionNegativa((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setClickListenerPositivo((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setClickListenerNegativo((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first, then the bit is set under the same lock that executeBindings
     * uses, then observers are told about id 15 and a rebind is requested. Each setter below
     * repeats these steps with its own bit and id; for example, setAccionNegativa uses bit 0x10
     * and id 2.
     */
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
    public void setLogoInferior(boolean LogoInferior) {
        this.mLogoInferior = LogoInferior;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setAccionPositiva(@Nullable java.lang.String AccionPositiva) {
        this.mAccionPositiva = AccionPositiva;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setAccionNegativa(@Nullable java.lang.String AccionNegativa) {
        this.mAccionNegativa = AccionNegativa;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setClickListenerPositivo(@Nullable android.view.View.OnClickListener ClickListenerPositivo) {
        this.mClickListenerPositivo = ClickListenerPositivo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setClickListenerNegativo(@Nullable android.view.View.OnClickListener ClickListenerNegativo) {
        this.mClickListenerNegativo = ClickListenerNegativo;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * The constructor registered no observable local fields (count 0), so the switch has no cases
     * and every change report returns false, which triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // this pass sets its bit again for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read once into locals; a setter that runs after this point stores its new
        // value and requests another pass.
        java.lang.String titulo = mTitulo;
        java.lang.String texto = mTexto;
        boolean logoInferior = mLogoInferior;
        java.lang.String accionPositiva = mAccionPositiva;
        java.lang.String accionNegativa = mAccionNegativa;
        android.view.View.OnClickListener clickListenerPositivo = mClickListenerPositivo;
        android.view.View.OnClickListener clickListenerNegativo = mClickListenerNegativo;
        // titulo != null ? View.VISIBLE : View.GONE, and likewise for each button and the lower logo
        int tituloJavaLangObjectNullViewVISIBLEViewGONE = (titulo != null) ? android.view.View.VISIBLE : android.view.View.GONE;
        int logoInferiorViewVISIBLEViewGONE = logoInferior ? android.view.View.VISIBLE : android.view.View.GONE;
        int accionPositivaJavaLangObjectNullViewVISIBLEViewGONE = (accionPositiva != null) ? android.view.View.VISIBLE : android.view.View.GONE;
        int accionNegativaJavaLangObjectNullViewVISIBLEViewGONE = (accionNegativa != null) ? android.view.View.VISIBLE : android.view.View.GONE;

        // Worked case: after setTitulo alone, dirtyFlags is 0x1, and 0x1 & 0x81 is nonzero, so
        // only the title view gets its text and visibility. Every other mask, such as 0x82, gives
        // zero, and those views keep their current state.
        if ((dirtyFlags & 0x81L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titulo);
            this.mboundView1.setVisibility(tituloJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, texto);
        }
        // Any non-null label makes the button VISIBLE, even an empty one; only null hides the
        // button with GONE.
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accionPositiva);
            this.mboundView3.setVisibility(accionPositivaJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // The listener and the label use separate bits, so replacing the listener leaves the
        // button's text and visibility untouched. A null listener is passed straight to
        // setOnClickListener.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView3.setOnClickListener(clickListenerPositivo);
        }
        // The negative button follows the same rule: bit 0x10 drives its label and visibility, and
        // bit 0x40 its listener.
        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, accionNegativa);
            this.mboundView4.setVisibility(accionNegativaJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView4.setOnClickListener(clickListenerNegativo);
        }
        // The logo follows the boolean alone: true shows mboundView5, and false removes it from
        // the layout with GONE.
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView5.setVisibility(logoInferiorViewVISIBLEViewGONE);
        }
    }

    // bit 0: titulo, 1: texto, 2: logoInferior, 3: accionPositiva, 4: accionNegativa,
    // 5: clickListenerPositivo, 6: clickListenerNegativo, 7: null (invalidateAll)
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
