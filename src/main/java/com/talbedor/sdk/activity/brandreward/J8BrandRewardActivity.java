/*
 * Shows a brand reward offer: it reads brand, share and post data from the launching intent, fills
 * two reward buttons, a description, a brand image and a terms link, then hands off to a share
 * screen. Both reward buttons start J8ShareActivity with the same request code and differ only in
 * the sharing flag set on the post data. When the share screen returns OK with post data, that
 * data becomes this activity's own result and the activity closes. The brand and share extra keys
 * are built at runtime by decodeString, so createIntent and onCreate must decode identical int
 * arrays for the lookups to match.
 */
package com.talbedor.sdk.activity.brandreward;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selvarel.cipher.BlowfishCore;
import com.talbedor.sdk.R;
import com.talbedor.sdk.activity.J8WebViewActivity;
import com.talbedor.sdk.activity.share.J8ShareActivity;
import com.talbedor.sdk.base.J8BaseActivity;
import com.talbedor.sdk.model.BrandData;
import com.talbedor.sdk.model.PostData;
import com.talbedor.sdk.model.ShareData;
import com.talbedor.sdk.util.J8ImageLoader;
import com.talbedor.sdk.widget.share.J8ShareScreenToolbar;

import java.text.DecimalFormat;

public class J8BrandRewardActivity extends J8BaseActivity implements View.OnClickListener {

    /**
     * Lets onActivityResult tell the share screen's result apart from any other result.
     */
    private static final int REQUEST_CODE_SHARE = 10001;
    private static final String EXTRA_BRAND_DATA = "extra-brand-data";
    private static final String EXTRA_SHARE_DATA = "extra-share-data";
    public static final String EXTRA_POST_DATA = "extra-post-data";
    private static final String TERM_AND_CONDITIONS_URL = "http://sdk-vendor.example/terms";

    // Key used by decodeString
    private static int[] stringKey = new int[18];

    private Button jet8EarnJetButton;
    private Button jet8EarnJetRegularButton;
    private TextView jet8BrandTextView;
    private ImageView jet8BrandImageView;
    private ProgressBar jet8ProgressBar;
    private TextView jet8TermTextView;
    /**
     * Groups thousands and drops decimals, so 12500 becomes "12,500" in the button labels.
     */
    private final DecimalFormat currencyDecimalFormat = new DecimalFormat("#,###");
    private BrandData brandData;
    private ShareData shareData;
    private PostData postData;

    private J8ShareScreenToolbar toolbar;

    /**
     * The two decoded keys here are the same arrays onCreate checks, so a change to either array
     * must be mirrored there. Post data uses the public key, which onActivityResult also uses for
     * the returned result.
     */
    public static Intent createIntent(Context context, BrandData brandData, ShareData shareData, PostData postData) {
        Intent intent = new Intent(context, J8BrandRewardActivity.class);
        intent.putExtra(decodeString(new int[]{-310687342, -19673639, -889633006, -541017275, 724310611, 813981107,
                133793465, 1696186629}, 16).intern(), brandData);
        intent.putExtra(decodeString(new int[]{-310687342, -19673639, 1052172112, -1344555412, 102320589, 635670999,
                133793465, 1696186629}, 16).intern(), shareData);
        intent.putExtra(EXTRA_POST_DATA, postData);
        return intent;
    }

    /**
     * Started for a result so the caller can receive the post data this activity passes back after
     * sharing.
     */
    public static void startActivity(Activity activity, BrandData brandData, ShareData shareData, PostData postData, int requestCode) {
        activity.startActivityForResult(createIntent(activity, brandData, shareData, postData), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is set, so these
        // calls come before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.jet_8_activity_brand_reward);

        if (getIntent().hasExtra(decodeString(new int[]{-310687342, -19673639, -889633006, -541017275, 724310611,
                813981107, 133793465, 1696186629}, 16).intern())) {
            brandData = getIntent().getParcelableExtra(decodeString(new int[]{-310687342, -19673639, -889633006,
                    -541017275, 724310611, 813981107, 133793465, 1696186629}, 16).intern());
        }

        if (getIntent().hasExtra(decodeString(new int[]{-310687342, -19673639, 1052172112, -1344555412, 102320589,
                635670999, 133793465, 1696186629}, 16).intern())) {
            shareData = getIntent().getParcelableExtra(decodeString(new int[]{-310687342, -19673639, 1052172112,
                    -1344555412, 102320589, 635670999, 133793465, 1696186629}, 16).intern());
        }
        // The post data is read only when the share data extra is present
        if (getIntent().hasExtra(decodeString(new int[]{-310687342, -19673639, 1052172112, -1344555412, 102320589,
                635670999, 133793465, 1696186629}, 16).intern())) {
            postData = getIntent().getParcelableExtra(EXTRA_POST_DATA);
        }

        // initView must run first, because bindData writes to the views it looks up.
        initView();

        bindData();

        toolbar = (J8ShareScreenToolbar) findViewById(R.id.jet_8_toolbar);
        toolbar.setTitle(getString(R.string.jet_8_brand_navbar_title));
        // Back navigation finishes without calling setResult, so the caller sees RESULT_CANCELED.
        toolbar.setUserInteractionListener(new J8ShareScreenToolbar.UserInteractionListener() {

            @Override
            public void onBackNavigationRequests() {
                finish();
            }

            // Progress navigation is ignored on this screen.
            @Override
            public void onProgressNavigationRequests() {

            }
        });
        setSupportActionBar(toolbar);
    }

    /**
     * Registers this activity as click listener for both buttons; the terms text view is
     * registered later, in bindData.
     */
    private void initView() {
        jet8BrandTextView = (TextView) findViewById(R.id.jet_8_earn_jets_description_textview);
        jet8TermTextView = (TextView) findViewById(R.id.jet_8_earn_jets_term_textview);
        jet8EarnJetButton = (Button) findViewById(R.id.jet_8_earn_jets_botton);
        jet8EarnJetRegularButton = (Button) findViewById(R.id.jet_8_earn_jets_regular_botton);
        jet8BrandImageView = (ImageView) findViewById(R.id.jet_8_earn_jets_brand_imageview);
        jet8ProgressBar = (ProgressBar) findViewById(R.id.j8_brand_progress_bar);

        jet8EarnJetButton.setOnClickListener(this);
        jet8EarnJetRegularButton.setOnClickListener(this);
    }

    private void bindData() {
        // The extra jets value fills the main button's template, for example 2500 shows as
        // "2,500".
        final String reward =  currencyDecimalFormat.format(brandData.getBrandExtraJets());
        jet8EarnJetButton.setText(String.format(getString(R.string.jet_8_brand_reward_button), reward));

        final String regularReward =  currencyDecimalFormat.format(brandData.getBrandThankReward());
        jet8EarnJetRegularButton.setText(String.format(getString(R.string.jet_8_brand_reward_button), regularReward));

        jet8BrandTextView.setText(String.format(getString(R.string.jet_8_brand_reward_title), brandData.getBrandName()));
        // The progress bar stays visible until the loader calls back; on success the image is
        // shown, and on failure both the bar and the image are hidden.
        jet8ProgressBar.setVisibility(View.VISIBLE);
        J8ImageLoader.loadUrl(this, brandData.getBrandImage(), jet8BrandImageView, new J8ImageLoader.J8ImageLoaderCallback() {
            @Override
            public void onSuccessLoaded() {
                jet8ProgressBar.setVisibility(View.GONE);
                jet8BrandImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailLoaded(Exception e) {
                jet8ProgressBar.setVisibility(View.GONE);
                jet8BrandImageView.setVisibility(View.GONE);
                if (e != null)
                    e.printStackTrace();
            }
        });

        // The terms text is parsed as HTML and kept as a spannable buffer so its styling survives;
        // a tap anywhere on the view opens the terms page.
        final String toWords = getString(R.string.jet_8_brand_reward_terms);

        jet8TermTextView.setText(
                Html.fromHtml(toWords),
                TextView.BufferType.SPANNABLE
        );

        jet8TermTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Setting the sharing flag on postData before launching is the only difference between the
        // two reward buttons; both results come back under REQUEST_CODE_SHARE.
        if (v == jet8EarnJetButton || v == jet8EarnJetButton) {
            postData.setSharing(true);
            J8ShareActivity.startActivity(this, shareData, postData, REQUEST_CODE_SHARE);
        } else if (v == jet8EarnJetRegularButton) {
            postData.setSharing(false);
            J8ShareActivity.startActivity(this, shareData, postData, REQUEST_CODE_SHARE);
        } else if (v == jet8TermTextView) {
            onClickTermsAndConditions();
        }
    }

    private void onClickTermsAndConditions() {
        // The page address is decoded on each tap: 10 ints give 20 chars, and all 20 are kept.
        J8WebViewActivity.openWebPage(this, decodeString(new int[]{-1186397376, -366254334, -688422914, 2075746738,
                1886647530, 83620722, 1990490181, 1620772705, -1579869622, 1353706082}, 20).intern());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, and cancelled shares, are ignored and the screen stays
        // open.
        if (requestCode != REQUEST_CODE_SHARE || resultCode != RESULT_OK) {
            return;
        }
        // Only a result carrying post data is forwarded to the caller; without it the activity
        // does not finish.
        if (data.hasExtra(EXTRA_POST_DATA)) {
            PostData resultPostData = data.getParcelableExtra(EXTRA_POST_DATA);
            Intent intent = new Intent();
            intent.putExtra(EXTRA_POST_DATA, resultPostData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    // Decodes an obfuscated string constant, two ints (four chars) per cipher block
    private static String decodeString(int[] encoded, int length) {
        // Each int supplies two 16-bit chars: the high half via the shift and cast, the low half
        // via the cast alone, so 0x00410042 gives 0x0041 then 0x0042 before decryption. Each pair
        // of ints forms one 4-char block, so the array length must be even.
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        // Each call works on its own clone of stringKey, so whatever decrypt does with the key
        // array leaves the static one unchanged for later calls.
        int[] key = (int[]) stringKey.clone();
        for (int i = 0; i < encoded.length; i += 2) {
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            block[2] = (char) (encoded[i + 1] >> 16);
            block[3] = (char) encoded[i + 1];
            BlowfishCore.decrypt(block, key);
            // The block from ints i and i+1 lands at chars 2i to 2i+3, so i=2 fills chars 4 to 7.
            int offset = i << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
        }
        // length trims the padded output and must not exceed twice the int count; the callers pass
        // 16 for 8 ints and 20 for 10 ints, so nothing is cut.
        return new String(decoded, 0, length);
    }
}
