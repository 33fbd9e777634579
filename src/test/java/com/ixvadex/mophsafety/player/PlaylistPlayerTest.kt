/*
 * Steps a playlist player through next, previous and jumpTo, and records which item each loaded
 * media source belongs to. ShadowMediaPlayer's info provider is called for each data source, so
 * the recorded list of indexes gives the order in which items were loaded.
 */
package com.ixvadex.mophsafety.player

import android.net.Uri
import com.ixvadex.mophsafety.data.entity.MediaItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PlaylistPlayerTest {

    @Test
    fun nextPreviousAndJumpToMoveThroughThePlaylist() {
        val context = RuntimeEnvironment.getApplication()
        val items = (0..2).map { MediaItem(Uri.parse("file:///voice$it.m4a"), MediaItem.Type.AUDIO) }
        val played = ArrayList<Int>()
        // Maps each source back to its item by comparing the DataSource forms of the URIs. Every
        // source gets a duration of 1000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { source ->
            played += items.indexOfFirst { DataSource.toDataSource(context, it.uri) == source }
            ShadowMediaPlayer.MediaInfo(1000, 0)
        }
        val player = PlaylistPlayer(context)
        player.setPlaylist(items, 1)

        player.next()
        player.next()
        player.next() // past the end: stopped
        player.next()
        player.previous() // below 0: stopped
        player.next()
        player.jumpTo(3) // out of range: ignored
        player.next()
        player.jumpTo(0)
        player.release() // as an owner does on stop; play() on return starts a new player
        player.play()

        assertEquals(listOf(1, 2, 0, 0, 1, 0, 1), played)
    }
}
