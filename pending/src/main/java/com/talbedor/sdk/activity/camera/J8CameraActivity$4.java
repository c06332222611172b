/*
 * Handles a tap on the camera screen. Each click disables one view of the enclosing activity,
 * starts an animation on another, and forwards the click through onCameraClick on a third object
 * fetched from the activity. Two static counters, shared by every instance of this listener, are
 * stepped before and after that work.
 */
package com.talbedor.sdk.activity.camera;

import android.view.View;

class J8CameraActivity$4 implements View.OnClickListener {
    private static int clickSequence = 1;
    private static int clickLastSequence = 0;
    final J8CameraActivity activity;

    J8CameraActivity$4(J8CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int currentClickSequence = clickSequence;
        // (x ^ 0x19) + ((x & 0x19) << 1) equals x + 0x19. From the starting 1 this gives 26, so
        // clickLastSequence becomes 26.
        int entryStep = (currentClickSequence ^ 0x19) + ((currentClickSequence & 0x19) << 1);
        clickLastSequence = entryStep % 128;
        if (entryStep % 2 == 0) {}
        J8CameraActivity.access$300(this.activity).setEnabled(false);
        J8CameraActivity.access$000(this.activity).startAnimation(J8CameraActivity.access$400(this.activity));
        J8CameraActivity.access$500(this.activity).onCameraClick();
        int lastClickSequence = clickLastSequence;
        int exitXor = lastClickSequence ^ 0x77;
        int exitStep = ((lastClickSequence & 0x77 | exitXor) << 1) - ~-exitXor - 1;
        clickSequence = exitStep % 128;
        if ((exitStep % 2 != 0 ? 22 : 90) != 22) {
            ((J8CameraActivity$4) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
