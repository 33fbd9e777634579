package com.ixvadex.mophsafety

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf
import stubserver.ReportServer

/**
 * The server stand-in, started in-process on first use; the app reaches it through the api.url
 * and push.url settings.
 */
object TestServer {
    var server: ReportServer = start(0)
        private set

    private fun start(port: Int) = ReportServer.start(port, "stubs/server/data").also {
        System.setProperty("api.url", "http://localhost:${it.port()}/api/")
        System.setProperty("push.url", "http://localhost:${it.port()}/push/")
    }

    /** An outage: the app's calls fail to connect until [restart]. */
    fun stop() = server.stop()

    /** Starts a fresh server on the same port. */
    fun restart() {
        server = start(server.port())
    }
}

/** Runs the main looper until the condition holds: the app's network results arrive on it. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** ButterKnife's debounced clicks are enabled again from the main looper, so each click idles it. */
fun click(view: View) {
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
