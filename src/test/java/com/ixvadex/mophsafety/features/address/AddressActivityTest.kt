/*
 * Walks AddressActivity through a failed load, a retry and a cascade of picks. While the server is
 * stopped, the loading view must show the network error and a retry button, the content must stay
 * invisible, and the continue action must be missing from the menu. After the restart, retry loads
 * the regions and adds the continue action. Picking entry 1 in the region, kaza and town spinners,
 * in that order, and then continuing must return RESULT_OK with the chosen Address.
 */
package com.ixvadex.mophsafety.features.address

import android.app.Activity
import android.os.Looper
import android.view.View
import com.ixvadex.mophsafety.R
import com.ixvadex.mophsafety.TestServer
import com.ixvadex.mophsafety.click
import com.ixvadex.mophsafety.data.entity.Address
import com.ixvadex.mophsafety.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressActivityTest {

    @Test
    fun regionsLoadAfterARetryCascadeAndContinueReturnsThePickedAddress() {
        TestServer.stop()
        val screen = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        val loading = screen.loadingView
        assertEquals(View.VISIBLE, loading.visibility)
        assertEquals(View.INVISIBLE, screen.content.visibility)
        waitUntil { loading.button.visibility == View.VISIBLE }
        assertEquals(screen.getString(R.string.error_network), loading.textView.text.toString())
        assertNull(screen.toolbar.menu.findItem(R.id.action_continue))

        TestServer.restart()
        // Restart comes before the click, so the retried request can reach the server.
        click(loading.button)
        waitUntil { screen.content.visibility == View.VISIBLE }
        assertNotNull(screen.toolbar.menu.findItem(R.id.action_continue))

        screen.regionSpinner.setSelection(1)
        // The looper is idled after each selection so its callback is handled before the next,
        // dependent spinner is set.
        shadowOf(Looper.getMainLooper()).idle()
        screen.kazaSpinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        screen.townSpinner.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()

        shadowOf(screen).clickMenuItem(R.id.action_continue)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Index 1 in each of the three spinners leads to this address with the test server's data.
        assertEquals(Address("North Lebanon", "Koura", "Kousba"),
                shadowOf(screen).resultIntent.getParcelableExtra<Address>(AddressActivity.KEY_ADDRESS))
    }
}
