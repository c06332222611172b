/*
 * Shows the featured marketplace sections as a vertical list, loading them from a JSON cache or
 * from the marketplace service each time the fragment starts. Across the lifecycle, onAttach picks
 * up an optional config provider, onCreate runs injection, onViewCreated binds the three views and
 * the error labels, and onStart chains ShowLoadingStep, FeaturedLoader and either the result
 * handler or LoadErrorHandler. Those steps switch between exactly one visible view: the list, the
 * spinner or the placeholder text.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.base.J8BaseFragment;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.marketplace.J8MarketplaceJsonCacheStore;
import com.talbedor.sdk.core.marketplace.J8MarketplaceSection;
import com.talbedor.sdk.core.marketplace.J8MarketplaceSectionList;
import com.talbedor.sdk.core.marketplace.J8MarketplaceService;
import com.talbedor.sdk.util.DrawableUtil;
import com.talbedor.sdk.util.J8AsyncTask;

import okhttp3.OkHttpClient;

import java.io.IOException;
import java.text.ParseException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class J8FeaturedFragment extends J8BaseFragment {
    private RecyclerView contentView;
    private ProgressBar loadingView;
    private TextView placeHolderTextView;

    /**
     * These package-private fields are never assigned in this class; the loader reads service and
     * cacheStore, so they must be set by the time onStart runs.
     */
    OkHttpClient okHttpClient;

    private J8MarketPlaceConfigProvider configProvider;

    J8MarketplaceService service;

    J8ClientConfiguration j8ClientConfiguration;

    J8ClientContext j8ClientContext;

    J8MarketplaceJsonCacheStore cacheStore;

    /**
     * Both labels are read from resources in onViewCreated and used only by LoadErrorHandler.
     */
    String noConnectionErrLabel;

    String parseErrLabel;

    /**
     * Creates the fragment with no arguments bundle.
     */
    public static J8FeaturedFragment newInstance() {
        J8FeaturedFragment j8FeaturedFragment = new J8FeaturedFragment();
        return j8FeaturedFragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The config provider is optional here; without it, bindView passes no base image uri.
        if (context instanceof J8MarketPlaceConfigProvider) {
            this.configProvider = (J8MarketPlaceConfigProvider) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs before onStart, where the loader depends on the injected service and cache
        // store.
        J8Client.j8MarketplaceSubComponent().inject(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.jet_8_asset_manager_featured_fragment, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.contentView = (RecyclerView) view.findViewById(R.id.jet_8_recycle_view);
        this.loadingView = (ProgressBar) view.findViewById(R.id.jet_8_progress_bar);
        this.placeHolderTextView = (TextView) view.findViewById(R.id.jet_8_text_placeholder);
        this.noConnectionErrLabel = getString(R.string.jet_8_connection_error_label);
        this.parseErrLabel = getString(R.string.jet_8_unexpected_error_label);
        // The spinner is tinted only when both the provider and its indeterminate drawable exist;
        // otherwise it keeps its default look.
        if (this.configProvider != null && this.loadingView.getIndeterminateDrawable() != null) {
            DrawableUtil.setTint(this.loadingView.getIndeterminateDrawable(), this.configProvider.getTernaryColor());
        }
        this.contentView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The pre-execute step shows the spinner, FeaturedLoader fetches the list, failures go to
        // LoadErrorHandler, and the anonymous runnable below handles the result.
        J8AsyncTask.<J8MarketplaceSectionList>with(this).onPreExecute(new ShowLoadingStep(this)).onExecute(new FeaturedLoader(this))
                .onExecutionError(new LoadErrorHandler(this))
                .onPostExecute(new J8AsyncTask.ParameterizedRunnable<J8MarketplaceSectionList>() {

            @Override
            public void run() {
                // Only a non-null list with at least one section replaces the spinner with the
                // list.
                if (parameter() != null && parameter().size() > 0) {
                    J8FeaturedFragment.this.showContentView();
                    J8FeaturedFragment.this.showContent(parameter());
                    return;
                }
                // Nothing to show: replace the spinner with the placeholder
                if (J8FeaturedFragment.this.loadingView.getVisibility() == 0) {
                    J8FeaturedFragment.this.showPlaceholderView();
                }
            }
        }).execute();
    }

    private void showContent(J8MarketplaceSectionList j8MarketplaceSectionList) {
        // Each load builds a new adapter; with false, the views already on screen are not removed
        // and recycled before the swap.
        this.contentView.swapAdapter(new J8MarketPlaceRecycleAdapter<>(j8MarketplaceSectionList, this.itemViewManipulationStrategy), false);
    }

    final void showLoadingView() {
        this.contentView.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.VISIBLE);
        this.placeHolderTextView.setVisibility(View.GONE);
    }

    private void showContentView() {
        this.contentView.setVisibility(View.VISIBLE);
        this.loadingView.setVisibility(View.GONE);
        this.placeHolderTextView.setVisibility(View.GONE);
    }

    final void showPlaceholderView() {
        this.contentView.setVisibility(View.GONE);
        this.loadingView.setVisibility(View.GONE);
        this.placeHolderTextView.setVisibility(View.VISIBLE);
    }

    /**
     * The text set here stays on the placeholder, so a later plain showPlaceholderView call shows
     * the last custom label.
     */
    final void showPlaceholderViewWithCustomLabel(String str) {
        this.placeHolderTextView.setText(str);
        showPlaceholderView();
    }

    /**
     * This is initialized at construction, so it exists before showContent first uses it. Every
     * row uses the same view group type, whatever view type is requested.
     */
    private final J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceSectionFeaturedViewGroup, J8MarketplaceSection> itemViewManipulationStrategy = new J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceSectionFeaturedViewGroup, J8MarketplaceSection>() {

        @Override
        public J8MarketPlaceSectionFeaturedViewGroup createView(ViewGroup viewGroup, int i) {
            return new J8MarketPlaceSectionFeaturedViewGroup(viewGroup.getContext());
        }

        @Override
        public void bindView(J8MarketPlaceSectionFeaturedViewGroup j8MarketPlaceSectionFeaturedViewGroup, J8MarketplaceSection j8MarketplaceSection) {
            // Without a config provider, sections are bound with a null base image uri.
            j8MarketPlaceSectionFeaturedViewGroup.bind(j8MarketplaceSection, J8FeaturedFragment.this.configProvider != null ? J8FeaturedFragment.this.configProvider.getBaseImageUri() : null);
        }
    };

    static class LoadErrorHandler extends J8AsyncTask.ParameterizedRunnable<Exception> {

        final J8FeaturedFragment fragment;

        LoadErrorHandler(J8FeaturedFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * An IOException shows the connection label. A ParseException or JSONException fails the
         * negated check and falls through to the parse label. Any other exception shows the
         * placeholder with whatever text it already has.
         */
        @Override
        public void run()
        {
            Exception exception = parameter();
            if(exception instanceof IOException) {
                fragment.showPlaceholderViewWithCustomLabel(fragment.noConnectionErrLabel);
                return;
            }
            if(!(exception instanceof ParseException) && !(exception instanceof JSONException)) {
                fragment.showPlaceholderView();
                return;
            }
            fragment.showPlaceholderViewWithCustomLabel(fragment.parseErrLabel);
        }
    }

    /**
     * On a cache hit with a non-empty list, that list is returned as is. A cache miss, a null
     * entry or an empty list triggers a service request, and the response is written back under
     * the same cache key that was read.
     */
    static class FeaturedLoader implements Callable<J8MarketplaceSectionList> {

        final J8FeaturedFragment fragment;

        FeaturedLoader(J8FeaturedFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public J8MarketplaceSectionList call()
                throws Exception
        {
            J8MarketplaceSectionList sectionList = null;
            if(fragment.cacheStore != null && fragment.cacheStore.cacheAvailable(113))
            {
                Log.d("J8Marketplace", "Featured cache hit.");
                sectionList = (J8MarketplaceSectionList)fragment.cacheStore.getCache(113);
            }
            // For example, an empty list in the cache counts as a miss here, so the service is
            // still asked.
            if(sectionList == null || sectionList.isEmpty())
            {
                Log.d("J8Marketplace", "Cache miss. Requesting featured.");
                sectionList = fragment.service.allSectionsInView(301, 1);
                Log.d("J8Marketplace", "Request done, caching featured.");
                fragment.cacheStore.cacheResponse(113, sectionList);
            }
            return sectionList;
        }
    }

    /**
     * This is the pre-execute step; it only switches the view state to the spinner.
     */
    static class ShowLoadingStep
            implements Runnable
    {
        final J8FeaturedFragment fragment;

        ShowLoadingStep(J8FeaturedFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void run()
        {
            fragment.showLoadingView();
        }
    }
}
