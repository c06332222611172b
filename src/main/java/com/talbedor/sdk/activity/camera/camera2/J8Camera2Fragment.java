/*
 * Runs a back-camera preview on a TextureView and captures single JPEG frames, which are decoded,
 * cut to a square and passed to savePicture on the UI thread. startCamera waits for the texture
 * surface if needed, starts a HandlerThread that receives every camera callback, and opens the
 * camera; once it is open a session feeds both the preview surface and the ImageReader.
 * takePicture sends one still request into that session, and the reader's listener delivers the
 * frame. stopCamera releases session, device, reader and thread, while the opening flag and the
 * thread identity let a late open callback clean up after a stop.
 */
package com.talbedor.sdk.activity.camera.camera2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.talbedor.sdk.activity.camera.J8CameraFragment;
import com.talbedor.sdk.activity.camera.camera1.J8Camera1Fragment;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Camera implementation on the camera2 API: a back-camera preview on a TextureView and a square
 * JPEG capture of PICTURE_SIZE pixels through an ImageReader.
 */
public class J8Camera2Fragment extends J8CameraFragment {

    private TextureView textureView;
    private HandlerThread thread;
    private Handler handler;
    private CameraDevice device;
    private CameraCaptureSession session;
    private ImageReader imageReader;
    /**
     * True from the openCamera call until its callback arrives or the call throws; while it is
     * true stopCamera leaves the thread running so that callback can still be delivered and quit
     * it.
     */
    private boolean opening;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textureView = new TextureView(inflater.getContext());
        return textureView;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void startCamera() {
        // A non-null device means the camera is already open, so repeated calls do nothing.
        if (device != null) {
            return;
        }
        if (!textureView.isAvailable()) {
            // The listener calls startCamera again once the surface exists; stopCamera clears it
            // so a stopped fragment does not reopen the camera.
            textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                    startCamera();
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            return;
        }
        thread = new HandlerThread("J8Camera2");
        thread.start();
        handler = new Handler(thread.getLooper());
        final CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            final String cameraId = backCameraId(manager);
            if (cameraId == null) {
                return;
            }
            // With maxImages of 1 only one frame can be held at a time, which is why deliver
            // closes each Image right after copying its bytes.
            imageReader = ImageReader.newInstance(PICTURE_SIZE, PICTURE_SIZE, ImageFormat.JPEG, 1);
            imageReader.setOnImageAvailableListener(new ImageReader.OnImageAvailableListener() {
                @Override
                public void onImageAvailable(ImageReader reader) {
                    deliver(reader.acquireLatestImage());
                }
            }, handler);
            // Captured for this open attempt so the callbacks can tell whether stopCamera or a
            // later start replaced the thread field in the meantime.
            final HandlerThread openThread = thread;
            opening = true;
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    synchronized (J8Camera2Fragment.this) {
                        // The fragment was stopped or restarted while the open was pending: the
                        // camera is closed here and the old thread, which stopCamera left running,
                        // is quit.
                        if (thread != openThread) {
                            camera.close();
                            openThread.quitSafely();
                            return;
                        }
                        opening = false;
                        device = camera;
                        createSession();
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    camera.close();
                    device = null;
                    // endOpening quits the thread only if it is stale; for the current thread it
                    // just clears the flag and leaves quitting to stopCamera.
                    endOpening(openThread);
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    device = null;
                    endOpening(openThread);
                }
            }, handler);
        } catch (CameraAccessException | SecurityException e) {
            // No callback follows a failed openCamera call, so the flag is cleared here to let
            // stopCamera quit the thread.
            opening = false;
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void stopCamera() {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        if (session != null) {
            session.close();
            session = null;
        }
        if (device != null) {
            device.close();
            device = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
        if (thread != null) {
            // While an open is pending the thread must stay alive to deliver onOpened or onError,
            // which then quit it themselves.
            if (!opening) {
                thread.quitSafely();
            }
            thread = null;
            opening = false;
        }
    }

    private synchronized void endOpening(final HandlerThread openThread) {
        if (thread != openThread) {
            openThread.quitSafely();
        } else {
            opening = false;
        }
    }

    @Override
    public void takePicture() {
        // Does nothing until onConfigured has stored the session, and nothing after stopCamera has
        // cleared it.
        if (device == null || session == null) {
            return;
        }
        try {
            final CaptureRequest.Builder request = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            request.addTarget(imageReader.getSurface());
            // No capture callback is passed; the frame arrives only through the ImageReader
            // listener set in startCamera.
            session.capture(request.build(), null, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private static String backCameraId(final CameraManager manager) throws CameraAccessException {
        for (String id : manager.getCameraIdList()) {
            final Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            // A camera that reports no facing is accepted too, and the first match in list order
            // wins.
            if (facing == null || facing == CameraCharacteristics.LENS_FACING_BACK) {
                return id;
            }
        }
        return null;
    }

    private void createSession() {
        final SurfaceTexture texture = textureView.getSurfaceTexture();
        // If the texture is gone the session is built for the ImageReader alone, so capture still
        // works but no preview request is started.
        final Surface preview = texture == null ? null : new Surface(texture);
        try {
            device.createCaptureSession(preview == null
                            ? Arrays.asList(imageReader.getSurface())
                            : Arrays.asList(preview, imageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(CameraCaptureSession captureSession) {
                            // Stored even when there is no preview, so takePicture can still
                            // capture.
                            session = captureSession;
                            if (preview == null || device == null) {
                                return;
                            }
                            try {
                                final CaptureRequest.Builder request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                                request.addTarget(preview);
                                captureSession.setRepeatingRequest(request.build(), null, handler);
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession captureSession) {
                            session = null;
                        }
                    }, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void deliver(final Image image) {
        if (image == null) {
            return;
        }
        final ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        // The bytes are copied out before image.close(), because the plane's buffer may not be
        // read once the Image is closed.
        final byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        image.close();
        final Bitmap full = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // squareOf is shared with the camera1 implementation; a frame that fails to decode reaches
        // savePicture as null.
        final Bitmap square = full == null ? null : J8Camera1Fragment.squareOf(full, PICTURE_SIZE);
        // A fragment no longer attached to an activity drops the picture.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    savePicture(square);
                }
            });
        }
    }
}
