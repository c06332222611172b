/*
 * Shows every marketplace asset in a two-column scrolling grid, moving between a loading spinner,
 * the grid and a placeholder message. onAttach keeps the host activity as a config provider when
 * it implements one, and onCreate injects the service, cache store and other fields. Each onStart
 * runs a J8AsyncTask that takes the first page from cache key 111 or from the service, caches a
 * fresh response, and on success installs an adapter. That adapter's mediator starts from the
 * first page and fetches later pages through loadStrategy. Load failures pick a placeholder label
 * from the exception type.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.base.J8BaseFragment;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.marketplace.J8MarketplaceAsset;
import com.talbedor.sdk.core.marketplace.J8MarketplaceJsonCacheStore;
import com.talbedor.sdk.core.marketplace.J8MarketplaceService;
import com.talbedor.sdk.core.marketplace.J8PagedMarketplaceAsset;
import com.talbedor.sdk.core.marketplace.J8PagedMarketplaceData;
import com.talbedor.sdk.util.DrawableUtil;
import com.talbedor.sdk.util.J8AsyncTask;

import java.io.IOException;
import java.text.ParseException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.json.JSONException;

public final class J8AllAssetsFragment extends J8BaseFragment {

    @Inject
    J8MarketplaceService service;

    @Inject
    J8MarketplaceJsonCacheStore cacheStore;

    @Inject
    J8ClientContext j8ClientContext;

    @Inject
    J8ClientConfiguration j8ClientConfiguration;

    @Inject
    OkHttpClient okHttpClient;

    private J8MarketPlaceConfigProvider configProvider;

    private RecyclerView contentView;

    ProgressBar loadingView;

    private TextView placeHolderTextView;

    private String noConnectionErrLabel;

    private String parseErrLabel;

    /**
     * Receives the current item count and passes it straight to service.allAssets as the paging
     * argument. Any IO, JSON or parse failure comes back as null, so errors on later pages never
     * reach the onExecutionError handler in onStart.
     */
    private final J8MarketPlaceDataMediator.LoadStrategy<J8MarketplaceAsset> loadStrategy = new J8MarketPlaceDataMediator.LoadStrategy<J8MarketplaceAsset>() {
        @Override
        public J8PagedMarketplaceData<J8MarketplaceAsset> loadNextPage(int currentSize) {
            try {
                return service.allAssets(currentSize);
            } catch (IOException | JSONException | ParseException ignore) {
                return null;
            }
        }
    };

    /**
     * Every row uses the same vertical item view, whatever the viewType, and binding hands the
     * view the asset plus an optional base image URI.
     */
    private final J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceItemVerticalViewGroup, J8MarketplaceAsset> itemViewManipulationStrategy = new J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceItemVerticalViewGroup, J8MarketplaceAsset>() {
        @Override
        public J8MarketPlaceItemVerticalViewGroup createView(ViewGroup parent, int viewType) {
            return new J8MarketPlaceItemVerticalViewGroup(parent.getContext());
        }

        @Override
        public void bindView(J8MarketPlaceItemVerticalViewGroup itemView, J8MarketplaceAsset item) {
            // configProvider is set only when the host activity implements
            // J8MarketPlaceConfigProvider. Without it no base image URI is passed.
            itemView.bind(item, configProvider != null ? configProvider.getBaseImageUri() : null);
        }
    };

    public static J8AllAssetsFragment newInstance() {
        return new J8AllAssetsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that implements the provider supplies the base image URI for items and the
        // spinner tint. Any other host leaves configProvider null, and both features are skipped.
        if (context instanceof J8MarketPlaceConfigProvider) {
            configProvider = (J8MarketPlaceConfigProvider) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @Inject fields. It must run before onStart, whose task calls service and
        // cacheStore.
        J8Client.j8MarketplaceSubComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.jet_8_asset_manager_vertical_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view.findViewById(R.id.jet_8_recycle_view);
        loadingView = view.findViewById(R.id.jet_8_progress_bar);
        placeHolderTextView = view.findViewById(R.id.jet_8_text_placeholder);
        noConnectionErrLabel = getString(R.string.jet_8_connection_error_label);
        parseErrLabel = getString(R.string.jet_8_unexpected_error_label);
        // The layout manager and the spacing decoration are both given a span count of 2, so a
        // change to the column count has to be made in both places or the spacing will not line
        // up.
        contentView.setLayoutManager(new J8MarketPlaceGridLayoutManager(getContext(), 2));
        contentView.addItemDecoration(new J8MarketPlaceGridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offset)));
        // The spinner is tinted only when a provider exists and the progress bar has an
        // indeterminate drawable to tint.
        if (configProvider != null && loadingView.getIndeterminateDrawable() != null) {
            DrawableUtil.setTint(loadingView.getIndeterminateDrawable(), configProvider.getTernaryColor());
        }

        // The shared vertical-list layout carries a title and a "view more" link that this full
        // list does not use.
        view.findViewById(R.id.j8_asset_title_text_view).setVisibility(View.GONE);
        view.findViewById(R.id.j8_view_more_text_view).setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs whenever the fragment becomes started, so the load and the adapter swap
        // repeat on each return to the screen. The cache is what keeps repeats from hitting the
        // network.
        J8AsyncTask.<J8PagedMarketplaceAsset>with(this)
                .onPreExecute(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingView();
                    }
                })
                .onExecute(new Callable() {
                    @Override
                    public J8PagedMarketplaceAsset call() throws Exception {
                        J8PagedMarketplaceAsset marketplaceAsset = null;

                        // The cache is read only when the store reports an entry for key 111. The
                        // cast assumes that entry holds a J8PagedMarketplaceAsset.
                        if (cacheStore != null && cacheStore.cacheAvailable(111)) {
                            Log.d("J8Marketplace", "Assets cache hit.");
                            marketplaceAsset = (J8PagedMarketplaceAsset) cacheStore.getCache(111);
                        }

                        // A cached page with no items counts as a miss. It is replaced by a fresh
                        // request for page 1, and that response is written back under the same
                        // key.
                        if (marketplaceAsset == null || marketplaceAsset.getData().isEmpty()) {
                            Log.d("J8Marketplace", "Cache miss. Requesting assets.");
                            marketplaceAsset = service.allAssets(1);
                            Log.d("J8Marketplace", "Request done, caching assets.");
                            cacheStore.cacheResponse(111, marketplaceAsset);
                        }
                        return marketplaceAsset;
                    }
                })
                .onExecutionError(new J8AsyncTask.ParameterizedRunnable<Exception>() {
                    @Override
                    public void run() {
                        // IOException shows the connection-error label, and ParseException or
                        // JSONException shows the unexpected-error label. Any other exception
                        // shows the placeholder with whatever text it already has.
                        Exception unpackedParam = parameter();
                        if (unpackedParam instanceof IOException) {
                            showPlaceholderViewWithCustomLabel(noConnectionErrLabel);
                        } else if (unpackedParam instanceof ParseException || unpackedParam instanceof JSONException) {
                            showPlaceholderViewWithCustomLabel(parseErrLabel);
                        } else {
                            showPlaceholderView();
                        }
                    }
                })
                .onPostExecute(new J8AsyncTask.ParameterizedRunnable<J8PagedMarketplaceAsset>() {
                    @Override
                    public void run() {
                        // A null or empty result switches to the placeholder only while the
                        // spinner is still showing, so a state that is already displayed is left
                        // alone.
                        if (parameter() != null && parameter().getData().size() > 0) {
                            showContentView();
                            showContent(parameter());
                        } else if (loadingView.getVisibility() == View.VISIBLE) {
                            showPlaceholderView();
                        }
                    }
                })
                .execute();
    }

    final void showContent(J8PagedMarketplaceAsset firstPage) {
        // A new adapter and mediator are built on every load, so paging restarts from this first
        // page. Passing false to swapAdapter keeps the existing item views instead of removing and
        // recycling them.
        contentView.swapAdapter(new J8MarketPlaceRecycleAdapter<>(new J8MarketPlaceDataMediator(firstPage, loadStrategy), itemViewManipulationStrategy), false);
    }

    private void showLoadingView() {
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        placeHolderTextView.setVisibility(View.GONE);
    }

    final void showContentView() {
        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        placeHolderTextView.setVisibility(View.GONE);
    }

    final void showPlaceholderView() {
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        placeHolderTextView.setVisibility(View.VISIBLE);
    }

    /**
     * The text is set before the placeholder is made visible, so it appears with the right label.
     */
    private void showPlaceholderViewWithCustomLabel(String errorLabel) {
        placeHolderTextView.setText(errorLabel);
        showPlaceholderView();
    }

}
