package com.ixvadex.mophsafety.util.recorder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A tap starts recording the microphone to an AAC .m4a file, the next tap stops and keeps it; {@link #delete()}
 * while recording discards it. The button is activated and selected while recording.
 */
public class RecordButton extends FloatingActionButton {
    private String directoryName = "";
    private OnRecordListener listener;
    private MediaRecorder recorder;
    private File file;

    public RecordButton(Context context) {
        super(context);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(v -> {
            if (recorder == null) startRecording();
            else finishRecording(true);
        });
    }

    /** Discards the recording in progress, if any. */
    public void delete() {
        if (recorder != null) finishRecording(false);
    }

    public void setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    private void startRecording() {
        if (listener == null) return;
        Context context = getContext();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            listener.onRequestPermissions(new String[]{Manifest.permission.RECORD_AUDIO});
            return;
        }
        File base = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        File dir = new File(base != null ? base : context.getFilesDir(), directoryName);
        dir.mkdirs();
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        // MPEG-4 container with AAC audio, so the name carries .m4a (upload names take the Uri's extension).
        File out = new File(dir, "AUDIO_" + stamp + ".m4a");
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(out.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            r.release();
            out.delete();
            listener.onError(e);
            return;
        }
        recorder = r;
        file = out;
        setRecording(true);
        listener.onStart(this, r);
    }

    /** Stops recording; keeps the file and reports it, or deletes it when cancelled or when stop fails. */
    private void finishRecording(boolean keep) {
        MediaRecorder r = recorder;
        File out = file;
        recorder = null;
        file = null;
        setRecording(false);
        Exception error = null;
        try {
            r.stop();
        } catch (RuntimeException e) {
            // Thrown when nothing was recorded, e.g. a stop right after the start.
            error = e;
        }
        r.release();
        if (!keep || error != null) out.delete();
        if (!keep) listener.onDelete(this);
        else if (error != null) listener.onError(error);
        else listener.onStop(this, Uri.fromFile(out));
    }

    private void setRecording(boolean recording) {
        setActivated(recording);
        setSelected(recording);
    }
}
