/*
 * Marketplace list row that shows one marketplace model (an asset, brand, collection, category or
 * tag) as a title, optional description, photo or frame image and a status badge. bind stores the
 * model and default photo in fields, lays out the views for the model's kind and hands image
 * loading to J8ImageLoader with two callbacks. When the row is hosted in J8MarketPlaceActivity,
 * bind reports a view_asset event and onClick opens an asset preview or a J8MoreFragment listing.
 * onClick does nothing until bind has stored a model.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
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
import com.talbedor.sdk.widget.J8SquareAssetFrameLayout;

/**
 * Vertical list item
 */
class J8MarketPlaceItemVerticalViewGroup extends RelativeLayout implements View.OnClickListener {
    private final ImageView photoImageView;
    private final ImageView frameImageView;
    private final J8SquareAssetFrameLayout squareAssetFrameLayout;
    private final ImageView photoRectImageView;
    private final TextView titleTextView;
    private final TextView descriptionTextView;
    private final ImageView availableImageView;

    /**
     * Written only by bind and read by onClick, so a row that was never bound ignores clicks.
     */
    private J8MarketPlaceModel item;
    private Uri defaultPhoto;

    // Shared counters whose parity selects between the alternate branches below
    private static int flowCounter = 1;
    private static int flowState;


    /**
     * Builds the row from the vertical item layout and looks up every child view once, so the
     * final fields are set before bind or the callbacks use them.
     */
    public J8MarketPlaceItemVerticalViewGroup(Context context) {
        super(context);

        inflate(getContext(), R.layout.jet_8_asset_manager_item_vertical, this);

        photoImageView = (ImageView) findViewById(R.id.jet_8_photo_square_image_view);
        frameImageView = (ImageView) findViewById(R.id.jet_8_frame_square_image_view);
        squareAssetFrameLayout = (J8SquareAssetFrameLayout) findViewById(R.id.jet_8_square_asset_frame_layout);
        photoRectImageView = (ImageView) findViewById(R.id.jet_8_photo_rect_image_view);
        titleTextView = (TextView) findViewById(R.id.jet_8_title_text_view);
        descriptionTextView = (TextView) findViewById(R.id.jet_8_description_text_view);
        availableImageView = (ImageView) findViewById(R.id.jet_8_available_image_view);

        // This dark grey fill is the photo placeholder; the photo loader's failure path restores
        // the same colour, and clearBackground leaves it alone because it is not an
        // AnimationDrawable.
        photoImageView.setBackgroundColor(Color.parseColor("#393939"));

        // The row is its own click listener, so a tap anywhere on it goes to onClick.
        setOnClickListener(this);
    }

    /**
     * Gives the photo loader callback access to the photo view
     */
    static ImageView photoImageViewOf(J8MarketPlaceItemVerticalViewGroup group) {
        int i = flowCounter + 105;
        flowState = i % 128;
        if (i % 2 != 0) {
            ImageView view = group.photoImageView;
            return view;
        }
        return group.photoImageView;
    }

    /**
     * Binds item with ImageViews
     */
    public void bind(J8MarketPlaceModel item, Uri defaultPhoto) {
        int i = flowCounter + 23;
        flowState = i % 128;
        int i2 = i % 2;

        // Badge and description start hidden on every bind, so values shown for an earlier model
        // do not carry over; later steps show them again only when the new model needs them.
        availableImageView.setVisibility(View.GONE);
        descriptionTextView.setVisibility(View.GONE);

        this.item = item;
        this.defaultPhoto = defaultPhoto;

        // The description text is set only when the model has a non-empty description; an empty or
        // null one leaves the view hidden from the reset above.
        titleTextView.setText(item.getName());
        if (TextUtils.isEmpty(item.getDescription()) ^ true) {
            int i3 = flowState + 19;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            descriptionTextView.setVisibility(i4 != 0 ? View.VISIBLE : 1);
            descriptionTextView.setText(item.getDescription());
        }

        boolean isAsset = item instanceof J8MarketplaceAsset;
        if (isAsset ^ true) {
            int i5 = flowState + 1;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;

            // Only models that are neither assets nor brands take this branch: they use the
            // rounded rectangle photo view alone and return early, skipping the square photo,
            // frame, event and badge steps below.
            if ((item instanceof J8MarketplaceBrand) ^ true) {
                photoImageView.setVisibility(View.GONE);
                frameImageView.setVisibility(View.GONE);
                photoRectImageView.setVisibility(View.VISIBLE);
                squareAssetFrameLayout.setVisibility(View.GONE);
                availableImageView.setVisibility(View.GONE);

                // Load image to round asset
                J8ImageLoader.loadRoundedAsset(photoRectImageView.getContext(), item, photoRectImageView, frameLoaderCallback);

                // A collection's description becomes its item count followed by the localized
                // assets label, so a collection of 12 items shows "12 " plus that label.
                if (item instanceof J8MarketplaceCollection) {
                    descriptionTextView.setVisibility(View.VISIBLE);
                    descriptionTextView.setText(String.format("%d " + getContext().getString(R.string.jet_8_title_assets), ((J8MarketplaceCollection) item).getItemsCount()));

                    // Branded collections also get the symbol badge, using the same drawable that
                    // branded assets get further down.
                    if (((J8MarketplaceCollection) item).isBranded()) {
                        int i7 = flowState + 65;
                        flowCounter = i7 % 128;
                        int i8 = i7 % 2;

                        availableImageView.setVisibility(i8 != 0 ? View.VISIBLE : 1);
                        availableImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_jets_symbol));
                    }
                }

                int i72 = flowCounter + 119;
                flowState = i72 % 128;
                if (i72 % 2 == 0) {
                    return;
                }
                return;
            }
        }

        // Assets and brands reach this point and use the square photo and frame pair instead of
        // the rectangle view.
        photoImageView.setVisibility(View.VISIBLE);
        frameImageView.setVisibility(View.VISIBLE);
        photoRectImageView.setVisibility(View.GONE);

        // The default photo is used unless the model is an asset whose type code is 102 or that
        // has a thumbnail. For example, a type 102 asset with no thumbnail skips it, and so does
        // any asset with a thumbnail, while an asset of another type with no thumbnail gets the
        // default photo.
        boolean loadDefaultPhoto = true;
        if (isAsset) {
            int i9 = flowState + 37;
            flowCounter = i9 % 128;
            boolean typeMatches = i9 % 2 == 0
                    ? ((J8MarketplaceAsset) item).getType() == 102
                    : ((J8MarketplaceAsset) item).getType() == 102;
            if (typeMatches || ((J8MarketplaceAsset) item).getThumbnail() != null) {
                loadDefaultPhoto = false;
            }
        }

        // Brands never load the default photo even though loadDefaultPhoto stays true for them;
        // they fall into the else branch with the assets that skip it.
        if (loadDefaultPhoto && !(item instanceof J8MarketplaceBrand)) {
            // Load image to asset
            J8ImageLoader.loadImage(photoImageView.getContext(), defaultPhoto, photoImageView, photoLoaderCallback);

            int i10 = flowCounter + 121;
            flowState = i10 % 128;
            int i11 = i10 % 2;
        } else {
            // Any pending load into the photo view is cleared and a running animated background is
            // stopped, so nothing arrives later to overwrite the frame shown for this model.
            J8ImageLoader.clearRequest(photoImageView);

            // Clear background
            clearBackground();

            int i8 = flowState + 41;
            flowCounter = i8 % 128;
            if (i8 % 2 == 0) {
            }
        }

        // Brands hide description and badge here, which also hides a description that the earlier
        // step showed.
        if (!isAsset) {
            descriptionTextView.setVisibility(View.GONE);
            availableImageView.setVisibility(View.GONE);

            int i14 = flowState + 7;
            flowCounter = i14 % 128;
            if (i14 % 2 != 0) {
            }
        } else {
            int i15 = flowState + 63;
            flowCounter = i15 % 128;
            int i152 = i15 % 2;

            // The view_asset event is sent only when the row's context is J8MarketPlaceActivity;
            // it carries the asset id and the asset type converted to text by
            // J8MarketplaceAssetType.
            if (getContext() instanceof J8MarketPlaceActivity) {
                // EVENT: View Asset
                J8Event event = new J8Event("view_asset");
                event.addAttribute("asset_id", String.valueOf(item.getId()));
                event.addAttribute("asset_type", J8MarketplaceAssetType.toString(((J8MarketplaceAsset) item).getType()));
                J8Client.sendEvent(event);
                int i17 = flowCounter + 29;
                flowState = i17 % 128;
                int i172 = i17 % 2;
            }

            // Badge choice for assets: a blocked asset shows the unavailable icon, an unblocked
            // branded asset shows the symbol, and an unblocked unbranded asset keeps the badge
            // hidden from the reset at the top of bind.
            if (((J8MarketplaceAsset) item).isBlocked() ^ true) {
                if (((J8MarketplaceAsset) item).isBranded()) {
                    int i20 = flowState + 123;
                    flowCounter = i20 % 128;
                    int i202 = i20 % 2;

                    availableImageView.setVisibility(View.VISIBLE);
                    availableImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_jets_symbol));

                    int i21 = flowState + 23;
                    flowCounter = i21 % 128;
                    int i212 = i21 % 2;
                }
            } else {
                int i19 = flowState + 97;
                flowCounter = i19 % 128;

                if (i19 % 2 != 0) {
                }
                availableImageView.setVisibility(View.VISIBLE);
                availableImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.j8_ic_unavailable));
            }
        }

        // A running AnimationDrawable on the frame is stopped and replaced with a transparent fill
        // before the new frame load starts; any other background is left in place.
        Drawable background = frameImageView.getBackground();
        if (!(background == null)) {

            int i25 = flowState + 23;
            flowCounter = i25 % 128;

            if ((background instanceof AnimationDrawable) && ((AnimationDrawable) background).isRunning()) {

                int i27 = flowState + 29;
                flowCounter = i27 % 128;

                if (i27 % 2 != 0) {
                }

                ((AnimationDrawable) background).stop();
                frameImageView.setBackgroundDrawable(null);
                frameImageView.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));

                int i29 = flowState + 5;
                flowCounter = i29 % 128;
                int i292 = i29 % 2;
            }
        }

        // An asset with a thumbnail loads it from its URL into the frame and returns. Brands and
        // assets without a thumbnail fall through to loadAsset, which builds the frame from the
        // model itself.
        if (isAsset) {

            int i31 = flowState + 121;
            flowCounter = i31 % 128;

            boolean hasThumbnail;
            if (i31 % 2 == 0) {
                String thumbnail = ((J8MarketplaceAsset) item).getThumbnail();
                hasThumbnail = thumbnail != null;
            } else {
                hasThumbnail = ((J8MarketplaceAsset) item).getThumbnail() != null;
            }

            if (hasThumbnail) {
                J8ImageLoader.loadUrl(frameImageView.getContext(), ((J8MarketplaceAsset) item).getThumbnail(), frameImageView, frameLoaderCallback);

                int i33 = flowState + 17;
                flowCounter = i33 % 128;

                if (i33 % 2 != 0) {
                    return;
                }
                return;
            }
        }
        J8ImageLoader.loadAsset(frameImageView.getContext(), item, frameImageView, frameLoaderCallback);

        int i34 = flowCounter + 33;
        flowState = i34 % 128;
        if (i34 % 2 == 0) {
        }
    }

    /**
     * Clear background
     */
    private void clearBackground() {
        int i = flowState + 125;
        flowCounter = i % 128;
        int i2 = i % 2;

        // The same stop-and-clear step as bind applies to the frame view, here for the photo view;
        // it runs only for a background that is an AnimationDrawable and is currently running.
        Drawable background = photoImageView.getBackground();
        if (!(background == null)) {

            int i4 = flowCounter + 115;
            flowState = i4 % 128;
            boolean photoAnim;
            if (i4 % 2 == 0) {
                photoAnim = background instanceof AnimationDrawable;
            } else {
                photoAnim = background instanceof AnimationDrawable;
            }

            if (photoAnim) {

                int i6 = flowCounter + 67;
                flowState = i6 % 128;

                if (((AnimationDrawable) background).isRunning()) {

                    ((AnimationDrawable) background).stop();
                    photoImageView.setBackgroundDrawable(null);
                    photoImageView.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));

                    int i9 = flowCounter + 87;
                    flowState = i9 % 128;
                    int i92 = i9 % 2;
                }
            }
        }

        int i62 = flowState + 1;
        flowCounter = i62 % 128;

        if (i62 % 2 != 0) {
        }
    }

    // Photo loader callback
    private J8ImageLoader.J8ImageLoaderCallback photoLoaderCallback = new J8ImageLoader.J8ImageLoaderCallback() {
        private int photoCounter = 1;
        private int photoState;


        @Override
        public void onSuccessLoaded() {

            int i2 = photoCounter + 71;
            photoState = i2 % 128;

            if (i2 % 2 != 0) {
            }
        }

        @Override
        public void onFailLoaded(Exception e) {

            int i2 = photoState + 1;
            photoCounter = i2 % 128;
            int i3 = i2 % 2;

            // On a failed photo load the bitmap is cleared and the same grey fill as the
            // constructor is restored, so the row shows its placeholder rather than an empty
            // square.
            photoImageViewOf(J8MarketPlaceItemVerticalViewGroup.this).setImageBitmap(null);
            photoImageViewOf(J8MarketPlaceItemVerticalViewGroup.this).setBackgroundColor(Color.parseColor("#393939"));

            int i4 = photoCounter + 39;
            photoState = i4 % 128;
            if (i4 % 2 != 0) {
            }
        }
    };

    // Frame loader callback
    private J8ImageLoader.J8ImageLoaderCallback frameLoaderCallback = new J8ImageLoader.J8ImageLoaderCallback() {
        private int frameCounter = 1;
        private int frameState;


        @Override
        public void onSuccessLoaded() {

            int i2 = frameCounter + 65;
            frameState = i2 % 128;
            if (i2 % 2 != 0) {
            }
        }

        @Override
        public void onFailLoaded(Exception e) {

            // The frame callback, used for the rounded rectangle load as well as the frame loads,
            // changes no views on either success or failure.
            int i2 = frameCounter + 63;
            frameState = i2 % 128;
            if (i2 % 2 == 0) {
            }
        }
    };

    @Override
    public void onClick(View view) {
        int i2 = flowState + 115;
        flowCounter = i2 % 128;

        if (i2 % 2 != 0) {
        }
        // Clicks before the first bind, or from a host other than J8MarketPlaceActivity, do
        // nothing.
        if (!(this.item == null)) {
            int i3 = flowState + 119;
            flowCounter = i3 % 128;
            if (view.getContext() instanceof J8MarketPlaceActivity) {
                J8MarketPlaceActivity context = (J8MarketPlaceActivity) view.getContext();
                // The model is checked by kind in a fixed order and the first match wins. An asset
                // opens the activity's preview with the clicked view, and only then is the
                // preview_asset event sent with the asset id and type text.
                if (this.item instanceof J8MarketplaceAsset) {
                    context.previewAsset((J8MarketplaceAsset) this.item, view);

                    // EVENT: Preview Asset Details
                    J8Event event = new J8Event("preview_asset");
                    event.addAttribute("asset_id", String.valueOf(this.item.getId()));
                    event.addAttribute("asset_type", J8MarketplaceAssetType.toString(((J8MarketplaceAsset) this.item).getType()));
                    J8Client.sendEvent(event);

                    int i5 = flowCounter + 65;
                    flowState = i5 % 128;
                    if (i5 % 2 == 0) {
                    }
                    return;
                } else if (this.item instanceof J8MarketplaceCategory) {
                    int i6 = flowCounter + 103;
                    flowState = i6 % 128;
                    context.switchFragment(J8MoreFragment.newInstance(this.defaultPhoto, this.item.getId(), this.item.getName(), 304));

                    int i7 = flowCounter + 75;
                    flowState = i7 % 128;
                    if (i7 % 2 == 0) {
                    }
                    return;
                } else if (this.item instanceof J8MarketplaceTag) {
                    int i8 = flowCounter + 99;
                    flowState = i8 % 128;
                    context.switchFragment(J8MoreFragment.newInstance(this.defaultPhoto, this.item.getId(), this.item.getName(), 305));
                    return;
                } else if (this.item instanceof J8MarketplaceBrand) {
                    int i9 = flowState + 105;
                    flowCounter = i9 % 128;

                    context.switchFragment(J8MoreFragment.newInstance(this.defaultPhoto, this.item.getId(), this.item.getName(), 307));
                    return;
                } else if (this.item instanceof J8MarketplaceCollection) {
                    int i11 = flowState + 17;
                    flowCounter = i11 % 128;

                    context.switchFragment(J8MoreFragment.newInstance(this.defaultPhoto, this.item.getId(), this.item.getName(), 303));
                }
            }
        }

        int i12 = flowCounter + 57;
        flowState = i12 % 128;

        if (i12 % 2 == 0) {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
