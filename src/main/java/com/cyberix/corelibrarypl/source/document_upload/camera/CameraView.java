package com.cyberix.corelibrarypl.source.document_upload.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera preview and still capture on the device's first back-facing camera (android.hardware.Camera),
 * shown in a SurfaceView. Flash modes: 0 off, 1 on, 2 torch, 3 auto, 4 red-eye.
 */
@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {

    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_TORCH = 2;
    public static final int FLASH_AUTO = 3;
    public static final int FLASH_RED_EYE = 4;

    private static final String[] FLASH_MODES = {
            Camera.Parameters.FLASH_MODE_OFF,
            Camera.Parameters.FLASH_MODE_ON,
            Camera.Parameters.FLASH_MODE_TORCH,
            Camera.Parameters.FLASH_MODE_AUTO,
            Camera.Parameters.FLASH_MODE_RED_EYE};

    /**
     * Receives the camera's events; override the ones needed.
     */
    public abstract static class CaptureCallback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    private final SurfaceView surfaceView;
    private final List<CaptureCallback> callbacks = new ArrayList<>();
    private Camera camera;
    private int cameraId = -1;
    private int cameraOrientation;
    private boolean surfaceReady;
    private boolean capturing;
    private int flash = FLASH_AUTO;
    private int zoom;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void addCallback(CaptureCallback callback) {
        callbacks.add(callback);
    }

    public boolean isCameraOpened() {
        return camera != null;
    }

    /**
     * Opens the back camera and starts the preview. Does nothing when the camera is already open
     * or the device has no back camera.
     */
    public void start() {
        if (camera != null || !chooseCamera()) {
            return;
        }
        camera = Camera.open(cameraId);
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        applyFlash(parameters);
        if (parameters.isZoomSupported()) {
            parameters.setZoom(Math.min(zoom, parameters.getMaxZoom()));
        }
        camera.setParameters(parameters);
        camera.setDisplayOrientation(displayOrientation());
        if (surfaceReady) {
            setPreviewDisplay();
        }
        camera.startPreview();
        for (CaptureCallback callback : callbacks) {
            callback.onCameraOpened(this);
        }
    }

    /**
     * Stops the preview and releases the camera.
     */
    public void stop() {
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        camera.release();
        camera = null;
        capturing = false;
        for (CaptureCallback callback : callbacks) {
            callback.onCameraClosed(this);
        }
    }

    /**
     * Takes a still picture; the JPEG data goes to onPictureTaken and the preview resumes.
     */
    public void takePicture() {
        if (camera == null || capturing) {
            return;
        }
        capturing = true;
        camera.takePicture(null, null, (data, takenBy) -> {
            capturing = false;
            for (CaptureCallback callback : callbacks) {
                callback.onPictureTaken(CameraView.this, data);
            }
            if (camera != null) {
                camera.startPreview();
            }
        });
    }

    public void setFlash(int flash) {
        this.flash = flash;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            applyFlash(parameters);
            camera.setParameters(parameters);
        }
    }

    public int getFlash() {
        return flash;
    }

    public boolean isZoomSupported() {
        Camera.Parameters parameters = readParameters();
        return parameters != null && parameters.isZoomSupported();
    }

    public int getMaxZoom() {
        Camera.Parameters parameters = readParameters();
        return parameters != null && parameters.isZoomSupported() ? parameters.getMaxZoom() : 0;
    }

    /**
     * Moves the zoom by step, kept between 0 and the camera's maximum.
     */
    public void changeZoom(int step) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        zoom = Math.max(0, Math.min(parameters.getMaxZoom(), parameters.getZoom() + step));
        parameters.setZoom(zoom);
        camera.setParameters(parameters);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            setPreviewDisplay();
            camera.startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (camera != null) {
            camera.stopPreview();
            setPreviewDisplay();
            camera.startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }

    private boolean chooseCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0, count = Camera.getNumberOfCameras(); id < count; id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = id;
                cameraOrientation = info.orientation;
                return true;
            }
        }
        return false;
    }

    /**
     * The open camera's parameters, or those of the back camera opened just to read them.
     */
    private Camera.Parameters readParameters() {
        if (camera != null) {
            return camera.getParameters();
        }
        if (!chooseCamera()) {
            return null;
        }
        Camera probe = Camera.open(cameraId);
        if (probe == null) {
            return null;
        }
        try {
            return probe.getParameters();
        } finally {
            probe.release();
        }
    }

    private void applyFlash(Camera.Parameters parameters) {
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = FLASH_MODES[flash];
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
        }
    }

    private int displayOrientation() {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int degrees;
        switch (windowManager.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        return (cameraOrientation - degrees + 360) % 360;
    }

    private void setPreviewDisplay() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
