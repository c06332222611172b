package com.github.rubensousa.bottomsheet;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.github.rubensousa.bottomsheet.adapter.BottomSheetItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetMenuDialog extends BottomSheetDialog implements BottomSheetItemClickListener {

    BottomSheetItemClickListener itemClickListener;

    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Set by dismiss(); stops the hidden-state callback from reporting a cancel.
     */
    boolean dismissing = false;
    /**
     * Set by cancel(); makes dismiss() hide the sheet instead of closing the window immediately.
     */
    boolean cancelled = false;
    /**
     * Set after the first item click; later clicks are ignored.
     */
    boolean itemClicked = false;
    boolean expandOnStart;
    /**
     * Stays false until the first layout pass of the expand listener.
     */
    boolean expandedOnce = false;
    AppBarLayout appBar;
    DialogInterface.OnCancelListener cancelListener;

    public BottomSheetMenuDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Set a {@link android.content.DialogInterface.OnCancelListener}
     *
     * @param cancelListener instance of {@link android.content.DialogInterface.OnCancelListener}
     */
    @Override
    public void setOnCancelListener(DialogInterface.OnCancelListener cancelListener) {
        super.setOnCancelListener(cancelListener);
        // Kept so the hidden-state callback can report a cancel caused by swiping or tapping
        // outside.
        this.cancelListener = cancelListener;
    }

    /**
     * Marks the dialog as cancelled before cancelling it
     */
    @Override
    public void cancel() {
        // Must be set before super.cancel(), because Dialog.cancel() calls dismiss(), which checks
        // this flag.
        cancelled = true;
        super.cancel();
    }

    /**
     * Hides the sheet if the dialog was cancelled, otherwise dismisses it
     */
    @Override
    public void dismiss() {
        // Set first so the callback does not treat the coming hide as a cancel.
        dismissing = true;
        //Hide immediately
        if (cancelled) {
            // The window is then closed by the callback once the sheet reaches STATE_HIDDEN.
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        } else {
            // Not cancelled: the window closes at once, with no hide animation.
            super.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        // If the sheet view is missing, no behavior is attached and none of the setup below runs.
        if (bottomSheet != null) {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);
            // Matches the fixed width used by the builder for tablet landscape.
            if (getContext().getResources().getBoolean(R.bool.tablet_landscape)) {
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                lp.width = getContext().getResources().getDimensionPixelSize(R.dimen.bottomsheet_width);
                bottomSheet.setLayoutParams(lp);
            }
            //Makes sure we expand below the app bar
            if (appBar != null) {
                // A height of 0 means the app bar is not laid out yet; the margin waits for
                // layout.
                if (appBar.getHeight() == 0) {
                    // This listener is never removed, so the margin is set again on every layout
                    // pass.
                    appBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            setTopMargin(bottomSheet);
                        }
                    });
                } else {
                    setTopMargin(bottomSheet);
                }
            }
            //Keeps the sheet expanded when requested
            if (expandOnStart) {
                // The expanded state is requested on every layout pass until the listener removes
                // itself.
                bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        // Removal happens only on a pass after the first, once the behavior
                        // reports STATE_SETTLING.
                        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING && expandedOnce) {
                            // removeOnGlobalLayoutListener exists only from API 16; older versions
                            // use the deprecated name.
                            if (Build.VERSION.SDK_INT >= 16) {
                                //noinspection deprecation
                                bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                //noinspection deprecation
                                bottomSheet.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                        // Marks that the first pass has run, so later passes may remove the
                        // listener.
                        expandedOnce = true;
                    }
                });
            } else if (getContext().getResources().getBoolean(R.bool.landscape)) {
                //Handle the size of the bottom sheet when showing up large menus on phones
                //in landscape mode
                final int landscapePeekHeight = bottomSheet
                        .getResources()
                        .getDimensionPixelOffset(R.dimen.bottomsheet_landscape_peek);

                int peekHeight = bottomSheet.getHeight();

                // A zero height means the sheet is not laid out yet, so the peek height is set
                // later.
                if (peekHeight != 0) {
                    // Half the sheet, but never below the landscape minimum, e.g. height 800 with
                    // a minimum of 300 gives a peek of 400.
                    peekHeight = Math.max(bottomSheet.getHeight() / 2, landscapePeekHeight);
                    bottomSheetBehavior.setPeekHeight(peekHeight);
                } else {
                    //Sometimes we can't get the height first time because the view may not have been laid out
                    bottomSheet.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Passes before the sheet has a height are ignored; the listener
                            // removes itself after the first real size.
                            if (bottomSheet.getHeight() > 0) {
                                if (Build.VERSION.SDK_INT >= 16) {
                                    //noinspection deprecation
                                    bottomSheet.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                } else {
                                    //noinspection deprecation
                                    bottomSheet.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                }
                                // Same rule as above: half the laid-out height, with the landscape
                                // minimum as a floor.
                                int peekHeight = Math.max(bottomSheet.getHeight() / 2, landscapePeekHeight);
                                bottomSheetBehavior.setPeekHeight(peekHeight);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Hides the sheet and forwards the click to the item click listener, once
     *
     * @param menuItem instance of the selected item
     */
    @Override
    public void onBottomSheetItemClick(MenuItem menuItem) {
        // Guards against repeated taps: only the first click hides the sheet and reaches the
        // listener.
        if (!itemClicked) {
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
            // A null listener still hides the sheet; the click is simply not forwarded.
            if (itemClickListener != null) {
                itemClickListener.onBottomSheetItemClick(menuItem);
            }
            itemClicked = true;
        }
    }

    /**
     * Set top margin to the coordinator layout so the dialog expands under the AppBarLayout
     *
     * @param bottomSheet instance of the view in which margin is applied
     */
    private void setTopMargin(View bottomSheet) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        // The sheet starts below the app bar; the margin equals the bar's current height.
        layoutParams.topMargin = appBar.getHeight();
        bottomSheet.setLayoutParams(layoutParams);
    }

    /**
     * Callback to handle the right triggering of {@link DialogInterface.OnCancelListener}
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            //Forward calls from internal implementation
            if (userCallback != null) {
                // The user callback sees every state change before this dialog reacts.
                userCallback.onStateChanged(bottomSheet, newState);
            }
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                //Reset callback to avoid calls after hidding the dialog
                bottomSheetBehavior.setBottomSheetCallback(null);
                // Calls Dialog.dismiss() directly, skipping this class's dismiss(), which would
                // only hide the sheet again once cancelled. An IllegalArgumentException from
                // closing the window is swallowed.
                try {
                    //Bypass
                    BottomSheetMenuDialog.super.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
                //If the `dismiss` wasn't called, then it must have been because of a cancel
                // (e.g. by pressing outside of a dialog)
                if (!itemClicked && !dismissing && !cancelled) {
                    // Only an item click, dismiss() or cancel() suppress this report; any other
                    // route to hidden counts as a cancel.
                    if (cancelListener != null) {
                        cancelListener.onCancel(BottomSheetMenuDialog.this);
                    }
                }
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };
    /**
     * Optional; null means no state changes are forwarded.
     */
    BottomSheetBehavior.BottomSheetCallback userCallback;
}
