/*
 * Checks that the session written through PrefSessionRepository outlives the screen that wrote it.
 * Each call to session builds a fresh MainActivity and reads its sessionRepo, so a value can only
 * be seen again if it is stored outside that activity instance. Invalidating the session clears
 * the user but keeps the push id and the notification switch.
 */
package com.ixvadex.mophsafety.data.repository

import com.ixvadex.mophsafety.data.entity.User
import com.ixvadex.mophsafety.features.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefSessionRepositoryTest {

    /**
     * A new activity on every call, so equal values cannot come from one shared activity instance.
     */
    private fun session() = Robolectric.buildActivity(MainActivity::class.java).create().get().sessionRepo

    @Test
    fun theUserIsStoredAcrossScreensUntilTheSessionIsCleared() {
        val user = User("token", "Rana", "rana@mail.example", "70123456")
        session().currentUser = user
        session().pushId = "push-1"
        session().notificationsEnabled = false
        assertEquals(user, session().currentUser)

        session().invalidateSession()
        assertNull(session().currentUser)
        assertEquals("push-1", session().pushId)
        assertEquals(false, session().notificationsEnabled)
    }

    @Test
    fun notificationsAreOnAndNoUserIsStoredAtFirst() {
        // Defaults before anything is written: no user, and notifications on.
        assertNull(session().currentUser)
        assertTrue(session().notificationsEnabled)
    }
}
