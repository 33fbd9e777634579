package com.ixvadex.mophsafety.player;

import android.net.Uri;

/**
 * Represents Audio source Item
 */

public interface AudioSource {
    /**
     * The URI handed to the renderer builder when this item is played.
     */
    Uri getAudioUri();
}
