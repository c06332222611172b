/*
 * Shows a brand's data-sharing offer (brand name, reward and avatar) and sends the user's consent
 * when they accept. start() launches the screen from any Context, and FLAG_ACTIVITY_NEW_TASK is
 * what lets a non-activity context do that. onCreate injects the UDEP client, reads the extras and
 * finishes at once when the UDEP data or API key is missing. Accept disables its button and hands
 * the consent call to J8AsyncTask. An error re-enables the button, while a finished call closes
 * the screen with RESULT_OK only if the call returned true. Decline closes with RESULT_CANCELED
 * and sends nothing.
 */
package com.talbedor.sdk.activity.udep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbedor.sdk.R;
import com.talbedor.sdk.base.J8BaseActivity;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.udep.J8Udep;
import com.talbedor.sdk.core.udep.J8UdepClient;
import com.talbedor.sdk.util.J8AsyncTask;
import com.talbedor.sdk.util.J8ImageLoader;

import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Asks the user to share their data with a brand for a reward; accepting sends the consent.
 */
public class J8UdepActivity extends J8BaseActivity {

    private static final String LOG_TAG = "J8UdepActivity";
    /**
     * Only start() writes these three keys, and onCreate reads them back.
     */
    private static final String EXTRA_UDEP = "udep";
    private static final String EXTRA_API_KEY = "api_key";
    private static final String EXTRA_BRAND_ID = "brand_id";

    /**
     * Set by the component injection in onCreate, so it is null until then.
     */
    @Inject
    J8UdepClient service;

    public static void start(final Context context, final J8Udep udep, final String apiKey, final int brandId) {
        final Intent intent = new Intent(context, J8UdepActivity.class)
                .putExtra(EXTRA_UDEP, udep)
                .putExtra(EXTRA_API_KEY, apiKey)
                .putExtra(EXTRA_BRAND_ID, brandId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the accept handler can reach service.
        J8Client.j8Component().inject(this);
        setContentView(R.layout.jet_8_udep_activity);
        // J8Udep travels as a Serializable extra, so it is read back with getSerializableExtra and
        // a cast.
        final J8Udep udep = (J8Udep) getIntent().getSerializableExtra(EXTRA_UDEP);
        final String apiKey = getIntent().getStringExtra(EXTRA_API_KEY);
        // An absent brand id reads as -1, and only udep and apiKey are checked below.
        final int brandId = getIntent().getIntExtra(EXTRA_BRAND_ID, -1);
        // The UDEP data fills the screen and the API key is needed for the consent request, so
        // without either the screen closes before any view is bound.
        if (udep == null || apiKey == null) {
            Log.e(LOG_TAG, "Started without UDEP data.");
            finish();
            return;
        }
        ((TextView) findViewById(R.id.jet_8_udep_brand_name)).setText(udep.getBrandName());
        ((TextView) findViewById(R.id.jet_8_udep_reward)).setText(String.valueOf(udep.getReward()));
        // Both callbacks are empty, so neither a loaded nor a failed avatar changes anything else
        // on the screen.
        J8ImageLoader.loadUrl(this, udep.getBrandAvatar(), (ImageView) findViewById(R.id.jet_8_udep_brand_avatar),
                new J8ImageLoader.J8ImageLoaderCallback() {
                    @Override
                    public void onFailLoaded(Exception e) {
                    }

                    @Override
                    public void onSuccessLoaded() {
                    }
                });
        final Button accept = (Button) findViewById(R.id.jet_8_udep_accept);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the button first stops a second consent request from starting while
                // one is running.
                accept.setEnabled(false);
                J8AsyncTask.<Boolean>with(J8UdepActivity.this)
                        .onExecute(new Callable() {
                            @Override
                            public Boolean call() throws Exception {
                                // The apiKey and brandId used here are the values read from the
                                // extras in onCreate.
                                return service.sendConsentForBrand(apiKey, brandId);
                            }
                        })
                        .onExecutionError(new J8AsyncTask.ParameterizedRunnable<Exception>() {
                            @Override
                            public void run() {
                                // parameter() holds the exception the consent call threw.
                                Log.e(LOG_TAG, "Consent for brand " + brandId + " failed.", parameter());
                                // Re-enabling the button lets the user try again after a failure.
                                accept.setEnabled(true);
                            }
                        })
                        .onPostExecute(new J8AsyncTask.ParameterizedRunnable<Boolean>() {
                            @Override
                            public void run() {
                                // Boolean.TRUE.equals treats both a false and a null result as a
                                // refusal, so only true gives RESULT_OK.
                                setResult(Boolean.TRUE.equals(parameter()) ? RESULT_OK : RESULT_CANCELED);
                                finish();
                            }
                        })
                        .execute();
            }
        });
        // Declining sends no request to the server.
        findViewById(R.id.jet_8_udep_decline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
