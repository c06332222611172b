package com.talbedor.sdk.activity.marketplace;

import android.os.Handler;

import com.talbedor.sdk.core.marketplace.J8PagedMarketplaceData;

import java.lang.ref.WeakReference;

/**
 * Background task that fetches the page after the last one and appends it to the shared list.
 */
class J8MarketPlaceDataMediator$1 implements Runnable {
    final J8MarketPlaceDataMediator mediator;
    final Handler uiHandler;
    final WeakReference weakListener;

    J8MarketPlaceDataMediator$1(J8MarketPlaceDataMediator mediator, Handler uiHandler, WeakReference weakListener) {
        this.mediator = mediator;
        this.uiHandler = uiHandler;
        this.weakListener = weakListener;
    }

    @Override
    public final void run() {
        int oldListSize = mediator.data.size();
        // Page numbers go up by one; with current page 2, page 3 is requested.
        int n = mediator.lastAcquiredPage.getCurrentPage() + 1;
        J8PagedMarketplaceData newPage = mediator.loadStrategy.loadNextPage(n);
        if (newPage != null) {
            // A null or empty page leaves the last acquired page unchanged, so the same page
            // number is requested on the next call.
            if (newPage.getData().size() > 0) {
                final J8PagedMarketplaceData page = newPage;
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        int oldSize = mediator.data.size();
                        mediator.lastAcquiredPage = page;
                        mediator.data.addAll(page.getData());
                        new J8MarketPlaceDataMediator$1$1(J8MarketPlaceDataMediator$1.this, oldSize).run();
                    }
                });
            }
        }
        // Clearing the task lets later loadMore calls start a new load.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                mediator.currentLoadingTask = null;
            }
        });
    }
}
