/*
 * Orders preview sizes by area, largest first; for example, 1280x720 comes before 640x480.
 */
package com.pelnerex.livingbody.camera;

import android.hardware.Camera;

import java.util.Comparator;

/**
 * 按面积从大到小排列预览尺寸
 */
public class PreviewSizeComparator implements Comparator<Camera.Size> {
    @Override
    public int compare(Camera.Size o1, Camera.Size o2) {
        return o2.height * o2.width - o1.height * o1.width;
    }

    /**
     * The CameraHelper argument is not used.
     */
    public PreviewSizeComparator(CameraHelper cameraHelper) {
    }
}
