/*
 * Helpers that turn a Bitmap, a byte array, a content Uri or a plain string into OkHttp multipart
 * parts for upload. The Bitmap overload compresses to JPEG bytes and hands them to the byte-array
 * overload. The Uri overload wraps the Uri in a RequestBody that reads the content through the
 * Context's ContentResolver only when OkHttp asks for the length or the body. The Bitmap and
 * string overloads return null for null input, so callers must allow a null part.
 */
package com.ixvadex.mophsafety.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class MultipartUtils {

    public static MultipartBody.Part createFormData(Bitmap bitmap, String name, String filename) {
        // A null bitmap yields a null part rather than an exception.
        if (bitmap == null) return null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Quality 90 on the 0 to 100 JPEG scale, so the uploaded bytes are a re-encoded copy, not
        // the original file.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        byte[] byteArray = stream.toByteArray();
        return createFormData(byteArray, name, filename);
    }

    public static MultipartBody.Part createFormData(byte[] bytes, String name, String filename) {
        // Each file part is labelled with the multipart/form-data media type, whatever the bytes
        // hold.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
        return MultipartBody.Part.createFormData(name, filename, requestFile);
    }

    public static MultipartBody.Part createFormData(final Context context, final Uri contentUri, String name, String filename) {
        // No bytes are read here; the Uri is opened later, each time OkHttp measures or writes the
        // body.
        RequestBody requestFile = create(context, MediaType.parse("multipart/form-data"), contentUri);
        return MultipartBody.Part.createFormData(name, filename, requestFile);
    }

    public static MultipartBody.Part createFormData(String name, @Nullable String value) {
        // A null value gives a null part.
        if (value == null) {
            return null;
        } else {
            return MultipartBody.Part.createFormData(name, value);
        }
    }

    public static RequestBody create(final Context context, @Nullable final MediaType contentType, final Uri uri) {
        // The Uri is checked up front, so a null one fails at build time instead of during the
        // upload.
        if (uri == null) throw new NullPointerException("content == null");
        return new RequestBody() {
            @Override
            public @Nullable
            MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() throws IOException {
                InputStream input = null;
                try {
                    // The length opens its own stream, so a full upload reads the content twice:
                    // once to count and once in writeTo.
                    input = context.getContentResolver().openInputStream(uri);
                    if (input == null) {
                        throw new IOException("Invalid Uri");
                    }
                    // available() may be less than the whole stream, so the bytes are counted.
                    return Okio.buffer(Okio.source(input)).readAll(Okio.blackhole());
                } finally {
                    Util.closeQuietly(input);
                }
            }

            @Override
            public void writeTo(@NonNull BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    InputStream inputStream = context.getContentResolver().openInputStream(uri);
                    // If the resolver returns no stream, nothing is written, even though
                    // contentLength would have thrown for the same Uri.
                    if (inputStream != null) {
                        source = Okio.source(inputStream);
                        sink.writeAll(source);
                    }
                } finally {
                    // Closing the Okio source also closes the wrapped InputStream.
                    Util.closeQuietly(source);
                }
            }
        };
    }
}
