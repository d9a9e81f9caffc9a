// Stand-in for the unpublished CameraRecorder library (com.daasuu.camerarecorder): the recorder's callbacks.
package com.daasuu.camerarecorder;

public interface CameraRecordListener {
    void onGetFlashSupport(boolean flashSupport);

    void onRecordComplete();

    void onRecordStart();

    void onError(Exception exception);

    void onCameraThreadFinish();
}
