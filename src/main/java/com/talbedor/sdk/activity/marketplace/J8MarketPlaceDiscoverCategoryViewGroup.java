/*
 * Renders one marketplace category as a clickable card. The constructor inflates the layout and
 * wires the card's click listener. bind stores the category and default photo, then paints the
 * name, the colours and the icon. A click opens a J8MoreFragment in the hosting
 * J8MarketPlaceActivity, and onClick reads item and defaultPhoto, so bind must run first. Static
 * counters shared by every instance are advanced in each method, and in onClick their parity picks
 * the last argument passed to J8MoreFragment.newInstance.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.marketplace.J8MarketplaceCategory;
import com.talbedor.sdk.util.J8ImageLoader;

class J8MarketPlaceDiscoverCategoryViewGroup extends RelativeLayout implements View.OnClickListener {
    // Counters mixed on every call; their parity selects the branch taken.
    private static int opCounter = 1;
    private static int lastOpCounter;
    // Counters used by the image loader callback.
    private static int callCounter = 1;
    private static int lastCallCounter;
    private TextView categoryTextView;
    private J8MarketplaceCategory item;
    private Uri defaultPhoto;
    private CardView backgroundCardView;
    private ImageView iconImageView;

    public J8MarketPlaceDiscoverCategoryViewGroup(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Twice the OR minus the XOR equals the plain sum, so this is lastOpCounter + 37; from 0
        // it gives 37, and the modulo keeps the counter in 0..127.
        int i = ((lastOpCounter | 37) << 1) - (lastOpCounter ^ 37);
        opCounter = i % 128;
        // Attaching to this layout makes the returned view this group itself, so the lookups below
        // search its inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jet_8_asset_manager_search_category, this, true);
        categoryTextView = view.findViewById(R.id.j8_search_category_text_view);
        backgroundCardView = view.findViewById(R.id.j8_card_view);
        iconImageView = view.findViewById(R.id.jet_8_category_icon_image_view);
        backgroundCardView.setOnClickListener(this);
        int i1 = opCounter & 113;
        int i2 = (opCounter ^ 113) | i1;
        // By the same identity, this is (opCounter & 113) + (opCounter | 113), which is opCounter
        // + 113 before the modulo.
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        lastOpCounter = i3 % 128;
    }

    public void bind(J8MarketplaceCategory item, Uri defaultPhoto) {
        this.item = item;
        this.defaultPhoto = defaultPhoto;
        categoryTextView.setText(item.getName());
        // Color.parseColor throws IllegalArgumentException for a colour string it does not
        // recognise, leaving bind stopped with the name already set.
        categoryTextView.setTextColor(Color.parseColor(item.getTextColor()));
        backgroundCardView.setCardBackgroundColor(Color.parseColor(item.getBackgroundColor()));
        // Neither loader callback touches the view; each one only advances the callback counters.
        J8ImageLoader.loadAsset(iconImageView.getContext(), item, iconImageView, new J8ImageLoader.J8ImageLoaderCallback() {
            @Override
            public void onFailLoaded(Exception ignored) {
                int i = (lastCallCounter ^ 14) + ((lastCallCounter & 14) << 1) - 1;
                callCounter = i % 128;
                if (i % 2 == 0) {
                }
            }

            @Override
            public void onSuccessLoaded() {
                int i1 = (callCounter | 55) << 1;
                int i2 = -(callCounter ^ 55);
                int i = (i1 & i2) + (i2 | i1);
                lastCallCounter = i % 128;
                if (i % 2 != 0) {
                }
            }
        });
        int i = (lastOpCounter & 86) + (lastOpCounter | 86);
        int i1 = ((i | -1) << 1) - ~i;
        opCounter = i1 % 128;
    }

    @Override
    public void onClick(View v) {
        J8MarketPlaceActivity activity;
        Uri uri;
        int id;
        String name;
        int index;
        // The sum of the AND and the OR is opCounter + 121. With opCounter at 1 the result is 122,
        // which is even, so the first branch passes 304; an odd sum passes 13903.
        int i = (opCounter & 121) + (opCounter | 121);
        lastOpCounter = i % 128;
        if (i % 2 == 0) {
            // The cast throws ClassCastException unless the clicked view's context is a
            // J8MarketPlaceActivity, and item must already have been set by bind.
            activity = (J8MarketPlaceActivity) v.getContext();
            uri = defaultPhoto;
            id = item.getId();
            name = item.getName();
            index = 304;
        } else {
            activity = (J8MarketPlaceActivity) v.getContext();
            uri = defaultPhoto;
            id = item.getId();
            name = item.getName();
            index = 13903;
        }
        activity.switchFragment(J8MoreFragment.newInstance(uri, id, name, index));
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
