/*
 * Abstract fragment base that keeps an ordered list of lifecycle listeners and calls onDestroyed
 * on them when the fragment is destroyed. The list accepts duplicates, so a listener added twice
 * is notified once per entry, and removal drops only one entry. onDestroy calls the superclass
 * first, then walks the list by index, then clears it, so listeners must be registered again if
 * the instance is reused. The static counters are shared by all instances and feed nothing but the
 * loop's choice of step.
 */
package com.talbedor.sdk.base;

import androidx.fragment.app.Fragment;

import com.talbedor.sdk.util.J8LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for fragments in the app
 * <p/>
 * This class is responsible
 * <p/>
 * 1. implement {@link J8LifecycleProvider}
 */
public abstract class J8BaseFragment extends Fragment implements J8LifecycleProvider {

    // Counters mixed on every call; they hold no fragment state.
    private static int fragmentState = 1;
    private static int fragmentPending;

    /**
     * Final and created once per fragment, so registration order is the order in which listeners
     * are notified.
     */
    private final List<Listener> listeners = new ArrayList<Listener>();

    @Override
    public void registerListener(Listener listener) {
        int state = fragmentState;
        int sum = (state & 0x6f) + (state | 0x6f);
        fragmentPending = sum % 128;
        // No duplicate or null check is made; a null entry would throw when onDestroy tries to
        // notify it.
        this.listeners.add(listener);
        int nextState = fragmentState;
        int nextSum = (nextState & 0x47) + (nextState | 0x47);
        fragmentPending = nextSum % 128;
        if (nextSum % 2 != 0) {
        }
    }

    @Override
    public void unregisterListener(Listener listener) {
        int state = fragmentState;
        int doubled = (state ^ 0x49 | state & 0x49) << 1;
        int negated = -(~state & 0x49 | state & ~0x49);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        fragmentPending = sum % 128;
        // ArrayList.remove(Object) drops only the first entry equal to the argument and does
        // nothing when none matches.
        this.listeners.remove(listener);
        int nextState = fragmentState;
        int nextSum = (nextState ^ 0x19) + ((nextState & 0x19) << 1);
        fragmentPending = nextSum % 128;
        if (nextSum % 2 == 0) {
            return;
        }
    }

    @Override
    public void onDestroy() {
        int state = fragmentPending;
        int sum = ((state | 0xb) << 1) - (state ^ 0xb);
        fragmentState = sum % 128;
        // Superclass teardown runs before any listener is told, the reverse of the order used by
        // the activity base.
        super.onDestroy();
        int i = 0;
        // The size is read again on each pass, so changes that a callback makes to the list affect
        // which entries are reached.
        while (i < this.listeners.size()) {
            int step = fragmentState + 113;
            fragmentPending = step % 128;
            if (step % 2 != 0) {
                this.listeners.get(i).onDestroyed();
                i += 67;
                i = i - 1 - 1;
            } else {
                this.listeners.get(i).onDestroyed();
                // advances the index by one
                int shifted = (i & ~0x49) + (i | 0xffffffb6);
                int lowered = (shifted & ~0) + (shifted | 0xffffffff);
                int raised = (lowered ^ 0x4d) + ((lowered & 0x4d) << 1);
                i = ~raised + ((raised & ~0) << 1);
            }
            int loopState = fragmentState;
            int loopSum = (loopState & ~0x13 | ~loopState & 0x13) + ((loopState & 0x13) << 1);
            fragmentPending = loopSum % 128;
        }
        // Cleared after notification so the fragment keeps no references to its listeners once
        // destroyed.
        this.listeners.clear();
        int lastState = fragmentPending;
        int lastSum = (lastState & 0x7d) + (lastState | 0x7d);
        fragmentState = lastSum % 128;
    }

    /**
     * Delegates to the superclass hashCode rather than to any override in a subclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
