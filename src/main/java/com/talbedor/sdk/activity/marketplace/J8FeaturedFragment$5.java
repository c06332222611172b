package com.talbedor.sdk.activity.marketplace;

/**
 * Pre-execute step that shows the spinner and hides the content and placeholder.
 */
class J8FeaturedFragment$5
        implements Runnable
{
    final J8FeaturedFragment this$0;

    J8FeaturedFragment$5(J8FeaturedFragment j8featuredfragment)
    {
        this$0 = j8featuredfragment;
    }

    @Override
    public void run()
    {
        this$0.showLoadingView();
    }
}
