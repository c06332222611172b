/*
 * Robolectric tests of J8UserProfileView, built in code inside a plain Activity with the SDK
 * started against the J8TestEnvironment server. One test stores a wallet on the server, resumes
 * the view, and polls until the balance text shows it formatted; the other only shows the view and
 * reads its initial loading text.
 */
package com.talbedor.sdk.widget.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.talbedor.sdk.J8TestEnvironment;
import com.talbedor.sdk.R;
import com.talbedor.sdk.stub.J8StubServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The user's points: the profile view asks the server for the wallet and shows its balance.
 */
@RunWith(RobolectricTestRunner.class)
public class J8UserProfileViewTest {

    @Test
    public void theWalletBalanceIsShownOnceFetched() throws Exception {
        final Application app = RuntimeEnvironment.getApplication();
        final J8StubServer server = J8TestEnvironment.INSTANCE.start(app);
        // The stored balance 1234 should appear with a thousands separator as "1,234".
        server.setWallet(J8TestEnvironment.USER_ID,
                new JSONObject("{\"jet_account\":{},\"jets\":{\"balance\":1234}}"));
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final J8UserProfileView view = new J8UserProfileView(activity);
        // A view made with new gets no inflation callback, so onFinishInflate is called directly
        // to run the setup that a layout would trigger.
        view.onFinishInflate(); // as when inflated from a layout
        activity.setContentView(view);

        view.resume();
        final TextView balance = view.findViewById(R.id.jet_8_balance_text_view);
        assertTrue(J8TestEnvironment.INSTANCE.waitFor(() -> {
            // The wallet reply is posted to the main looper, so each poll idles it before reading
            // the text.
            ShadowLooper.idleMainLooper();
            return "1,234".equals(balance.getText().toString());
        }));
        view.pause();
        // After pause the validate button is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.jet_8_validate_button).getVisibility());
    }

    @Test
    public void aViewMadeInCodeCanBeShown() {
        final Application app = RuntimeEnvironment.getApplication();
        J8TestEnvironment.INSTANCE.start(app);
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final J8UserProfileView view = new J8UserProfileView(activity);
        activity.setContentView(view);

        final TextView balance = view.findViewById(R.id.jet_8_balance_text_view);
        // Without resume no wallet is fetched, and the balance still shows the loading text.
        assertEquals(app.getString(R.string.jet_8_loading_your_jets), balance.getText().toString());
    }
}
