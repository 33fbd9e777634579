/*
 * Callbacks for a recording flow: permission requests, start with the live MediaRecorder, stop
 * with the result Uri, errors, and deletion.
 */
package com.ixvadex.mophsafety.util.recorder;

import android.media.MediaRecorder;
import android.net.Uri;
import android.view.View;

public interface OnRecordListener {

    void onRequestPermissions(String[] permissions);

    void onStart(View invoker, MediaRecorder mediaRecorder);

    void onStop(View invoker, Uri uri);

    void onError(Exception error);

    void onDelete(View invoker);
}
