/*
 * Drives a legacy android.hardware.Camera preview into an AutoFitSurfaceView and turns preview
 * frames into rotated, optionally cropped bitmaps. The constructor registers the helper as the
 * surface holder callback. As a result, surfaceCreated opens the camera with a chosen preview
 * size, display orientation, continuous focus and preview callback, and surfaceDestroyed releases
 * it. Each preview frame goes to the CameraListener, which can hand the bytes back to
 * captureFrame. setCameraOrientation fills cameraInfo and displayDegrees, and buildPreviewMatrix
 * reads both to choose rotation and mirroring. releaseCamera clears cameraInfo and mirrorMatrix,
 * so both are recomputed after the next open.
 */
package com.pelnerex.rco.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnerex.ai.ocr.standard.view.AutoFitSurfaceView;
import com.pelnerex.rco.text.ParamBuilderUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CameraHelper implements CameraSource, SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Index passed to Camera.open; surfaceCreated reopens this same index, and openCamera
     * overwrites it with whatever index it is given.
     */
    public int cameraId = 0;
    /**
     * 闪光灯模式
     */
    public int flashMode;
    public AutoFitSurfaceView surfaceView;
    /**
     * When true, surfaceCreated returns early; openCamera sets it back to false at the start of
     * every open.
     */
    public boolean previewing = false;
    public CameraListener listener;
    public Activity activity;
    /**
     * Read once in openCamera, then changed and reapplied by setFlashMode. It is null until a
     * camera has been opened, so setFlashMode needs openCamera to have run first.
     */
    public Camera.Parameters parameters;
    public Camera camera;
    /**
     * 预览尺寸
     */
    public Camera.Size previewSize;
    /**
     * 屏幕方向
     */
    public int displayDegrees;
    /**
     * Row-major 3x3 values cached by buildPreviewMatrix. While non-null, the per-camera choice is
     * skipped and these values are applied; releaseCamera resets it to null.
     */
    public float[] mirrorMatrix = null;
    /**
     * Loaded lazily by setCameraOrientation for cameraId and cleared by releaseCamera; while it is
     * null, buildPreviewMatrix picks no rotation or mirroring.
     */
    public Camera.CameraInfo cameraInfo;
    /**
     * Row-major values for Matrix.setValues that negate y, mirroring the image top to bottom.
     */
    public final float[] flipVertical = new float[] {
            1, 0, 0,
            0, -1, 0,
            0, 0, 1
    };
    /**
     * Same layout, negating x to mirror the image left to right.
     */
    public final float[] flipHorizontal = new float[] {
            -1, 0, 0,
            0, 1, 0,
            0, 0, 1
    };

    /**
     * 截取帧图
     */
    public Bitmap captureFrame(byte[] data, @Nullable Rect rect) {
        // Reads the live preview format and size rather than the cached previewSize, and returns
        // null if getParameters throws, for example after the camera has been released.
        Camera.Parameters parameter;
        try {
            parameter = camera.getParameters();
        } catch (Exception e) {
            return null;
        }
        // 摄像头支持的宽、高
        int format = parameter.getPreviewFormat(); //获取预览格式（默认的YUV格式）
        int width = parameter.getPreviewSize().width;
        int height = parameter.getPreviewSize().height;
        // Only NV21 frames are decoded; any other preview format gives null.
        if (format != ImageFormat.NV21) {
            return null;
        }
        try {
            // data must hold at least width*height*3/2 bytes: a full Y plane followed by the
            // interleaved chroma pairs that nv21ToPixels reads.
            int[] pixels = nv21ToPixels(data, width, height);
            Bitmap mBitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            if (mBitmap != null) {
                //生成相对应的bitmap对象
                Matrix matrix = buildPreviewMatrix();
                mBitmap = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(),
                        mBitmap.getHeight(), matrix, true);
                if (rect == null) {
                    return mBitmap;
                }
                // 带裁剪的逻辑
                int pictureWidth = Math.min(width, height);
                int pictureHeight = Math.max(width, height);
                float widthScale = 1f * pictureWidth / surfaceView.getWidth();
                float heightScale = 1f * pictureHeight / surfaceView.getHeight();
                // 按预览区域与图片的比例裁剪
                Bitmap resultBitmap = Bitmap.createBitmap(mBitmap,
                        (int) (rect.left * widthScale),
                        (int) (rect.top * heightScale),
                        (int) (rect.width() * widthScale),
                        (int) (rect.height() * heightScale), null, true);
                // The full-size rotated bitmap is recycled once the crop exists, so the caller
                // owns only the returned crop.
                if (!mBitmap.isRecycled()) {
                    mBitmap.recycle();// 回收资源，防止内存溢出
                }
                return resultBitmap;
            } else {
                Toast.makeText(activity, "抓图失败", Toast.LENGTH_SHORT).show();
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached when the bitmap is null or when decoding, rotating or cropping throws, including
        // OutOfMemoryError; those errors are only printed.
        return null;
    }

    /**
     * Converts one sample with fixed coefficients, where u and v are already centred on zero. Each
     * channel is clamped to 0..255 and packed with full alpha, red in the lowest byte and blue at
     * bits 16..23. Example: y=100, u=0, v=0 gives 0xFF646464.
     */
    public static int yuvToRgb(int y, int u, int v) {
        //把YUV值变成RGB
        int r = y + (int) (1.402F * v);
        int g = y - (int) (0.344F * u + 0.714F * v);
        int b = y + (int) (1.772F * u);
        r = r > 255 ? 255 : r < 0 ? 0 : r;
        g = g > 255 ? 255 : g < 0 ? 0 : g;
        b = b > 255 ? 255 : b < 0 ? 0 : b;
        return 0xff000000 | (b << 16) | (g << 8) | r;
    }

    /**
     * Decodes two rows and two columns at a time: each 2x2 block of Y samples shares the next
     * chroma byte pair, which sits after the Y plane and advances by 2 per block. Width and height
     * must be even, or reads run past the array. For width 4, blocks start at i=0 and i=2; at i=2,
     * i+2 is a multiple of width, so i jumps by width+2 to 8, the start of row 2.
     */
    public static int[] nv21ToPixels(byte[] data, int width, int height) {
        int size = width * height;
        int frameSize = size;
        //分辨率
        int[] pixels = new int[size];
        //将YUV的四个像素点写入pixels中
        int Y, Cb = 0, Cr = 0;
        int i = 0, j = 0;
        int uvOffset = 0;
        while (i < frameSize) {
            Y = data[i] & 0xff;
            int Y1 = data[i + 1] & 0xff;
            int Y2 = data[i+width] & 0xff;
            int Y3 = data[i+width+1] & 0xff;
            j = frameSize + uvOffset;
            // The first byte of each pair is stored as Cr and the second as Cb, each moved from
            // 0..255 to -128..127, then passed to yuvToRgb in that order as its u and v.
            Cr = (int) (data[j++] & 0xff) - 128;
            Cb = (int) (data[j++] & 0xff) - 128;
            pixels[i] = yuvToRgb(Y,Cr,Cb);
            pixels[i+1] = yuvToRgb(Y1,Cr,Cb);
            pixels[i+width] = yuvToRgb(Y2,Cr,Cb);
            pixels[i+width+1] = yuvToRgb(Y3,Cr,Cb);
            // 到达行尾时跳过已写入的下一行
            if (i != 0 && (i + 2) % width == 0) {
                i += width;
            }
            i += 2;
            uvOffset += 2;
        }
        return pixels;
    }

    /**
     * Sorts the supported sizes by pixel count, largest first, and takes the first size no wider
     * than 1280 and no taller than 720. If none fits, it uses the entry that was first in the list
     * before sorting. Example: from 1920x1080, 1280x720 and 640x480 it picks 1280x720. parameters
     * must already be loaded, as openCamera does just before calling it.
     */
    public final Camera.Size choosePreviewSize() {
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        Camera.Size mSize = previewSizes.get(0);
        Collections.sort(previewSizes, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size o1, Camera.Size o2) {
                if (o2.width * o2.height < o1.width * o1.height) return -1;
                if (o2.width * o2.height == o1.width * o1.height) return 0;
                return 1;
            }
        });
        for (Camera.Size size : previewSizes) {
            if (size.width <= 1280 && size.height <= 720) {
                mSize = size;
                break;
            }
        }
        Log.d("CameraHelper", ParamBuilderUtil.newStringBuilder("相机分辨率: width").append(mSize.width).append("  height:").append(mSize.height).toString());
        return mSize;
    }

    /**
     * Maps the display rotation to degrees, stores it in displayDegrees for buildPreviewMatrix,
     * and sets the preview orientation from the sensor angle. A front camera adds the two angles,
     * then inverts the sum to undo the mirror; a back camera subtracts. Example: a back sensor at
     * 90 with the display at 0 gives 90; a front sensor at 270 with the display at 0 gives 270,
     * inverted to 90.
     */
    public final void setCameraOrientation(Activity activity, int cameraId, Camera camera) {
        if (camera == null) {
            return;
        }
        // Loaded only while null; releaseCamera clears it, so each newly opened camera loads its
        // own info.
        if (cameraInfo == null) {
            cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
        }

        // An unrecognised rotation value leaves degrees at 0.
        int degrees = 0;
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();

        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0; break;
            case Surface.ROTATION_90:
                degrees = 90; break;
            case Surface.ROTATION_180:
                degrees = 180; break;
            case Surface.ROTATION_270:
                degrees = 270; break;
        }
        this.displayDegrees = degrees;

        int result;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (cameraInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            // Adding 360 keeps the value non-negative before the modulo; for example, sensor 0
            // with display 270 gives 90.
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }
        //设置摄像头横竖屏预览效果
        camera.setDisplayOrientation(result);
    }

    /**
     * Builds the transform that captureFrame applies, from displayDegrees and cameraInfo. With
     * more than one camera, it picks a rotation per facing and display angle, and for a front
     * camera at 90 or 270 it also caches a flip in mirrorMatrix. With exactly one camera and one
     * specific Build.PRODUCT value, it caches a horizontal flip. Once mirrorMatrix is set, later
     * calls reuse it until releaseCamera. Example: a back camera with the display at 0 rotates by
     * 90.
     */
    @NonNull
    public final Matrix buildPreviewMatrix() {
        Matrix matrix = new Matrix();
        int mirrorRotate = 0;
        if (cameraInfo != null && mirrorMatrix == null) {
            int numberOfCameras = Camera.getNumberOfCameras();
            if (numberOfCameras > 1) {
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    switch (displayDegrees) {
                        case 0:
                            mirrorRotate = -90;
                            break;
                        case 90:
                            mirrorRotate = 0;
                            mirrorMatrix = flipHorizontal;
                            break;
                        case 180:
                            mirrorRotate = 0;
                            break;
                        case 270:
                            mirrorRotate = 180;
                            mirrorMatrix = flipVertical;
                            break;
                    }
                } else {
                    switch (displayDegrees) {
                        case 0:
                            mirrorRotate = 90;
                            break;
                        case 270:
                            mirrorRotate = 180;
                            break;
                        default:
                            mirrorRotate = 0;
                            break;
                    }
                }
            } else if (numberOfCameras == 1 && "rk3288".equals(Build.PRODUCT)) {
                mirrorMatrix = flipHorizontal;
            }
        }
        // When mirrorMatrix is set, setValues below replaces this whole matrix, rotation included,
        // with the stored values.
        matrix.postRotate(mirrorRotate);
        if (mirrorMatrix != null && mirrorMatrix.length == 9) {
            matrix.setValues(mirrorMatrix);
        }
        return matrix;
    }

    /**
     * Opens the camera at index, applies the chosen preview size, attaches the surface holder,
     * sets orientation and continuous-picture focus when supported, then starts the preview with
     * this object as callback. The view's aspect ratio becomes short side over long side, e.g.
     * 720/1280 = 0.5625 for a 1280x720 preview. Any failure is only printed; if Camera.open itself
     * failed, camera stays null, and surfaceCreated reports that to the listener.
     */
    public void openCamera(int index) {
        previewing = false;
        try {
            this.cameraId = index;
            camera = Camera.open(index);
            parameters = camera.getParameters();
            this.previewSize = choosePreviewSize();
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            // setPreviewDisplay needs the holder's surface to exist, which holds when this runs
            // from surfaceCreated.
            camera.setPreviewDisplay(surfaceView.getHolder());
            setCameraOrientation(activity, this.cameraId, camera);
            //设置相机聚焦
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.size() > 0) {
                if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
            }
            // Parameters are pushed before startPreview, so the chosen size and focus mode apply
            // to this preview.
            camera.setParameters(parameters);
            camera.startPreview();//开始预览
            camera.setPreviewCallback(this);
            //  设置预览View的尺寸
            int shorter = Math.min(previewSize.height, previewSize.width);
            int longer = Math.max(previewSize.height, previewSize.width);
            surfaceView.setAspectRatio(2, (shorter * 1D / longer));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Releases any camera still held, then reopens cameraId, and calls cameraException when no
     * camera was obtained. listener must be set before the surface appears, since it is used here
     * without a null check.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (previewing) {
            return;
        }

        if (camera != null) {
            releaseCamera();
            previewing = true;
        }
        openCamera(cameraId);
        if (camera == null) {
            listener.cameraException();
        }
    }

    /**
     * Freeing the camera here means it is reopened on the next surfaceCreated.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * Stops the preview and detaches the callback before release, so no frame reaches
     * onPreviewFrame once the camera is gone. It also drops the cached orientation state so the
     * next open recomputes it, and does nothing when no camera is held.
     */
    public final void releaseCamera(){
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            mirrorMatrix = null;
            cameraInfo = null;
        }
    }

    /**
     * Runs for each preview frame and forwards the raw bytes unchanged; frames are dropped while
     * listener is null.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (listener != null) {
            listener.onPreviewFrame(data, camera);
        }
    }

    /**
     * Maps 0 to off, 1 to torch and any other value to auto. It returns early when the value
     * equals the stored flashMode, which starts at 0, so a first call with 0 changes nothing. The
     * new mode reaches the device only while a camera is open.
     */
    public void setFlashMode(int flash) {
        if (this.flashMode == flash) {
            return;
        }
        this.flashMode = flash;
        String mode;
        switch (flash) {
            case 0:
                mode = Camera.Parameters.FLASH_MODE_OFF;
                break;
            case 1:
                mode = Camera.Parameters.FLASH_MODE_TORCH;
                break;
            default:
                mode = Camera.Parameters.FLASH_MODE_AUTO;
                break;
        }
        parameters.setFlashMode(mode);
        if (camera != null) {
            camera.setParameters(parameters);
        }
    }

    /**
     * Registering as the holder callback makes the camera open when the surface is created;
     * activity is later used for display rotation and the failure toast.
     */
    public CameraHelper(Activity activity, AutoFitSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.activity = activity;
        this.surfaceView.getHolder().addCallback(this);
    }

    /**
     * Receives every raw preview frame, plus cameraException when surfaceCreated could not obtain
     * a camera.
     */
    public interface CameraListener extends Camera.PreviewCallback {
        void cameraException();
    }
}
