/*
 * Robolectric tests of the binding layer, using a bare AppCompatActivity as inflater and resource
 * source. One test walks the mapper's layout table, inflating each entry and checking its binding
 * class and view fields. One checks that panels are hidden on the first binding. One checks that a
 * title set on a binding reaches the included toolbar and that form rules are enforced on the
 * contact layout.
 */
package com.elrania.dpldoctor

import android.app.Application
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import br.com.ilhasoft.support.validation.Validator
import com.elrania.dpldoctor.databinding.ActivityContactBinding
import com.elrania.dpldoctor.databinding.ActivitySearchBinding
import com.elrania.dpldoctor.databinding.ActivityWebviewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The data-binding layer alone: every mapped layout through DataBindingUtil, a bound title, the validator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBindingLayerTest {
    /**
     * Built lazily, once per test instance, since JUnit creates a new instance for each test
     * method.
     */
    private val activity by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Inflated without a parent and bound at once, so values from the first pass are in place
     * before any assertion.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate<T>(activity.layoutInflater, layout, null, false).apply { executePendingBindings() }

    @Test
    fun everyMappedLayoutGivesItsBindingImplWithItsViews() {
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        assertEquals(64, lookup.size())
        for (i in 0 until lookup.size()) {
            val name = activity.resources.getResourceEntryName(lookup.keyAt(i))
            // A layout that fails to inflate is reported under its resource name.
            val binding = try { inflate<ViewDataBinding>(lookup.keyAt(i)) } catch (e: Throwable) { throw AssertionError(name, e) }
            // Turns the resource name into a class name; for example, item_red gives
            // ItemRedBindingImpl.
            val impl = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(impl, binding.javaClass.simpleName)
            // Every public field declared on the abstract binding must be non-null, meaning each
            // view was found in the tree.
            binding.javaClass.superclass.declaredFields.filter { java.lang.reflect.Modifier.isPublic(it.modifiers) }
                .forEach { assertNotNull("$name.${it.name}", it.get(binding)) }
        }
        val header = inflate<ActivitySearchBinding>(R.layout.activity_search).navegacionLateral.getHeaderView(0)
        assertNotNull(header.findViewById<CheckBox>(R.id.cbGeolocation))
        assertNotNull(header.findViewById<SwitchCompat>(R.id.scAvailable))
    }

    @Test
    fun aFlagLeftFalseHidesItsPanelOnTheFirstBinding() {
        for (layout in listOf(R.layout.activity_disponibilidad, R.layout.activity_detalleinterrecibida, R.layout.activity_detalleintersolicitada)) {
            val binding = inflate<ViewDataBinding>(layout)
            // mboundView1 is private to each BindingImpl, so it is read through reflection.
            val panel = binding.javaClass.getDeclaredField("mboundView1").apply { isAccessible = true }.get(binding) as View
            assertEquals(activity.resources.getResourceEntryName(layout), View.GONE, panel.visibility)
        }
    }

    @Test
    fun boundTitleReachesTheToolbarAndTheValidatorChecksTheRules() {
        val web = inflate<ActivityWebviewBinding>(R.layout.activity_webview)
        // Setting the title only marks flags; executePendingBindings applies it now instead of on
        // the next frame.
        web.title = "Aviso de privacidad"
        web.executePendingBindings()
        // The title is expected in the Toolbar's child 0, the TextView the toolbar binding writes
        // into.
        assertEquals("Aviso de privacidad", (web.toolbar.toolbar.getChildAt(0) as TextView).text.toString())

        val contact = inflate<ActivityContactBinding>(R.layout.activity_contact)
        assertEquals("Contacto", (contact.barraPrincipal.toolbar.getChildAt(0) as TextView).text.toString())
        val validator = Validator(contact)
        // An empty name fails its rule and passes once text is set; the email check fails without
        // a domain suffix and passes with one.
        assertFalse(validator.validate(contact.name))
        contact.name.setText("Ana")
        assertTrue(validator.validate(contact.name))
        contact.email.setText("ana@correo")
        assertFalse(validator.validate(contact.email))
        contact.email.setText("ana@correo.mx")
        assertTrue(validator.validate(contact.email))
    }
}
