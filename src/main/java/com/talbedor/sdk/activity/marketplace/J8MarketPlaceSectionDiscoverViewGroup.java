/*
 * Shows one marketplace discovery section as a title above a RecyclerView whose adapter and layout
 * depend on the section type. The constructor inflates the layout and finds the two child views,
 * and bind must be called later to fill them. For type 204 the section's tags go into a two-column
 * vertical grid, and for type 203 its categories go into a linear list. Each list uses a strategy
 * that creates the item view and binds it with the item data and the default photo. Adapters and
 * scroll positions are looked up by section id in two maps.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.marketplace.J8MarketplaceCategory;
import com.talbedor.sdk.core.marketplace.J8MarketplaceSection;
import com.talbedor.sdk.core.marketplace.J8MarketplaceTag;

import java.util.HashMap;
import java.util.Map;

class J8MarketPlaceSectionDiscoverViewGroup extends RelativeLayout {

    private TextView titleTextView;
    private RecyclerView recyclerView;

    private J8MarketplaceSection item;

    private Uri defaultPhoto;

    /**
     * Scroll position keyed by section id; when bind finds an entry for the item's id, the list
     * jumps to that position.
     */
    private final Map<Integer, Integer> positionMap = new HashMap<>();

    /**
     * Adapter keyed by section id; when bind finds a stored adapter it skips the switch, so the
     * layout manager already on the RecyclerView is kept.
     */
    private final Map<Integer, J8MarketPlaceRecycleAdapter>adapterMap = new HashMap<>();

    public J8MarketPlaceSectionDiscoverViewGroup(final Context context) {
        super(context);
        initView();
    }

    /**
     * With attachToRoot set to true, the layout's views become children of this group, and the
     * lookups below search under it.
     */
    private void initView(){
        final LayoutInflater inflater = LayoutInflater.from(getContext());

        final View view = inflater.inflate(R.layout.jet_8_asset_manager_section_search_item, this, true);

        recyclerView = view.findViewById(R.id.jet_8_recycle_view);
        titleTextView = view.findViewById(R.id.j8_asset_title_text_view);
    }

    void bind(final J8MarketplaceSection item, final Uri defaultPhoto){
        this.item = item;
        this.defaultPhoto = defaultPhoto;

        J8MarketPlaceRecycleAdapter adapter = adapterMap.get(item.getId());

        if(adapter == null){
            // Types other than 204 and 203 leave adapter null, so setAdapter below clears the
            // list.
            switch (item.getType()){
                case 204: {
                    // The strategy reads the bind parameter defaultPhoto, which shadows the field,
                    // so the adapter keeps the photo passed on this call.
                    adapter =
                            new J8MarketPlaceRecycleAdapter(item.getTags().getData(), new J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy() {
                                @Override
                                public View createView(ViewGroup parent, int viewType) {
                                    return new J8MarketPlaceDiscoveryTagsViewGroup(parent.getContext());
                                }

                                @Override
                                public void bindView(View view, Object dataObject) {
                                    // The casts select the typed overload below, and they assume
                                    // every view is a tags view and every data object is a tag;
                                    // anything else throws ClassCastException.
                                    bindView((J8MarketPlaceDiscoveryTagsViewGroup) view, (J8MarketplaceTag) dataObject);
                                }

                                public void bindView(J8MarketPlaceDiscoveryTagsViewGroup view, J8MarketplaceTag data) {
                                    view.bind(data, defaultPhoto);
                                }
                            });

                    // With two spans and vertical orientation, tags fill two columns and the grid
                    // scrolls downward.
                    final GridLayoutManager layoutManager = new J8MarketPlaceGridLayoutManager(getContext(), 2);

                    layoutManager.setOrientation(RecyclerView.VERTICAL);

                    recyclerView.setLayoutManager(layoutManager);

                    break;
                }

                case 203:{
                    adapter = new J8MarketPlaceRecycleAdapter(item.getCategories().getData(), new J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy() {
                        @Override
                        public View createView(ViewGroup parent, int viewType) {
                            return new J8MarketPlaceDiscoverCategoryViewGroup(parent.getContext());
                        }

                        @Override
                        public void bindView(View view, Object dataObject) {
                            bindView((J8MarketPlaceDiscoverCategoryViewGroup) view, (J8MarketplaceCategory) dataObject);
                        }

                        public void bindView(J8MarketPlaceDiscoverCategoryViewGroup view, J8MarketplaceCategory data) {
                            view.bind(data, defaultPhoto);
                        }
                    });

                    // Categories get a linear layout manager instead of the grid used for tags.
                    final J8MarketPlaceLinearLayoutManager layoutManager = new J8MarketPlaceLinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(layoutManager);

                    break;
                }
            }
        }

        // setAdapter removes the views already on screen and clears the view pool, so views built
        // for another section type are not reused by this adapter.
        recyclerView.setAdapter(adapter);

        // The scroll happens only for ids that are present in positionMap; for other ids no scroll
        // call is made.
        if(positionMap.containsKey(item.getId()))
        recyclerView.scrollToPosition(positionMap.get(item.getId()));

        titleTextView.setText(item.getName());

    }

    /**
     * Standalone form of the type-204 strategy: it creates and binds tag views the same way, but
     * the default photo is fixed when the strategy is constructed.
     */
    static class TagStrategy implements J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy {
        final J8MarketPlaceSectionDiscoverViewGroup sectionView;

        final Uri defaultPhoto;

        TagStrategy(J8MarketPlaceSectionDiscoverViewGroup sectionView, Uri defaultPhoto) {
            this.sectionView = sectionView;
            this.defaultPhoto = defaultPhoto;
        }

        @Override
        public View createView(ViewGroup parent, int viewType) {
            return new J8MarketPlaceDiscoveryTagsViewGroup(parent.getContext());
        }

        @Override
        public void bindView(View view, Object dataObject) {
            bindView((J8MarketPlaceDiscoveryTagsViewGroup) view, (J8MarketplaceTag) dataObject);
        }

        public void bindView(J8MarketPlaceDiscoveryTagsViewGroup view, J8MarketplaceTag data) {
            view.bind(data, defaultPhoto);
        }
    }
}
