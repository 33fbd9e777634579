/*
 * Contract for decoding an image Uri, with a typed callback that reports start, failure or the
 * result.
 */
package com.ixvadex.mophsafety.util.media;

import android.net.Uri;

public interface ImageDecoder {

    void decode(Uri imageUri);

    interface Callback<T> {
        void onStarted();

        void onError(Throwable throwable);

        void onFinished(T result);
    }
}
