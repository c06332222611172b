/*
 * Shows all assets of one marketplace group in a two-column grid. newInstance stores the group id,
 * name and kind and a base image in the arguments, and every later step reads them from there.
 * onCreate injects the service and the other fields, onViewCreated sets up the grid and the title,
 * and each onStart loads the first page and then swaps in an adapter whose mediator asks loadPage
 * for more. Errors and empty results show the placeholder instead of the grid.
 */
package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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
import com.talbedor.sdk.core.marketplace.J8MarketplaceService;
import com.talbedor.sdk.core.marketplace.J8PagedMarketplaceAsset;
import com.talbedor.sdk.core.marketplace.J8PagedMarketplaceData;
import com.talbedor.sdk.util.J8AsyncTask;

import java.io.IOException;
import java.text.ParseException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import org.json.JSONException;

/**
 * Lists every asset of one collection (303), category (304), tag (305) or brand (307).
 */
public final class J8MoreFragment extends J8BaseFragment {

    /**
     * Kind codes are stored under ARG_KIND and switched on in loadPage, where any other value is
     * treated as a category.
     */
    static final int KIND_COLLECTION = 303;
    static final int KIND_CATEGORY = 304;
    static final int KIND_TAG = 305;
    static final int KIND_BRAND = 307;

    private static final String ARG_BASE_IMAGE = "base_image";
    private static final String ARG_ID = "id";
    private static final String ARG_NAME = "name";
    private static final String ARG_KIND = "kind";

    @Inject
    OkHttpClient okHttpClient;
    @Inject
    J8ClientConfiguration j8ClientConfiguration;
    @Inject
    J8ClientContext j8ClientContext;
    @Inject
    J8MarketplaceService service;

    /**
     * Set only when the host activity implements J8MarketPlaceConfigProvider; otherwise bindView
     * takes the base image from the arguments.
     */
    private J8MarketPlaceConfigProvider configProvider;
    private RecyclerView contentView;
    private ProgressBar loadingView;
    private TextView placeHolderTextView;

    public static J8MoreFragment newInstance(final Uri baseImage, final int id, final String name, final int kind) {
        final Bundle args = new Bundle();
        args.putParcelable(ARG_BASE_IMAGE, baseImage);
        args.putInt(ARG_ID, id);
        args.putString(ARG_NAME, name);
        args.putInt(ARG_KIND, kind);
        final J8MoreFragment fragment = new J8MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof J8MarketPlaceConfigProvider) {
            configProvider = (J8MarketPlaceConfigProvider) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Inject fields stay null until this runs, so service cannot be used before onCreate.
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
        // The span count 2 is passed to both the layout manager and the spacing decoration, so the
        // two must change together.
        contentView.setLayoutManager(new J8MarketPlaceGridLayoutManager(getContext(), 2));
        contentView.addItemDecoration(new J8MarketPlaceGridSpacingItemDecoration(2,
                getResources().getDimensionPixelSize(R.dimen.jet_8_padding_offset)));
        ((TextView) view.findViewById(R.id.j8_asset_title_text_view)).setText(getArguments().getString(ARG_NAME));
        // This list already shows the whole group, so the view-more link is hidden.
        view.findViewById(R.id.j8_view_more_text_view).setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so returning to the fragment reloads page 1 and replaces the
        // adapter.
        J8AsyncTask.<J8PagedMarketplaceAsset>with(this)
                .onPreExecute(new Runnable() {
                    @Override
                    public void run() {
                        // Loading state: only the progress bar shows until a result or an error
                        // arrives.
                        contentView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.VISIBLE);
                        placeHolderTextView.setVisibility(View.GONE);
                    }
                })
                .onExecute(new Callable() {
                    @Override
                    public J8PagedMarketplaceAsset call() throws Exception {
                        return loadPage(1);
                    }
                })
                .onExecutionError(new J8AsyncTask.ParameterizedRunnable<Exception>() {
                    @Override
                    public void run() {
                        // IOException picks the connection error label; any other exception, such
                        // as a JSON or parse error, picks the unexpected error label.
                        placeHolderTextView.setText(parameter() instanceof IOException
                                ? R.string.jet_8_connection_error_label : R.string.jet_8_unexpected_error_label);
                        showPlaceholder();
                    }
                })
                .onPostExecute(new J8AsyncTask.ParameterizedRunnable<J8PagedMarketplaceAsset>() {
                    @Override
                    public void run() {
                        // A null or empty page shows the placeholder with whatever text it already
                        // has, since no label is set on this path.
                        if (parameter() == null || parameter().getData().isEmpty()) {
                            showPlaceholder();
                            return;
                        }
                        contentView.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);
                        // Passing false means the existing item views are not all removed and
                        // recycled before the new adapter takes over.
                        contentView.swapAdapter(new J8MarketPlaceRecycleAdapter<>(
                                new J8MarketPlaceDataMediator<>(parameter(), new J8MarketPlaceDataMediator.LoadStrategy<J8MarketplaceAsset>() {
                                    @Override
                                    public J8PagedMarketplaceData<J8MarketplaceAsset> loadNextPage(int currentSize) {
                                        // A failing later page is handed to the mediator as null
                                        // instead of an exception.
                                        try {
                                            return loadPage(currentSize);
                                        } catch (IOException | JSONException | ParseException ignore) {
                                            return null;
                                        }
                                    }
                                }),
                                new J8MarketPlaceRecycleAdapter.ItemViewManipulationStrategy<J8MarketPlaceItemVerticalViewGroup, J8MarketplaceAsset>() {
                                    @Override
                                    public J8MarketPlaceItemVerticalViewGroup createView(ViewGroup parent, int viewType) {
                                        return new J8MarketPlaceItemVerticalViewGroup(parent.getContext());
                                    }

                                    @Override
                                    public void bindView(J8MarketPlaceItemVerticalViewGroup itemView, J8MarketplaceAsset item) {
                                        // The host's base image wins over the one in the arguments
                                        // whenever the host provides one.
                                        itemView.bind(item, configProvider != null ? configProvider.getBaseImageUri()
                                                : (Uri) getArguments().getParcelable(ARG_BASE_IMAGE));
                                    }
                                }), false);
                    }
                })
                .execute();
    }

    /**
     * Hides both the grid and the spinner; used for errors and for empty results.
     */
    private void showPlaceholder() {
        contentView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        placeHolderTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Reads id and kind from the arguments, so the fragment must have been made with newInstance,
     * or getArguments() is null. Collections and brands fetch their object and return its assets,
     * tags and categories search directly, and an unknown kind falls through to the category
     * search.
     */
    J8PagedMarketplaceAsset loadPage(final int page) throws IOException, JSONException, ParseException {
        final int id = getArguments().getInt(ARG_ID);
        switch (getArguments().getInt(ARG_KIND)) {
            case KIND_COLLECTION:
                return service.collectionForId(id, page).getAssets();
            case KIND_TAG:
                return service.searchAssetByTag(id, page);
            case KIND_BRAND:
                return service.brandForId(id, page).getAssets();
            case KIND_CATEGORY:
            default:
                return service.searchAssetByCategory(id, page);
        }
    }
}
