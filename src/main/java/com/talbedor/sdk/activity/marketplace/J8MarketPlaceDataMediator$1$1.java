package com.talbedor.sdk.activity.marketplace;

/**
 * Runs on the handler's thread and reports the new items to the listener, if it is still
 * reachable.
 */
class J8MarketPlaceDataMediator$1$1 implements Runnable {

    final J8MarketPlaceDataMediator$1 parent;
    final int oldLastIndex;

    J8MarketPlaceDataMediator$1$1(J8MarketPlaceDataMediator$1 parent, int oldLastIndex) {
        this.parent = parent;
        this.oldLastIndex = oldLastIndex;
    }

    @Override
    public void run() {
        // The listener may have been collected while the page was loading; then the notification
        // is dropped.
        if (parent.weakListener.get() != null) {
            ((J8MarketPlaceDataMediator.NewDataAdditionListener) parent.weakListener.get())
                    .onNewDataAdded(oldLastIndex, parent.mediator.lastAcquiredPage.getData().size());
        }
    }
}
