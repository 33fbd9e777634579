/*
 * Decodes an image from a content Uri into a Bitmap and hands the caller a lazy RxJava Observable
 * through a callback. decode() passes back a deferred Observable, so nothing is read until someone
 * subscribes. Each subscription opens the Uri again and decodes it.
 */
package com.ixvadex.mophsafety.util.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import rx.Observable;

public class BitmapObservableDecoder implements ImageDecoder {

    private Context context;
    private Callback<Observable<Bitmap>> callback;

    /**
     * This constructor leaves the callback null, so decode() does nothing on an instance built
     * this way; use the Builder to set one.
     */
    public BitmapObservableDecoder(Context context) {
        this.context = context;
    }

    private BitmapObservableDecoder(Builder builder) {
        context = builder.context;
        callback = builder.callback;
    }

    private Observable<Bitmap> bitmapFromUri(Uri uri) {
        // try-with-resources closes the stream whether or not decoding succeeds.
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            // BitmapFactory returns null for data it cannot decode, and that null is emitted as
            // the result.
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            return Observable.just(bitmap);
        } catch (Exception e) {
            // Open or read failures reach subscribers as onError instead of being thrown from
            // decode().
            return Observable.error(e);
        }
    }

    @Override
    public void decode(Uri imageUri) {
        if (callback != null) {
            // Only onFinished is called; onStarted and onError on the callback are never invoked
            // by this class.
            callback.onFinished(
                    Observable.defer(() -> bitmapFromUri(imageUri))
            );
        }
    }

    public static final class Builder {
        private Context context;
        private Callback<Observable<Bitmap>> callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder callback(Callback<Observable<Bitmap>> val) {
            callback = val;
            return this;
        }

        public BitmapObservableDecoder build() {
            return new BitmapObservableDecoder(this);
        }
    }
}
