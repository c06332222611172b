// Stand-in for com.ablanco.zoomy (Zoomy, not served by Maven Central/Google): registers tap and
// double-tap handling on a view; pinch zooming itself is not drawn, a two-finger gesture only
// reports start and end to the ZoomListener.
package com.ablanco.zoomy;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class Zoomy {
    private Zoomy() {
    }

    public static void unregister(View view) {
        view.setOnTouchListener(null);
    }

    public static class Builder {
        private final Activity activity;
        private View target;
        private ZoomListener zoomListener;
        private TapListener tapListener;
        private DoubleTapListener doubleTapListener;
        private boolean immersive = true;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder target(View target) {
            this.target = target;
            return this;
        }

        /**
         * This stub stores the flag but never reads it, so the system bars stay shown; Zoomy with
         * immersive mode on hides them while a view is zoomed.
         */
        public Builder enableImmersiveMode(boolean enable) {
            this.immersive = enable;
            return this;
        }

        public Builder zoomListener(ZoomListener listener) {
            this.zoomListener = listener;
            return this;
        }

        public Builder tapListener(TapListener listener) {
            this.tapListener = listener;
            return this;
        }

        public Builder doubleTapListener(DoubleTapListener listener) {
            this.doubleTapListener = listener;
            return this;
        }

        public void register() {
            if (target == null) throw new IllegalStateException("Target view must not be null");
            final View view = target;
            final GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    if (tapListener != null) tapListener.onTap(view);
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (doubleTapListener != null) doubleTapListener.onDoubleTap(view);
                    return true;
                }
            });
            view.setOnTouchListener(new View.OnTouchListener() {
                private boolean zooming;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getPointerCount() > 1 && !zooming) {
                        zooming = true;
                        if (zoomListener != null) zoomListener.onViewStartedZooming(view);
                    } else if (zooming && (event.getActionMasked() == MotionEvent.ACTION_UP
                            || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
                        zooming = false;
                        if (zoomListener != null) zoomListener.onViewEndedZooming(view);
                    }
                    return detector.onTouchEvent(event);
                }
            });
        }
    }
}
