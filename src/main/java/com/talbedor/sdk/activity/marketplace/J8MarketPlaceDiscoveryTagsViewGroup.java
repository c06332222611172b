/*
 * Shows one marketplace tag's name on a clickable card. A click opens a J8MoreFragment for that
 * tag in the hosting J8MarketPlaceActivity. The constructor inflates the layout and wires the
 * card, bind stores the tag and default photo and sets the text, and onClick reads both, so bind
 * must come first. Two static counters shared across instances are advanced in each method.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.marketplace.J8MarketplaceTag;

class J8MarketPlaceDiscoveryTagsViewGroup extends RelativeLayout implements View.OnClickListener {
    // Counters mixed on every call; their parity selects the branch taken.
    private static int opCounter = 1;
    private static int lastOpCounter;
    private TextView categoryTextView;
    private J8MarketplaceTag item;
    private Uri defaultPhoto;
    private CardView backgroundCardView;

    public J8MarketPlaceDiscoveryTagsViewGroup(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        int i1 = (opCounter & 10) + (opCounter | 10);
        // Adding (i1 | -1), which is always -1, leaves opCounter + 9.
        int i = (i1 & ~0) + (i1 | -1);
        lastOpCounter = i % 128;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jet_8_asset_manager_search_tag, this, true);
        categoryTextView = view.findViewById(R.id.j8_search_tag_text_view);
        backgroundCardView = view.findViewById(R.id.j8_card_view);
        backgroundCardView.setOnClickListener(this);
        // Stores lastOpCounter + 53, reduced modulo 128, in opCounter.
        int i2 = lastOpCounter + 54 - 1;
        opCounter = i2 % 128;
    }

    void bind(J8MarketplaceTag item, Uri defaultPhoto) {
        int i1 = opCounter | 117;
        int i2 = i1 << 1;
        int i3 = -(~(opCounter & 117) & i1);
        // This works out to opCounter + 117. Both parity branches store the same fields and set
        // the same text, so the result of bind does not depend on it.
        int i = (i2 ^ i3) + ((i3 & i2) << 1);
        lastOpCounter = i % 128;
        if (i % 2 != 0) {
            this.item = item;
            this.defaultPhoto = defaultPhoto;
            categoryTextView.setText(item.getName());
            return;
        }
        this.item = item;
        this.defaultPhoto = defaultPhoto;
        categoryTextView.setText(item.getName());
    }

    @Override
    public void onClick(View v) {
        int i1 = lastOpCounter | 69;
        int i2 = i1 << 1;
        int i3 = -(~(lastOpCounter & 69) & i1);
        int i = (i2 & i3) + (i3 | i2);
        // The next call casts the context to J8MarketPlaceActivity and reads item, so it needs a
        // bound group hosted in that activity; its last argument is the fixed 305.
        opCounter = i % 128;
        ((J8MarketPlaceActivity) v.getContext()).switchFragment(J8MoreFragment.newInstance(defaultPhoto, item.getId(), item.getName(), 305));
        int i5 = lastOpCounter & 23;
        int i6 = ((lastOpCounter ^ 23) | i5) << 1;
        int i7 = -((lastOpCounter | 23) & ~i5);
        // Adds 23 to lastOpCounter and overwrites the opCounter value just stored by the +69 step.
        int i4 = (i6 & i7) + (i7 | i6);
        opCounter = i4 % 128;
        if (i4 % 2 == 0) {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
