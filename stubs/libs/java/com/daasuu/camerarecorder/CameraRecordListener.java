// Stand-in for the CameraRecorder library (com.daasuu.camerarecorder), which no registry here serves: the recorder's callbacks.
package com.daasuu.camerarecorder;

public interface CameraRecordListener {
    void onGetFlashSupport(boolean flashSupport);

    void onRecordComplete();

    void onRecordStart();

    void onError(Exception exception);

    void onCameraThreadFinish();
}
