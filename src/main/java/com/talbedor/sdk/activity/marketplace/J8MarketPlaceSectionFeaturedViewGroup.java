package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.marketplace.J8MarketplaceSection;
import com.talbedor.sdk.util.recyclerview.GravitySnapHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Horizontal, start-snapping strip of one marketplace section, with a title showing the item count
 * and a "view more" link that opens a fuller list.
 */
class J8MarketPlaceSectionFeaturedViewGroup extends RelativeLayout implements View.OnClickListener {
    private RecyclerView recyclerView;
    private J8MarketPlaceLinearLayoutManager linearLayoutManager;
    private GravitySnapHelper gravitySnapHelper;
    private TextView titleTextView;
    private TextView viewMoreTextView;
    private int offset;
    private J8MarketplaceSection item;
    private Uri defaultPhoto;

    /**
     * Adapters keyed by section id; bind() builds a new adapter only when no entry exists for the
     * id.
     */
    private final Map<Integer, J8MarketPlaceRecycleAdapter> adapterMap = new HashMap<>();

    public J8MarketPlaceSectionFeaturedViewGroup(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jet_8_asset_manager_section_featured_item, this, true);

        // Must run after inflation, because the resources come from the inflated view's context.
        this.offset = view.getContext().getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offset_large);
        this.recyclerView = view.findViewById(R.id.jet_8_recycle_view);
        this.linearLayoutManager = new J8MarketPlaceLinearLayoutManager(view.getContext());
        this.linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        titleTextView = view.findViewById(R.id.j8_asset_title_text_view);
        viewMoreTextView = view.findViewById(R.id.j8_view_more_text_view);

        // Spacing comes from the small padding dimension; the large offset above is read
        // separately.
        this.recyclerView.addItemDecoration(new J8MarketPlaceFeaturedSpacingItemDecoration(view.getContext().getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offset_small)));

        viewMoreTextView.setOnClickListener(this);

        // START gravity snaps the first visible card to the leading edge after a fling.
        gravitySnapHelper = new GravitySnapHelper(Gravity.START);
        gravitySnapHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Each section type has its own item model, so the raw adapter is built per branch.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void bind(final J8MarketplaceSection item, final Uri defaultPhoto) {
        this.item = item;
        this.defaultPhoto = defaultPhoto;

        // Stays 0 when an adapter comes from the map or the type matches no case, so the title
        // then shows (0).
        int itemCount = 0;
        J8MarketPlaceRecycleAdapter adapter = adapterMap.get(item.getId());
        if (adapter == null) {
            // Type codes map to data lists: 201 assets, 202 collections, 205 brands, 203
            // categories.
            switch (item.getType()) {
                case 201:
                    itemCount = item.getAssets().getData().size();
                    adapter = new J8MarketPlaceRecycleAdapter<>(item.getAssets().getData(), new J8MarketPlaceSectionFeaturedViewGroup$1(this, defaultPhoto));
                    break;
                case 202:
                    itemCount = item.getCollections().getData().size();
                    adapter = new J8MarketPlaceRecycleAdapter<>(item.getCollections().getData(), new J8MarketPlaceSectionFeaturedViewGroup$3(this, defaultPhoto));
                    break;
                case 205:
                    itemCount = item.getBrands().getData().size();
                    adapter = new J8MarketPlaceRecycleAdapter<>(item.getBrands().getData(), new J8MarketPlaceSectionFeaturedViewGroup$2(this, defaultPhoto));
                    break;
                case 203:
                    itemCount = item.getCategories().getData().size();
                    adapter = new J8MarketPlaceRecycleAdapter<>(item.getCategories().getData(), new J8MarketPlaceSectionFeaturedViewGroup$4(this, defaultPhoto));
                    break;
            }
        }

        // setAdapter drops the old adapter's recycled views, since category cells use a
        // different view class.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        // Example: name "Shoes" with 12 assets gives "SHOES (12)".
        titleTextView.setText(String.format("%s (%d)", item.getName().toUpperCase(), itemCount));
    }

    @Override
    public void onClick(View v) {
        // Clicks before bind(), or from a view not hosted by J8MarketPlaceActivity, are ignored.
        if (item == null || !(v.getContext() instanceof J8MarketPlaceActivity)) {
            return;
        }

        J8MarketPlaceActivity activity = (J8MarketPlaceActivity) v.getContext();
        // Collections and brands open their own list modes; every other type, assets included,
        // falls back to 301.
        switch (item.getType()) {
            case 202:
                activity.switchFragment(J8MoreFragment.newInstance(defaultPhoto, item.getId(), item.getName(), 302));
                break;
            case 205:
                activity.switchFragment(J8MoreFragment.newInstance(defaultPhoto, item.getId(), item.getName(), 306));
                break;
            default:
                activity.switchFragment(J8MoreFragment.newInstance(defaultPhoto, item.getId(), item.getName(), 301));
                break;
        }

    }
}
