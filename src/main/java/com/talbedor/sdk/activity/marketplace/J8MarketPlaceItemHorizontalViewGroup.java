/*
 * A marketplace list row that shows one model (an asset, brand, category, tag or collection) with
 * a title, an image and an optional badge, and turns taps into navigation. bind() stores the model
 * and default photo, then picks one of two layouts by the model's runtime type: a single rounded
 * rectangle, or a square photo with a frame image over it. For assets it also sets the badge and
 * sends a view event when the row sits in the marketplace activity. onClick reads the same stored
 * fields, so a tap does nothing until bind has run.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.event.J8Event;
import com.talbedor.sdk.core.marketplace.J8MarketPlaceModel;
import com.talbedor.sdk.core.marketplace.J8MarketplaceAsset;
import com.talbedor.sdk.core.marketplace.J8MarketplaceAssetType;
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrand;
import com.talbedor.sdk.core.marketplace.J8MarketplaceCategory;
import com.talbedor.sdk.core.marketplace.J8MarketplaceCollection;
import com.talbedor.sdk.core.marketplace.J8MarketplaceTag;
import com.talbedor.sdk.util.J8ImageLoader;

class J8MarketPlaceItemHorizontalViewGroup extends RelativeLayout implements View.OnClickListener {
    private final ImageView photoRectImageView;
    /**
     * Package-private, unlike the other views, so classes in this package can reach the square
     * photo view directly.
     */
    final ImageView photoSquareImageView;
    private final ImageView frameSquareImageView;
    private final ImageView availableImageView;
    private final TextView titleTextView;
    private final TextView descriptionTextView;

    /**
     * Null until the first bind; onClick ignores taps while it is null.
     */
    private J8MarketPlaceModel item;
    private Uri defaultPhoto;

    public J8MarketPlaceItemHorizontalViewGroup(Context context) {
        super(context);
        // Inflating with this row as the parent attaches the layout's children, so the
        // findViewById calls below can find them.
        inflate(getContext(), R.layout.jet_8_asset_manager_item, this);

        photoSquareImageView = findViewById(R.id.jet_8_photo_square_image_view);
        frameSquareImageView = findViewById(R.id.jet_8_frame_square_image_view);
        photoRectImageView = findViewById(R.id.jet_8_photo_rect_image_view);
        titleTextView = findViewById(R.id.jet_8_title_text_view);
        descriptionTextView = findViewById(R.id.jet_8_description_text_view);
        availableImageView = findViewById(R.id.jet_8_available_image_view);

        // Dark gray fill shown before any photo loads; photoLoaderCallback restores the same color
        // when a load fails.
        photoSquareImageView.setBackgroundColor(Color.parseColor("#393939"));
        setOnClickListener(this);
    }

    /**
     * A row can be bound again with another model, so the badge and description are hidden first;
     * otherwise they would keep the state of the earlier model.
     */
    public void bind(J8MarketPlaceModel item, Uri defaultPhoto) {
        availableImageView.setVisibility(View.GONE);
        descriptionTextView.setVisibility(View.GONE);

        this.item = item;
        this.defaultPhoto = defaultPhoto;

        titleTextView.setText(item.getName());

        boolean isAsset = item instanceof J8MarketplaceAsset;

        // Categories, tags and collections use the rounded rectangular image
        if (!isAsset && !(item instanceof J8MarketplaceBrand)) {
            photoSquareImageView.setVisibility(View.GONE);
            frameSquareImageView.setVisibility(View.GONE);
            photoRectImageView.setVisibility(View.VISIBLE);
            availableImageView.setVisibility(View.GONE);

            // The rounded loader fills only the rectangle view, with the no-op frame callback.
            J8ImageLoader.loadRoundedAsset(photoRectImageView.getContext(), item, photoRectImageView, frameLoaderCallback);

            if (item instanceof J8MarketplaceCollection) {
                J8MarketplaceCollection collection = (J8MarketplaceCollection) item;
                descriptionTextView.setVisibility(VISIBLE);
                // Puts the item count before the localized label, e.g. 12 items gives "12 "
                // followed by the label text.
                descriptionTextView.setText(String.format("%d " + getContext().getString(R.string.jet_8_title_assets), collection.getItemsCount()));
                if (collection.isBranded()) {
                    availableImageView.setVisibility(VISIBLE);
                    availableImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_jets_symbol));
                }
            }
            // Returning here skips the square layout, the view event and the frame loading below.
            return;
        }

        photoSquareImageView.setVisibility(View.VISIBLE);
        frameSquareImageView.setVisibility(View.VISIBLE);
        photoRectImageView.setVisibility(View.GONE);

        boolean hasOwnImage = false;
        if (isAsset) {
            J8MarketplaceAsset asset = (J8MarketplaceAsset) item;
            // Type 102 or a non-null thumbnail counts as the asset having its own image.
            hasOwnImage = asset.getType() == 102 || asset.getThumbnail() != null;
        }

        // When the asset has its own image, or the model is a brand, any pending default-photo
        // request is cancelled and the placeholder animation stopped. For example, an asset of
        // another type with a null thumbnail loads defaultPhoto under the frame instead.
        if (hasOwnImage || item instanceof J8MarketplaceBrand) {
            J8ImageLoader.clearRequest(photoSquareImageView);
            clearBackground();
        } else {
            J8ImageLoader.loadImage(photoSquareImageView.getContext(), defaultPhoto, photoSquareImageView, photoLoaderCallback);
        }

        if (isAsset) {
            // The event is sent on every bind, so binding the same asset again reports it again.
            if (getContext() instanceof J8MarketPlaceActivity) {
                J8Event j8Event = new J8Event("view_asset");
                j8Event.addAttribute("asset_id", String.valueOf(item.getId()));
                j8Event.addAttribute("asset_type", J8MarketplaceAssetType.toString(((J8MarketplaceAsset) item).getType()));
                J8Client.sendEvent(j8Event);
            }

            J8MarketplaceAsset asset = (J8MarketplaceAsset) item;
            // Blocked is checked first, so a blocked asset that is also branded shows the
            // unavailable icon, not the brand symbol.
            if (asset.isBlocked()) {
                availableImageView.setVisibility(VISIBLE);
                availableImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.j8_ic_unavailable));
            } else if (asset.isBranded()) {
                availableImageView.setVisibility(VISIBLE);
                availableImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_jets_symbol));
            }
        }

        // Does for the frame view what clearBackground does for the photo view: a running
        // animation is stopped and its background set to transparent before the new image loads.
        Drawable background = frameSquareImageView.getBackground();
        if (background instanceof AnimationDrawable && ((AnimationDrawable) background).isRunning()) {
            ((AnimationDrawable) background).stop();
            frameSquareImageView.setBackgroundDrawable(null);
            frameSquareImageView.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        }

        // A thumbnail URL is used instead of the generic asset loader, and the return keeps both
        // loads from targeting the same view.
        if (isAsset && ((J8MarketplaceAsset) item).getThumbnail() != null) {
            J8ImageLoader.loadUrl(frameSquareImageView.getContext(), ((J8MarketplaceAsset) item).getThumbnail(), frameSquareImageView, frameLoaderCallback);
            return;
        }
        J8ImageLoader.loadAsset(frameSquareImageView.getContext(), item, frameSquareImageView, frameLoaderCallback);
    }

    // Stops a running placeholder animation on the square photo view
    private void clearBackground() {
        Drawable background = photoSquareImageView.getBackground();
        if (background instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) background;
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
                photoSquareImageView.setBackgroundDrawable(null);
                photoSquareImageView.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Ignores taps made before bind, and taps where the context is not the marketplace
        // activity, since the cast below needs that activity.
        if (item == null || !(view.getContext() instanceof J8MarketPlaceActivity)) {
            return;
        }
        J8MarketPlaceActivity j8MarketPlaceActivity = (J8MarketPlaceActivity) view.getContext();
        // Only the first matching type acts; each non-asset type opens the list fragment with its
        // own code: 304 category, 305 tag, 307 brand, 303 collection.
        if (item instanceof J8MarketplaceAsset) {
            j8MarketPlaceActivity.previewAsset((J8MarketplaceAsset) item, view);
            return;
        }
        if (item instanceof J8MarketplaceCategory) {
            j8MarketPlaceActivity.switchFragment(J8MoreFragment.newInstance(defaultPhoto, item.getId(), item.getName(), 304));
            return;
        }
        if (item instanceof J8MarketplaceTag) {
            j8MarketPlaceActivity.switchFragment(J8MoreFragment.newInstance(defaultPhoto, item.getId(), item.getName(), 305));
            return;
        }
        if (item instanceof J8MarketplaceBrand) {
            j8MarketPlaceActivity.switchFragment(J8MoreFragment.newInstance(defaultPhoto, item.getId(), item.getName(), 307));
            return;
        }
        if (item instanceof J8MarketplaceCollection) {
            j8MarketPlaceActivity.switchFragment(J8MoreFragment.newInstance(defaultPhoto, item.getId(), item.getName(), 303));
        }
    }

    /**
     * A failed default-photo load clears the bitmap and goes back to the dark gray fill; success
     * needs no action.
     */
    private J8ImageLoader.J8ImageLoaderCallback photoLoaderCallback = new J8ImageLoader.J8ImageLoaderCallback() {
        @Override
        public void onFailLoaded(Exception e) {
            photoSquareImageView.setImageBitmap(null);
            photoSquareImageView.setBackgroundColor(Color.parseColor("#393939"));
        }

        @Override
        public void onSuccessLoaded() {
        }
    };

    /**
     * Shared by the rectangle and frame loads; both outcomes are ignored.
     */
    private J8ImageLoader.J8ImageLoaderCallback frameLoaderCallback = new J8ImageLoader.J8ImageLoaderCallback() {
        @Override
        public void onFailLoaded(Exception e) {
        }

        @Override
        public void onSuccessLoaded() {
        }
    };

}
