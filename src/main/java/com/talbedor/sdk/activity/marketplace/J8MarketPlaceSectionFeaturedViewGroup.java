/*
 * Renders one marketplace section as a titled, horizontally scrolling row of cards with a
 * view-more link. The constructor inflates the layout and wires up a horizontal layout manager,
 * spacing decoration, start snapping and the click listener. bind must then be called with a
 * section before the row shows anything. It picks one of four nested strategies from the section
 * type, each telling the shared recycler adapter how to create and fill a cell for assets,
 * collections, brands or categories. The section and default photo saved by bind are read again by
 * onClick, which opens a more fragment chosen by the same type.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.marketplace.J8MarketplaceSection;
import com.talbedor.sdk.util.recyclerview.GravitySnapHelper;
import com.talbedor.sdk.core.marketplace.J8MarketPlaceModel;
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrand;
import com.talbedor.sdk.core.marketplace.J8MarketplaceCategory;
import com.talbedor.sdk.core.marketplace.J8MarketplaceCollection;

import java.util.HashMap;
import java.util.Map;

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
     * Adapters keyed by section id; bind looks here first and builds a new adapter only when this
     * returns nothing for the id.
     */
    private final Map<Integer, J8MarketPlaceRecycleAdapter> adapterMap = new HashMap<>();

    public J8MarketPlaceSectionFeaturedViewGroup(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        // With attachToRoot true the layout's children are added to this RelativeLayout and the
        // returned view is this layout itself, so the lookups below search this group's own
        // subtree.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.jet_8_asset_manager_section_featured_item, this, true);

        this.offset = view.getContext().getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offset_large);
        this.recyclerView = view.findViewById(R.id.jet_8_recycle_view);
        this.linearLayoutManager = new J8MarketPlaceLinearLayoutManager(view.getContext());
        // Cells are laid out in a single horizontal row rather than the default vertical list.
        this.linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        titleTextView = view.findViewById(R.id.j8_asset_title_text_view);
        viewMoreTextView = view.findViewById(R.id.j8_view_more_text_view);

        // Adds a spacing decoration between cells, sized from the small padding dimension in
        // pixels.
        this.recyclerView.addItemDecoration(new J8MarketPlaceFeaturedSpacingItemDecoration(view.getContext().getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offset_small)));

        // Only the view-more label gets this listener, so onClick runs only for taps on that
        // label.
        viewMoreTextView.setOnClickListener(this);

        // The snap helper is set up with Gravity.START and attached to the row.
        gravitySnapHelper = new GravitySnapHelper(Gravity.START);
        gravitySnapHelper.attachToRecyclerView(recyclerView);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void bind(final J8MarketplaceSection item, final Uri defaultPhoto) {
        this.item = item;
        this.defaultPhoto = defaultPhoto;

        int itemCount = 0;
        // Looks up an adapter by the section id; when none is found, one is built below from the
        // section type.
        J8MarketPlaceRecycleAdapter adapter = adapterMap.get(item.getId());
        if (adapter == null) {
            // Type 201 uses assets, 202 collections, 205 brands and 203 categories, and itemCount
            // is the size of that data list. For any other type the adapter stays null, the
            // recycler keeps whatever adapter it had, and the title count reads 0.
            switch (item.getType()) {
                case 201:
                    itemCount = item.getAssets().getData().size();
                    adapter = new J8MarketPlaceRecycleAdapter<>(item.getAssets().getData(), new AssetStrategy(this, defaultPhoto));
                    break;
                case 202:
                    itemCount = item.getCollections().getData().size();
                    adapter = new J8MarketPlaceRecycleAdapter<>(item.getCollections().getData(), new CollectionStrategy(this, defaultPhoto));
                    break;
                case 205:
                    itemCount = item.getBrands().getData().size();
                    adapter = new J8MarketPlaceRecycleAdapter<>(item.getBrands().getData(), new BrandStrategy(this, defaultPhoto));
                    break;
                case 203:
                    itemCount = item.getCategories().getData().size();
                    adapter = new J8MarketPlaceRecycleAdapter<>(item.getCategories().getData(), new CategoryStrategy(this, defaultPhoto));
                    break;
            }
        }

        // setAdapter drops the old adapter's recycled views, since category cells use a
        // different view class.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        // A section named "Trending" with 3 assets gives the title "TRENDING (3)".
        titleTextView.setText(String.format("%s (%d)", item.getName().toUpperCase(), itemCount));
    }

    @Override
    public void onClick(View v) {
        // Does nothing before bind has set a section, or when this view is not hosted directly in
        // the marketplace activity, because the cast below needs that activity.
        if (item == null || !(v.getContext() instanceof J8MarketPlaceActivity)) {
            return;
        }

        J8MarketPlaceActivity activity = (J8MarketPlaceActivity) v.getContext();
        // The section type picks the mode passed to the more fragment: 202 gives 302, 205 gives
        // 306, and every other type, including 201 and 203, gives 301. For example, a brand
        // section with id 7 opens the fragment with id 7, its name and 306.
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

    /**
     * Creates a horizontal item view from the parent's context for each asset cell and binds each
     * asset model to it with the section's default photo.
     */
    static class AssetStrategy implements J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceItemHorizontalViewGroup, J8MarketPlaceModel> {
        final Uri defaultPhoto;

        final J8MarketPlaceSectionFeaturedViewGroup sectionView;

        AssetStrategy(J8MarketPlaceSectionFeaturedViewGroup sectionView, Uri defaultPhoto) {
            this.sectionView = sectionView;
            this.defaultPhoto = defaultPhoto;
        }

        @Override
        public void bindView(J8MarketPlaceItemHorizontalViewGroup assetFeaturedItemViewGroup, J8MarketPlaceModel item) {
            assetFeaturedItemViewGroup.bind(item, defaultPhoto);
        }

        @Override
        public J8MarketPlaceItemHorizontalViewGroup createView(ViewGroup parent, int viewType) {
            return new J8MarketPlaceItemHorizontalViewGroup(parent.getContext());
        }
    }

    /**
     * Uses the same horizontal item view as assets, but binds brand records with the section's
     * default photo.
     */
    static class BrandStrategy implements J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceItemHorizontalViewGroup, J8MarketplaceBrand> {
        final Uri defaultPhoto;

        final J8MarketPlaceSectionFeaturedViewGroup sectionView;

        BrandStrategy(J8MarketPlaceSectionFeaturedViewGroup sectionView, Uri defaultPhoto) {
            this.sectionView = sectionView;
            this.defaultPhoto = defaultPhoto;
        }

        @Override
        public void bindView(J8MarketPlaceItemHorizontalViewGroup brandItemViewGroup, J8MarketplaceBrand item) {
            brandItemViewGroup.bind(item, defaultPhoto);
        }

        @Override
        public J8MarketPlaceItemHorizontalViewGroup createView(ViewGroup parent, int viewType) {
            return new J8MarketPlaceItemHorizontalViewGroup(parent.getContext());
        }
    }

    /**
     * Uses the same horizontal item view as assets, but binds collection records with the
     * section's default photo.
     */
    static class CollectionStrategy implements J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceItemHorizontalViewGroup, J8MarketplaceCollection> {
        final Uri defaultPhoto;

        final J8MarketPlaceSectionFeaturedViewGroup sectionView;

        CollectionStrategy(J8MarketPlaceSectionFeaturedViewGroup sectionView, Uri defaultPhoto) {
            this.sectionView = sectionView;
            this.defaultPhoto = defaultPhoto;
        }

        @Override
        public void bindView(J8MarketPlaceItemHorizontalViewGroup collectionItemViewGroup, J8MarketplaceCollection item) {
            collectionItemViewGroup.bind(item, defaultPhoto);
        }

        @Override
        public J8MarketPlaceItemHorizontalViewGroup createView(ViewGroup parent, int viewType) {
            return new J8MarketPlaceItemHorizontalViewGroup(parent.getContext());
        }
    }

    /**
     * Unlike the other three strategies, it creates a category view class for each cell, which is
     * why the recycler's adapter swap must discard the old cells.
     */
    static class CategoryStrategy implements J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceDiscoverCategoryViewGroup, J8MarketplaceCategory> {
        final Uri defaultPhoto;

        final J8MarketPlaceSectionFeaturedViewGroup sectionView;

        CategoryStrategy(J8MarketPlaceSectionFeaturedViewGroup sectionView, Uri defaultPhoto) {
            this.sectionView = sectionView;
            this.defaultPhoto = defaultPhoto;
        }

        @Override
        public void bindView(J8MarketPlaceDiscoverCategoryViewGroup categoryItemViewGroup, J8MarketplaceCategory item) {
            categoryItemViewGroup.bind(item, defaultPhoto);
        }

        @Override
        public J8MarketPlaceDiscoverCategoryViewGroup createView(ViewGroup parent, int viewType) {
            return new J8MarketPlaceDiscoverCategoryViewGroup(parent.getContext());
        }
    }
}
