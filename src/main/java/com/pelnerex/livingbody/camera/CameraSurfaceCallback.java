/*
 * Ties the camera to the surface's lifecycle. Creation restarts the camera, and reports a failure
 * if the camera could not be opened. Destruction releases the camera.
 */
package com.pelnerex.livingbody.camera;

import android.view.SurfaceHolder;

import com.pelnerex.lby.util.Logger2;

public class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final CameraHelper cameraHelper;

    public CameraSurfaceCallback(CameraHelper cameraHelper) {
        this.cameraHelper = cameraHelper;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A camera left open from an earlier surface is released before reopening.
        if (cameraHelper.camera != null) {
            cameraHelper.stopCamera();
        }
        cameraHelper.startCamera();
        if (cameraHelper.camera == null) {
            // startCamera leaves camera null when opening fails; callback must be non-null here.
            cameraHelper.callback.cameraException();
        }
        Logger2.logError("surfaceCreated");
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        cameraHelper.stopCamera();
        Logger2.logError("surfaceDestroyed");
    }
}
