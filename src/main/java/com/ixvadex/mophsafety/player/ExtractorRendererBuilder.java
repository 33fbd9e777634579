/*
 * Supplies ExoMediaPlayer's source from a Uri: build() hands the Context and Uri to
 * MediaPlayer.setDataSource, and an IOException from it reaches prepare(), which reports it
 * through fail().
 */
package com.ixvadex.mophsafety.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * Sets the Uri as the player's data source.
 */
public class ExtractorRendererBuilder implements ExoMediaPlayer.RendererBuilder {
    private final Context context;
    private final Uri uri;

    public ExtractorRendererBuilder(Context context, String userAgent, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public void build(MediaPlayer player) throws IOException {
        player.setDataSource(context, uri);
    }
}
