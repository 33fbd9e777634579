/*
 * Runs one media request end to end across the permission, launch and result callbacks. launch()
 * first requests CAMERA for captures or READ_EXTERNAL_STORAGE for picks.
 * handleRequestPermissionsResult launches again once everything is granted, and
 * handleActivityResult turns the result into a Uri for the callback. For captures, the target file
 * and its content Uri are chosen before the camera starts and kept in outputUri, which saveState
 * and restoreState carry over a recreation. The Builder sets the request code, type, folder and
 * callback, and the type defaults to taking a picture.
 */
package com.ixvadex.mophsafety.util.media;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Takes a picture or video with the camera, or picks an existing one, and hands its Uri to the Callback.
 * The activity forwards its permission and activity results here; results for other request codes are ignored.
 */
public class MediaPicker {
    private static final int TAKE_PICTURE = 0, PICK_PICTURE = 1, TAKE_VIDEO = 3;
    private static final String AUTHORITY = "com.ixvadex.mophsafety.fileprovider";
    private static final String KEY_TYPE = "media_picker_type";
    private static final String KEY_REQUEST_CODE = "media_picker_request_code";
    private static final String KEY_OUTPUT_URI = "media_picker_output_uri";

    private final Activity activity;
    private final String directoryName;
    private final Callback callback;
    private int requestCode;
    private int type;
    // Where the camera app was asked to write the capture in progress.
    private Uri outputUri;

    private MediaPicker(Builder builder) {
        activity = builder.activity;
        requestCode = builder.requestCode;
        directoryName = builder.directoryName;
        type = builder.type;
        callback = builder.callback;
    }

    private boolean isCapture() {
        return type == TAKE_PICTURE || type == TAKE_VIDEO;
    }

    /** Asks for the missing permission first; launching resumes once it is granted. */
    public void launch() {
        String permission = isCapture() ? Manifest.permission.CAMERA : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // The permission request reuses the picker's request code, so
            // handleRequestPermissionsResult can tell its own answer apart.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            return;
        }
        Intent intent;
        if (isCapture()) {
            boolean picture = type == TAKE_PICTURE;
            File base = activity.getExternalFilesDir(picture ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES);
            // With no external files directory, nothing is launched and the callback is never
            // called.
            if (base == null) return;
            File dir = new File(base, directoryName);
            dir.mkdirs();
            // Locale.US keeps the stamp in ASCII digits, giving names shaped like
            // IMG_yyyyMMdd_HHmmss.jpg or VID_yyyyMMdd_HHmmss.mp4.
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            File file = new File(dir, (picture ? "IMG_" : "VID_") + stamp + (picture ? ".jpg" : ".mp4"));
            // The camera app writes through this content Uri, and the grant flags on the intent
            // give it read and write access to it.
            outputUri = FileProvider.getUriForFile(activity, AUTHORITY, file);
            intent = new Intent(picture ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(type == PICK_PICTURE ? "image/*" : "video/*");
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result means the request was interrupted, and any denial stops here without
        // launching again.
        if (requestCode != this.requestCode || grantResults.length == 0) return;
        for (int result : grantResults) if (result != PackageManager.PERMISSION_GRANTED) return;
        launch();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) return;
        // For captures the saved outputUri wins, since the camera writes there; picks, or a
        // capture with no saved Uri, fall back to the Uri in the returned Intent.
        Uri uri = isCapture() && outputUri != null ? outputUri : data != null ? data.getData() : null;
        // This is cleared before the result check, so a cancelled capture's Uri is not returned by
        // a later result.
        outputUri = null;
        if (resultCode != Activity.RESULT_OK || uri == null) return;
        if (type == TAKE_PICTURE || type == PICK_PICTURE) callback.onImagePicked(uri);
        else callback.onVideoPicked(uri);
    }

    /** Keeps the pending capture (with its type and request code) across activity recreation. */
    public void saveState(Bundle outState) {
        if (outState == null) return;
        outState.putInt(KEY_TYPE, type);
        outState.putInt(KEY_REQUEST_CODE, requestCode);
        // A null outputUri is stored as well, so restoring after a finished request clears any
        // stale Uri.
        outState.putParcelable(KEY_OUTPUT_URI, outputUri);
    }

    public void restoreState(Bundle savedState) {
        // Bundles without the type key, such as on a first start, leave the builder's values in
        // place.
        if (savedState == null || !savedState.containsKey(KEY_TYPE)) return;
        type = savedState.getInt(KEY_TYPE);
        requestCode = savedState.getInt(KEY_REQUEST_CODE);
        outputUri = savedState.getParcelable(KEY_OUTPUT_URI);
    }

    public interface Callback {
        void onImagePicked(Uri imageUri);

        void onVideoPicked(Uri videoUri);
    }

    public static class Builder {
        private final Activity activity;
        private int requestCode;
        private String directoryName = "";
        private int type;
        private Callback callback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder pickerRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder directoryName(String directoryName) {
            this.directoryName = directoryName;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public MediaPicker build() {
            return new MediaPicker(this);
        }
    }
}
