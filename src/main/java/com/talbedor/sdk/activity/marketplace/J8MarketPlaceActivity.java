/*
 * Hosts a marketplace screen where the user browses assets, previews one in an overlay that grows
 * out of the tapped view, and returns the chosen asset to the caller as an activity result.
 * Callers launch it through the static starter, which puts asset types, filter types, a base image
 * URI and a fullscreen flag into intent extras that the config-provider getters read back. A
 * shared atomic flag blocks further launches until onDestroy clears it. previewAsset fills the
 * overlay and shows either a selection panel or a blockade panel, then expandPreview animates it
 * open. shrinkPreview reverses it, and both animations share currentlyPlayingAnimator so a new one
 * cancels the running one.
 */
package com.talbedor.sdk.activity.marketplace;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talbedor.sdk.R;
import com.talbedor.sdk.base.J8BaseActivity;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Theme;
import com.talbedor.sdk.core.marketplace.J8MarketplaceAsset;
import com.talbedor.sdk.core.marketplace.J8MarketplaceAssetData;
import com.talbedor.sdk.core.marketplace.J8MarketplaceJsonCacheStore;
import com.talbedor.sdk.core.marketplace.J8MarketplaceSocialNetwork;
import com.talbedor.sdk.widget.share.J8RoundIconView;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class J8MarketPlaceActivity extends J8BaseActivity implements J8MarketPlaceConfigProvider {

    /**
     * Public key under which submitAsset stores the chosen asset's data in the result intent;
     * callers read the result back with this key.
     */
    public static final String EXTRA_ASSET_DATA = "extra_asset_data";
    private static final String EXTRA_PHOTO = "extra_photo";
    private static final String EXTRA_ASSET_TYPE = "extra_asset_type";
    private static final String EXTRA_FILTERS = "extra_filters";
    private static final String EXTRA_FULLSCREEN = "extra_fullscreen";
    // XOR key used by decodeString
    private static long stringKey = -7171562162643338189L;
    /**
     * Injected at the top of onCreate, so it is null until then; it supplies the colors that the
     * config-provider getters return.
     */
    @Inject
    J8Theme j8Theme;
    private ViewGroup baseViewGroup;
    private J8MarketPlaceSquareImageView assetPreviewImageView;
    /**
     * Anchor of the open preview, set by expandPreview and cleared by shrinkPreview. Callers pass
     * it to shrinkPreview, so a null value means there is nothing to collapse.
     */
    View currentlyPreviewedViewAnchor;
    private SearchView searchView;
    private EditText searchEditText;
    /**
     * Animation that is still running, shared by expandPreview and shrinkPreview so that each can
     * cancel the other; the listeners set it back to null on end or cancel.
     */
    Animator currentlyPlayingAnimator;
    private int menuRes;
    private ViewGroup assetPreviewViewGroup;
    private RelativeLayout assetPreviewSelectionContainer;
    private RelativeLayout assetPreviewBlockadeContainer;
    private FrameLayout assetRewardTextContainer;
    private ImageView assetRewardImageView;
    private Button assetPreviewContinueButton;
    private Button assetPreviewCancelButton;
    private TextView assetPreviewTipTextView;
    private TextView assetRewardTextView;
    private LinearLayout assetSocialNetworkContainer;
    private TextView assetRequireTitleTextView;

    J8AssetBlockadeCountdownView assetBlockadeCountdownView;
    private Button assetPreviewBlockadeOkayButton;

    /**
     * Set while a marketplace activity is open, so that only one instance is started at a time.
     */
    final static AtomicBoolean INSTANCE_AVAILABLE = new AtomicBoolean(false);

    /**
     * getAndSet returns the previous value, so only a call made while the flag is false launches
     * the screen. Later calls do nothing and report nothing until onDestroy resets the flag. The
     * result reaches the caller's onActivityResult with the given requestCode.
     */
    public static void startActivity(final Activity caller, final int[] assetTypes, final int[] filterTypes,
                                     final Uri uri, final boolean isFullScreen, final int requestCode) {
        if (!INSTANCE_AVAILABLE.getAndSet(true)) {
            Intent intent = new Intent(caller, J8MarketPlaceActivity.class);
            intent.putExtra(decodeString("").intern(), assetTypes);
            intent.putExtra(decodeString("").intern(), filterTypes);
            intent.putExtra(decodeString("").intern(), uri);
            intent.putExtra(decodeString("").intern(), isFullScreen);
            caller.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so j8Theme is ready before any fragment can ask
        // for colors.
        J8Client.j8MarketplaceSubComponent().inject(this);
        boolean isFullscreen = getIntent().getBooleanExtra(decodeString("").intern(), false);
        // The no-title feature and the fullscreen flag are set before setContentView, which
        // Android requires for requestWindowFeature to take effect.
        if (isFullscreen) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);//setting fullscreen
        }
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with the marketplace
        // style.
        setTheme(R.style.J8Theme_Marketplace);
        setContentView(R.layout.jet_8_asset_manager_activity);
        baseViewGroup = findViewById(R.id.jet_8_asset_preview_base_layout);
        assetPreviewViewGroup = findViewById(R.id.jet_8_asset_preview_layout);
        assetPreviewImageView = findViewById(R.id.jet_8_asset_preview_image_view);
        assetPreviewContinueButton = findViewById(R.id.jet_8_asset_preview_continue_button);
        assetPreviewCancelButton = findViewById(R.id.jet_8_asset_preview_cancel_button);
        assetPreviewSelectionContainer = findViewById(R.id.jet_8_asset_selection_container);
        assetPreviewBlockadeContainer = findViewById(R.id.jet_8_asset_blockade_container);
        assetBlockadeCountdownView = findViewById(R.id.jet_8_asset_blockade_countdown_view);
        assetPreviewBlockadeOkayButton = findViewById(R.id.jet_8_asset_blockade_okay_button);
        assetPreviewTipTextView = findViewById(R.id.jet_8_asset_preview_tip_text_view);
        assetRewardTextView = findViewById(R.id.jet_8_asset_rewards_text_view);
        assetRewardTextContainer = findViewById(R.id.jet_8_asset_rewards_text_container);
        assetRewardImageView = findViewById(R.id.jet_8_asset_rewards_image_view);
        assetSocialNetworkContainer = findViewById(R.id.j8_social_network_container);
        assetRequireTitleTextView = findViewById(R.id.require_title);
        final SpannableString span = new SpannableString(getResources().getString(R.string.jet_8_rewards_text));
        // Colors characters 23 to 26 of the rewards string (the end index 27 is exclusive), so the
        // highlight depends on the exact length and wording of that string resource.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.jet_8_jet_span_color)), 23, 27, 0);
        assetRewardTextView.setText(span);
        // The caller's base image goes in as background, so assets are previewed on top of it.
        assetPreviewImageView.bindBackgroundImage(getBaseImageUri());
        // The main fragment is added without animation and without a back-stack entry, so pressing
        // back from it reaches super.onBackPressed and closes the activity.
        switchFragment(J8MarketPlaceFragment.newInstance());
    }

    @Override
    public int[] getAssetType() {
        // Reads the array that startActivity stored; getIntArrayExtra returns null when the extra
        // is absent.
        return getIntent().getIntArrayExtra(decodeString("").intern());
    }

    @Override
    public int[] getFilterType() {
        return getIntent().getIntArrayExtra(decodeString("").intern());
    }

    @Override
    public Uri getBaseImageUri() {
        // Returns the URI that startActivity stored, which onCreate also binds as the preview
        // background.
        return getIntent().getParcelableExtra(decodeString("").intern());
    }

    @Override
    public int getPrimaryColor() {
        return j8Theme.marketplacePrimaryColorInt();
    }

    @Override
    public int getSecondaryColor() {
        return j8Theme.marketplaceSecondaryColorInt();
    }

    @Override
    public int getTernaryColor() {
        return j8Theme.ternaryColorInt();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the preview overlay is visible, back collapses it, stops the blockade countdown
        // and hides the reward instead of leaving. Either way, the soft keyboard is hidden
        // afterwards.
        if (assetPreviewViewGroup.getVisibility() == View.VISIBLE) {
            shrinkPreview(currentlyPreviewedViewAnchor);
            assetBlockadeCountdownView.cancel();
            hideReward();
        } else {
            super.onBackPressed();

        }

        final View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Any fragment other than J8MarketPlaceFragment slides in from the right and is pushed on the
     * back stack under its simple class name, so back pops it with the reverse slide. The main
     * fragment simply replaces the container.
     */
    void switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!(fragment instanceof J8MarketPlaceFragment)) {
            transaction.setCustomAnimations(R.anim.jet_8_enter_from_right, R.anim.jet_8_exit_to_left, R.anim.jet_8_enter_from_left, R.anim.jet_8_exit_to_right);
        }

        transaction.replace(R.id.jet_8_fragment_container, fragment);
        if (!(fragment instanceof J8MarketPlaceFragment)) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commit();
    }

    /**
     * Picks how to bind the asset: a non-null placeholder uses the all-in-one binding, otherwise
     * an asset whose type equals 101 is bound as a frame, and everything else as a sticker. The
     * click and finish listeners are set again on every call, replacing those of the previously
     * previewed asset.
     */
    void previewAsset(final J8MarketplaceAsset asset, View view) {
        if (asset.getPlaceholder() != null) {
            assetPreviewImageView.bindAllInOne(asset);
        } else if (asset.getType() == 101) {
            assetPreviewImageView.bindFrame(asset);
        } else {
            assetPreviewImageView.bindSticker(asset);
        }
        // A blocked asset shows the countdown panel instead of the selection panel. The preview
        // collapses when the countdown finishes or when the user presses okay, and okay also
        // cancels the countdown.
        if (asset.isBlocked()) {
            assetPreviewBlockadeContainer.setVisibility(View.VISIBLE);
            assetPreviewSelectionContainer.setVisibility(View.GONE);
            assetBlockadeCountdownView.setBlockadeMessage(asset.getBlockadeMessage());
            assetBlockadeCountdownView.setBlockadeLiftDate(asset.getBlockedUntil());
            assetBlockadeCountdownView.setOnFinishedListener(new J8AssetBlockadeCountdownView.OnFinishedListener() {
                @Override
                public void onBlockadeFinished() {
                    shrinkPreview(currentlyPreviewedViewAnchor);
                }
            });
            assetPreviewBlockadeOkayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shrinkPreview(currentlyPreviewedViewAnchor);
                    assetBlockadeCountdownView.cancel();
                }
            });
        } else {
            assetPreviewSelectionContainer.setVisibility(View.VISIBLE);
            assetPreviewBlockadeContainer.setVisibility(View.GONE);
            assetPreviewTipTextView.setText(asset.getTip());
            // Branded assets slide the reward banner in; other assets hide it right away, so a
            // banner from an earlier preview does not stay on screen.
            if (asset.isBranded()) {
                showReward();
            } else {
                hideReward();
            }
            assetPreviewContinueButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitAsset(asset);
                }
            });
            assetPreviewCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shrinkPreview(currentlyPreviewedViewAnchor);
                    hideReward();
                }
            });
        }
        // Expansion starts from the tapped view's on-screen bounds, so the view must already be
        // laid out.
        expandPreview(view);
        bindSocialNetwork(asset.getMandatorySocialNetwork());
    }

    /**
     * Shows the "required" title and container only when the list is non-empty. It removes old
     * icons first, so icons from a previous asset do not pile up. Each known network adds one
     * icon; a name other than facebook, twitter or instagram adds nothing.
     */
    private void bindSocialNetwork(List<J8MarketplaceSocialNetwork> mandatorySocialNetWork) {
        if (mandatorySocialNetWork.size() <= 0) {
            assetRequireTitleTextView.setVisibility(View.GONE);
            assetSocialNetworkContainer.setVisibility(View.GONE);
        } else {
            assetRequireTitleTextView.setVisibility(View.VISIBLE);
            assetSocialNetworkContainer.setVisibility(View.VISIBLE);
        }
        assetSocialNetworkContainer.removeAllViews();
        // One square layout-params object, with a right margin, is shared by every icon, which
        // spaces the icons evenly in the row.
        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(getResources()
                .getDimensionPixelOffset(R.dimen.jet_8_social_network_icon_size),
                getResources().getDimensionPixelOffset(R.dimen.jet_8_social_network_icon_size));
        iconLayoutParams.setMargins(0, 0, getResources().getDimensionPixelOffset(R.dimen.jet_8_padding_offset), 0);
        for (J8MarketplaceSocialNetwork network : mandatorySocialNetWork) {
            // Calling equalsIgnoreCase on the literal means a null network name fails to match
            // instead of throwing.
            if ("facebook".equalsIgnoreCase(network.getNetwork())) {
                J8RoundIconView iconView = createRoundedIconView(R.drawable.j8_ic_facebook, getResources().getColor(R.color.jet_8_facebook_color), iconLayoutParams);
                assetSocialNetworkContainer.addView(iconView);
            } else if ("twitter".equalsIgnoreCase(network.getNetwork())) {
                J8RoundIconView iconView = createRoundedIconView(R.drawable.j8_ic_twitter, getResources().getColor(R.color.jet_8_twitter_color), iconLayoutParams);
                assetSocialNetworkContainer.addView(iconView);
            } else if ("instagram".equalsIgnoreCase(network.getNetwork())) {
                // Instagram uses a plain ImageView with its own drawable instead of a tinted round
                // icon on a solid background.
                final ImageView instagramImageView = new ImageView(J8MarketPlaceActivity.this);
                instagramImageView.setLayoutParams(iconLayoutParams);
                instagramImageView.setImageResource(R.drawable.j8_ic_social_network_ig);
                assetSocialNetworkContainer.addView(instagramImageView);
            }
        }
    }

    /**
     * Builds a round icon with a white-tinted glyph over the given brand color, using the shared
     * layout params.
     */
    private J8RoundIconView createRoundedIconView(int drawable, int color, LinearLayout.LayoutParams iconLayoutParams) {
        final J8RoundIconView iconView = new J8RoundIconView(J8MarketPlaceActivity.this);
        iconView.setLayoutParams(iconLayoutParams);
        iconView.setImageTint(getResources().getColor(android.R.color.white));
        iconView.setImageResource(drawable);
        iconView.setBackgroundColor(color);
        return iconView;
    }

    /**
     * Slides the reward text and image up from 100 px below their resting place to 0 over 300 ms.
     * Visibility is switched on in onAnimationStart, so the views appear only once the motion
     * begins.
     */
    private void showReward() {
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                assetRewardTextContainer.setVisibility(View.VISIBLE);
                assetRewardImageView.setVisibility(View.VISIBLE);
            }
        });
        Animator textContainerAnim = ObjectAnimator.ofFloat(assetRewardTextContainer, View.TRANSLATION_Y, 100, 0);
        Animator imageAnim = ObjectAnimator.ofFloat(assetRewardImageView, View.TRANSLATION_Y, 100, 0);
        animatorSet.playTogether(textContainerAnim, imageAnim);
        animatorSet.start();
    }

    /**
     * Hides both reward views at once, without animation.
     */
    private void hideReward() {
        assetRewardTextContainer.setVisibility(View.GONE);
        assetRewardTextContainer.clearAnimation();
        assetRewardImageView.setVisibility(View.GONE);
        assetRewardImageView.clearAnimation();
    }

    /**
     * Wraps the asset in J8MarketplaceAssetData, returns it with RESULT_OK and finishes. The
     * finish leads to onDestroy, which frees the launch flag.
     */
    final void submitAsset(J8MarketplaceAsset asset) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ASSET_DATA, new J8MarketplaceAssetData(asset));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Grows the preview image from the anchor's bounds to the full base layout. Example: a 200x200
     * anchor in a 1000x1600 base. The base ratio 0.625 is not greater than the anchor ratio 1.0,
     * so startScale = 200/1000 = 0.2. The image starts at 0.2 scale at the anchor's top-left
     * corner and grows to 1.0 at the base's corner over 300 ms, while the overlay fades in.
     */
    void expandPreview(final View anchorView) {
        currentlyPreviewedViewAnchor = anchorView;
        assetPreviewViewGroup.setVisibility(View.VISIBLE);
        final Rect startBounds = new Rect();
        final Rect finalBounds = new Rect();
        final Point globalOffset = new Point();
        final AnimatorSet animatorSet = new AnimatorSet();
        final AnimatorSet bounceAnimatorSet = new AnimatorSet();
        // Cancelling fires the old animation's cancel listener, which nulls the shared field
        // before this method stores the new animation.
        if (currentlyPlayingAnimator != null) {
            currentlyPlayingAnimator.cancel();
        }
        anchorView.getGlobalVisibleRect(startBounds);
        baseViewGroup.getGlobalVisibleRect(finalBounds, globalOffset);
        // Both rectangles are shifted by the base layout's global offset, so the translations are
        // in the base's own coordinates.
        startBounds.offset(-globalOffset.x, -globalOffset.y);
        finalBounds.offset(-globalOffset.x, -globalOffset.y);
        float startScale;
        // Compares aspect ratios to choose which dimension fits. A base wider than the anchor
        // scales by height, otherwise by width, so the starting image stays inside the anchor's
        // bounds.
        if ((float) finalBounds.width() / finalBounds.height()
                > (float) startBounds.width() / startBounds.height()) {
            startScale = (float) startBounds.height() / finalBounds.height();
        } else {
            startScale = (float) startBounds.width() / finalBounds.width();
        }
        // The pivot is the top-left corner, so the scale does not move the corner that the
        // translation animates.
        assetPreviewImageView.setPivotX(0f);
        assetPreviewImageView.setPivotY(0f);
        bounceAnimatorSet.play(ObjectAnimator.ofFloat(assetPreviewImageView, View.TRANSLATION_X,
                startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(assetPreviewImageView, View.TRANSLATION_Y,
                        startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(assetPreviewImageView, View.SCALE_X, startScale, 1f))
                .with(ObjectAnimator.ofFloat(assetPreviewImageView, View.SCALE_Y, startScale, 1f))
                .with(ObjectAnimator.ofFloat(assetPreviewViewGroup, View.ALPHA, 0f, 1f));
        bounceAnimatorSet.setDuration(300);
        bounceAnimatorSet.setInterpolator(new DecelerateInterpolator());
        // The outer set carries the listener that clears currentlyPlayingAnimator, so a finished
        // expansion no longer gets cancelled by the next call.
        animatorSet.play(bounceAnimatorSet);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentlyPlayingAnimator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                currentlyPlayingAnimator = null;
            }
        });
        animatorSet.start();
        currentlyPlayingAnimator = animatorSet;
    }

    /**
     * Animates the preview back into the anchor's bounds over 250 ms with acceleration and fades
     * the overlay out. The one-value ofFloat calls start from the properties' current values, so
     * collapsing also works mid-expansion. The overlay is set to GONE both on end and on cancel.
     */
    void shrinkPreview(View anchorView) {
        if (anchorView != null) {
            // The anchor field is cleared first, so later calls that pass it, such as a second
            // back press or the countdown finishing after okay, find null and do nothing.
            currentlyPreviewedViewAnchor = null;
            final Rect startBounds = new Rect();
            final Rect finalBounds = new Rect();
            final Point globalOffset = new Point();
            final float startScale;
            final AnimatorSet animatorSet = new AnimatorSet();
            if (currentlyPlayingAnimator != null) {
                currentlyPlayingAnimator.cancel();
            }
            anchorView.getGlobalVisibleRect(startBounds);
            baseViewGroup.getGlobalVisibleRect(finalBounds, globalOffset);
            startBounds.offset(-globalOffset.x, -globalOffset.y);
            finalBounds.offset(-globalOffset.x, -globalOffset.y);
            // The same aspect-ratio rule as expandPreview, so the image shrinks to the scale it
            // started from.
            if ((float) finalBounds.width() / finalBounds.height()
                    > (float) startBounds.width() / startBounds.height()) {
                startScale = (float) startBounds.height() / finalBounds.height();
            } else {
                startScale = (float) startBounds.width() / finalBounds.width();
            }
            animatorSet.play(ObjectAnimator.ofFloat(assetPreviewImageView, View.TRANSLATION_X,
                    startBounds.left))
                    .with(ObjectAnimator.ofFloat(assetPreviewImageView, View.TRANSLATION_Y,
                            startBounds.top))
                    .with(ObjectAnimator.ofFloat(assetPreviewImageView, View.SCALE_X, startScale))
                    .with(ObjectAnimator.ofFloat(assetPreviewImageView, View.SCALE_Y, startScale))
                    .with(ObjectAnimator.ofFloat(assetPreviewViewGroup, View.ALPHA, 1f, 0f));
            animatorSet.setDuration(250);
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    assetPreviewViewGroup.setVisibility(View.GONE);
                    currentlyPlayingAnimator = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    assetPreviewViewGroup.setVisibility(View.GONE);
                    currentlyPlayingAnimator = null;
                }
            });
            animatorSet.start();
            currentlyPlayingAnimator = animatorSet;
        }
    }

    /**
     * Clears the marketplace JSON cache for this context and frees the launch flag, so the next
     * startActivity call can open the screen again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        J8MarketplaceJsonCacheStore.clearCache(this);
        INSTANCE_AVAILABLE.set(false);
    }

    // The first char is the seed; each following char is XORed with its index times the seed and the key.
    private static String decodeString(String encoded) {
        char[] chars = encoded.toCharArray();
        char seed = chars[0];
        char[] decoded = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Multiplying by the index makes each position use a different mask even for the same
            // character, and the char cast keeps only the low 16 bits of the long XOR.
            decoded[i - 1] = (char) (chars[i] ^ i * seed ^ stringKey);
        }
        return new String(decoded);
    }

}
