package com.elrania.dpldoctor

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrania.dpldoctor.model.SimpleResponse
import com.elrania.dpldoctor.model.User
import com.elrania.dpldoctor.tasks.LoginTask
import com.elrania.dpldoctor.tasks.RegistryTask
import com.elrania.dpldoctor.tasks.SettingTask
import com.elrania.dpldoctor.tasks.VerifyAccountTask
import com.elrania.dpldoctor.webservices.CallbackObject
import com.elrania.dpldoctor.webservices.CallbackObjectList
import dplbackend.Backend
import java.io.OutputStream
import java.time.Duration
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the backend stand-in once, points the app at it (dpldoctor.mainURL) and keeps the codes it prints.
 * Each Robolectric sandbox (graphics mode) holds its own; every use points the JVM-wide property back at this one.
 */
object TestBackend {
    /**
     * StringBuffer is synchronized because the backend may print from other threads while tests
     * read.
     */
    private val printed = StringBuffer()

    val backend: Backend get() = started.also { System.setProperty("dpldoctor.mainURL", it.url) }
    private val started: Backend = run {
        val out = System.out
        // This is a tee: output still reaches the console, and autoflush pushes each println
        // through.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { out.write(b); printed.append(b.toChar()) }
            override fun write(b: ByteArray, off: Int, len: Int) { out.write(b, off, len); printed.append(String(b, off, len)) }
        }, true))
        Backend.start(0)
    }

    /** The last verification code the stand-in printed for [email] ("CODIGO <email> <code>"). */
    fun code(email: String): String? =
        Regex("CODIGO ${Regex.escape(email)} (\\S+)").findAll(printed).lastOrNull()?.groupValues?.get(1)
}

/**
 * Runs the (paused) main looper a display frame at a time (data binding and new dialogs wait for the next frame)
 * until [cond] holds or [timeoutMs] passes; a Retrofit answer arrives there.
 */
fun idleUntil(timeoutMs: Long = 10000, cond: () -> Boolean): Boolean {
    // Wall-clock time is used because answers arrive from network threads, not from the looper's
    // clock.
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond() && System.currentTimeMillis() < end) {
        // 17 ms is about one 60 Hz frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
        // Sleeping gives the network threads time to deliver.
        Thread.sleep(10)
    }
    // Checked once more, so success exactly at the deadline still counts.
    return cond()
}

/** Records what a task hands to its callback. */
class Probe<T> : CallbackObject<T>, CallbackObjectList<T>, LoginTask.RetornoSesion {
    var value: Any? = null
    var list: List<T>? = null
    var failure: String? = null
    var sesion: Pair<Int, String>? = null
    var ended = false
    override fun chargingStarted() {}
    /**
     * ended is set only by success or failure, and call waits for it. Values and lists are
     * expected to arrive before either.
     */
    override fun successfulResult() { ended = true }
    override fun failedQuery(reason: String?) { failure = reason; ended = true }
    override fun obtainedValue(valor: T) { value = valor }
    override fun showList(list: List<T>?) { this.list = list }
    /**
     * An empty list means "no result", as distinct from null, which means showList was never
     * called.
     */
    override fun withoutResult() { list = emptyList() }
    override fun sesionValida(validate: Int, error: String) { sesion = validate to error }
    override fun requerirValidacion(usuario: User) { value = usuario }
}

/** Starts a real task on a [Probe] and waits for its answer. */
fun <T> call(timeoutMs: Long = 10000, start: (Probe<T>) -> Unit) =
    Probe<T>().also { start(it); assertTrue(idleUntil(timeoutMs) { it.ended }) }

/** A new doctor (specialty 1, password Clave123) registered through the real tasks, verified unless [verified] is false. */
fun newDoctor(name: String = "Dra. Prueba", verified: Boolean = true): User {
    // This starts the backend and points the URL property at it before any task reads it.
    TestBackend.backend
    val app = RuntimeEnvironment.getApplication()
    // nanoTime makes each email unique, so tests sharing the backend never collide.
    val email = "doc.${System.nanoTime()}@dpl.test"
    val user = call<User> { RegistryTask(app, it).start(name, email, "Clave123", "1") }.value as User
    // The `!!` fails if no code was printed for this email.
    if (verified) call<SimpleResponse> { VerifyAccountTask(app, it).start(user, TestBackend.code(email)!!) }
    return user
}

/** Logs in the way LoginActivity does: the real LoginTask stores the user in PerfilUtil. */
fun logIn(email: String, password: String = "Clave123") =
    call<Any> { LoginTask(RuntimeEnvironment.getApplication(), it).start(email, password) }

/** Stores the remote settings as the splash and the home do (SettingTask, 107). */
fun loadSettings() = call<Any> { SettingTask(RuntimeEnvironment.getApplication(), it).start() }

/** One row view bound to [positions] in turn, as a scrolled list reuses it. */
fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.reused(parent: ViewGroup, vararg positions: Int): VH =
    onCreateViewHolder(parent, 0).also { h -> positions.forEach { onBindViewHolder(h, it) } }

/** The texts of the visible TextViews under [v]. */
fun texts(v: View): List<String> = when {
    // Hidden or gone subtrees add nothing, so invisible text never matches.
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
