/*
 * Static entry point that builds and holds a Dagger-generated component graph and exposes its
 * clients, its session id and its screens through static methods. initialize must run first; most
 * other methods check the stored component with Preconditions. The wallet screens build a URI
 * whose scheme depends on the configured environment, then launch another app's package with it.
 * They do this only if that app is installed and a cached wallet holds a user with a profile;
 * otherwise they fall back to a web view or return false. MarketplaceBuilder collects launch
 * options, saves the asset types and filters, and rebuilds the marketplace subcomponent on each
 * accepted launch, at most once per second.
 */
package com.talbedor.sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;

import com.talbedor.sdk.activity.J8WebViewActivity;
import com.talbedor.sdk.activity.marketplace.J8MarketPlaceSubComponent;
import com.talbedor.sdk.core.event.J8Event;
import com.talbedor.sdk.core.event.J8EventClient;
import com.talbedor.sdk.core.marketplace.J8Marketplace;
import com.talbedor.sdk.core.marketplace.J8MarketplaceModule;
import com.talbedor.sdk.core.udep.J8UdepClient;
import com.talbedor.sdk.core.user.J8UserClient;
import com.talbedor.sdk.model.UserModel;
import com.talbedor.sdk.util.Optional;
import com.talbedor.sdk.util.Preconditions;

import java.io.File;

/**
 * Only static members and a private constructor, so all state here is shared across the process.
 */
public class J8Client {

  private static final String WALLET_PACKAGE_NAME_PRODUCTION = "com.orbit.wallet.mobile";
  private static final String WALLET_PACKAGE_NAME_BETA = "com.orbit.wallet.mobile.development";
  private static final String WALLET_PACKAGE_NAME_DEVELOPMENT = "com.orbit.wallet.mobile.local";
  private static final String WALLET_AUTHORITY = "";
  private static final String SCHEMA_WALLET_PRODUCTION = "";
  private static final String SCHEMA_WALLET_BETA = "";
  private static final String SCHEMA_WALLET_DEVELOPMENT = "";
  private static final String URL_WALLET = "/shop/wallet";
  private static final String URI_NOTIFICATIONS = "notifications";

  // Key and character table used to decode the obfuscated strings.
  private static long decryptKey = -4785367312873400706L;
  /**
   * decryptString reads this table at offset plus index for each caller's length, so callers'
   * offset and length pairs depend on its exact layout.
   */
  private static char[] encryptedChars = {};

  private static final String URI_COMMUNITIES = "communities";
  private static final String URI_PROFILE = "profile";
  private static final String URL_SHOP = "/shop";
  private static final String URI_WALLET = "wallet";
  private static final String URL_FAQ = "";
  private static final String URI_SHOP = "shop";
  /**
   * Minimum gap in milliseconds between two accepted MarketplaceBuilder.startForResult launches.
   */
  private static final long IN_BETWEEN_LAUNCH_THRESHOLD = 1 * 1000;
  /**
   * Request code passed to startActivityForResult whenever a wallet screen is opened in the other
   * app.
   */
  private static final int REQUEST_CODE = 1;
  /**
   * Null until initialize or setJ8Component assigns it; accessors guarded by
   * Preconditions.checkNotNull depend on that assignment.
   */
  private static J8Component j8Component = null;
  /**
   * Rebuilt by each accepted marketplace launch, and by initialize when both saved asset types and
   * saved filters exist; null otherwise.
   */
  private static J8MarketPlaceSubComponent marketplaceSubComponent = null;
  /**
   * Starts at 0, so the first startForResult always passes the threshold check because the current
   * time minus 0 far exceeds 1000.
   */
  private static long lastLaunchMillis;

  private J8Client() {
    // empty constructor
  }

  /**
   * Synchronized, so two threads cannot both see a null component and build two graphs. A later
   * call logs and keeps the first graph, ignoring its new arguments, but still tries to restore
   * the marketplace subcomponent if that is still null.
   */
  public static synchronized void initialize(
      final Context context,
      final String appId,
      final String appKey,
      final J8ClientConfiguration configuration
  ) {

    if (j8Component == null) {

      j8Component = DaggerJ8Component
          .builder()
          .j8ClientModule(new J8ClientModule(context, appId, appKey, configuration))
          .build();

    } else {
      J8Logger.log("Orbit Client already initiate", 2);
    }

    // Restores the marketplace subcomponent from the last launch's saved types and filters; if
    // either value is absent, it stays null until a builder launch sets it.
    if (marketplaceSubComponent == null) {
      final J8SharedPreference preference = j8Component.j8SharedPreference();
      final Optional<int[]> lastAssetTypes = preference.getLastAssetTypes();
      final Optional<int[]> lastAssetFilters = preference.getLastAssetFilters();
      lastAssetTypes.ifPresent(
          new Optional.Consumer<int[]>() {

            public final void accept(int[] types) {

              lastAssetFilters.ifPresent(
                  new Optional.Consumer<int[]>() {

                    public void accept(int[] filters) {
                      // Uses the j8Component accessor, which reads the static field assigned just
                      // above.
                      setMarketplaceSubComponent(
                          j8Component()
                              .plus(
                                  new J8MarketplaceModule(
                                      types, filters))
                      );
                    }
                  }
              );

            }

          }
      );

    }

  }

  // Decodes an obfuscated string from the character table.
  private static String decryptString(final int length, final int offset, final char xorKey) {

    final char[] stringBuilder = new char[length];

    for (int i = 0; i < length; i++) {
      // Java evaluates decryptKey * i as a long first, then XORs the table char and xorKey into
      // it; the cast keeps the low 16 bits. At i = 0 the product is 0, so the first char is the
      // table char XOR xorKey, and with xorKey '\0' it is the table char unchanged.
      stringBuilder[i] = (char) (encryptedChars[offset + i] ^ decryptKey * i ^ xorKey);
    }

    return new String(stringBuilder);
  }

  /**
   * Replaces the graph directly; unlike initialize, it is not synchronized and leaves the
   * marketplace subcomponent untouched.
   */
  static void setJ8Component(final J8Component j8Component) {
    J8Client.j8Component = j8Component;
  }

  /**
   * Returns the web view intent without starting it; it uses the same string arguments (5, 0) as
   * the fallback page in showShop.
   */
  public static Intent showShopIntent(final Context context) {
    final Intent intent = J8WebViewActivity
        .buildStartIntent(
            context,
            "",
            decryptString(5, 0, '\0').intern()
        );

    return intent;

  }

  public static Intent showFAQIntent(final Context context) {

    return J8WebViewActivity
        .buildStartIntent(
            context,
            "",
            decryptString(9, 5, '\0').intern()
        );
  }

  /**
   * Tries the wallet app first with the appId as a query parameter, and falls back to the web view
   * only when startWalletActivity returns false.
   */
  public static void showShop(Activity activity) {

    final Uri.Builder builder = generateUri(decryptString(4, 14, '\0').intern());

    final String packageName = getPackageName();

    builder.appendQueryParameter(
        "appId",
        j8Component.j8ClientContext().getAppId()
    );

    if (!startWalletActivity(activity, builder.build(), packageName)) {
      J8WebViewActivity.startActivity(
          activity,
          decryptString(5, 0, '\0').intern()
      );
    }

  }

  public static void showFAQ(Activity activity) {

    J8WebViewActivity.startActivity(
        activity,
        decryptString(9, 5, '\0').intern()
    );

  }

  /**
   * Defaults the wallet type query parameter to "points".
   */
  public static void showWallet(final Activity activity) {

    showWallet(
        activity,
        "points"
    );
  }

  public static void showWallet(final Activity activity, final String type) {

    final Uri.Builder builder = generateUri(decryptString(6, 18, '\0').intern());

    final String packageName = getPackageName();
    builder.appendQueryParameter(
            "type",
            type
    );

    // An early return skips the web view fallback once the other app has been started.
    if (startWalletActivity(activity, builder.build(), packageName)) {
      return;
    }

    J8WebViewActivity.startActivity(
            activity,
            decryptString(12, 24, '\u3db0').intern()
    );
  }

  /**
   * Unlike showShop and showWallet, this has no web view fallback: the caller gets false and
   * nothing is shown. showNotifications and showWalletProfile behave the same way.
   */
  public static boolean showCommunities(final Activity activity) {

    final Uri.Builder builder = generateUri(decryptString(11, 36, '\0').intern());

    final String packageName = getPackageName();

    final boolean isSuccess = startWalletActivity(activity, builder.build(), packageName);

    return isSuccess;
  }

  public static boolean showNotifications(final Activity activity) {

    final Uri.Builder builder = generateUri(decryptString(13, 47, '\u849f').intern());

    final String packageName = getPackageName();

    final boolean isSuccess = startWalletActivity(activity, builder.build(), packageName);

    return isSuccess;
  }

  public static boolean showWalletProfile(final Activity activity) {

    final Uri.Builder builder = generateUri(decryptString(7, 60, '\uba81').intern());

    final String packageName = getPackageName();

    final boolean isSuccess = startWalletActivity(activity, builder.build(), packageName);

    return isSuccess;
  }

  public static J8EventClient getJ8EventClient() {

    Preconditions.checkNotNull(j8Component, "Orbit instance haven't instantiate yet");

    final J8EventClient j8EventClient = j8Component.j8EventClient();

    return j8EventClient;
  }

  public static J8UdepClient getJ8UdepClient() {

    Preconditions.checkNotNull(j8Component, "Orbit instance haven't instantiate yet");

    return j8Component.j8UdepClient();
  }

  public static J8UserClient getJ8UserClient() {

    Preconditions.checkNotNull(j8Component, "Orbit instance haven't instantiate yet");

    final J8UserClient j8UserClient = j8Component.j8UserClient();

    return j8UserClient;
  }

  /**
   * Clears every stored preference, then cancels inquiries, and only then refreshes user
   * information, so the refresh runs after the stored data is gone.
   */
  public static void logOut(final Context context) {

    Preconditions.checkNotNull(j8Component, "Orbit instance haven't instantiate yet");

    j8Component
        .j8SharedPreference()
        .clearAll();

    j8Component
        .j8UdepClient()
        .cancelInquiries(context);

    j8Component
        .j8ClientContext()
        .refreshUserInformation();

  }

  /**
   * Wraps the id in a J8User and delegates; identifyWithUser repeats the component check.
   */
  public static void identify(final String userId) {

    Preconditions.checkNotNull(userId, "empty orbit user id");
    Preconditions.checkNotNull(j8Component, "Orbit instance haven't instantiate yet");

    identifyWithUser(new J8User(userId));

  }

  public static void identifyWithUser(final J8User j8User) {

    Preconditions.checkNotNull(j8User, "empty orbit user");
    Preconditions.checkNotNull(j8Component, "Orbit instance haven't instantiate yet");

    j8Component.j8EventClient()
        .checkSession(j8User);

  }

  public static void flush() {

    Preconditions.checkNotNull(j8Component, "Orbit instance haven't instantiate yet");

    j8Component
        .j8EventClient()
        .flush();

  }

  public static void sendEvent(J8Event event) {

    Preconditions.checkNotNull(j8Component, "Orbit instance haven't instantiate yet");

    j8Component
        .j8EventClient()
        .sendEvent(event);

  }

  public static void setPushToken(final String token) {

    Preconditions.checkNotNull(j8Component, "Orbit instance haven't instantiate yet");
    j8Component
        .j8SharedPreference()
        .setPushToken(token);

  }

  /**
   * Has no Preconditions check, so initialize must have run first; otherwise the
   * j8SharedPreference call throws NullPointerException.
   */
  public static MarketplaceBuilder buildMarketplace(Activity activity, int... assetType) {
    MarketplaceBuilder builder = new MarketplaceBuilder(
        activity, j8Component.j8SharedPreference(), assetType
    );

    return builder;
  }

  public static J8Component j8Component() {

    J8Component component = J8Client.j8Component;

    return component;
  }

  /**
   * May return null before any restore or accepted marketplace launch.
   */
  public static J8MarketPlaceSubComponent j8MarketplaceSubComponent() {

    J8MarketPlaceSubComponent j8MarketPlaceSubComponent = J8Client.marketplaceSubComponent;

    return j8MarketPlaceSubComponent;
  }

  static void setMarketplaceSubComponent(
      final J8MarketPlaceSubComponent marketplaceSubComponent) {

    J8Client.marketplaceSubComponent = marketplaceSubComponent;

  }

  public static String getJ8SessionId() {

    Preconditions.checkNotNull(j8Component, "Orbit instance haven't instantiate yet");

    return j8Component
        .j8EventClient().getJ8SessionId();

  }

  /**
   * Returns false without starting anything when any of these fail, in order: the package has no
   * launch intent, no wallet is cached, the wallet has no user, or that user has no profile. Only
   * when all four pass does it start the app and return true.
   */
  private static boolean startWalletActivity(
      final Activity activity,
      final Uri uri,
      final String packageName
  ) {

    Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
    if (intent == null) {
      return false;
    }

    if (j8Component.j8SharedPreference().getWallet() == null) {
      return false;
    }

    if (!j8Component().j8SharedPreference().getWallet().user().isPresent()) {
      return false;
    }

    if (((UserModel) j8Component().j8SharedPreference().getWallet().user().get())
        .getProfileModel() == null) {
      return false;
    }

    // Reuses the package's launch intent but turns it into a VIEW with the built URI, so the
    // target app gets the requested screen rather than its default entry.
    intent.setAction("android.intent.action.VIEW");

    intent.setData(uri);

    activity.startActivityForResult(
        intent,
        REQUEST_CODE
    );

    return true;
  }

  /**
   * Compares the environment with "prod", then "beta"; any other value, including unexpected ones,
   * falls through to the third package string.
   */
  private static String getPackageName() {
    final J8ClientConfiguration configuration = j8Component.j8ClientConfiguration();

    if (configuration.getEnvironment().equals("prod")) {
      return decryptString(22, 67, '\u9d3e').intern();
    }

    if (configuration.getEnvironment().equals("beta")) {
      return decryptString(34, 89, '\u77c6').intern();
    }

    return decryptString(28, 123, '\uda0e').intern();
  }

  /**
   * Picks the scheme by the same environment rules as getPackageName, sets one fixed authority,
   * and adds url as a single path segment, which Uri.Builder.appendPath encodes.
   */
  private static Uri.Builder generateUri(final String url) {
    final Uri.Builder builder = new Uri.Builder();

    final J8ClientConfiguration configuration = j8Component.j8ClientConfiguration();
    if (!configuration.getEnvironment().equals("prod")) {

      if (!configuration.getEnvironment().equals("beta")) {
        builder.scheme(decryptString(15, 182, '\0').intern());
      } else {
        builder.scheme(decryptString(21, 161, '\0').intern());
      }

    } else {
      builder.scheme(decryptString(10, 151, '\u4c24').intern());
    }

    builder.authority(decryptString(7, 197, '\0').intern());
    builder.appendPath(url);

    return builder;
  }

  /**
   * Fluent options for one marketplace launch; each setter returns this, and nothing happens until
   * startForResult.
   */
  public static final class MarketplaceBuilder {

    private final int[] assetType;
    private final Activity activity;
    private Uri baseImageUri = null;
    private int[] filterType = new int[0];
    private boolean shouldFullscreen = false;
    private J8SharedPreference preference;

    /**
     * Reads the activity theme's windowFullscreen and windowNoTitle attributes to choose the
     * default fullscreen flag.
     */
    private MarketplaceBuilder(
        final Activity activity,
        final J8SharedPreference preference,
        final int... assetType
    ) {
      this.activity = activity;
      this.assetType = assetType;
      this.preference = preference;
      TypedArray styledAttributes = null;
      try {
        styledAttributes = activity.getTheme().obtainStyledAttributes(
            new int[]{
                android.R.attr.windowFullscreen, // 0
                android.R.attr.windowNoTitle, // 1
            });
        // Either attribute alone is enough: windowFullscreen false with windowNoTitle true still
        // gives shouldFullscreen true.
        this.shouldFullscreen = styledAttributes.getBoolean(0, false) ||
            styledAttributes.getBoolean(1, false);
      } catch (Exception ignored) {
        // Any failure while reading the theme falls back to non-fullscreen.
        shouldFullscreen = false;
      } finally {
        if (styledAttributes != null) {
          // Recycled in finally so the TypedArray is returned even when reading throws.
          styledAttributes.recycle();
        }
      }

    }

    /**
     * A null argument is ignored and keeps the earlier value, by default an empty array.
     */
    public final MarketplaceBuilder filterBy(int... filterType) {
      if (filterType != null) {
        this.filterType = filterType;
      }

      return this;
    }

    public final MarketplaceBuilder baseImage(final String baseImage) {
      if (baseImage != null) {
        this.baseImageUri = Uri.parse(baseImage);
      }

      return this;
    }

    public final MarketplaceBuilder baseImage(final File baseImage) {
      if (this.filterType != null) {
        this.baseImageUri = Uri.fromFile(baseImage);
      }

      return this;
    }

    public final MarketplaceBuilder baseImage(final Uri baseImage) {
      if (this.filterType != null) {
        this.baseImageUri = baseImage;
      }

      return this;
    }

    /**
     * The baseImage and baseVideo overloads all write the same baseImageUri field, so whichever is
     * called last decides the value.
     */
    public final MarketplaceBuilder baseVideo(final String videoUri) {
      if (videoUri != null) {
        this.baseImageUri = Uri.parse(videoUri);
      }

      return this;
    }

    public final MarketplaceBuilder baseVideo(final File videoUri) {
      if (this.filterType != null) {
        this.baseImageUri = Uri.fromFile(videoUri);
      }

      return this;
    }

    public final MarketplaceBuilder baseVideo(final Uri videoUri) {
      if (this.filterType != null) {
        this.baseImageUri = videoUri;
      }

      return this;
    }

    /**
     * Overrides the default taken from the theme in the constructor.
     */
    public final MarketplaceBuilder fullscreen(final boolean fullscreen) {
      this.shouldFullscreen = fullscreen;

      return this;
    }


    /**
     * Acts only if at least 1000 ms have passed since the last accepted launch by any builder,
     * because lastLaunchMillis is static. Example: a launch at 5000 blocks a call at 5800 (gap
     * 800); a call at 6000 (gap 1000) proceeds. Calls that are too early are silently dropped.
     */
    public final void startForResult(final int requestCode) {
      final long currentTimeMillis = System.currentTimeMillis();

      if ((currentTimeMillis - lastLaunchMillis) >= IN_BETWEEN_LAUNCH_THRESHOLD) {

        // Saving types and filters first lets a later initialize rebuild the same subcomponent.
        preference.setLastAssetTypes(assetType);
        preference.setLastAssetFilters(filterType);
        // The subcomponent is replaced before the marketplace starts, so whatever that launch
        // reads through j8MarketplaceSubComponent sees the new types and filters.
        setMarketplaceSubComponent(j8Component()
            .plus(new J8MarketplaceModule(assetType, filterType))
        );

        new J8Marketplace(
            activity,
            baseImageUri,
            assetType,
            filterType,
            shouldFullscreen,
            requestCode
        ).startForResult();

        // Updated only after a launch, so dropped calls never push the threshold window forward.
        lastLaunchMillis = currentTimeMillis;

      }

    }


  }

}
