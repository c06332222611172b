/*
 * Holds a growing list of marketplace items and fetches further pages in the background. A
 * mediator built from a first page appends later pages to that page's list; one built from a plain
 * list has no page, so hasNextPage is false and loadMore throws. loadMore starts one worker thread
 * to ask the LoadStrategy for the next page, then posts the append, the listener call and the
 * clearing of currentLoadingTask to the Handler of the thread that called loadMore.
 */
package com.talbedor.sdk.activity.marketplace;

import android.os.Handler;

import com.talbedor.sdk.core.marketplace.J8PagedMarketplaceData;

import java.lang.ref.WeakReference;
import java.util.List;

class J8MarketPlaceDataMediator<T> {

    interface LoadStrategy<T> {

        J8PagedMarketplaceData<T> loadNextPage(int nextPageNumber);

    }

    interface NewDataAdditionListener {
        void onNewDataAdded(int previousListSize, int newListSize);
    }

    final List<T> data;
    final J8MarketPlaceDataMediator.LoadStrategy<T> loadStrategy;
    Thread currentLoadingTask;
    J8PagedMarketplaceData<T> lastAcquiredPage;

    public J8MarketPlaceDataMediator(List<T> data) {
        this.data = data;
        this.loadStrategy = null;
        this.lastAcquiredPage = null;
    }

    public J8MarketPlaceDataMediator(J8PagedMarketplaceData<T> initialPage,
                                     J8MarketPlaceDataMediator.LoadStrategy<T> loadStrategy) {
        this.data = initialPage.getData();
        this.loadStrategy = loadStrategy;
        this.lastAcquiredPage = initialPage;
    }

    public List<T> list() {
        return data;
    }

    /**
     * Returns false when there is no page or when lastPage is 0; otherwise true until the current
     * page equals the last one. For example, page 2 of 5 gives true and page 5 of 5 gives false.
     */
    public boolean hasNextPage() {
        return lastAcquiredPage == null ?
                false : lastAcquiredPage.getLastPage() == 0 ?
                false : lastAcquiredPage.getCurrentPage() != lastAcquiredPage.getLastPage();
    }

    public void loadMore(J8MarketPlaceDataMediator.NewDataAdditionListener listener) {
        final WeakReference weakListener = new WeakReference(listener);
        if (lastAcquiredPage == null) {
            throw new IllegalStateException();
        }
        // Calls made while a page is still loading are ignored.
        if (currentLoadingTask == null) {
            // Handler() binds to the calling thread's Looper, so loadMore must run on a thread
            // that has one, normally the UI thread.
            final Handler uiHandler = new Handler();
            currentLoadingTask = new Thread(new NextPageTask(this, uiHandler, weakListener));
            currentLoadingTask.start();
        }
    }

    static class NextPageTask implements Runnable {
        final J8MarketPlaceDataMediator mediator;
        final Handler uiHandler;
        final WeakReference weakListener;

        NextPageTask(J8MarketPlaceDataMediator mediator, Handler uiHandler, WeakReference weakListener) {
            this.mediator = mediator;
            this.uiHandler = uiHandler;
            this.weakListener = weakListener;
        }

        @Override
        public final void run() {
            int oldListSize = mediator.data.size();
            // Requests the page after the last stored one; for example, current page 3 asks the
            // strategy for page 4.
            int n = mediator.lastAcquiredPage.getCurrentPage() + 1;
            J8PagedMarketplaceData newPage = mediator.loadStrategy.loadNextPage(n);
            if (newPage != null) {
                // A null or empty result leaves lastAcquiredPage unchanged, so the next loadMore
                // requests the same page number again.
                if (newPage.getData().size() > 0) {
                    final J8PagedMarketplaceData page = newPage;
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            int oldSize = mediator.data.size();
                            mediator.lastAcquiredPage = page;
                            mediator.data.addAll(page.getData());
                            new NewDataNotification(NextPageTask.this, oldSize).run();
                        }
                    });
                }
            }
            // Posted after the append on the same Handler, so the loading flag clears only once
            // the new items are in the list.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    mediator.currentLoadingTask = null;
                }
            });
        }
    }

    static class NewDataNotification implements Runnable {

        final NextPageTask parent;
        final int oldLastIndex;

        NewDataNotification(NextPageTask parent, int oldLastIndex) {
            this.parent = parent;
            this.oldLastIndex = oldLastIndex;
        }

        @Override
        public void run() {
            // The listener is held weakly. If it has been collected, the items are still appended
            // but no one is notified.
            if (parent.weakListener.get() != null) {
                ((J8MarketPlaceDataMediator.NewDataAdditionListener) parent.weakListener.get())
                        .onNewDataAdded(oldLastIndex, parent.mediator.lastAcquiredPage.getData().size());
            }
        }
    }
}
