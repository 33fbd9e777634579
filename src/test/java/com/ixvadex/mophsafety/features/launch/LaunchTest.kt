/*
 * Follows the launch path. LauncherActivity starts SplashActivity and finishes. After a delay on
 * the main looper, the splash opens LoginActivity with skipping allowed when no user is stored, or
 * MainActivity when one is. The two idle steps pin down that delay: nothing has started after 1400
 * ms, and the next 100 ms brings the login screen.
 */
package com.ixvadex.mophsafety.features.launch

import android.os.Looper
import com.ixvadex.mophsafety.data.entity.User
import com.ixvadex.mophsafety.features.login.LoginActivity
import com.ixvadex.mophsafety.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun launcherOpensSplashWhichOpensLoginWithoutAUser() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val splashIntent = shadowOf(launcher).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splashIntent.component!!.className)
        assertTrue(launcher.isFinishing)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).setup().get()
        // This is virtual time on the main looper, so the delay is tested without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertNull(shadowOf(splash).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra(LoginActivity.KEY_CAN_SKIP, false))
        assertTrue(splash.isFinishing)
        // Building LoginActivity from the splash's intent checks that the intent can actually
        // start that screen.
        Robolectric.buildActivity(LoginActivity::class.java, next).setup()
    }

    @Test
    fun splashOpensMainWhenAUserIsStored() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The user is stored after setup but before the delay ends, so this passes only if the
        // splash checks for a user when its timer fires, not when it is created.
        splash.sessionRepo.currentUser = User("token", "Rana", "rana@mail.example", "70123456")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
