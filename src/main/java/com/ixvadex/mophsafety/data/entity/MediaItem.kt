package com.ixvadex.mophsafety.data.entity

import android.net.Uri
import com.ixvadex.mophsafety.player.AudioSource
import com.ixvadex.mophsafety.util.fileExtension

data class MediaItem(
        var uri: Uri? = null,
        var type: String,
        var time: String? = null,
        var isPlaying: Boolean = false
) : AudioSource {

    object Type {
        const val VIDEO = "video"
        const val IMAGE = "image"
        const val AUDIO = "voice"
    }

    object Extension {
        const val VIDEO = ".mp4"
        const val IMAGE = ".jpg"
        const val AUDIO = ".mp3"
    }

    override fun getAudioUri(): Uri {
        // A null uri yields Uri.EMPTY rather than null.
        return uri ?: Uri.EMPTY
    }

    /**
     * The uri's own file extension wins. The type-based extension applies only when that result
     * is blank, and an unrecognised type leaves an empty string.
     */
    fun extension(): String {
        var extension = ""
        uri?.let { extension = it.fileExtension() }

        if (extension.isBlank()) {
            when (type) {
                Type.VIDEO -> extension = Extension.VIDEO
                Type.IMAGE -> extension = Extension.IMAGE
                Type.AUDIO -> extension = Extension.AUDIO
            }
        }

        return extension
    }
}
