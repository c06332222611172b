/*
 * A card showing a place's name, vicinity and formatted distance, whose colors switch with its
 * selection state. Each constructor injects the theme before inflation finishes. onFinishInflate
 * then looks up the child views by id and caches a theme color. bind and setSelected therefore
 * assume the view was inflated from a layout that has those ids. When selected, the card takes the
 * theme color with white text. When deselected, it is white, with black title and distance and the
 * description in the divider color.
 */
package com.talbedor.sdk.activity.location;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Theme;
import com.talbedor.sdk.util.DistanceUtil;

import javax.inject.Inject;

public class J8LocationViewGroup extends CardView {

    @Inject
    J8Theme j8Theme;

    private int primaryColor;

    private J8LocationViewGroup parentlayout;
    private TextView locationTitleTextView;
    private TextView locationDescriptionTextView;
    private TextView locationDistanceTextView;


    public J8LocationViewGroup(Context context) {
        super(context);
        // Injection must happen here so that j8Theme is set when initView reads it during
        // inflation.
        J8Client.j8Component().inject(this);
    }

    public J8LocationViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        J8Client.j8Component().inject(this);
    }

    public J8LocationViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        J8Client.j8Component().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initView();
    }

    private void initView() {
        this.parentlayout = findViewById(R.id.jet_8_location_parent_layout);
        this.locationTitleTextView = findViewById(R.id.jet_8_location_title_text_view);
        this.locationDescriptionTextView = findViewById(R.id.jet_8_location_description_text_view);
        this.locationDistanceTextView = findViewById(R.id.jet_8_location_distance_text_view);
        // The color is read once at inflation, so later theme changes do not affect this view.
        this.primaryColor = j8Theme.ternaryColorInt();
    }

    public void bind(J8Place place) {
        locationTitleTextView.setText(place.getName());
        locationDescriptionTextView.setText(place.getVicinity());
        // Distance formatting and its units are left entirely to DistanceUtil.
        locationDistanceTextView.setText(DistanceUtil.format(place.getDistance()));
    }

    @Override
    public void setSelected(boolean selected) {
        // The superclass is called first so the view's selected state matches the colors applied
        // below.
        super.setSelected(selected);
        if (selected) {
            parentlayout.setCardBackgroundColor(primaryColor);
            locationTitleTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            locationDescriptionTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
            locationDistanceTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        } else {
            parentlayout.setCardBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            locationTitleTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
            locationDescriptionTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.jet_8_divider_color));
            locationDistanceTextView.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        }
    }
}
