/*
 * Abstract camera fragment: subclasses supply startCamera, stopCamera and takePicture, while this
 * class chooses the implementation and drives its lifecycle. newInstance picks J8Camera2Fragment
 * or J8Camera1Fragment from the API level and from the characteristics of the first front- or
 * unknown-facing camera. onResume starts the camera and onPause stops it. An AtomicBoolean lets
 * each start and stop send its J8Event and reach the subclass only once per running period, and
 * restartCamera and retakePicture chain a stop and a start. A Bitmap passed to savePicture is
 * forwarded to the attaching context when that context implements J8CameraListener.
 */
package com.talbedor.sdk.activity.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talbedor.sdk.activity.camera.camera1.J8Camera1Fragment;
import com.talbedor.sdk.activity.camera.camera2.J8Camera2Fragment;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.event.J8Event;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class J8CameraFragment extends Fragment {

    /**
     * These two counters are static, so every instance of every subclass steps the same pair, each
     * reduced modulo 128.
     */
    private static int fragmentSequence =1;
    private static int fragmentLastSequence = 0;

    /**
     * This flag is true from the moment startCamera returns until onCameraStop clears it. It
     * starts false, so the first onCameraStart always runs.
     */
    private final AtomicBoolean cameraRunning = new AtomicBoolean(false);
    public int PICTURE_SIZE = 640;
    /**
     * Null until onAttach receives a context that implements J8CameraListener. savePicture checks
     * it before each use.
     */
    private J8CameraListener j8CameraListener;

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract void takePicture();

    /**
     * Receives each non-null Bitmap passed to savePicture while a listener is attached.
     */
    public interface J8CameraListener {
        void onSuccessCapturePicture(Bitmap bitmap);
    }

    /**
     * Always returns a fragment with an empty Bundle as its arguments. The context is used only to
     * reach the CameraManager.
     */
    public static J8CameraFragment newInstance(Context context) {
        J8CameraFragment fragCl;
        Bundle bundle = new Bundle();
        // The ternary yields 92 only below API 21 (LOLLIPOP). So this branch runs on API 21 and
        // up, and older devices take the else branch and get camera1.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 92 : 8) != 92) {
            int entryBase = fragmentLastSequence;
            int entryShared = entryBase & 0x59;
            int entryStep = entryShared - ~-(-(entryBase ^ 0x59 | entryShared)) - 1;
            fragmentSequence = entryStep % 128;
            int entryParity = entryStep % 2;
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                // getCameraIdList and getCameraCharacteristics can throw. Any exception in this
                // block goes to the catch, which picks camera1.
                String[] cameraIdList = cameraManager.getCameraIdList();
                int length = cameraIdList.length;
                int listBase = fragmentSequence;
                int listShared = listBase & 0x23;
                int listStep = listShared + (listBase ^ 0x23 | listShared);
                fragmentLastSequence = listStep % 128;
                if (listStep % 2 == 0) {}
                // fragCl stays null unless a matching camera passes the hardware-level check. A
                // null here is replaced by camera1 after the loop.
                fragCl = null;
                int cameraIndex = 0;
                while (cameraIndex < length) {
                    int loopBase = fragmentSequence;
                    int loopStep = (loopBase & 0x51) + (loopBase | 0x51);
                    fragmentLastSequence = loopStep % 128;
                    int loopParity = loopStep % 2;
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraIdList[cameraIndex]);
                    // LENS_FACING 0 is LENS_FACING_FRONT. Cameras with any other known facing are
                    // skipped, so a device with only back or external cameras ends the loop with
                    // fragCl null.
                    Integer num = (Integer) cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                    // the first camera with facing 0 or unknown facing decides the implementation
                    if (num == null || num.intValue() == 0) {
                        Integer num2 = (Integer) cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                        // A null hardware level skips the check and leaves fragCl null, which
                        // later selects camera1.
                        if (num2 != null) {
                            int levelBase = fragmentSequence;
                            int levelSum = (levelBase ^ 0x5c) + ((levelBase & 0x5c) << 1);
                            int levelStep = ~levelSum + ((levelSum & ~0) << 1);
                            fragmentLastSequence = levelStep % 128;
                            int levelParity = levelStep % 2;
                            // hardware level 2 keeps the camera1 implementation
                            if (2 != num2.intValue()) {
                                // Level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY. Any other
                                // reported level, such as LIMITED (0) or FULL (1), selects
                                // camera2.
                                fragCl = new J8Camera2Fragment();
                                int camera2Base = fragmentSequence;
                                int camera2Xor = camera2Base ^ 3;
                                int camera2Carry = -(-((camera2Base & 3) << 1));
                                int camera2Step = (camera2Xor ^ camera2Carry) + ((camera2Carry & camera2Xor) << 1);
                                fragmentLastSequence = camera2Step % 128;
                                int camera2Parity = camera2Step % 2;
                            }
                        }
                        // Only the first matching camera is examined. Later ids are not checked,
                        // even when that camera left the choice at camera1.
                        break;
                    }
                    // net effect: advance to the next camera id
                    cameraIndex += 24;
                    // Worked from cameraIndex 0: adding 24 gives 24, then shifted is 23, lowered
                    // is 22, high is -2 and low is 3. The final sum is 1, so each pass moves
                    // exactly one id forward.
                    int shifted = cameraIndex - 1;
                    int lowered = ((shifted | 0xffffffff) << 1) - ~shifted;
                    int high = (lowered ^ 0xffffffeb | lowered & ~0x14) << 1;
                    int low = -(~lowered & ~0x14 | lowered & 0x14);
                    cameraIndex = (high | low) + (high & low);
                    int nextBase = fragmentSequence;
                    int nextCarry = (nextBase ^ 0x1d | nextBase & 0x1d) << 1;
                    int nextRest = -(~nextBase & 0x1d | nextBase & ~0x1d);
                    int nextStep = (nextCarry & nextRest) + (nextRest | nextCarry);
                    fragmentLastSequence = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                // This covers an empty id list, no front or unknown-facing camera, a null level,
                // and a LEGACY level.
                if (fragCl == null) {
                    fragCl = new J8Camera1Fragment();
                    int fallbackBase = fragmentLastSequence;
                    int fallbackShared = fallbackBase & 0x3d;
                    int fallbackRest = (fallbackBase | 0x3d) & ~fallbackShared;
                    int fallbackCarry = fallbackShared << 1;
                    int fallbackStep = (fallbackRest & fallbackCarry) + (fallbackRest | fallbackCarry);
                    fragmentSequence = fallbackStep % 128;
                    if (fallbackStep % 2 != 0) {}
                }
                int doneStep = fragmentLastSequence + 1;
                fragmentSequence = doneStep % 128;
                int doneParity = doneStep % 2;
            }
            catch (Exception e) {
                // The exception is dropped; camera1 is used as the default whenever camera
                // inspection fails.
                fragCl = new J8Camera1Fragment();
            }
        } else {
            fragCl = new J8Camera1Fragment();
            int legacyBase = fragmentLastSequence;
            int legacyShared = legacyBase & 0x53;
            int legacyMerged = legacyBase ^ 0x53 | legacyShared;
            int legacyStep = ((legacyShared | legacyMerged) << 1) - (legacyMerged ^ legacyShared);
            fragmentSequence = legacyStep % 128;
            int legacyParity = legacyStep % 2;
        }
        // Arguments are set on whichever subclass was chosen, on every path.
        fragCl.setArguments(bundle);
        int exitBase = fragmentLastSequence;
        int exitSum = ((exitBase | 0x58) << 1) - (exitBase ^ 0x58);
        int exitStep = ~exitSum + ((exitSum & ~0) << 1);
        fragmentSequence = exitStep % 128;
        // Both outcomes of the parity test return the same fragment.
        if ((exitStep % 2 != 0 ? 65 : 75) != 75) {
            return fragCl;
        }
        return fragCl;
    }

    @Override
    public void onAttach(Context context) {
        int entryBase = fragmentLastSequence;
        int entryStep = ((entryBase | 0x27) << 1) - (entryBase ^ 0x27);
        fragmentSequence = entryStep % 128;
        boolean oddStep = entryStep % 2 != 0;
        boolean isListener;
        // Both parity branches call super.onAttach first and then test the context the same way.
        if (oddStep) {
            super.onAttach(context);
            isListener = context instanceof J8CameraListener;
        }
        else {
            super.onAttach(context);
            isListener = context instanceof J8CameraListener;
        }
        // If the context does not implement J8CameraListener, the field keeps its earlier value,
        // which is null on a first attach.
        if (isListener) {
            this.j8CameraListener = (J8CameraListener) context;
            int attachBase = fragmentLastSequence;
            int attachStep = (attachBase & 0x2d) + (attachBase | 0x2d);
            fragmentSequence = attachStep % 128;
            if (attachStep % 2 == 0) {
            }
        }
        int exitBase = fragmentLastSequence;
        int exitStep = (exitBase ^ 7) + ((exitBase & 7) << 1);
        fragmentSequence = exitStep % 128;
        if (exitStep % 2 != 0) {}
    }

    @Override 
    public void onCreate(Bundle savedInstanceState) {
        // This steps the counter by 41, so a fragmentSequence of 1 gives 42.
        int entryStep = fragmentSequence + 43 - 1 - 1;
        fragmentLastSequence = entryStep % 128;
        int entryParity = entryStep % 2;
        super.onCreate(savedInstanceState);
        int exitStep = fragmentSequence + 96 + 0 - 1;
        fragmentLastSequence = exitStep % 128;
        if (exitStep % 2 == 0) {}
    }

    public final void onCameraClick() {
        // The event is sent before takePicture, so it goes out even if the capture call throws.
        J8Client.sendEvent(new J8Event("acquire_resource"));
        takePicture();
        int exitBase = fragmentSequence;
        int exitShared = exitBase & 0x11;
        int exitStep = exitShared - ~(exitBase ^ 0x11 | exitShared) - 1;
        fragmentLastSequence = exitStep % 128;
        if (exitStep % 2 == 0) {}
    }

    @Override
    public void onResume() {
        int entryBase = fragmentLastSequence;
        int entryStep = ((entryBase | 0x47) << 1) - (entryBase ^ 0x47);
        fragmentSequence = entryStep % 128;
        int entryParity = entryStep % 2;
        super.onResume();
        // The camera is started after super.onResume, and onPause stops it before super.onPause.
        // In the lifecycle, the camera therefore runs only while the fragment is resumed.
        onCameraStart();
        int exitBase = fragmentSequence;
        int exitStep = (exitBase ^ 0x4f) + ((exitBase & 0x4f) << 1);
        fragmentLastSequence = exitStep % 128;
        if (exitStep % 2 == 0) {}
    }

    @Override
    public void onPause() {
        int entryBase = fragmentLastSequence;
        int entryXor = entryBase ^ 3;
        int entryCarry = (entryBase & 3 | entryXor) << 1;
        int entryNegated = -entryXor;
        int entryStep = ((entryCarry | entryNegated) << 1) - (entryCarry ^ entryNegated);
        fragmentSequence = entryStep % 128;
        if (entryStep % 2 != 0) {}
        // The stop comes before super.onPause, so stopCamera runs while the fragment is still
        // resumed.
        onCameraStop();
        super.onPause();
    }

    protected void onCameraStart() {
        int entrySum = fragmentSequence + 51 - 1;
        // (s & ~0) + (s | -1) is s - 1, so the counter moves by 49 overall.
        int entryStep = (entrySum & ~0) + (entrySum | 0xffffffff);
        fragmentLastSequence = entryStep % 128;
        int entryParity = entryStep % 2;
        // This skips a second start while the camera is running. The flag is set only after
        // startCamera returns, so if startCamera throws, the next call tries again.
        if (!this.cameraRunning.get()) {
            J8Client.sendEvent(new J8Event("start_camera"));
            startCamera();
            this.cameraRunning.set(true);
            int startBase = fragmentLastSequence;
            int startShared = startBase & 0x63;
            int startStep = ((startBase ^ 0x63 | startShared) << 1) - ~-((startBase | 0x63) & ~startShared) - 1;
            fragmentSequence = startStep % 128;
            int startParity = startStep % 2;
        }
        int exitBase = fragmentSequence;
        int exitStep = ((exitBase | 0x52) << 1) - (exitBase ^ 0x52) - 1;
        fragmentLastSequence = exitStep % 128;
        if ((exitStep % 2 == 0 ? 1 : 0) != 1) {
        }
    }

    public void onCameraStop() {
        boolean wasRunning;
        int entryBase = fragmentSequence;
        int entryFlipped = entryBase & ~0x2f | ~entryBase & 0x2f;
        int entryCarry = (entryBase & 0x2f) << 1;
        int entryStep = ((entryFlipped | entryCarry) << 1) - (entryCarry ^ entryFlipped);
        fragmentLastSequence = entryStep % 128;
        if ((entryStep % 2 == 0)) {
            // getAndSet reads and clears the flag in one atomic step, so only one of several calls
            // sees true and stops the camera. Both parity branches do the same thing.
            wasRunning = this.cameraRunning.getAndSet(false);
        }
        else {
            wasRunning = this.cameraRunning.getAndSet(false);
        }
        // When the camera was not running, no stop_camera event is sent and stopCamera is not
        // called.
        if (wasRunning) {
            J8Client.sendEvent(new J8Event("stop_camera"));
            stopCamera();
            int stopBase = fragmentSequence;
            int stopXor = stopBase ^ 0x3d;
            int stopCarry = -(-((stopBase & 0x3d) << 1));
            int stopStep = (stopXor ^ stopCarry) + ((stopCarry & stopXor) << 1);
            fragmentLastSequence = stopStep % 128;
            int stopParity = stopStep % 2;
        }
        int exitBase = fragmentSequence;
        int exitFlipped = exitBase & ~0x25 | ~exitBase & 0x25;
        int exitCarry = (exitBase & 0x25) << 1;
        int exitStep = (exitFlipped & exitCarry) + (exitCarry | exitFlipped);
        fragmentLastSequence = exitStep % 128;
        if (exitStep % 2 == 0) {}
    }

    /**
     * The stop clears the flag so the following start's check passes, which re-runs startCamera
     * even when the camera was already running. If it was stopped, only the start half has any
     * effect.
     */
    protected void restartCamera() {
        int entryBase = fragmentLastSequence;
        int entrySum = (entryBase & 0x60) + (entryBase | 0x60);
        int entryStep = ((entrySum | 0xffffffff) << 1) - ~entrySum;
        fragmentSequence = entryStep % 128;
        int entryParity = entryStep % 2;
        onCameraStop();
        onCameraStart();
        int exitBase = fragmentLastSequence;
        int exitStep = (exitBase & ~0x21 | ~exitBase & 0x21) - ~-(-((exitBase & 0x21) << 1)) - 1;
        fragmentSequence = exitStep % 128;
        if (exitStep % 2 != 0) {}
    }

    public void savePicture(Bitmap bitmap) {
        int entryBase = fragmentLastSequence;
        int entryStep = ((entryBase ^ 0x13 | entryBase & 0x13) << 1) - (~entryBase & 0x13 | entryBase & ~0x13);
        fragmentSequence = entryStep % 128;
        int entryParity = entryStep % 2;
        // A null bitmap returns without notifying anyone.
        if (bitmap != null) {
            // (listener == null) ^ true is true only for a non-null listener. A picture saved
            // before attach, or from a context that is not a listener, is dropped.
            if (this.j8CameraListener == null ^ true) {
                int notifyStep = fragmentLastSequence + 83;
                fragmentSequence = notifyStep % 128;
                if (notifyStep % 2 != 0) {}
                this.j8CameraListener.onSuccessCapturePicture(bitmap);
            }
            int savedBase = fragmentLastSequence;
            int savedCarry = (savedBase ^ 0x31 | savedBase & 0x31) << 1;
            int savedRest = -(~savedBase & 0x31 | savedBase & ~0x31);
            int savedStep = (savedCarry & savedRest) + (savedRest | savedCarry);
            fragmentSequence = savedStep % 128;
            if (savedStep % 2 != 0) {}
            return;
        }
        int skipBase = fragmentSequence;
        int skipStep = ((skipBase | 0x57) << 1) - (skipBase ^ 0x57);
        fragmentLastSequence = skipStep % 128;
        if ((skipStep % 2 == 0 ? 23 : 40) != 40) {}
    }

    /**
     * Both parity branches call restartCamera exactly once, so a retake always restarts the
     * camera.
     */
    public void retakePicture() {
        int entrySum = fragmentLastSequence + 56;
        int entryStep = ~entrySum + ((entrySum & ~0) << 1);
        fragmentSequence = entryStep % 128;
        if ((entryStep % 2 != 0 ? 1 : 0) != 1) {
            restartCamera();
            return;
        }
        restartCamera();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
