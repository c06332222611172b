/*
 * Runs the camera on the legacy Camera API behind the J8CameraFragment hooks. The preview starts
 * only once the camera is open and the SurfaceView's surface exists, whichever of startCamera and
 * surfaceCreated comes second. stopCamera stops and releases the camera, so a later startCamera
 * opens it again. takePicture hands the decoded, centre-squared JPEG, or null, to savePicture.
 */
package com.talbedor.sdk.activity.camera.camera1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.talbedor.sdk.activity.camera.J8CameraFragment;

import java.io.IOException;

/**
 * Camera implementation on the legacy android.hardware.Camera API: a back-camera preview on a
 * SurfaceView and a square JPEG capture of PICTURE_SIZE pixels.
 */
@SuppressWarnings("deprecation")
public class J8Camera1Fragment extends J8CameraFragment implements SurfaceHolder.Callback {

    private SurfaceView surfaceView;
    private Camera camera;
    private boolean surfaceReady;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surfaceView = new SurfaceView(inflater.getContext());
        surfaceView.getHolder().addCallback(this);
        return surfaceView;
    }

    @Override
    public void startCamera() {
        if (camera != null) {
            return;
        }
        // Camera.open() opens the first back-facing camera and returns null when there is none,
        // which leaves camera null.
        camera = Camera.open();
        if (camera != null && surfaceReady) {
            startPreview(surfaceView.getHolder());
        }
    }

    @Override
    public void stopCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void takePicture() {
        if (camera == null) {
            return;
        }
        // Only the JPEG callback is given; a null or undecodable picture reaches savePicture as
        // null.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                final Bitmap full = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                savePicture(full == null ? null : squareOf(full, PICTURE_SIZE));
            }
        });
    }

    /**
     * Centre square of the picture scaled to size x size.
     */
    public static Bitmap squareOf(final Bitmap source, final int size) {
        // For a 4000 by 3000 picture, side is 3000 and the crop starts at (500, 0), which keeps
        // the middle of the picture before it is scaled to size by size.
        final int side = Math.min(source.getWidth(), source.getHeight());
        final Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2,
                (source.getHeight() - side) / 2, side, side);
        return Bitmap.createScaledBitmap(square, size, size, true);
    }

    private void startPreview(final SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; a later surfaceCreated starts the preview again if the camera
        // is still open.
        surfaceReady = false;
    }
}
