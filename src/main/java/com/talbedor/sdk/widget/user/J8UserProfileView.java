/*
 * A card view that shows the signed-in user's coin balance and how close those coins are to
 * expiring, with buttons that lead to the shop, the wallet or a welcome screen. Once the host
 * calls resume, a shared static Timer calls userClient.refresh at once and then every 30 seconds
 * on the timer's own thread. Results come back through walletListener, which fills in the balance
 * and expiry views and then calls loadingSuccess. A failed refresh posts loadingFailed to the UI
 * thread, but only if no balance has been shown yet. Listeners are registered on attach and
 * removed on detach, and pause must be called to stop polling.
 */
package com.talbedor.sdk.widget.user;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.activity.J8WebViewActivity;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.user.J8UserChangeListener;
import com.talbedor.sdk.core.user.J8UserClient;
import com.talbedor.sdk.core.user.J8UserException;
import com.talbedor.sdk.model.UserModel;
import com.talbedor.sdk.model.WalletModel;
import com.talbedor.sdk.util.Optional;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class J8UserProfileView extends RelativeLayout {

    private static final String WHAT_JETS_URL =
            "http://creators.example/docs/currency";

    /**
     * Static, so every instance shares one timer: resume on any instance cancels the polling
     * another instance started.
     */
    private static Timer restTimerTask;
    private final View view;
    /**
     * Groups thousands, so 12345 formats as "12,345" in an English locale, with no decimals.
     */
    final DecimalFormat currencyDecimalFormat = new java.text.DecimalFormat("#,###");
    /**
     * Button to direct the user to the shop page when the wallet service
     * is available
     */
    Button j8ShopNowButton;
    /**
     * Button to push the user to the welcome screen
     */
    Button j8ValidateButton;
    /**
     * Stays empty until the first wallet result arrives; onClick only checks whether a value is
     * present, not what the value is.
     */
    Optional<Boolean> isConnected = Optional.empty();
    J8UserClient userClient;
    /**
     * Holds the last coin count shown; RequestUserTask checks whether it is present to decide if a
     * failed refresh may replace the balance with an error.
     */
    Optional<Integer> coins = Optional.empty();
    private J8UserChangeListener walletListener = new J8UserChangeListener() {
        @Override
        public void onUserChanged(Optional<WalletModel> potentialWalletModel) {
            boolean hasUser = false;
            if (potentialWalletModel.isPresent()) {
                WalletModel model = potentialWalletModel.get();
                // If the wallet carries no coins, the balance text is left as it was, which may
                // still be the loading message.
                if (model.coins().isPresent()) {
                    coins = Optional.of(model.coins().get());
                    j8BalanceTextView.setText(currencyDecimalFormat.format(model.coins().get()));
                    j8BalanceTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_jets_symbol, 0, 0, 0);
                }
                model.user().ifPresent(new Optional.Consumer<UserModel>() {
                    @Override
                    public void accept(UserModel user) {
                        try {
                            // Either expiry getter may throw ExpirationInfoMissingException; the
                            // catch then hides all three expiry views, even if the progress bar
                            // was not yet shown.
                            int daysUntilExpiration = user.daysUntilJetsExpiration();
                            j8ExpiredProgressBar.setVisibility(View.VISIBLE);
                            j8ExpiredProgressBar.setProgress(user.progressUntilExpiration());
                            j8ExpiredTextView.setVisibility(View.VISIBLE);
                            j8ExpiredTextView.setText(getResources().getString(R.string.jet_8_expired_in, daysUntilExpiration));
                            j8LearnMoreTextView.setVisibility(View.VISIBLE);
                        } catch (UserModel.ExpirationInfoMissingException e) {
                            j8ExpiredTextView.setVisibility(View.GONE);
                            j8ExpiredProgressBar.setVisibility(View.GONE);
                            j8LearnMoreTextView.setVisibility(View.GONE);
                        }
                    }
                });

                // A user counts as existing only if it has a non-null profile model; otherwise
                // loadingSuccess shows the validate button instead of the shop.
                hasUser = model.user().isPresent()
                        && model.user().get().getProfileModel() != null;
                isConnected = Optional.of(hasUser);
                // Called for every wallet result that is present, whether or not it had coins.
                loadingSuccess(isConnected.get());
            }
        }
    };
    private OnClickListener clickListener = new OnClickListener() {

        private static final int CHAR_OFFSET = 105;

        /**
         * Shifts, rotates and optionally reverses the characters of an encoded string.
         */
        private String decodeString(int shift, int length, boolean reverse, int rotation, String encoded) {
            // Each output char is the source char plus shift minus CHAR_OFFSET, wrapping modulo
            // 65536 as char arithmetic does. The array is then rotated left by rotation and, if
            // asked, reversed.
            char[] source = ((encoded == null) ? null : encoded.toCharArray());
            char[] shifted = new char[length];
            for (int index = 0; index < length; index++) {
                shifted[index] = (char) (source[index] + shift);
                shifted[index] -= CHAR_OFFSET;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                // Together with the next copy this rotates left. For example, with length 5 and
                // rotation 2, "abcde" becomes "cdeab": copy[2..4] moves to the front and
                // copy[0..1] to the end.
                System.arraycopy(copy, 0, shifted, length - rotation, rotation);
                System.arraycopy(copy, rotation, shifted, 0, length - rotation);
            }
            char[] result;
            if (reverse) {
                result = new char[length];
                for (int index = 0; index < length; index++) {
                    result[index] = shifted[length - index - 1];
                }
            } else {
                result = shifted;
            }
            return new String(result);
        }

        @Override
        public void onClick(View v) {
            // Compared by identity, because one listener serves all four clickable views.
            if (v == j8ShopNowButton) {
                // Before any wallet result has arrived, the button is showing "retry" from
                // loadingFailed, so the click restarts the fetch instead of opening the shop.
                if (isConnected.isPresent()) {
                    // The cast requires this view to be hosted directly in an Activity context;
                    // any other context throws ClassCastException.
                    J8Client.showShop((Activity) getContext());
                } else {
                    getUser();
                }
            } else if (v == j8ValidateButton) {
                getContext().startActivity(userClient.showUserWelcome(getContext()));
            } else if (v == j8LearnMoreTextView) {
                J8WebViewActivity.openWebPage((Activity) getContext(),
                        decodeString(201, 45, false, 41, "").intern());
            } else if (v == j8BalanceTextView) {
                J8Client.showWallet((Activity) getContext(), "points");
            }
        }

    };
    private TextView j8TitleTextView;
    TextView j8BalanceTextView;
    TextView j8ExpiredTextView;
    J8ExpiredProgressBar j8ExpiredProgressBar;
    TextView j8LearnMoreTextView;

    public J8UserProfileView(Context context) {
        super(context);
        // userClient is never assigned in this class, so this injection must run before attach
        // uses it.
        J8Client.j8Component().inject(this);
        view = LayoutInflater.from(getContext())
                .inflate(R.layout.jet_8_user_profile_view, this, true);
        // Made in code, so no layout inflater calls onFinishInflate
        onFinishInflate();
    }

    /**
     * The layout inflater calls onFinishInflate itself once this XML-declared view is built, so it
     * is not called here.
     */
    public J8UserProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        J8Client.j8Component().inject(this);
        view = LayoutInflater.from(getContext())
                .inflate(R.layout.jet_8_user_profile_view, this, true);
    }

    public J8UserProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        J8Client.j8Component().inject(this);
        view = LayoutInflater.from(getContext())
                .inflate(R.layout.jet_8_user_profile_view, this, true);
        // Made in code, so no layout inflater calls onFinishInflate
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        j8TitleTextView = (TextView) view.findViewById(R.id.jet_8_title_text_view);
        j8BalanceTextView = (TextView) view.findViewById(R.id.jet_8_balance_text_view);
        j8ShopNowButton = (Button) view.findViewById(R.id.jet_8_shop_now_button);
        j8ValidateButton = (Button) view.findViewById(R.id.jet_8_validate_button);
        j8ExpiredProgressBar = (J8ExpiredProgressBar) view.findViewById(R.id.jet_8_expired_progress_bar);
        j8ExpiredTextView = (TextView) view.findViewById(R.id.jet_8_expired_in_text_view);
        j8LearnMoreTextView = (TextView) view.findViewById(R.id.jet_8_learn_more_text_view);
        // Sets the same padding on all four sides from a single dimension.
        this.setPadding(getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offset_profile_view),
                getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offset_profile_view),
                getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offset_profile_view),
                getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offset_profile_view));
        this.setBackgroundColor(getResources().getColor(android.R.color.white));
        // Takes the full width of the parent and only as much height as the content needs.
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // Starts in the loading state until the first refresh succeeds or fails.
        loading();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listeners are attached here and cleared on detach, so the user client and the clicks do
        // not keep reaching a view that is off screen.
        userClient.addUserChangeListener(walletListener);
        j8ShopNowButton.setOnClickListener(clickListener);
        j8ValidateButton.setOnClickListener(clickListener);
        j8BalanceTextView.setOnClickListener(clickListener);
        j8LearnMoreTextView.setOnClickListener(clickListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        j8ShopNowButton.setOnClickListener(null);
        j8ValidateButton.setOnClickListener(null);
        j8BalanceTextView.setOnClickListener(null);
        j8LearnMoreTextView.setOnClickListener(null);
        // Unregisters so walletListener stops updating a view that is no longer in a window.
        userClient.removeUserChangeListener(walletListener);
        super.onDetachedFromWindow();
    }

    public void resume() {
        // Cancels any previous timer first, so repeated resume calls leave only one polling
        // schedule.
        if (restTimerTask != null) {
            restTimerTask.cancel();
            // Cancelling ends the timer thread; purge drops the tasks still queued on it.
            restTimerTask.purge();
            restTimerTask = null;
        }
        restTimerTask = new Timer();
        // No initial delay, then a fixed delay of 30 * 1000 = 30000 ms between runs, on the
        // timer's background thread.
        restTimerTask.schedule(new RequestUserTask(), 0, 30 * 1000);
    }

    public void pause() {
        if (restTimerTask != null) {
            restTimerTask.cancel();
            restTimerTask.purge();
            restTimerTask = null;
        }
    }

    /**
     * Refresh the user information, by display a loading view to represent to the user that we are
     * loading data.
     */
    final void getUser() {
        // Shows the loading state, then restarts the timer so a refresh runs immediately rather
        // than waiting up to 30 s.
        loading();
        pause();
        resume();
    }


    private void loading() {
        this.j8TitleTextView.setVisibility(VISIBLE);
        // Replaces the balance with a loading message and hides both buttons, so no action can
        // start while loading.
        this.j8BalanceTextView.setText(getResources().getString(R.string.jet_8_loading_your_jets));
        this.j8BalanceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.jet_8_font_size_medium));
        this.j8ShopNowButton.setVisibility(GONE);
        this.j8ValidateButton.setVisibility(GONE);
    }

    private void loadingFailed() {
        this.j8TitleTextView.setVisibility(GONE);
        this.j8BalanceTextView.setText(getResources().getString(R.string.jet_8_failed_load_jets));
        this.j8BalanceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.jet_8_font_size_small));
        // Removes the coin icon that walletListener added, since the text is now an error message.
        this.j8BalanceTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        this.j8ValidateButton.setVisibility(GONE);
        this.j8ShopNowButton.setVisibility(VISIBLE);
        // Reuses the shop button as a retry button with the validate style; its click goes through
        // onClick's retry branch.
        this.j8ShopNowButton.setBackgroundResource(R.drawable.j8_bg_validate_button);
        this.j8ShopNowButton.setText(getResources().getString(R.string.jet_8_retry));
    }

    final void loadingSuccess(boolean userExists) {
        this.j8TitleTextView.setVisibility(VISIBLE);
        this.j8BalanceTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.jet_8_font_size_large));
        if (!userExists) {
            this.j8ValidateButton.setVisibility(VISIBLE);
            this.j8ShopNowButton.setVisibility(GONE);
            return;
        }
        this.j8ShopNowButton.setVisibility(VISIBLE);
        // Restores the shop style and label, because loadingFailed may have turned this button
        // into a retry button.
        this.j8ShopNowButton.setBackgroundResource(R.drawable.j8_bg_shop_now_button);
        this.j8ShopNowButton.setText(getResources().getString(R.string.jet_8_shop_now));
        this.j8ValidateButton.setVisibility(GONE);
    }

    /**
     * Responsible for fetching the user from J8UserClient and updating the view accordingly
     */
    class RequestUserTask extends TimerTask {
        @Override
        public void run() {
            try {
                userClient.refresh();
            } catch (J8UserException e) {
                e.printStackTrace();
                // A failure after a balance has been shown keeps the last balance on screen
                // instead of an error.
                if (!coins.isPresent()) {
                    // run executes on the timer thread, so the view changes are posted to the UI
                    // thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            loadingFailed();
                        }
                    });
                }
            }
        }
    }
}
