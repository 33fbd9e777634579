package com.ixvadex.mophsafety

import android.app.Activity
import android.os.Looper
import com.ixvadex.mophsafety.features.launch.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Not a test: starts the app from its launcher entry against the servers that -Dapi.url and
 * -Dpush.url name, does the host's part (starting each screen the app asks for) and prints the
 * screens it passes through. See README.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {

    @Test
    fun run() {
        var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        while (true) {
            println("screen: ${activity.javaClass.simpleName}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(screen, next).setup().get()
        }
    }
}
