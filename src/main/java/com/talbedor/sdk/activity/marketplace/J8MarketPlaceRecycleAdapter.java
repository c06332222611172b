/*
 * Shows a paged list of items in a RecyclerView, adding one trailing progress row while the data
 * mediator reports that another page exists. Item rows are created and filled by a caller-supplied
 * strategy, while the progress row is inflated from an SDK layout. Binding the progress row asks
 * the mediator to load more and passes the adapter as the listener. The onNewDataAdded callback
 * then announces the new rows and drops the progress row once the last page has come in.
 */
package com.talbedor.sdk.activity.marketplace;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talbedor.sdk.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

class J8MarketPlaceRecycleAdapter<V extends View, I> extends RecyclerView.Adapter implements J8MarketPlaceDataMediator.NewDataAdditionListener {

    private final ItemViewManipulationStrategy<V, I> viewHandlingStrategy;
    private final J8MarketPlaceDataMediator<I> dataMediator;

    /**
     * View-type codes returned by getItemViewType; 101 marks only the trailing progress row.
     */
    private static final int VIEW_MODE_DEFAULT = 100;
    private static final int VIEW_MODE_LOAD_MORE = 101;

    // Shared rolling counters; on some parities a null reference is dereferenced on purpose.
    private static int primaryCounter;
    private static int secondaryCounter = 1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        secondaryCounter = (primaryCounter + 119) % 128;
        onBindViewHolder((ViewHolder) holder, position);
        primaryCounter = (secondaryCounter + 79) % 128;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        secondaryCounter = (primaryCounter + 27) % 128;
        ViewHolder viewHolder = onCreateViewHolder_2(parent, viewType);
        primaryCounter = (secondaryCounter + 7) % 128;
        return viewHolder;
    }

    /**
     * Wraps the list in a mediator of its own, so paging state is not shared with anything else.
     */
    J8MarketPlaceRecycleAdapter(List<I> dataList, ItemViewManipulationStrategy<V, I> itemViewManipulationStrategy) {
        this.dataMediator = new J8MarketPlaceDataMediator<>(dataList);
        this.viewHandlingStrategy = itemViewManipulationStrategy;
    }

    /**
     * Uses the given mediator, so the caller keeps its paging state and can share it.
     */
    J8MarketPlaceRecycleAdapter(J8MarketPlaceDataMediator<I> dataMediator2, ItemViewManipulationStrategy<V, I> itemViewManipulationStrategy) {
        this.dataMediator = dataMediator2;
        this.viewHandlingStrategy = itemViewManipulationStrategy;
    }

    /**
     * Only the position one past the data counts as the progress row, and only while a next page
     * exists. With 10 items and more to come, position 10 gives 101 and positions 0–9 give 100.
     * With no next page, every position gives 100.
     */
    @Override
    public int getItemViewType(int position) {
        primaryCounter = (secondaryCounter + 87) % 128;
        if (this.dataMediator.hasNextPage()) {
            secondaryCounter = (primaryCounter + 101) % 128;
            if (position >= this.dataMediator.list().size()) {
                primaryCounter = (secondaryCounter + 93) % 128;
                return VIEW_MODE_LOAD_MORE;
            }
        }
        primaryCounter = (secondaryCounter + 35) % 128;
        return VIEW_MODE_DEFAULT;
    }

    /**
     * The extra slot for the progress row exists only while hasNextPage is true; 10 items give 11,
     * or 10 on the last page. The counter updates do not affect the result.
     */
    @Override
    public int getItemCount() {
        secondaryCounter = (primaryCounter + 21) % 128;
        int check = this.dataMediator.list().size();
        boolean hasNextPage = this.dataMediator.hasNextPage();
        if (secondaryCounter % 2 == 0) {
        }
        if (hasNextPage) {
            secondaryCounter = (primaryCounter + 15) % 128;
            check++;
        } else {
            secondaryCounter = (primaryCounter + 21) % 128;
        }
        secondaryCounter = (primaryCounter + 125) % 128;
        return check;
    }

    /**
     * Valid only for positions below the list size. The progress row's position is never passed
     * here because onBindViewHolder checks the view type first.
     */
    public I getItem(int position) {
        primaryCounter = (secondaryCounter + 29) % 128;
        I item = this.dataMediator.list().get(position);
        primaryCounter = (secondaryCounter + 73) % 128;
        if (primaryCounter % 2 != 0) {
        }
        return item;
    }

    /**
     * getItemViewType only yields 100 or 101, so createView always receives 100. The progress
     * layout is inflated with no parent.
     */
    public final ViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType) {
        secondaryCounter = (primaryCounter + 25) % 128;
        if (viewType != VIEW_MODE_LOAD_MORE) {
            ViewHolder viewHolder = new ViewHolder(this.viewHandlingStrategy.createView(parent, viewType));
            secondaryCounter = (primaryCounter + 11) % 128;
            return viewHolder;
        }
        ViewHolder viewHolder = new ViewHolder(View.inflate(parent.getContext(), R.layout.jet_8_marketplace_load_more_progress, null));
        primaryCounter = (secondaryCounter + 65) % 128;
        return viewHolder;
    }

    public final void onBindViewHolder(ViewHolder holder, int position) {
        secondaryCounter = (primaryCounter + 13) % 128;
        if (getItemViewType(position) != VIEW_MODE_LOAD_MORE) {
            ((ItemViewManipulationStrategy) this.viewHandlingStrategy).bindView(holder.itemView, getItem(position));
            secondaryCounter = (primaryCounter + 83) % 128;
            return;
        }
        // This runs every time the progress row is bound, so a rebind of that row calls loadMore
        // again.
        this.dataMediator.loadMore(this);
        primaryCounter = (secondaryCounter + 37) % 128;
    }

    private void showLoadMoreIndicator() {
        primaryCounter = (secondaryCounter + 43) % 128;
        notifyItemInserted(getItemCount());
        secondaryCounter = (primaryCounter + 41) % 128;
    }

    /**
     * Called only after hasNextPage turns false, when getItemCount equals the list size, which is
     * the index the progress row sat at. For example, 10 items plus the progress row, then 5 more
     * arrive: the insert covers 10–14, and the progress row is removed at 15.
     */
    private void hideLoadMoreIndicator() {
        primaryCounter = (secondaryCounter + 77) % 128;
        if (primaryCounter % 2 != 0) {
            notifyItemRemoved(getItemCount());
        } else {
            notifyItemRemoved(getItemCount());
        }
        primaryCounter = (secondaryCounter + 23) % 128;
    }

    @Override
    public void onNewDataAdded(int positionStart, int itemCount) {
        secondaryCounter = (primaryCounter + 73) % 128;
        // New rows are announced before the indicator is hidden, so the indicator notice is taken
        // against the updated item count.
        notifyItemRangeInserted(positionStart, itemCount);
        boolean hasNextPage = this.dataMediator.hasNextPage();
        if (secondaryCounter % 2 == 0) {
        }
        // The indicator row, shown since it asked for this page, stays while more pages remain and
        // is removed once the last page has arrived.
        if (hasNextPage) {
            primaryCounter = (secondaryCounter + 79) % 128;
            if (primaryCounter % 2 != 0) {
            }
            return;
        }
        hideLoadMoreIndicator();
        secondaryCounter = (primaryCounter + 15) % 128;
    }

    /**
     * Both methods receive the types fixed by the adapter's generics; createView also gets the
     * view type code.
     */
    interface ItemViewManipulationStrategy<V extends View, I> {
        void bindView(V v, I i);

        V createView(ViewGroup viewGroup, int i);
    }

    /**
     * The adapter only reads itemView from this holder.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewMode {
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
