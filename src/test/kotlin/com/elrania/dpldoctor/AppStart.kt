/*
 * Test harness that starts a backend in-process, points the app's base address at it, then runs a
 * loop acting as the activity manager. Each pass lets real and looper time advance, collects the
 * activities the app started or finished, and keeps the top one resumed. It then snapshots the
 * visible texts and reports a screen once a snapshot has held steady.
 */
package com.elrania.dpldoctor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import dplbackend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start: the backend stand-in on 127.0.0.1, the app pointed at it, and the app run in Robolectric (its host) from
 * the launcher activity of the manifest. The host starts each activity the app asks for, lets time pass as it
 * passes, and prints every screen it reaches (activity and texts) with a PNG under target/screens. It stops when
 * nothing has changed for -Ddpldoctor.quietSeconds (default 10). Run: mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val backend = Backend.start()
        // This is set before any activity exists; Constants.mainURL reads the property on each
        // access, so every request goes to this backend.
        System.setProperty("dpldoctor.mainURL", backend.url)
        println("Backend stand-in at ${backend.url}")
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val stack = ArrayList<ActivityController<out Activity>>()
        var shown = ""
        var seen = ""
        var stable = 0
        var count = 0
        // Milliseconds of quiet; for example, a setting of 3 gives 3000.
        val quiet = 1000L * (System.getProperty("dpldoctor.quietSeconds") ?: "10").toLong()
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() - last < quiet) {
            if (intent != null) {
                val started = intent!!
                intent = null
                if (started.component?.packageName == app.packageName) {
                    // The previous top is paused and stopped first, so lifecycles follow a real
                    // back stack.
                    stack.lastOrNull()?.pause()?.stop()
                    stack.add(Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup())
                    last = System.currentTimeMillis()
                } else println("(the app asks for something outside it: $started)")
            }
            Thread.sleep(100)
            // The main looper's clock is advanced by as much as the sleep, so delayed posts run in
            // step with wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Reading nextStartedActivity consumes it; when several activities started something,
            // the last one read wins.
            stack.forEach { c -> shadowOf(c.get()).nextStartedActivity?.let { intent = it } }
            stack.filter { it.get().isFinishing }.forEach { stack.remove(it); it.pause().stop().destroy() }
            // An empty stack ends the run unless a start is still pending.
            val top = stack.lastOrNull() ?: if (intent != null) continue else break
            // An activity left stopped when the one above it finished is brought back: restart,
            // start again if still CREATED, then resume.
            if (state(top) == Lifecycle.State.CREATED) top.restart().also { if (state(top) == Lifecycle.State.CREATED) top.start() }.resume()
            val current = top.get()
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            val texts = texts(current.window.decorView) + (dialog?.let { "  (dialog)\n" + texts(it) } ?: "")
            // Counts consecutive identical snapshots; stable reaches 10 on the eleventh equal
            // pass, about a second of 100 ms steps after a change.
            stable = if (texts == seen) stable + 1 else 0
            seen = texts
            // stable equals 10 on only one pass, and the text must differ from the last printed
            // screen, so each screen prints once.
            if (stable == 10 && texts != shown) {
                shown = texts
                last = System.currentTimeMillis()
                count++
                println("== Screen $count: ${current.javaClass.simpleName}\n$texts")
                png(dialog ?: current.window.decorView, File("target/screens/%02d-%s.png".format(count, current.javaClass.simpleName)))
            }
        }
        backend.stop()
    }

    private fun state(c: ActivityController<out Activity>) = (c.get() as LifecycleOwner).lifecycle.currentState

    private fun texts(view: View): String = when {
        view.visibility != View.VISIBLE -> ""
        view is Spinner -> "  [" + (0 until view.count).joinToString(" | ") { view.getItemAtPosition(it).toString() } + "]\n"
        view is TextView -> if (view.text.isNullOrBlank()) "" else "  ${view.text}\n"
        view is ViewGroup -> (0 until view.childCount).joinToString("") { texts(view.getChildAt(it)) }
        else -> ""
    }

    private fun png(decor: View, file: File) {
        // Bitmap.createBitmap rejects a zero width or height, which a view that is not yet laid
        // out has.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
