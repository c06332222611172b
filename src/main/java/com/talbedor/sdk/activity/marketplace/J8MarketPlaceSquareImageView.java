/*
 * Shows a square tile built from four stacked layers: a background image, a gray backing view, a
 * foreground frame or sticker image, and a centered spinner. Callers set the background with
 * bindBackgroundImage, then bind a frame or sticker on top. Both of those binds first reload the
 * last requested background if a different one, or none, is loaded. bindAllInOne instead loads a
 * single placeholder into the background layer and clears the foreground. When the host context
 * implements the config provider, it supplies the spinner tint on attach.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.marketplace.J8MarketPlaceModel;
import com.talbedor.sdk.core.marketplace.J8MarketplaceAsset;
import com.talbedor.sdk.util.DrawableUtil;
import com.talbedor.sdk.util.J8ImageLoader;

public class J8MarketPlaceSquareImageView extends FrameLayout {

    private ImageView actualImageView;
    private ProgressBar progressBar;
    private ImageView frameImageView;
    /**
     * The background the caller asked for most recently. It is stored even before loading
     * finishes, so later binds can retry it.
     */
    private Uri lastSetBackgroundUri;
    private J8MarketPlaceConfigProvider configProvider;
    private View frameBackgroundView;
    /**
     * The background that actually finished loading. It is compared with lastSetBackgroundUri to
     * decide whether a reload is needed, and is reset to null whenever the background is cleared.
     */
    Uri currBackgroundUri;

    public J8MarketPlaceSquareImageView(Context context) {
        super(context);
        init();
    }

    public J8MarketPlaceSquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public J8MarketPlaceSquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a provider context sets configProvider; otherwise the spinner keeps its default
        // look.
        if (getContext() instanceof J8MarketPlaceConfigProvider) {
            this.configProvider = (J8MarketPlaceConfigProvider) getContext();
            // Tint the spinner with the host's primary color
            if (progressBar.getIndeterminateDrawable() != null) {
                DrawableUtil.setTint(progressBar.getIndeterminateDrawable(), this.configProvider.getPrimaryColor());
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the pending background request and leaves the dark backdrop color in place of the
        // image.
        J8ImageLoader.clearRequest(actualImageView);
        actualImageView.setBackgroundColor(Color.parseColor("#393939"));
    }

    private void init() {
        actualImageView = new ImageView(getContext());
        frameBackgroundView = new View(getContext());
        frameImageView = new ImageView(getContext());
        progressBar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyle);
        actualImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        frameBackgroundView.setBackgroundResource(R.color.jet_8_background_gray);
        frameImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // These params apply only to the spinner, which fills the tile and is centered; the image
        // layers use the defaults from addView.
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(lp);
        // The index order sets the drawing order: background at the bottom, gray backing and
        // foreground above it, spinner last on top.
        addView(actualImageView, 0);
        addView(frameBackgroundView, 1);
        addView(frameImageView, 2);
        addView(progressBar, 3);
    }

    final void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keep the view and its layers square, sized by the measured width
        int size = getMeasuredWidth();
        actualImageView.getLayoutParams().height = size;
        actualImageView.getLayoutParams().width = size;
        frameBackgroundView.getLayoutParams().height = size;
        frameBackgroundView.getLayoutParams().width = size;
        frameImageView.getLayoutParams().height = size;
        frameImageView.getLayoutParams().width = size;
        // The height spec is ignored, so a 300-pixel width with a 500-pixel height spec gives a
        // 300x300 tile.
        setMeasuredDimension(size, size);
    }

    public void bindBackgroundImage(Uri imageUrl) {
        // Stored before the null check, so passing null also clears the remembered background and
        // later frame binds won't reload it.
        lastSetBackgroundUri = imageUrl;
        if (imageUrl == null) {
            hideProgressBar();
            clearBackgroundImage();
            J8ImageLoader.clearRequest(actualImageView);
            return;
        }
        J8ImageLoader.loadImage(actualImageView.getContext(), imageUrl, actualImageView, new J8ImageLoader.J8ImageLoaderCallback() {
            @Override
            public void onSuccessLoaded() {
                // The URI is recorded only on success. After a failure curr stays null, so the
                // next frame or sticker bind retries the load.
                currBackgroundUri = imageUrl;
                hideProgressBar();
            }

            @Override
            public void onFailLoaded(Exception ex) {
                clearBackgroundImage();
            }
        });
    }

    public void bindFrame(J8MarketPlaceModel asset) {
        showBackgroundImage();
        showProgressBar();
        // Frames hide the gray backing so the background image shows through the frame's
        // transparent areas.
        frameBackgroundView.setVisibility(View.GONE);
        J8ImageLoader.loadAsset(getContext(), asset, frameImageView, new J8ImageLoader.J8ImageLoaderCallback() {
            @Override
            public void onSuccessLoaded() {
                hideProgressBar();
            }

            @Override
            public void onFailLoaded(Exception ex) {
                hideProgressBar();
            }
        });
    }

    private void showBackgroundImage() {
        // Reload the last requested background if it is not the one currently shown
        if (lastSetBackgroundUri != null) {
            // For example, if last is A and curr is null after a failed load, A is reloaded; if
            // both are A, nothing happens.
            if (!lastSetBackgroundUri.equals(currBackgroundUri)) {
                bindBackgroundImage(lastSetBackgroundUri);
            }
        }
    }

    public void bindSticker(J8MarketPlaceModel asset) {
        showBackgroundImage();
        showProgressBar();
        // Stickers keep the gray backing visible, and it covers the whole background layer beneath
        // the sticker.
        frameBackgroundView.setVisibility(View.VISIBLE);
        J8ImageLoader.loadAsset(getContext(), asset, frameImageView, new J8ImageLoader.J8ImageLoaderCallback() {
            @Override
            public void onSuccessLoaded() {
                hideProgressBar();
            }

            @Override
            public void onFailLoaded(Exception ex) {
                hideProgressBar();
            }
        });
    }

    public void bindAllInOne(J8MarketplaceAsset model) {
        clearForegroundImage();
        showProgressBar();
        frameBackgroundView.setVisibility(View.GONE);
        // Parsed up front so a successful load can record it as the current background, which a
        // later frame or sticker bind compares against lastSetBackgroundUri.
        Uri placeholderUri = Uri.parse(model.getPlaceholder());
        J8ImageLoader.loadUrl(actualImageView.getContext(), model.getPlaceholder(), actualImageView, new J8ImageLoader.J8ImageLoaderCallback() {
            @Override
            public void onSuccessLoaded() {
                currBackgroundUri = placeholderUri;
                hideProgressBar();
            }

            @Override
            public void onFailLoaded(Exception ex) {
                clearBackgroundImage();
            }
        });
    }

    final void clearBackgroundImage() {
        // Nulling curr makes the next showBackgroundImage call reload lastSetBackgroundUri, if one
        // is set.
        currBackgroundUri = null;
        actualImageView.setImageBitmap(null);
        actualImageView.setBackgroundColor(Color.parseColor("#393939"));
    }

    private void clearForegroundImage() {
        // Only the foreground image is emptied; the gray backing's visibility is left to the bind
        // methods.
        frameImageView.setImageResource(android.R.color.transparent);
    }
}
