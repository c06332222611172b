package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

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

/**
 * Fragment listing featured marketplace sections; it loads them on each start, from the cache
 * first and from the service on a miss.
 */
public final class J8FeaturedFragment extends J8BaseFragment {
    private RecyclerView contentView;
    private ProgressBar loadingView;
    private TextView placeHolderTextView;

    /**
     * The package-private fields are filled by the marketplace subcomponent in onCreate and read
     * by the task callbacks in this package.
     */
    OkHttpClient okHttpClient;

    private J8MarketPlaceConfigProvider configProvider;

    J8MarketplaceService service;

    J8ClientConfiguration j8ClientConfiguration;

    J8ClientContext j8ClientContext;

    J8MarketplaceJsonCacheStore cacheStore;

    String noConnectionErrLabel;

    String parseErrLabel;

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
        // Injection must run before onStart, because the load task reads service and cacheStore.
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
        // Labels are resolved once the fragment is attached, so the error callback can use them
        // without touching resources.
        this.noConnectionErrLabel = getString(R.string.jet_8_connection_error_label);
        this.parseErrLabel = getString(R.string.jet_8_unexpected_error_label);
        // The spinner is tinted only when a provider exists and the bar has an indeterminate
        // drawable to tint.
        if (this.configProvider != null && this.loadingView.getIndeterminateDrawable() != null) {
            DrawableUtil.setTint(this.loadingView.getIndeterminateDrawable(), this.configProvider.getTernaryColor());
        }
        this.contentView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so each return to the screen reloads the sections and shows the
        // spinner again.
        J8AsyncTask.<J8MarketplaceSectionList>with(this).onPreExecute(new J8FeaturedFragment$5(this)).onExecute(new J8FeaturedFragment$4(this))
                .onExecutionError(new J8FeaturedFragment$3(this))
                .onPostExecute(new J8AsyncTask.ParameterizedRunnable<J8MarketplaceSectionList>() {

            @Override
            public void run() {
                // A null or empty list counts as no content.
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
        // swapAdapter with false drops the recycled views, since a fresh adapter is bound on each
        // load.
        this.contentView.swapAdapter(new J8MarketPlaceRecycleAdapter<>(j8MarketplaceSectionList, this.itemViewManipulationStrategy), false);
    }

    final void showLoadingView() {
        // 8 is View.GONE and 0 is View.VISIBLE; exactly one of the three views is visible at a
        // time.
        this.contentView.setVisibility(8);
        this.loadingView.setVisibility(0);
        this.placeHolderTextView.setVisibility(8);
    }

    private void showContentView() {
        this.contentView.setVisibility(0);
        this.loadingView.setVisibility(8);
        this.placeHolderTextView.setVisibility(8);
    }

    final void showPlaceholderView() {
        this.contentView.setVisibility(8);
        this.loadingView.setVisibility(8);
        this.placeHolderTextView.setVisibility(0);
    }

    /**
     * The label is set before switching views, and it stays for later calls to
     * showPlaceholderView.
     */
    final void showPlaceholderViewWithCustomLabel(String str) {
        this.placeHolderTextView.setText(str);
        showPlaceholderView();
    }

    private final J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceSectionFeaturedViewGroup, J8MarketplaceSection> itemViewManipulationStrategy = new J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceSectionFeaturedViewGroup, J8MarketplaceSection>() {

        @Override
        public J8MarketPlaceSectionFeaturedViewGroup createView(ViewGroup viewGroup, int i) {
            return new J8MarketPlaceSectionFeaturedViewGroup(viewGroup.getContext());
        }

        @Override
        public void bindView(J8MarketPlaceSectionFeaturedViewGroup j8MarketPlaceSectionFeaturedViewGroup, J8MarketplaceSection j8MarketplaceSection) {
            j8MarketPlaceSectionFeaturedViewGroup.bind(j8MarketplaceSection, J8FeaturedFragment.this.configProvider != null ? J8FeaturedFragment.this.configProvider.getBaseImageUri() : null);
        }
    };
}
