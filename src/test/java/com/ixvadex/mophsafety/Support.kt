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
    val server: ReportServer = ReportServer.start(0, "stubs/server/data").also {
        System.setProperty("api.url", "http://localhost:${it.port()}/api/")
        System.setProperty("push.url", "http://localhost:${it.port()}/push/")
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
