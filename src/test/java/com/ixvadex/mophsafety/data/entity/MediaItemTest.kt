/*
 * Checks how MediaItem.extension() chooses a file extension.
 */
package com.ixvadex.mophsafety.data.entity

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaItemTest {

    @Test
    fun theUrisExtensionWinsElseTheTypesElseNone() {
        // A file Uri ending in .m4a keeps that extension.
        assertEquals(".m4a", MediaItem(Uri.parse("file:///files/moph-safety/AUDIO_1.m4a"), "voice").extension())
        // This content Uri's path has no dot, so the result comes from the "image" argument.
        assertEquals(".jpg", MediaItem(Uri.parse("content://com.android.providers.media.documents/document/image%3A7"), "image").extension())
        // No Uri together with a "document" argument gives an empty extension.
        assertEquals("", MediaItem(null, "document").extension())
    }
}
