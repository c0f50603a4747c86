/*
 * Runs the Android camera behind a LivingBodySurfaceView. The constructor registers a
 * CameraSurfaceCallback, which starts the camera when the surface is created and stops it when the
 * surface is destroyed. startCamera sets orientation, focus and preview size, then sends every
 * preview frame to the CameraErrorListener. The chosen preview size also sets the view's aspect
 * ratio. cameraInfo is cached between starts and cleared by stopCamera.
 */
package com.pelnerex.livingbody.camera;

import android.app.Activity;
import android.hardware.Camera;

import com.pelnerex.ai.finance.livingbody.view.LivingBodySurfaceView;
import com.pelnerex.lby.util.Logger2;

import java.util.Collections;
import java.util.List;

public class CameraHelper implements CameraOperations, Camera.PreviewCallback {
    public Camera.Parameters parameters;
    public Camera.CameraInfo cameraInfo;
    public Camera.Size previewSize;
    /**
     * 回调带有数据的每一帧及相机异常
     */
    public CameraHelper.CameraErrorListener callback;
    public Camera camera;
    /**
     * Camera index passed to Camera.open; it also selects which CameraInfo is read for
     * orientation.
     */
    public int cameraId = 0;
    public Activity activity;
    public LivingBodySurfaceView surfaceView;

    public interface CameraErrorListener extends Camera.PreviewCallback {
        void cameraException();
    }

    /**
     * 选取宽高不小于640x480的最小预览尺寸，没有则取列表中的第一个
     */
    public final Camera.Size choosePreviewSize() {
        int i = 0;
        List<Camera.Size> supportedPreviewSizes = this.parameters.getSupportedPreviewSizes();
        // Fallback taken before sorting, so it is the first size in the camera's own order, not
        // the largest.
        Camera.Size size = supportedPreviewSizes.get(0);
        // Sorting largest area first means the last matching size the loop sees is the smallest
        // one of at least 640x480. Example: for 1920x1080, 1280x720, 640x480 and 320x240 it picks
        // 640x480.
        Collections.sort(supportedPreviewSizes, new PreviewSizeComparator(this));
        while (true) {
            int index = i;
            if (index >= supportedPreviewSizes.size()) {
                break;
            }
            Camera.Size candidate = supportedPreviewSizes.get(index);
            if (candidate.width >= 640 && candidate.height >= 480) {
                size = candidate;
            }
            i = index + 1;
        }
        Logger2.logWithTag("CameraHelper", "选取的分辨率为-->width:" + size.width + "   height:" + size.height);
        return size;
    }

    public CameraHelper(Activity activity, LivingBodySurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.activity = activity;
        this.surfaceView.getHolder().addCallback(new CameraSurfaceCallback(this));
    }

    public final void setCameraDisplayOrientation(Activity activity, int cameraId, android.hardware.Camera camera) {
        if (camera == null) {
            return;
        }

        // Cached camera info is reused until stopCamera clears it.
        if (cameraInfo == null) {
            cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
        }

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
        }
        // Facing 1 is the front camera, whose preview is mirrored. Front camera with orientation
        // 270 at rotation 0: (360−270)%360 = 90. Back camera with orientation 90 at rotation 90:
        // (90−90+360)%360 = 0.
        int result = cameraInfo.facing == 1 ? (360 - ((cameraInfo.orientation + degrees) % 360)) % 360 : ((cameraInfo.orientation - degrees) + 360) % 360;
        camera.setDisplayOrientation(result);
    }

    /**
     * Any failure is caught. If Camera.open fails, camera stays null, which CameraSurfaceCallback
     * reports. A failure after opening leaves camera set.
     */
    public void startCamera() {
        try {
            this.camera = android.hardware.Camera.open(this.cameraId);
            this.camera.setPreviewDisplay(this.surfaceView.getHolder());
            this.parameters = this.camera.getParameters();

            setCameraDisplayOrientation(this.activity, this.cameraId, this.camera);

            List<String> supportedFocusModes = this.parameters.getSupportedFocusModes();
            if (supportedFocusModes != null && supportedFocusModes.size() > 0 && supportedFocusModes.contains("continuous-picture")) {
                this.parameters.setFocusMode("continuous-picture");
            }

            previewSize = choosePreviewSize();
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            camera.setParameters(parameters);
            camera.startPreview();
            // The callback is registered after preview starts, and frames go to onPreviewFrame
            // below.
            camera.setPreviewCallback(this);
            // Ratio of the short side to the long side, independent of orientation; 640x480 gives
            // 0.75.
            int min = Math.min(this.parameters.getPreviewSize().height, this.parameters.getPreviewSize().width);
            int max = Math.max(this.parameters.getPreviewSize().height, this.parameters.getPreviewSize().width);
            surfaceView.setAspectWHRatio(((min * 1.0d) / max));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            // The frame callback is removed before release so no frame reaches a released camera.
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            cameraInfo = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (callback != null) {
            callback.onPreviewFrame(data, camera);
        }
    }
}
