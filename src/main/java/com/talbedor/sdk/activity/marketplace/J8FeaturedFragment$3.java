package com.talbedor.sdk.activity.marketplace;

import com.talbedor.sdk.util.J8AsyncTask;

import java.io.IOException;
import java.text.ParseException;

import org.json.JSONException;

/**
 * Maps a load failure to a placeholder: IOException shows the connection label, ParseException or
 * JSONException shows the unexpected-error label, and anything else keeps the current text.
 */
class J8FeaturedFragment$3 extends J8AsyncTask.ParameterizedRunnable<Exception> {

    final J8FeaturedFragment this$0;

    J8FeaturedFragment$3(J8FeaturedFragment j8FeaturedFragment) {
        this$0 = j8FeaturedFragment;
    }

    @Override
    public void run()
    {
        Exception exception = parameter();
        if(exception instanceof IOException) {
            this$0.showPlaceholderViewWithCustomLabel(this$0.noConnectionErrLabel);
            return;
        }
        if(!(exception instanceof ParseException) && !(exception instanceof JSONException)) {
            this$0.showPlaceholderView();
            return;
        }
        this$0.showPlaceholderViewWithCustomLabel(this$0.parseErrLabel);
    }
}
