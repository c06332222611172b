/*
 * Shows marketplace brands in a two-column grid inside a fragment. onAttach picks up the host as
 * config provider if it implements one, and onCreate has the marketplace subcomponent inject this
 * fragment. onViewCreated wires the grid and tints the spinner. onStart runs an async task that
 * shows the spinner, loads the first page from the cache store or the service, then shows either
 * the grid or a placeholder. Once the grid is shown, the data mediator asks loadStrategy for later
 * pages, and each item is drawn through itemViewManipulationStrategy.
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
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrand;
import com.talbedor.sdk.core.marketplace.J8MarketplaceJsonCacheStore;
import com.talbedor.sdk.core.marketplace.J8MarketplaceService;
import com.talbedor.sdk.core.marketplace.J8PagedMarketplaceBrand;
import com.talbedor.sdk.core.marketplace.J8PagedMarketplaceData;
import com.talbedor.sdk.util.DrawableUtil;
import com.talbedor.sdk.util.J8AsyncTask;

import java.io.IOException;
import java.text.ParseException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;

import org.json.JSONException;

final public class J8AllBrandsFragment extends J8BaseFragment {
    private RecyclerView contentView;
    private TextView    placeHolderTextView;
    /**
     * Both labels are read in onViewCreated so that the error handler in onStart can put them on
     * the placeholder.
     */
    ProgressBar loadingView;
    String noConnectionErrLabel, parseErrLabel;

    J8ClientContext j8ClientContext;
    J8ClientConfiguration j8ClientConfiguration;
    OkHttpClient okHttpClient;
    J8MarketPlaceConfigProvider configProvider;
    /**
     * Used for the first page in onStart and for every later page through loadStrategy.
     */
    J8MarketplaceService service;
    J8MarketplaceJsonCacheStore cacheStore;

    /**
     * Fetches page pageNo from the service for the mediator. An IOException, JSONException or
     * ParseException becomes a null page instead of being thrown, so paging errors never reach the
     * onStart error handler.
     */
    private final J8MarketPlaceDataMediator.LoadStrategy<J8MarketplaceBrand> loadStrategy = new J8MarketPlaceDataMediator.LoadStrategy<J8MarketplaceBrand>() {
        @Override
        public J8PagedMarketplaceData<J8MarketplaceBrand> loadNextPage(int pageNo) {
            J8PagedMarketplaceBrand brand = null;
            try {
                brand = service.allBrands(pageNo);
            } catch (IOException e) {
                return null;
            } catch (JSONException e) {
                return null;
            } catch (ParseException e) {
                return null;
            }
            return brand;
        }
    };

    /**
     * Builds a fresh vertical item view for each holder and binds a brand to it. The base image
     * URI is passed as null when the host supplied no config provider.
     */
    private final J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceItemVerticalViewGroup, J8MarketplaceBrand> itemViewManipulationStrategy = new J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceItemVerticalViewGroup, J8MarketplaceBrand>() {
        @Override
        public J8MarketPlaceItemVerticalViewGroup createView(ViewGroup parent, int viewType) {
            return new J8MarketPlaceItemVerticalViewGroup(parent.getContext());
        }

        @Override
        public void bindView(J8MarketPlaceItemVerticalViewGroup itemView, final J8MarketplaceBrand data) {
            itemView.bind(data, configProvider != null ? configProvider.getBaseImageUri() : null);
        }
    };


    /**
     * Takes no arguments and sets no bundle, so all state comes from the host and the injection in
     * onCreate.
     */
    public static J8AllBrandsFragment newInstance() {
        return new J8AllBrandsFragment();
    }

    public J8AllBrandsFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // configProvider stays null when the host does not implement J8MarketPlaceConfigProvider;
        // onViewCreated and item binding check for that.
        if (context instanceof J8MarketPlaceConfigProvider) {
            this.configProvider = (J8MarketPlaceConfigProvider) context;
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onStart, so whatever it injects is in place when the load task reads service
        // and cacheStore.
        J8Client.j8MarketplaceSubComponent().inject(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = null;
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.jet_8_asset_manager_vertical_list, container, false);
        return rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = (RecyclerView) view.findViewById(R.id.jet_8_recycle_view);
        loadingView = view.findViewById(R.id.jet_8_progress_bar);
        placeHolderTextView = (TextView) view.findViewById(R.id.jet_8_text_placeholder);
        noConnectionErrLabel = getString(R.string.jet_8_connection_error_label);
        parseErrLabel = getString(R.string.jet_8_unexpected_error_label);
        // The spacing decoration and the grid layout manager are both given two columns. Change
        // both together or the gaps will not line up with the columns.
        contentView.addItemDecoration(new J8MarketPlaceGridSpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offset)));
        contentView.setLayoutManager(new J8MarketPlaceGridLayoutManager(getContext(), 2));
        // Tinting needs both a config provider and an indeterminate drawable. Otherwise the
        // spinner keeps its default look.
        if (configProvider != null && loadingView.getIndeterminateDrawable() != null) {
            DrawableUtil.setTint(loadingView.getIndeterminateDrawable(), configProvider.getTernaryColor());
        }
        // The shared list layout has a title and a view-more link, and this screen hides both.
        view.findViewById(R.id.j8_asset_title_text_view).setVisibility(View.GONE);
        view.findViewById(R.id.j8_view_more_text_view).setVisibility(View.GONE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the fragment reloads the list. A non-empty cached
        // first page spares the network request.
        J8AsyncTask.<J8PagedMarketplaceBrand>with(this)
                .onPreExecute(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingView();
                    }
                })
                .onExecute(new Callable() {
                    @Override
                    public Object call() throws Exception {
                        J8PagedMarketplaceBrand d = loadBrands();
                        return d;
                    }

                    // Uses the cached brands when present and non-empty, otherwise requests the first page and caches it.
                    public J8PagedMarketplaceBrand loadBrands() throws Exception {
                        J8PagedMarketplaceBrand data = null;
                        // The first page is read from and written under the same cache key, so the
                        // page fetched here is reused on the next start.
                        if (cacheStore != null && cacheStore.cacheAvailable(112)) {
                            Log.d("J8Marketplace", "Brands cache hit.");
                            data = (J8PagedMarketplaceBrand) cacheStore.getCache(112);
                        }
                        // An empty cached page is treated like a miss, so an empty list is fetched
                        // again rather than shown.
                        if (data == null || data.getData().isEmpty()) {
                            Log.d("J8Marketplace", "Cache miss. Requesting brands.");
                            data = service.allBrands(1);
                            Log.d("J8Marketplace", "Request done, caching brands.");
                            cacheStore.cacheResponse(112, data);
                        }
                        return data;
                    }
                }).onExecutionError(new J8AsyncTask.ParameterizedRunnable<Exception>() {
            @Override
            public void run() {
                Exception e = null;
                e = parameter();
                // Picks the placeholder text from the failure type: IOException gives the
                // connection message, and ParseException or JSONException gives the
                // unexpected-error message. Any other exception shows the placeholder with
                // whatever text it already has.
                if (e instanceof IOException) {
                    showPlaceholderViewWithCustomLabel(noConnectionErrLabel);
                } else if (e instanceof ParseException || e instanceof JSONException) {
                    showPlaceholderViewWithCustomLabel(parseErrLabel);
                } else {
                    showPlaceholderView();
                }
            }
        }).onPostExecute(new J8AsyncTask.ParameterizedRunnable<J8PagedMarketplaceBrand>() {
            @Override
            public void run() {
                // A non-empty first page switches to the grid and returns. A null or empty page
                // falls through to the placeholder only while the spinner is still visible, so a
                // placeholder already set, for example by the error handler, keeps its label.
                if (parameter() != null && parameter().getData().size() > 0) {
                    showContentView();
                    showContent(parameter());
                    return;
                }
                if (loadingView.getVisibility() == View.VISIBLE) {
                    showPlaceholderView();
                }
            }
        }).execute();
    }

    final void showContent(J8PagedMarketplaceBrand brands) {
        // Each call builds a new mediator seeded with this first page, so paging starts over from
        // it. Passing false lets views from the old adapter be reused rather than removed and
        // recycled first.
        contentView.swapAdapter(new J8MarketPlaceRecycleAdapter<>(new J8MarketPlaceDataMediator(brands, loadStrategy), itemViewManipulationStrategy), false);
    }

    /**
     * Each show method sets all three views, so exactly one of grid, spinner and placeholder stays
     * visible.
     */
    final void showContentView() {
        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        placeHolderTextView.setVisibility(View.GONE);
    }

    private void showLoadingView() {
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        placeHolderTextView.setVisibility(View.GONE);
    }

    final void showPlaceholderView() {
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        placeHolderTextView.setVisibility(View.VISIBLE);
    }

    final void showPlaceholderViewWithCustomLabel(String label) {
        // The label is set before the switch, so the placeholder never appears with stale text.
        placeHolderTextView.setText(label);
        showPlaceholderView();
    }
}
