/*
 * Collects the social networks the user picks and returns them inside the post data to the
 * activity that started this screen for a result. startActivity packs the share data and post data
 * as parcelable extras, and onCreate reads them back and fills the selection list from the share
 * data's networks. The toolbar's back button cancels, and its progression button calls share().
 * share() writes the selection into the post data, reports a share event with the network names
 * joined by commas, and returns that same post data with RESULT_OK.
 */
package com.talbedor.sdk.activity.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import com.talbedor.sdk.R;
import com.talbedor.sdk.activity.brandreward.J8BrandRewardActivity;
import com.talbedor.sdk.base.J8BaseActivity;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.event.J8Event;
import com.talbedor.sdk.model.PostData;
import com.talbedor.sdk.model.ShareData;
import com.talbedor.sdk.widget.share.J8ShareScreenToolbar;
import com.talbedor.sdk.widget.share.J8SocialMedium;
import com.talbedor.sdk.widget.share.J8SocialMediaSelectionListView;

/**
 * Share screen: the user picks the social networks of the order to post to; the post data comes
 * back with them under {@link J8BrandRewardActivity#EXTRA_POST_DATA}.
 */
public class J8ShareActivity extends J8BaseActivity {

    /**
     * Only startActivity writes this key, so callers must start the screen through it for the
     * share data to arrive.
     */
    private static final String EXTRA_SHARE_DATA = "extra-share-data";

    private J8SocialMediaSelectionListView socialMediaListView;
    private ShareData shareData;
    private PostData postData;

    /**
     * The caller gets requestCode back in its onActivityResult. A null shareData leaves the list
     * empty, and a null postData makes the progression button cancel.
     */
    public static void startActivity(final Activity activity, final ShareData shareData, final PostData postData,
                                     final int requestCode) {
        final Intent intent = new Intent(activity, J8ShareActivity.class);
        intent.putExtra(EXTRA_SHARE_DATA, shareData);
        intent.putExtra(J8BrandRewardActivity.EXTRA_POST_DATA, postData);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jet_8_share_activity);
        // getParcelableExtra returns null when the extra is absent, and both null cases are
        // handled below.
        shareData = getIntent().getParcelableExtra(EXTRA_SHARE_DATA);
        postData = getIntent().getParcelableExtra(J8BrandRewardActivity.EXTRA_POST_DATA);

        socialMediaListView = (J8SocialMediaSelectionListView) findViewById(R.id.jet_8_social_media_list);
        // Without share data the list stays unfilled, so share() would post an empty selection.
        if (shareData != null) {
            socialMediaListView.show(shareData.getSocialNetworkList());
        }
        final J8ShareScreenToolbar toolbar = (J8ShareScreenToolbar) findViewById(R.id.jet_8_share_toolbar);
        toolbar.setBackButtonEnabled(true);
        toolbar.setProgressionButtonEnabled(true);
        toolbar.setUserInteractionListener(new J8ShareScreenToolbar.UserInteractionListener() {
            @Override
            public void onBackNavigationRequests() {
                // A cancel carries no result intent, so the caller keeps its own post data
                // unchanged.
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onProgressNavigationRequests() {
                share();
            }
        });
    }

    void share() {
        // With no post data there is nothing to hand back, so progression behaves like back.
        if (postData == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<J8SocialMedium> selected = socialMediaListView.selectedSocialMedia();
        // This replaces whatever media the post data already held with the current selection.
        postData.setJ8SocialMedia(selected);
        final StringBuilder networks = new StringBuilder();
        for (J8SocialMedium medium : selected) {
            // The separator is skipped while the builder is still empty, so selected media named X
            // and Y give "X,Y", and an empty selection gives "".
            networks.append(networks.length() == 0 ? "" : ",").append(medium.name());
        }
        final J8Event event = new J8Event(J8Event.J8EventTypeShare);
        event.addAttribute(J8Event.J8EventAttributeShareSocialNetwork, networks.toString());
        // The event is sent before the result is set and the screen finishes.
        J8Client.sendEvent(event);
        final Intent result = new Intent();
        // This is the same PostData instance read in onCreate, now with the selection set,
        // returned under the key the caller used.
        result.putExtra(J8BrandRewardActivity.EXTRA_POST_DATA, postData);
        setResult(RESULT_OK, result);
        finish();
    }
}
