/*
 * Shows a blockade message and an HH:MM:SS countdown to a given lift date, then tells an optional
 * listener when the time runs out. Setting a date starts a CountDownTimer that ticks once a second
 * into the countdown text. Setting a new date, calling cancel, or detaching the view stops it. Set
 * the message and listener at any time, because the listener is read only when the timer finishes.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talbedor.sdk.R;

import java.util.Date;
import java.util.Locale;

public final class J8AssetBlockadeCountdownView extends FrameLayout {
    private final TextView blockedMessageTextView;
    private final TextView countdownTextView;

    /**
     * Holds the timer that is currently running, or null. Each new lift date cancels it first, so
     * at most one timer ever writes to the text view.
     */
    private CountDown curRunningCountDown = null;
    private OnFinishedListener curFinishListener = null;

    public J8AssetBlockadeCountdownView(Context context) {
        super(context);

        // Inflates the layout into this frame. If the layout lacks either ID, findViewById returns
        // null and later setText calls fail.
        inflate(getContext(), R.layout.jet_8_asset_blockade_countdown_view, this);

        blockedMessageTextView = findViewById(R.id.jet_8_blockedMessage_textView);
        countdownTextView = findViewById(R.id.jet_8_countDown_textView);
    }

    public J8AssetBlockadeCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(getContext(), R.layout.jet_8_asset_blockade_countdown_view, this);

        blockedMessageTextView = findViewById(R.id.jet_8_blockedMessage_textView);
        countdownTextView = findViewById(R.id.jet_8_countDown_textView);
    }

    public J8AssetBlockadeCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.jet_8_asset_blockade_countdown_view, this);

        blockedMessageTextView = findViewById(R.id.jet_8_blockedMessage_textView);
        countdownTextView = findViewById(R.id.jet_8_countDown_textView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stopping the timer here keeps a detached view from getting ticks and stops the finish
        // listener from firing afterwards.
        cancel();
    }

    public void cancel() {
        if (curRunningCountDown != null) {
            curRunningCountDown.cancel();

            // Cleared so that a second cancel does nothing.
            curRunningCountDown = null;
        }
    }

    public void setBlockadeMessage(String blockedMessage) {
        blockedMessageTextView.setText(blockedMessage);
    }

    public void setBlockadeLiftDate(Date blockadeLiftDate) {
        // If the date is already past, the duration is zero or negative, and CountDownTimer then
        // calls onFinish straight away with no tick.
        cancel();

        curRunningCountDown = new CountDown(blockadeLiftDate);
        curRunningCountDown.start();
    }

    public void setOnFinishedListener(OnFinishedListener curFinishListener) {
        this.curFinishListener = curFinishListener;
    }

    private void updateCountdownTextView(long millis) {
        // The remainder by 86400 drops whole days, so hh never exceeds 23. For example, 90061000
        // ms gives 90061 s, and mod 86400 leaves 3661 s, shown as 01:01:01. Division rounds down,
        // so 1999 ms shows 00:00:01.
        long seconds = millis / 1000 % 86400;
        long ss = seconds % 60;
        long mm = (seconds / 60) % 60;
        long hh = (seconds / 3600);

        // Locale.US keeps the digits in ASCII whatever the device locale is.
        countdownTextView.setText(String.format(Locale.US, "%02d:%02d:%02d", hh, mm, ss));
    }

    public interface OnFinishedListener {
        void onBlockadeFinished();
    }

    final class CountDown extends CountDownTimer {
        private CountDown(Date blockadeLiftDate) {
            // The duration is measured from the moment this object is built, not from start(),
            // with one tick per second.
            super(blockadeLiftDate.getTime() - (new Date()).getTime(), 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            updateCountdownTextView(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // If no listener is set, the timer simply ends with the last tick's text still
            // showing.
            if (curFinishListener != null) {
                curFinishListener.onBlockadeFinished();
            }
        }
    }
}
