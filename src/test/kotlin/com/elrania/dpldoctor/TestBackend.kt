package com.elrania.dpldoctor

import android.os.Looper
import dplbackend.Backend
import java.io.OutputStream
import java.io.PrintStream
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in once, points the app at it (dpldoctor.mainURL) and keeps the codes it prints. */
object TestBackend {
    private val printed = StringBuffer()

    val backend: Backend = run {
        val out = System.out
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) { out.write(b); printed.append(b.toChar()) }
            override fun write(b: ByteArray, off: Int, len: Int) { out.write(b, off, len); printed.append(String(b, off, len)) }
        }, true))
        Backend.start(0).also { System.setProperty("dpldoctor.mainURL", it.url) }
    }

    /** The last verification code the stand-in printed for [email] ("CODIGO <email> <code>"). */
    fun code(email: String): String? =
        Regex("CODIGO ${Regex.escape(email)} (\\S+)").findAll(printed).lastOrNull()?.groupValues?.get(1)
}

/** Idles the (paused) main looper until [cond] holds or [timeoutMs] passes; a Retrofit answer arrives there. */
fun idleUntil(timeoutMs: Long = 10000, cond: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return cond()
}
