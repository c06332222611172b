/*
 * Base activity that applies the SDK theme before the superclass creates the activity. It holds at
 * most one lifecycle listener and notifies it from onDestroy before the framework teardown runs.
 * Registering a listener replaces any earlier one, and unregistering clears the slot whatever
 * argument is passed. The static counters updated in each method are shared by every instance, and
 * no other logic in this class reads them.
 */
package com.talbedor.sdk.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talbedor.sdk.R;
import com.talbedor.sdk.util.J8LifecycleProvider;

/**
 * Base class for activities in the app
 * <p/>
 * This class is responsible
 * <p/>
 * 1. apply the SDK theme to all activities
 * <p/>
 * 2. implement {@link J8LifecycleProvider}
 */
public class J8BaseActivity extends AppCompatActivity implements J8LifecycleProvider {

    // Counters mixed on every call; they hold no activity state.
    private static int scratchState = 1;
    private static int pendingState;

    /**
     * A single slot rather than a list, unlike the fragment base, so only the most recently
     * registered listener is ever notified.
     */
    private Listener listener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int state = scratchState;
        int doubled = (state ^ 0x25 | state & 0x25) << 1;
        int negated = -(~state & 0x25 | state & ~0x25);
        int sum = (doubled & negated) + (negated | doubled);
        pendingState = sum % 128;
        // setTheme must come before super.onCreate so the theme is already in place when the
        // framework builds the window and reads theme attributes.
        setTheme(R.style.J8Theme);
        super.onCreate(savedInstanceState);
        int nextState = scratchState;
        int nextSum = (nextState ^ 0x43) + ((nextState & 0x43) << 1);
        pendingState = nextSum % 128;
    }

    @Override
    public void registerListener(Listener listener) {
        int state = scratchState;
        int sum = (state ^ 0x61) + ((state & 0x61) << 1);
        pendingState = sum % 128;
        // A second registration overwrites the first, so the earlier listener will not receive
        // onDestroyed.
        this.listener = listener;
        int nextState = scratchState;
        int nextSum = (nextState & 0x35) + (nextState | 0x35);
        pendingState = nextSum % 128;
    }

    @Override
    public void unregisterListener(Listener listener) {
        int state = pendingState;
        int doubled = (state | 0x33) << 1;
        int negated = -(~state & 0x33 | state & ~0x33);
        int sum = (doubled & negated) + (negated | doubled);
        scratchState = sum % 128;
        // The argument is ignored, so the stored listener is cleared even if a different one was
        // passed.
        this.listener = null;
        int nextState = scratchState;
        int nextSum = (nextState ^ 0x4d) + ((nextState & 0x4d) << 1);
        pendingState = nextSum % 128;
    }

    @Override
    public void onDestroy() {
        int sum = scratchState + 65;
        pendingState = sum % 128;
        // Null when nothing was registered or after unregisterListener, and then only the
        // superclass teardown runs.
        if (this.listener != null) {
            int state = scratchState;
            int masked = state & 0x31;
            int mixed = masked - ~-(-(state ^ 0x31 | masked)) - 1;
            pendingState = mixed % 128;
            // The listener is told before super.onDestroy, while the activity has not yet run its
            // own teardown.
            this.listener.onDestroyed();
            int next = pendingState + 76 - 1;
            scratchState = next % 128;
        }
        super.onDestroy();
        int last = pendingState + 10 - 1;
        scratchState = last % 128;
    }
}
