// Stand-in for the unpublished CameraRecorder library (com.daasuu.camerarecorder): which camera to record with.
package com.daasuu.camerarecorder;

public enum LensFacing {
    FRONT, BACK
}
