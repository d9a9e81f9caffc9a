// Stand-in for the CameraRecorder library (com.daasuu.camerarecorder), which no registry here serves: no camera here, so start writes a small placeholder MP4 and reports as a recording would, the file's completion coming after stop returns.
package com.daasuu.camerarecorder;

import android.os.Handler;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.IOException;

public class CameraRecorder {
    // An MP4 "ftyp" box: the start of an MP4 file.
    private static final byte[] PLACEHOLDER = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0, 'm', 'p', '4', '2', 'i', 's', 'o', 'm'};
    private final CameraRecordListener listener;

    CameraRecorder(CameraRecordListener listener) {
        this.listener = listener;
        listener.onGetFlashSupport(false);
    }

    public void start(String filePath) {
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            out.write(PLACEHOLDER);
            listener.onRecordStart();
        } catch (IOException e) {
            listener.onError(e);
        }
    }

    public void stop() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRecordComplete();
            listener.onCameraThreadFinish();
        });
    }

    public void release() {
    }
}
