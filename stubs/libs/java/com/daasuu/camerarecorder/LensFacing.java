// Stand-in for the CameraRecorder library (com.daasuu.camerarecorder), which no registry here serves: which camera to record with.
package com.daasuu.camerarecorder;

public enum LensFacing {
    FRONT, BACK
}
