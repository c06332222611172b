/*
 * Receives the result of a J8ImageLoader load for the camera activity. On success it hides one
 * activity view, shows another and calls an activity hook. On failure it hides the same view, logs
 * the exception if there is one, and shows a short error toast. Two static counters, shared by all
 * instances, are stepped on entry and exit, and each method reads the value the other counter last
 * received.
 */
package com.talbedor.sdk.activity.camera;

import android.widget.Toast;

import com.talbedor.sdk.R;
import com.talbedor.sdk.util.J8ImageLoader;

class J8CameraActivity$5 implements J8ImageLoader.J8ImageLoaderCallback {
    private static int loadSequence = 0;
    private static int loadLastSequence = 1;
    final J8CameraActivity activity;

    J8CameraActivity$5(J8CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccessLoaded() {
        int currentLoadSequence = loadSequence;
        int entryShared = currentLoadSequence & 0x2f;
        int entryMerged = -(-(currentLoadSequence ^ 0x2f | entryShared));
        // entryMerged reduces to x | 0x2f, and shared plus merged is (x & k) + (x | k), which
        // equals x + 0x2f. From the starting 0 this stores 47 in loadLastSequence.
        int entryStep = (entryShared ^ entryMerged) + ((entryMerged & entryShared) << 1);
        loadLastSequence = entryStep % 128;
        int entryParity = entryStep % 2;
        // 8 is View.GONE and 0 is View.VISIBLE, so the first view is removed from layout before
        // the second appears.
        J8CameraActivity.access$600(this.activity).setVisibility(8);
        J8CameraActivity.access$700(this.activity).setVisibility(0);
        J8CameraActivity.access$800(this.activity);
        int exitBase = loadSequence;
        int exitShared = exitBase & 0x41;
        int exitCarry = (exitBase ^ 0x41 | exitShared) << 1;
        int exitRest = -((exitBase | 0x41) & ~exitShared);
        int exitStep = ((exitCarry | exitRest) << 1) - (exitRest ^ exitCarry);
        loadLastSequence = exitStep % 128;
        if ((exitStep % 2 != 0 ? 69 : 80) != 69) {
            ((J8CameraActivity$5) null).superHashCode();
        }
    }

    @Override
    public void onFailLoaded(Exception exc) {
        // This method starts from loadLastSequence, while onSuccessLoaded starts from
        // loadSequence, so each callback steps from the value the other one last wrote.
        int currentLoadSequence = loadLastSequence;
        int entryXor = currentLoadSequence ^ 0x45;
        int flag = 1;
        int entryCarry = -(-((currentLoadSequence & 0x45) << 1));
        int entryStep = (entryXor ^ entryCarry) + ((entryCarry & entryXor) << 1);
        loadSequence = entryStep % 128;
        int entryParity = entryStep % 2;
        // The same view is hidden on failure as on success, so it is gone whichever callback
        // fires.
        J8CameraActivity.access$600(this.activity).setVisibility(8);
        // A null exception skips only the stack trace; the toast below is still shown.
        if ((exc == null ? 0 : 1) != 0) {
            int errorBase = loadLastSequence;
            // (x ^ 0x62) + ((x & 0x62) << 1) is x + 0x62, so the minus one gives a step of 97.
            int errorStep = (errorBase ^ 0x62) + ((errorBase & 0x62) << 1) - 1;
            loadSequence = errorStep % 128;
            int errorParity = errorStep % 2;
            exc.printStackTrace();
            int afterBase = loadSequence;
            int afterShared = afterBase & 0x37;
            int afterMerged = -(-(afterBase ^ 0x37 | afterShared));
            int afterStep = (afterShared ^ afterMerged) + ((afterMerged & afterShared) << 1);
            loadLastSequence = afterStep % 128;
            if ((afterStep % 2 != 0 ? 0 : flag) != 0) {
                ((J8CameraActivity$5) null).superHashCode();
            }
        }
        // Duration 0 is Toast.LENGTH_SHORT. The message comes from the error_fail_load_asset
        // string resource.
        Toast.makeText(this.activity, R.string.error_fail_load_asset, 0).show();
        int exitStep = loadSequence + 81;
        loadLastSequence = exitStep % 128;
        if (exitStep % 2 != 0) {}
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
