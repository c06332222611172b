package com.talbedor.sdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talbedor.sdk.R;
import com.talbedor.sdk.base.J8BaseWithLocationActivity;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8Theme;
import com.talbedor.sdk.util.DrawableUtil;
import com.talbedor.sdk.widget.webview.J8WebView;
import com.quinny898.library.persistentsearch.SearchBox;
import com.quinny898.library.persistentsearch.SearchResult;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public final class J8WebViewActivity extends J8BaseWithLocationActivity implements J8WebView.J8WebViewListener {
    private static final String URL_MENU = "/shop/menu-drawer";

    private static final String ROOT_URL_PRODUCTION = "https://shop.store.example";
    private static final String ROOT_URL_BETA = "http://shop.beta.store.example";
    private static final String ROOT_URL_DEVELOPMENT = "http://shop.beta.store.example";

    private static final String EXTRA_ROOT = "EXTRA_ROOT";
    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_COMMAND = "EXTRA_COMMAND";
    private static final String EXTRA_MODE = "EXTRA_MODE";
    private static final String EXTRA_MODAL = "EXTRA_MODAL";
    private static final String EXTRA_DATA = "EXTRA_DATA";
    private static final int REQUEST_CODE = 1;

    // Key and data for the encoded string constants.
    private static long decodeKey = -2581472275862571760L;
    private static char[] encodedChars = {};

    // Counters updated by the control-flow obfuscation.
    static int flowIndex = 1;
    static int flowCounter;

    private ActionBarDrawerToggle drawerToggle;
    private Toolbar toolbar;
    private MenuItem menuItem;
    private String mode;

    @Inject
    J8Theme j8Theme;

    J8WebView j8WebView;

    @Inject
    J8ClientConfiguration j8ClientConfiguration;

    DrawerLayout jet8DrawerLayout;
    J8WebView jet8WebViewNavDrawer;
    SearchBox persistentSearchView;
    private boolean isRoot = false;
    private boolean isSearch = false;

    static J8WebView navDrawerWebViewOf(J8WebViewActivity activity) {
        int i = flowCounter;
        int i1 = (i ^ 0x75) + ((i & 0x75) << 1);
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        J8WebView jet8WebViewNavDrawer = activity.jet8WebViewNavDrawer;
        int i3 = flowCounter + 105;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {}
        return jet8WebViewNavDrawer;
    }

    static DrawerLayout drawerLayoutOf(J8WebViewActivity activity) {
        int i = flowCounter;
        int i1 = (i ^ 0x23) + ((i & 0x23) << 1);
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        DrawerLayout jet8DrawerLayout = activity.jet8DrawerLayout;
        int i3 = flowCounter;
        int i4 = i3 & 0x3f;
        int i5 = -(-(i3 ^ 0x3f | i4));
        int i6 = (i4 & i5) + (i5 | i4);
        flowIndex = i6 % 128;
        if (i6 % 2 != 0) {}
        return jet8DrawerLayout;
    }

    static SearchBox searchBoxOf(J8WebViewActivity activity) {
        int i = flowIndex;
        int i1 = ((i | 0x39) << 1) - (i ^ 0x39);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {}
        SearchBox persistentSearchView = activity.persistentSearchView;
        int i2 = flowCounter + 88 - 1;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {}
        return persistentSearchView;
    }

    static J8WebView webViewOf(J8WebViewActivity activity) {
        int i = flowIndex;
        int i1 = ((i ^ 0xd | i & 0xd) << 1) - ~-(~i & 0xd | i & ~0xd) - 1;
        flowCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 74 : 43) != 74) {
            return activity.j8WebView;
        }
        return activity.j8WebView;
    }

    static void showPersistentSearch(J8WebViewActivity activity) {
        int i = flowCounter;
        int i1 = i ^ 0x19;
        int i2 = -(-((i & 0x19) << 1));
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        activity.setPersistentSearch();
        int i5 = flowCounter;
        int i6 = (i5 ^ 0x53 | i5 & 0x53) << 1;
        int i7 = -(~i5 & 0x53 | i5 & ~0x53);
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        flowIndex = i8 % 128;
        if (i8 % 2 != 0) {}
    }

    static void closeNavigationDrawerOf(J8WebViewActivity activity) {
        int i = flowIndex;
        int i1 = (i & 7) + (i | 7);
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        activity.closeNavigationDrawer();
        int i3 = flowIndex + 11 - 1;
        int i4 = ((i3 | 0xffffffff) << 1) - ~i3;
        flowCounter = i4 % 128;
        if ((i4 % 2 == 0 ? 6 : 16) != 16) {
            return;
        }
    }

    static void navigateToPopScreenOf(J8WebViewActivity activity, String navigation, boolean animated) {
        int i = flowIndex;
        int i1 = (i ^ 9) + ((i & 9) << 1);
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        activity.navigateToPopScreen(navigation, animated);
        int i3 = flowCounter;
        int i4 = ((i3 ^ 0x59 | i3 & 0x59) << 1) - (~i3 & 0x59 | i3 & ~0x59);
        flowIndex = i4 % 128;
        if ((i4 % 2 != 0 ? 38 : 16) != 38) {}
    }

    public static void startActivity(Activity activity, String command, String url) {
        Intent intent = new Intent(activity, J8WebViewActivity.class);

        intent.putExtra(decodeString('\u30cc', 9, 0).intern(), url);
        intent.putExtra(decodeString('\u0000', 10, 9).intern(), command);
        activity.startActivityForResult(intent, REQUEST_CODE);
        int i = flowIndex;
        int i1 = i & 0x51;
        int i2 = i1 - ~-(-(i ^ 0x51 | i1)) - 1;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {}
    }

    public static void startActivity(Activity activity, String command, String url, String title) {
        Intent intent = new Intent(activity, J8WebViewActivity.class);
        intent.putExtra(decodeString('\u30cc', 9, 0).intern(), url);
        intent.putExtra(decodeString('\u0000', 10, 9).intern(), command);
        intent.putExtra(decodeString('\uf53b', 11, 19).intern(), title);
        activity.startActivityForResult(intent, REQUEST_CODE);
        int i = flowCounter + 76 - 1;
        flowIndex = i % 128;
        if (i % 2 != 0) {}
    }

    public static void startPopActivity(Activity activity, String command, String url, String title) {
        Intent intent = new Intent(activity, J8WebViewActivity.class);

        intent.putExtra(decodeString('\u30cc', 9, 0).intern(), url);
        intent.putExtra(decodeString('\u0000', 10, 9).intern(), command);
        intent.putExtra(decodeString('\uf53b', 11, 19).intern(), title);
        intent.putExtra(decodeString('\ueaaf', 10, 30).intern(), false);
        activity.startActivityForResult(intent, REQUEST_CODE);
        int i = flowCounter;
        int i1 = i & 0x29;
        int i2 = i ^ 0x29 | i1;
        int i3 = (i1 & i2) + (i2 | i1);
        flowIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 23 : 11) != 23) {}
    }

    public static void startPopActivity(Activity activity, String command, String url, boolean modal) {
        Intent intent = new Intent(activity, J8WebViewActivity.class);

        intent.putExtra(decodeString('\u30cc', 9, 0).intern(), url);
        intent.putExtra(decodeString('\u0000', 10, 9).intern(), command);
        intent.putExtra(decodeString('\u27db', 11, 40).intern(), modal);
        intent.putExtra(decodeString('\ueaaf', 10, 30).intern(), false);
        activity.startActivityForResult(intent, REQUEST_CODE);
        int i = flowCounter;
        int i1 = i ^ 0x1d;
        int i2 = (i & 0x1d) << 1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {}
    }

    public static void startPopActivity(Activity activity, String command, String url) {
        Intent intent = new Intent(activity, J8WebViewActivity.class);

        intent.putExtra(decodeString('\u30cc', 9, 0).intern(), url);
        intent.putExtra(decodeString('\u0000', 10, 9).intern(), command);
        intent.putExtra(decodeString('\ueaaf', 10, 30).intern(), false);
        activity.startActivityForResult(intent, REQUEST_CODE);
        int i = flowCounter;
        int i1 = i & 1;
        int i2 = i1 - ~(i ^ 1 | i1) - 1;
        flowIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {}
    }

    public static Intent buildStartIntent(Context context, String command, String url) {
        Intent intent = new Intent(context, J8WebViewActivity.class);

        intent.putExtra(decodeString('\u30cc', 9, 0).intern(), url);
        intent.putExtra(decodeString('\u0000', 10, 9).intern(), command);
        int i = flowIndex;
        int i1 = i ^ 0x4d;
        int i2 = (i & 0x4d) << 1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 0) {
        }
        return intent;
    }

    public static void startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, J8WebViewActivity.class);
        intent.putExtra(decodeString('\u30cc', 9, 0).intern(), url);
        intent.putExtra(decodeString('\ueaaf', 10, 30).intern(), true);
        activity.startActivityForResult(intent, REQUEST_CODE);
        int i = flowIndex;
        int i1 = i & 0x5f;
        int i2 = ((i | 0x5f) & ~i1) + (i1 << 1);
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 79 : 99) != 99) {
            return;
        }
    }

    public static void openWebPage(Activity activity, String url) {
        Uri webPage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webPage);
        if ((intent.resolveActivity(activity.getPackageManager()) == null ? 0 : 1) != 1) {
            Toast.makeText(activity, R.string.jet_8_install_browser, Toast.LENGTH_SHORT).show();
            int i = flowCounter;
            int i1 = i & 0x53;
            int i2 = i ^ 0x53 | i1;
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {}
            return;
        }
        int i = flowIndex;
        int i1 = i & 0x3b;
        int i2 = ((i ^ 0x3b | i1) << 1) - ((i | 0x3b) & ~i1);
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        activity.startActivity(intent);
        int i4 = flowCounter;
        int i5 = i4 & 0x11;
        int i6 = i4 ^ 0x11 | i5;
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        flowIndex = i7 % 128;
        if ((i7 % 2 != 0 ? 66 : 88) != 88) {
            return;
        }
    }

    private void setPersistentSearch() {
        persistentSearchView.setMenuListener(new SearchBox.MenuListener() {
            private int flowIndex = 1;
            private int flowCounter;

            @Override
            public void onMenuClick() {
                int i = flowIndex;
                int i1 = i & 0x4f;
                int i2 = (i | 0x4f) & ~i1;
                int i3 = i1 << 1;
                int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
                flowCounter = i4 % 128;
                if ((i4 % 2 == 0 ? 24 : 12) != 12) {
                    drawerLayoutOf(J8WebViewActivity.this).openDrawer(navDrawerWebViewOf(J8WebViewActivity.this));
                    return;
                }
                drawerLayoutOf(J8WebViewActivity.this).openDrawer(navDrawerWebViewOf(J8WebViewActivity.this));
            }
        });
        persistentSearchView.enableVoiceRecognition(this);

        persistentSearchView.setSearchListener(new SearchBox.SearchListener() {
            private int flowCounter;
            private int flowIndex = 1;

            @Override
            public void onSearchClosed() {
                int i = flowIndex;
                int i1 = ((i | 0x4a) << 1) - (i ^ 0x4a);
                int i2 = (i1 & ~0) + (i1 | 0xffffffff);
                flowCounter = i2 % 128;
                if (i2 % 2 == 0) {}
                searchBoxOf(J8WebViewActivity.this).hideCircularly(J8WebViewActivity.this);
                int i3 = flowCounter;
                int i4 = i3 & 0x1f;
                int i5 = i3 ^ 0x1f | i4;
                int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
                flowIndex = i6 % 128;
                if ((i6 % 2 != 0 ? 28 : 5) != 28) {
                }
            }

            @Override
            public void onSearch(String searchTerm) {
                int i = flowCounter;
                int i1 = i & 0x4b;
                int i2 = i1 + (i ^ 0x4b | i1);
                flowIndex = i2 % 128;
                if (i2 % 2 != 0) {}
                webViewOf(J8WebViewActivity.this).sendActionWithParameter("search", "text", searchTerm);
                int i3 = flowCounter;
                int i4 = i3 & 0x5f;
                int i5 = (i3 ^ 0x5f | i4) << 1;
                int i6 = -((i3 | 0x5f) & ~i4);
                int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
                flowIndex = i7 % 128;
                if ((i7 % 2 != 0 ? 47 : 67) != 47) {}
            }

            @Override
            public void onResultClick(SearchResult result) {
                int i = flowCounter;
                int i1 = ((i | 0x30) << 1) - (i ^ 0x30) - 1;
                flowIndex = i1 % 128;
                if (i1 % 2 != 0) {}
            }

            @Override
            public void onSearchCleared() {
                int i = flowCounter + 120;
                int i1 = ~i + ((i & ~0) << 1);
                flowIndex = i1 % 128;
                if (i1 % 2 != 0) {}
            }

            @Override
            public void onSearchOpened() {
                int i = flowCounter;
                int i1 = i & 0x4f;
                int i2 = (i | 0x4f) & ~i1;
                int i3 = -(-(i1 << 1));
                int i4 = (i2 & i3) + (i2 | i3);
                flowIndex = i4 % 128;
                if ((i4 % 2 != 0 ? 58 : 56) != 58) {
                }
            }

            @Override
            public void onSearchTermChanged(String searchTerm) {
                int i = flowIndex;
                int i1 = ((i ^ 0x4d | i & 0x4d) << 1) - (~i & 0x4d | i & ~0x4d);
                flowCounter = i1 % 128;
                if ((i1 % 2 == 0 ? 21 : 85) != 21) {}
            }
        });
        persistentSearchView.revealFromMenuItem(R.id.jet_8_action_persistent_search, this);
        int i = flowCounter;
        int i1 = i & 9;
        int i2 = i1 + (i ^ 9 | i1);
        flowIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {}
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int i = flowCounter;
        int i1 = i ^ 0x47;
        int i2 = ((i & 0x47 | i1) << 1) - i1;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        super.onCreate(savedInstanceState);

        J8Client.j8Component().inject(this);

        setContentView(R.layout.jet_8_webview_activity);

        isRoot = getIntent().getBooleanExtra(decodeString('\ueaaf', 10, 30).intern(), false);

        j8WebView = findViewById(R.id.jet_8_web_view);

        j8WebView.initBridge(this);
        j8WebView.setListener(this);

        toolbar = findViewById(R.id.jet_8_toolbar_web_view);
        persistentSearchView = findViewById(R.id.jet_8_persistent_search_view);

        toolbar.setBackgroundColor(j8Theme.primaryColorInt());
        toolbar.setTitleTextColor(j8Theme.secondaryColorInt());

        if ((Build.VERSION.SDK_INT < 21 ? 74 : 7) != 74) {
            int i4 = flowIndex;
            int i5 = i4 & ~0xb | ~i4 & 0xb;
            int i6 = (i4 & 0xb) << 1;
            int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
            flowCounter = i7 % 128;
            int i8 = i7 % 2;
            toolbar.setElevation(32.0F);
            persistentSearchView.setElevation(40.0F);
            int i9 = flowIndex + 106 - 0 - 1;
            flowCounter = i9 % 128;
            if (i9 % 2 == 0) {}
        }

        setSupportActionBar(toolbar);

        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            private int flowIndex = 1;
            private int flowCounter;

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                int i = flowIndex;
                int i1 = i & ~7 | ~i & 7;
                int i2 = (i & 7) << 1;
                int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
                flowCounter = i3 % 128;
                if (i3 % 2 == 0) {}
                showPersistentSearch(J8WebViewActivity.this);
                return true;
            }
        });

        jet8DrawerLayout = findViewById(R.id.jet_8_navigation_drawer_layout);
        if ((!isRoot ? 79 : 96) != 79) {
            int i4 = flowCounter;
            int i5 = i4 ^ 0x13;
            int i6 = ((i4 & 0x13 | i5) << 1) - ~-i5 - 1;
            flowIndex = i6 % 128;
            int i7 = i6 % 2;
            jet8DrawerLayout.setDrawerLockMode(0);
            int i8 = flowCounter;
            int i9 = ((i8 | 0x6c) << 1) - (i8 ^ 0x6c) - 0 - 1;
            flowIndex = i9 % 128;
            if ((i9 % 2 != 0 ? 11 : 8) != 11) {
            }
        } else {
            jet8DrawerLayout.setDrawerLockMode(1);
            int i4 = flowCounter + 122 - 1;
            flowIndex = i4 % 128;
            if (i4 % 2 != 0) {}
        }

        jet8WebViewNavDrawer = findViewById(R.id.jet_8_navigation_drawer_web_view);
        jet8WebViewNavDrawer.initBridge(this);
        jet8WebViewNavDrawer.setListener(new J8NavigationDrawerHandler());

        drawerToggle = new ActionBarDrawerToggle(this, jet8DrawerLayout, R.string.jet_8_nav_drawer_open, R.string.jet_8_nav_drawer_close) {

            private int flowIndex = 1;
            private int flowCounter;
            /**
             * Called when a drawer has settled in a completely closed state.
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                int i = flowCounter;
                int i1 = i & 0x53;
                int i2 = (i ^ 0x53 | i1) << 1;
                int i3 = -((i | 0x53) & ~i1);
                int i4 = (i2 & i3) + (i3 | i2);
                flowIndex = i4 % 128;
                int i5 = i4 % 2;
                super.onDrawerClosed(drawerView);
                int i6 = flowIndex;
                int i7 = (i6 & 0x7d) + (i6 | 0x7d);
                flowCounter = i7 % 128;
                if (i7 % 2 == 0) {}
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                int i = flowCounter + 100 - 1;
                flowIndex = i % 128;
                int i1 = i % 2;
                super.onDrawerOpened(drawerView);
                int i2 = flowCounter;
                int i3 = i2 & 0x5f;
                int i4 = -(-(i2 ^ 0x5f | i3));
                int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
                flowIndex = i5 % 128;
                if ((i5 % 2 != 0 ? 1 : 0) != 1) {}
            }
        };

        jet8DrawerLayout.setDrawerListener(drawerToggle);

        mode = getIntent().getStringExtra(decodeString('\u0000', 10, 9).intern());
        if ((mode != null ? 87 : 96) != 87) {
            int i4 = flowIndex + 55 - 1;
            int i5 = ~i4 + ((i4 & ~0) << 1);
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            mode = "";
            int i7 = flowIndex;
            int i8 = i7 & ~0x27 | ~i7 & 0x27;
            int i9 = -(-((i7 & 0x27) << 1));
            int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
            flowCounter = i10 % 128;
            int i11 = i10 % 2;
        }
        boolean modal = getIntent().getBooleanExtra(decodeString('\u27db', 11, 40).intern(), false);
        hideActionBar: {
            if ((!modal ? 52 : 92) != 52) {
                int i4 = flowCounter;
                int i5 = (i4 & 0x66) + (i4 | 0x66) - 1;
                flowIndex = i5 % 128;
                if ((i5 % 2 != 0 ? 2 : 52) != 52) {
                    if ((getSupportActionBar() == null ? 26 : 80) == 26) {
                        break hideActionBar;
                    }
                } else {
                    ActionBar supportActionBar = getSupportActionBar();
                    if ((supportActionBar == null ? 0 : 1) == 0) {
                        break hideActionBar;
                    }
                }
                getSupportActionBar().hide();
                int i6 = flowIndex;
                int i7 = ((i6 | 0x17) << 1) - (i6 ^ 0x17);
                flowCounter = i7 % 128;
                int i8 = i7 % 2;
            }
        }

        if ((!getIntent().hasExtra(decodeString('\uf53b', 11, 19).intern()) ? 47 : 75) != 75) {
            onTitle("Loading...");
            int i4 = flowIndex;
            int i5 = i4 & 0x17;
            int i6 = i5 + (i4 ^ 0x17 | i5);
            flowCounter = i6 % 128;
            if ((i6 % 2 == 0 ? 1 : 0) == 0) {
            }
        } else {
            int i4 = flowCounter;
            int i5 = (i4 & 0x5a) + (i4 | 0x5a) - 1;
            flowIndex = i5 % 128;
            if ((i5 % 2 != 0 ? 29 : 88) != 29) {
                onTitle(getIntent().getStringExtra(decodeString('\uf53b', 11, 19).intern()));
            } else {
                onTitle(getIntent().getStringExtra(decodeString('\uf53b', 11, 19).intern()));
            }
            int i6 = flowCounter + 51;
            flowIndex = i6 % 128;
            if (i6 % 2 != 0) {}
        }
        jet8DrawerLayout.setDrawerLockMode(1);
        webDebugging: {
            if ((Build.VERSION.SDK_INT < 19 ? 50 : 3) != 50) {
                int i4 = flowCounter + 10 - 0 - 1;
                flowIndex = i4 % 128;
                if ((i4 % 2 != 0 ? 43 : 64) != 43) {
                    boolean equals = j8ClientConfiguration.getEnvironment().equals("prod");
                    if ((equals ? 1 : 0) != 0) {
                        break webDebugging;
                    }
                } else if ((j8ClientConfiguration.getEnvironment().equals("prod") ? 0 : 1) != 1) {
                    break webDebugging;
                }
                WebView.setWebContentsDebuggingEnabled(true);
                int i5 = flowIndex;
                int i6 = (i5 & 0x1a) + (i5 | 0x1a);
                int i7 = ((i6 | 0xffffffff) << 1) - ~i6;
                flowCounter = i7 % 128;
                if (i7 % 2 == 0) {}
            }
        }

        j8WebView.loadUrl(urlBuilder(getIntent().getStringExtra(decodeString('\u30cc', 9, 0).intern())).toString());
        if (modal) {
            final ProgressBar progressBar = findViewById(R.id.jet_8_progress_bar);
            progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.jet_8_wallet_color), PorterDuff.Mode.SRC_IN);
            j8WebView.setWebViewClient(new WebViewClient() {
                private int flowCounter;
                private int flowIndex = 1;

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    int i12 = flowIndex;
                    int i13 = ((i12 | 0x79) << 1) - (i12 ^ 0x79);
                    flowCounter = i13 % 128;
                    int i14 = i13 % 2;
                    progressBar.setVisibility(View.VISIBLE);
                    super.onPageStarted(view, url, favicon);
                    int i15 = flowIndex;
                    int i16 = (i15 & 0x34) + (i15 | 0x34) - 1;
                    flowCounter = i16 % 128;
                    if ((i16 % 2 == 0 ? 20 : 16) != 20) {}
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    int i12 = flowCounter;
                    int i13 = (i12 | 0x4d) << 1;
                    int i14 = -(i12 ^ 0x4d);
                    int i15 = ((i13 | i14) << 1) - (i14 ^ i13);
                    flowIndex = i15 % 128;
                    View progressView;
                    int visibility;
                    if ((i15 % 2 != 0 ? 30 : 4) != 30) {
                        progressView = progressBar;
                        visibility = 51;
                    } else {
                        progressView = progressBar;
                        visibility = View.GONE;
                    }
                    progressView.setVisibility(visibility);
                    super.onPageFinished(view, url);
                    int i17 = flowIndex;
                    int i18 = i17 & 0xb;
                    int i19 = ((i17 | 0xb) & ~i18) - ~(i18 << 1) - 1;
                    flowCounter = i19 % 128;
                    if (i19 % 2 == 0) {}
                }
            });
            int i4 = flowIndex + 57;
            flowCounter = i4 % 128;
            if ((i4 % 2 == 0 ? 0 : 1) != 0) {
            }
        }

        jet8WebViewNavDrawer.loadUrl(urlBuilder(decodeString('\ud784', 17, 51).intern()).toString());

        jet8WebViewNavDrawer.setHorizontalScrollBarEnabled(false);
        invalidateOptionsMenu();
        int i4 = flowIndex;
        int i5 = i4 & ~0x4f | ~i4 & 0x4f;
        int i6 = (i4 & 0x4f) << 1;
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        flowCounter = i7 % 128;
        if ((i7 % 2 == 0 ? 1 : 85) != 1) {}
    }

    private StringBuilder urlBuilder(String url) {
        StringBuilder stringBuilder = new StringBuilder();
        if ((!j8ClientConfiguration.getEnvironment().equals("prod") ? 24 : 31) != 31) {
            if ((!j8ClientConfiguration.getEnvironment().equals("beta") ? 0 : 1) != 0) {
                int i = flowIndex;
                int i1 = i & 0x7d;
                int i2 = i ^ 0x7d | i1;
                int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                stringBuilder.append(decodeString('\u5e7f', 24, 88).intern());
                int i5 = flowCounter;
                int i6 = i5 & 0x5f;
                int i7 = -(-(i5 ^ 0x5f | i6));
                int i8 = (i6 & i7) + (i7 | i6);
                flowIndex = i8 % 128;
                int i9 = i8 % 2;
            } else {
                stringBuilder.append(decodeString('\u5e7f', 24, 88).intern());
                int i = flowIndex;
                int i1 = ((i | 0x26) << 1) - (i ^ 0x26);
                int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
        } else {
            int i = flowIndex;
            int i1 = i & 0x33;
            int i2 = i1 - ~-(-(i ^ 0x33 | i1)) - 1;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {}
            stringBuilder.append(decodeString('\0', 20, 68).intern());
        }
        stringBuilder.append(url);
        int i = flowCounter;
        int i1 = ((i | 0xa) << 1) - (i ^ 0xa) - 0 - 1;
        flowIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 56 : 17) != 17) {
            return stringBuilder;
        }
        return stringBuilder;
    }

    private void closeNavigationDrawer() {
        int i = flowIndex;
        int i1 = (i & 0x34) + (i | 0x34) - 1;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if (((i2 == 0 ? 1 : 0) != 1 ? (jet8DrawerLayout == null ? 1 : i3) == 0
                : (jet8DrawerLayout == null ? 1 : i3) != 1) && (!jet8DrawerLayout.isDrawerOpen(jet8WebViewNavDrawer) ? 44 : 92) != 44) {
            int i4 = flowCounter;
            int i5 = ((i4 | 0x5e) << 1) - (i4 ^ 0x5e);
            int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
            flowIndex = i6 % 128;
            if ((i6 % 2 != 0 ? 10 : 67) != 67) {
                jet8DrawerLayout.closeDrawer(jet8WebViewNavDrawer);
            } else {
                jet8DrawerLayout.closeDrawer(jet8WebViewNavDrawer);
            }
        }
        int i4 = flowIndex;
        int i5 = (i4 & 0x1d) + (i4 | 0x1d);
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {}
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = flowIndex + 58;
        int i1 = 1;
        int i2 = i - 1;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        int itemId = item.getItemId();
        int i4 = 0;
        if (itemId != android.R.id.home) {
            boolean onOptionsItemSelected = super.onOptionsItemSelected(item);
            int i5 = flowCounter;
            int i6 = (i5 ^ 0x68) + ((i5 & 0x68) << 1);
            int i7 = (i6 & ~0) + (i6 | 0xffffffff);
            flowIndex = i7 % 128;
            if ((i7 % 2 != 0 ? 0 : i1) != 0) {
            }
            return onOptionsItemSelected;
        }
        if ((isRoot ? 1 : i4) != 0) {
            int i5 = flowCounter;
            int i6 = i5 & 0x79;
            int i7 = ((i5 ^ 0x79 | i6) << 1) - ~-((i5 | 0x79) & ~i6) - 1;
            flowIndex = i7 % 128;
            int i8 = i7 % 2;
            jet8DrawerLayout.openDrawer(jet8WebViewNavDrawer);
            int i9 = flowIndex;
            int i10 = (i9 & 0x2f) + (i9 | 0x2f);
            flowCounter = i10 % 128;
            if (i10 % 2 == 0) {}
        } else {
            onBackPressed();
            int i5 = flowCounter;
            int i6 = (i5 & 0x71) + (i5 | 0x71);
            flowIndex = i6 % 128;
            if (i6 % 2 != 0) {}
        }
        int i5 = flowIndex;
        int i6 = i5 & 0x73;
        int i7 = (i5 | 0x73) & ~i6;
        int i8 = -(-(i6 << 1));
        int i9 = (i7 ^ i8) + ((i7 & i8) << 1);
        flowCounter = i9 % 128;
        if (i9 % 2 == 0) {}
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        int i = flowCounter;
        int i1 = (i & 0x18) + (i | 0x18);
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        flowIndex = i2 % 128;
        int i3 = i2 % 2 != 0 ? 85 : 90;
        int i4 = 95;
        searchMenu: {
            if (i3 != 85) {
                boolean isRoot = this.isRoot;
                if ((!isRoot ? 0 : 1) == 1) {
                    break searchMenu;
                }
            } else if ((!this.isRoot ? 1 : 0) == 0) {
                break searchMenu;
            }
            boolean onCreateOptionsMenu = super.onCreateOptionsMenu(menu);
            int i5 = flowIndex;
            int i6 = (i5 ^ 0x5f | i5 & 0x5f) << 1;
            int i7 = -(~i5 & 0x5f | i5 & ~0x5f);
            int i8 = (i6 & i7) + (i7 | i6);
            flowCounter = i8 % 128;
            if (i8 % 2 == 0) {}
            return onCreateOptionsMenu;
        }
        getMenuInflater().inflate(R.menu.jet_8_web_view_search, menu);
        this.menuItem = menu.findItem(R.id.jet_8_action_persistent_search);
        this.menuItem.setVisible(false);
        Drawable icon = this.menuItem.getIcon();
        if ((icon == null ? 68 : 17) != 68) {
            int i5 = flowCounter + 3 - 1;
            int i6 = ((i5 | 0xffffffff) << 1) - ~i5;
            flowIndex = i6 % 128;
            int i7 = i6 % 2;
            DrawableUtil.setTint(icon, j8Theme.secondaryColorInt());
            int i8 = flowIndex;
            int i9 = (i8 & ~0x67 | ~i8 & 0x67) + ((i8 & 0x67) << 1);
            flowCounter = i9 % 128;
            if (i9 % 2 == 0) {}
        }
        int i5 = flowIndex;
        int i6 = ((i5 ^ 0x51 | i5 & 0x51) << 1) - ~-(~i5 & 0x51 | i5 & ~0x51) - 1;
        flowCounter = i6 % 128;
        if ((i6 % 2 == 0 ? 16 : i4) != 16) {
            return true;
        }
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        int i = flowCounter + 47 - 1;
        int i1 = (i & ~0) + (i | 0xffffffff);
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        if ((!isRoot ? 41 : 7) != 7) {
            boolean onPrepareOptionsMenu = super.onPrepareOptionsMenu(menu);
            int i3 = flowCounter + 69 - 1;
            int i4 = ~i3 + ((i3 & ~0) << 1);
            flowIndex = i4 % 128;
            if ((i4 % 2 != 0 ? 99 : 41) != 41) {
                return onPrepareOptionsMenu;
            }
            return onPrepareOptionsMenu;
        }
        int i3 = flowCounter;
        int i4 = (i3 ^ 0x2d | i3 & 0x2d) << 1;
        int i5 = -(~i3 & 0x2d | i3 & ~0x2d);
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        flowIndex = i6 % 128;
        int i7 = i6 % 2;
        this.menuItem = menu.findItem(R.id.jet_8_action_persistent_search);
        MenuItem menuItem = this.menuItem;
        boolean isSearch = this.isSearch;
        boolean visible = false;
        if ((isSearch ? 0 : 1) != 0) {
            int i8 = flowCounter + 116 - 1;
            flowIndex = i8 % 128;
            int i9 = i8 % 2;
        } else {
            int i8 = flowIndex;
            int i9 = ((i8 | 0x38) << 1) - (i8 ^ 0x38);
            int i10 = ((i9 | 0xffffffff) << 1) - ~i9;
            flowCounter = i10 % 128;
            int i11 = i10 % 2;
            int i12 = flowCounter;
            int i13 = (i12 ^ 5 | i12 & 5) << 1;
            int i14 = -(~i12 & 5 | i12 & ~5);
            int i15 = (i13 ^ i14) + ((i14 & i13) << 1);
            flowIndex = i15 % 128;
            if (i15 % 2 != 0) {}
            visible = true;
        }
        menuItem.setVisible(visible);
        int i8 = flowIndex + 1;
        flowCounter = i8 % 128;
        if (i8 % 2 == 0) {}
        return true;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i2 = flowCounter;
        int i3 = ((i2 ^ 0x25 | i2 & 0x25) << 1) - (~i2 & 0x25 | i2 & ~0x25);
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        super.onActivityResult(requestCode, resultCode, data);
        result: {
            if ((resultCode != -1 ? 4 : 32) == 32) {
                int i5 = flowIndex;
                int i6 = i5 & ~1 | ~i5 & 1;
                int i7 = (i5 & 1) << 1;
                int i8 = (i6 & i7) + (i7 | i6);
                flowCounter = i8 % 128;
                int i9 = i8 % 2 == 0 ? 96 : 51;
                int i10 = 22;
                int i11 = 0;
                if (i9 != 51 ? (requestCode != 1 ? 22 : 81) != 81 : (requestCode != 1 ? 45 : 48) != 48) {
                    // Voice recognition result from the search box
                    if ((requestCode != 1234 ? 98 : 30) == 30) {
                        int i12 = flowCounter + 116 - 1;
                        flowIndex = i12 % 128;
                        if ((i12 % 2 != 0 ? 65 : 37) != 65) {
                            boolean hasExtra = data.hasExtra("android.speech.extra.RESULTS");
                            if ((!hasExtra ? 87 : 70) == 87) {
                                break result;
                            }
                        } else if ((!data.hasExtra("android.speech.extra.RESULTS") ? 1 : 0) != 0) {
                            break result;
                        }
                        int i13 = flowCounter;
                        int i14 = (i13 ^ 0xb) + ((i13 & 0xb) << 1);
                        flowIndex = i14 % 128;
                        int i15 = i14 % 2;
                        List<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if ((results.isEmpty() ? 0 : 1) == 1) {
                            int i16 = flowIndex;
                            int i17 = (i16 & 0x47) + (i16 | 0x47);
                            flowCounter = i17 % 128;
                            int i18 = i17 % 2;
                            View currentFocus = getCurrentFocus();
                            if ((currentFocus == null ? 0 : 1) != 0) {
                                int i19 = flowIndex;
                                int i20 = i19 & 0x1d;
                                int i21 = i20 - ~(i19 ^ 0x1d | i20) - 1;
                                flowCounter = i21 % 128;
                                if ((i21 % 2 == 0 ? 0 : 1) != 0) {
                                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), 1);
                                } else {
                                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                                            .hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                                }
                            }
                            String searchTerm = results.get(0);
                            j8WebView.sendActionWithParameter("search", "text", searchTerm);
                            int i19 = flowIndex;
                            int i20 = ((i19 ^ 0x25 | i19 & 0x25) << 1) - ~-(~i19 & 0x25 | i19 & ~0x25) - 1;
                            flowCounter = i20 % 128;
                            if ((i20 % 2 == 0 ? 64 : 76) != 76) {
                                return;
                            }
                            return;
                        }
                        Toast.makeText(this, R.string.jet_8_failed_voice_input, Toast.LENGTH_SHORT).show();
                        int i16 = flowCounter + 36 - 1;
                        flowIndex = i16 % 128;
                        if (i16 % 2 != 0) {}
                    }
                } else {
                    int i12 = flowIndex;
                    int i13 = i12 & 1;
                    int i14 = (i12 | 1) & ~i13;
                    int i15 = -(-(i13 << 1));
                    int i16 = (i14 ^ i15) + ((i14 & i15) << 1);
                    flowCounter = i16 % 128;
                    int i17 = i16 % 2;
                    if ((!data.hasExtra(decodeString('\0', 13, 112).intern()) ? 71 : i10) != 71) {
                        int i18 = flowCounter;
                        int i19 = ((i18 | 0x76) << 1) - (i18 ^ 0x76);
                        int i20 = (i19 & ~0) + (i19 | 0xffffffff);
                        flowIndex = i20 % 128;
                        int i21 = i20 % 2;
                        String stringExtra = data.getStringExtra(decodeString('\0', 13, 112).intern());
                        if ((!stringExtra.equals("close") ? 27 : 5) != 27) {
                            int i22 = flowCounter + 64 - 1;
                            flowIndex = i22 % 128;
                            if ((i22 % 2 != 0 ? 1 : i11) != 1) {
                                onClose();
                                return;
                            }
                            onClose();
                            return;
                        }
                        if ((!stringExtra.equals("popToRoot") ? 1 : 0) != 0) {
                            pop: {
                                if ((!stringExtra.equals("pop") ? 1 : 0) == 0) {
                                    int i22 = flowIndex;
                                    int i23 = i22 & 0x77;
                                    int i24 = -(-(i22 ^ 0x77 | i23));
                                    int i25 = (i23 ^ i24) + ((i24 & i23) << 1);
                                    flowCounter = i25 % 128;
                                    int i26 = i25 % 2;
                                    String stringExtra2 = data.getStringExtra(decodeString('\0', 10, 9).intern());
                                    if ((stringExtra2 == null ? 0 : 1) != 0) {
                                        int i27 = flowIndex + 113;
                                        flowCounter = i27 % 128;
                                        if ((i27 % 2 == 0 ? 0 : 1) != 1) {
                                            if ((!mode.equals(stringExtra2) ? 1 : i11) != 0) {
                                                break pop;
                                            }
                                        } else {
                                            boolean equals = mode.equals(stringExtra2);
                                            if ((!equals ? 9 : 8) == 9) {
                                                break pop;
                                            }
                                        }
                                        int i28 = flowIndex;
                                        int i29 = i28 & 0x2f;
                                        int i30 = i28 ^ 0x2f | i29;
                                        int i31 = (i29 ^ i30) + ((i30 & i29) << 1);
                                        flowCounter = i31 % 128;
                                        if (i31 % 2 == 0) {}
                                        onPop();
                                    }
                                }
                            }
                            int i22 = flowCounter;
                            int i23 = i22 & 0x55;
                            int i24 = ((i22 | 0x55) & ~i23) - ~(i23 << 1) - 1;
                            flowIndex = i24 % 128;
                            if (i24 % 2 != 0) {}
                            return;
                        }
                        int i22 = flowIndex;
                        int i23 = (i22 & 0x3a) + (i22 | 0x3a) - 0 - 1;
                        flowCounter = i23 % 128;
                        if (i23 % 2 == 0) {}
                        onPopToRoot(data.getStringExtra(decodeString('\0', 10, 125).intern()));
                        return;
                    }
                }
            }
        }
        int i5 = flowIndex + 115 - 1 - 1;
        flowCounter = i5 % 128;
        if (i5 % 2 == 0) {}
    }

    @Override
    public final Location onCoords() {
        int i = flowIndex + 64 - 1;
        flowCounter = i % 128;
        int i1 = i % 2;
        Location lastKnownLocation = getLastKnownLocation();
        int i2 = flowIndex + 34 - 1;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {}
        return lastKnownLocation;
    }

    @Override
    public final void onTitle(String title) {
        int i = flowIndex;
        int i1 = (i & 0x4e) + (i | 0x4e) - 0 - 1;
        flowCounter = i1 % 128;
        Drawable drawable;
        navigationIcon: {
            rootIcon: {
                if ((i1 % 2 == 0 ? 0 : 1) != 0) {
                    toolbar.setTitle(title);
                    if ((isRoot ? 1 : 0) != 0) {
                        break rootIcon;
                    }
                } else {
                    toolbar.setTitle(title);
                    if ((isRoot ? 21 : 43) == 21) {
                        break rootIcon;
                    }
                }
                drawable = getResources().getDrawable(R.drawable.j8_ic_back_black);
                int i2 = flowCounter + 84 - 1;
                flowIndex = i2 % 128;
                int i3 = i2 % 2;
                break navigationIcon;
            }
            drawable = getResources().getDrawable(R.drawable.j8_ic_menu_black);
            int i2 = flowCounter;
            int i3 = i2 & 0x15;
            int i4 = i2 ^ 0x15 | i3;
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            flowIndex = i5 % 128;
            int i6 = i5 % 2;
        }
        DrawableUtil.setTint(drawable, j8Theme.secondaryColorInt());
        toolbar.setNavigationIcon(drawable);
        int i2 = flowCounter;
        int i3 = (i2 ^ 0x32) + ((i2 & 0x32) << 1) - 0 - 1;
        flowIndex = i3 % 128;
        if (i3 % 2 != 0) {}
    }

    @Override
    public final void onClose() {
        Intent intent = new Intent();

        if ((mode.isEmpty() ? 1 : 0) != 1) {
            int i = flowCounter;
            int i1 = i & 0x67;
            int i2 = (i | 0x67) & ~i1;
            int i3 = i1 << 1;
            int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
            flowIndex = i4 % 128;
            if (i4 % 2 != 0) {}
            intent.putExtra(decodeString('\0', 13, 112).intern(), "pop");
            intent.putExtra(decodeString('\0', 10, 9).intern(), mode);
        } else {
            intent.putExtra(decodeString('\0', 13, 112).intern(), "close");
            int i = flowIndex;
            int i1 = ((i | 4) << 1) - (i ^ 4);
            int i2 = (i1 & ~0) + (i1 | 0xffffffff);
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {}
        }
        setResult(RESULT_OK, intent);
        finish();
        int i = flowIndex;
        int i1 = ((i | 0x3f) << 1) - (~i & 0x3f | i & ~0x3f);
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {}
    }

    @Override
    public final void onPop() {
        int i = flowIndex;
        int i1 = (i ^ 0x77) - ~-(-((i & 0x77) << 1)) - 1;
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 0) {
            finish();
            return;
        }
        finish();
    }

    @Override
    public final void onPopToRoot(String navigation) {
        int i = flowCounter;
        int i1 = i & 0x2d;
        int i2 = (i ^ 0x2d | i1) << 1;
        int i3 = -((i | 0x2d) & ~i1);
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowIndex = i4 % 128;
        rootScreen: {
            if ((i4 % 2 != 0 ? 24 : 34) != 24) {
                closeNavigationDrawer();
                if (isRoot) {
                    break rootScreen;
                }
            } else {
                closeNavigationDrawer();
                if (isRoot) {
                    break rootScreen;
                }
            }
            Intent intent = new Intent();
            intent.putExtra(decodeString('\0', 13, 112).intern(), "popToRoot");
            intent.putExtra(decodeString('\0', 10, 125).intern(), navigation);
            setResult(RESULT_OK, intent);
            finish();
            int i5 = flowIndex;
            int i6 = ((i5 | 0x79) << 1) - (i5 ^ 0x79);
            flowCounter = i6 % 128;
            if (i6 % 2 == 0) {}
            return;
        }
        navigateToPopScreen(navigation, false);
        int i5 = flowCounter;
        int i6 = i5 | 0x13;
        int i7 = (i6 << 1) - ~-(~(i5 & 0x13) & i6) - 1;
        flowIndex = i7 % 128;
        if (i7 % 2 != 0) {}
    }

    @Override
    public final void onHideNavigationItems() {
        int i = flowCounter;
        int i1 = i ^ 0x33;
        int i2 = (i & 0x33 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        flowIndex = i4 % 128;
        int i5 = i4 % 2;
        ActionBar supportActionBar = getSupportActionBar();
        if ((supportActionBar == null ? 66 : 50) != 66) {
            int i6 = flowCounter;
            int i7 = ((i6 | 2) << 1) - (i6 ^ 2) - 1;
            flowIndex = i7 % 128;
            int i8 = i7 % 2;
            supportActionBar.hide();
            int i9 = flowCounter + 9;
            flowIndex = i9 % 128;
            int i10 = i9 % 2;
        }
        int i6 = flowCounter;
        int i7 = ((i6 | 0x18) << 1) - (i6 ^ 0x18);
        int i8 = ~i7 + ((i7 & ~0) << 1);
        flowIndex = i8 % 128;
        if ((i8 % 2 != 0 ? 84 : 62) != 84) {}
    }

    @Override
    public final void isSearch() {
        int i = flowIndex;
        int i1 = i & 0x6f;
        int i2 = i1 - ~-(-(i ^ 0x6f | i1)) - 1;
        flowCounter = i2 % 128;
        showSearch: {
            if ((i2 % 2 == 0 ? 93 : 5) != 93) {
                this.isSearch = true;
                if ((this.menuItem == null ? 71 : 83) == 71) {
                    break showSearch;
                }
            } else {
                this.isSearch = true;
                if ((this.menuItem == null ? 0 : 1) == 0) {
                    break showSearch;
                }
            }
            int i3 = flowCounter + 28;
            int i4 = ~i3 + ((i3 & ~0) << 1);
            flowIndex = i4 % 128;
            if (i4 % 2 != 0) {}
            this.menuItem.setVisible(true);
        }
        int i3 = flowIndex;
        int i4 = (i3 | 0x45) << 1;
        int i5 = -(~i3 & 0x45 | i3 & ~0x45);
        int i6 = (i4 & i5) + (i4 | i5);
        flowCounter = i6 % 128;
        if (i6 % 2 == 0) {}
    }

    @Override
    public final boolean isRoot() {
        int i = flowIndex;
        int i1 = (i ^ 0x73 | i & 0x73) << 1;
        int i2 = -(~i & 0x73 | i & ~0x73);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        flowCounter = i3 % 128;
        int i4 = i3 % 2 == 0 ? 37 : 72;
        int i5 = 0;
        if (i4 != 72 ? (this.isRoot ? 1 : 0) != 0 : (this.isRoot ? 46 : 18) != 18) {
            jet8DrawerLayout.setDrawerLockMode(0);
            int i6 = flowCounter;
            int i7 = i6 & 0x41;
            int i8 = i6 | 0x41;
            int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
            flowIndex = i9 % 128;
            if (i9 % 2 != 0) {}
        } else {
            jet8DrawerLayout.setDrawerLockMode(1);
            int i6 = flowIndex;
            int i7 = i6 & 0x23;
            int i8 = ((i6 ^ 0x23 | i7) << 1) - ~-((i6 | 0x23) & ~i7) - 1;
            flowCounter = i8 % 128;
            int i9 = i8 % 2;
        }
        boolean isRoot = this.isRoot;
        int i6 = flowCounter;
        int i7 = (i6 ^ 0x11) + ((i6 & 0x11) << 1);
        flowIndex = i7 % 128;
        if ((i7 % 2 == 0 ? 1 : i5) != 1) {}
        return isRoot;
    }

    @Override
    public final void broadcast(String json) {
        int i = flowCounter;
        int i1 = ((i | 0x1a) << 1) - (i ^ 0x1a);
        int i2 = (i1 & ~0) + (i1 | 0xffffffff);
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {}
        jet8WebViewNavDrawer.sendActionWithJSONString("broadcastReceive", json);
    }

    @Override
    public final void navigate(String json) {
        int i = flowCounter;
        int i1 = (i ^ 0x43) + ((i & 0x43) << 1);
        flowIndex = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 83) != 83) {
            navigateToPopScreen(json, true);
            return;
        }
        navigateToPopScreen(json, true);
    }

    @Override
    public final void onFoundLocation(Location location) {
        try {
            JSONObject successJSON = new JSONObject();

            successJSON.put("success", true);

            JSONObject coordinatesJSON = new JSONObject();
            coordinatesJSON.put("latitude", location.getLatitude());
            coordinatesJSON.put("longitude", location.getLongitude());

            successJSON.put("coordinates", coordinatesJSON);

            j8WebView.sendActionWithJSON("coords", successJSON);

        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        int i = flowIndex + 19 - 1 + 0 - 1;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 93 : 55) != 93) {
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        int i = flowIndex + 111;
        flowCounter = i % 128;
        int i1 = i % 2;
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
        int i2 = flowCounter + 116 + 0 - 1;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {}
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        int i = flowCounter;
        int i1 = (i & ~0x2f | ~i & 0x2f) + ((i & 0x2f) << 1);
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {}
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    // Loads the target in this screen, or opens it in a new screen when animated.
    private void navigateToPopScreen(String navigation, boolean animated) {
        try {
            JSONObject json = new JSONObject(navigation);
            if (json.has(decodeString('\u1a89', 3, 135).intern())) {
                int i1 = flowCounter;
                int i2 = (i1 ^ 3) - ~((i1 & 3) << 1) - 1;
                flowIndex = i2 % 128;
                int i3 = i2 % 2;
                String url = json.getString(decodeString('\u1a89', 3, 135).intern());
                if (url != null) {
                    int i5 = flowCounter;
                    int i6 = (i5 ^ 0x65 | i5 & 0x65) << 1;
                    int i7 = -(~i5 & 0x65 | i5 & ~0x65);
                    int i8 = (i6 & i7) + (i7 | i6);
                    flowIndex = i8 % 128;
                    int i9 = i8 % 2;
                    if ((i9 != 0 ? 0 : 1) != 0) {
                    }
                    if (!animated) {
                        String pageUrl = urlBuilder(url).toString();
                        if (json.has("title")) {
                            int i11 = flowIndex;
                            int i12 = i11 & 0x21;
                            int i13 = (i11 ^ 0x21 | i12) << 1;
                            int i14 = -((i11 | 0x21) & ~i12);
                            int i15 = (i13 & i14) + (i14 | i13);
                            flowCounter = i15 % 128;
                            int i16 = i15 % 2;
                            this.toolbar.setTitle(json.getString("title"));
                            int i17 = flowCounter;
                            int i18 = (i17 & ~0x5d | ~i17 & 0x5d) + ((i17 & 0x5d) << 1);
                            flowIndex = i18 % 128;
                            int i19 = i18 % 2;
                        }
                        j8WebView.loadUrl(pageUrl);
                        int i11 = flowCounter;
                        int i12 = (i11 & 0x50) + (i11 | 0x50);
                        int i13 = ((i12 | 0xffffffff) << 1) - ~i12;
                        flowIndex = i13 % 128;
                        if (i13 % 2 != 0) {}
                    } else {
                        int i11 = flowIndex + 10 - 1;
                        flowCounter = i11 % 128;
                        int i12 = i11 % 2;
                        boolean hasMode;
                        if ((i12 == 0 ? 4 : 38) != 4) {
                            hasMode = json.has("mode");
                        } else {
                            hasMode = json.has("mode");
                        }
                        if (hasMode && json.getString("mode").equals("modal")) {
                            int i13 = flowCounter;
                            int i14 = (i13 & ~0x6b | ~i13 & 0x6b) + ((i13 & 0x6b) << 1);
                            flowIndex = i14 % 128;
                            int i15 = i14 % 2;
                            startPopActivity(this, mode, url, true);
                            int i16 = flowIndex;
                            int i17 = (i16 ^ 0xe) + ((i16 & 0xe) << 1);
                            int i18 = (i17 & ~0) + (i17 | 0xffffffff);
                            flowCounter = i18 % 128;
                            if (i18 % 2 == 0) {}
                            return;
                        }
                        if (json.has("title")) {
                            int i13 = flowIndex;
                            int i14 = i13 & 0x43;
                            int i15 = -(-(i13 ^ 0x43 | i14));
                            int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
                            flowCounter = i16 % 128;
                            int i17 = i16 % 2;
                            startPopActivity(this, mode, url, json.getString("title"));
                            int i18 = flowIndex;
                            int i19 = i18 & 0x73;
                            int i20 = ((i18 | 0x73) & ~i19) - ~(i19 << 1) - 1;
                            flowCounter = i20 % 128;
                            if ((i20 % 2 == 0 ? 50 : 22) != 22) {}
                            return;
                        }
                        startPopActivity(this, mode, url);
                        int i13 = flowCounter + 97 - 1;
                        int i14 = ((i13 | 0xffffffff) << 1) - ~i13;
                        flowIndex = i14 % 128;
                        if (i14 % 2 != 0) {}
                        return;
                    }
                }
            }
            int i1 = flowCounter;
            int i2 = (i1 ^ 0x4b) + ((i1 & 0x4b) << 1);
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {}
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Decodes an encoded string constant.
    private static String decodeString(char xor, int length, int blockOffset) {
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            int i3 = flowCounter + 71;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            decoded[i] = (char) (int) (encodedChars[blockOffset + i] ^ i * decodeKey ^ xor);
        }
        String decodedString = new String(decoded);
        int i2 = flowIndex + 37;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {}
        return decodedString;
    }

    @Override
    public final void isMenu() {
        int i = flowCounter;
        int i1 = i & 3;
        int i2 = i1 - ~-(-(i ^ 3 | i1)) - 1;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {}
    }

    @Override
    public final void onOpenShop() {
        int i = flowIndex;
        int i1 = i & 0x33;
        int i2 = -(-(i ^ 0x33 | i1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {}
    }

    public class J8NavigationDrawerHandler implements J8WebView.J8WebViewListener {

        private int flowIndex = 1;
        private int flowCounter;

        @Override
        public void onTitle(String title) {
            int i = flowIndex;
            int i1 = (i & ~0x4b | ~i & 0x4b) + ((i & 0x4b) << 1);
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            closeNavigationDrawerOf(J8WebViewActivity.this);
            int i3 = flowIndex;
            int i4 = i3 ^ 0x2d;
            int i5 = -(-((i3 & 0x2d) << 1));
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            flowCounter = i6 % 128;
            if ((i6 % 2 != 0 ? 0 : 1) != 0) {}
        }

        @Override
        public void onClose() {
            int i = flowIndex;
            int i1 = (i | 0x5f) << 1;
            int i2 = -(i ^ 0x5f);
            int i3 = (i1 & i2) + (i2 | i1);
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            closeNavigationDrawerOf(J8WebViewActivity.this);
            int i5 = flowCounter;
            int i6 = i5 & 9;
            int i7 = i5 | 9;
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            flowIndex = i8 % 128;
            if ((i8 % 2 != 0 ? 48 : 60) != 60) {
                return;
            }
        }

        @Override
        public void onPop() {
            int i = flowIndex + 50 - 1;
            flowCounter = i % 128;
            int i1 = i % 2;
            closeNavigationDrawerOf(J8WebViewActivity.this);
            int i2 = flowIndex;
            int i3 = i2 & 0x6f;
            int i4 = (i2 | 0x6f) & ~i3;
            int i5 = i3 << 1;
            int i6 = (i4 & i5) + (i4 | i5);
            flowCounter = i6 % 128;
            if ((i6 % 2 == 0 ? 43 : 52) != 43) {}
        }

        @Override
        public void onPopToRoot(String navigation) {
            int i = flowIndex + 12 - 1;
            flowCounter = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                closeNavigationDrawerOf(J8WebViewActivity.this);
                navigateToPopScreenOf(J8WebViewActivity.this, navigation, false);
                return;
            }
            closeNavigationDrawerOf(J8WebViewActivity.this);
            navigateToPopScreenOf(J8WebViewActivity.this, navigation, true);
        }

        @Override
        public void isSearch() {
            int i = flowCounter;
            int i1 = i & 0x4b;
            int i2 = ((i ^ 0x4b | i1) << 1) - ((i | 0x4b) & ~i1);
            flowIndex = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 0) {
                closeNavigationDrawerOf(J8WebViewActivity.this);
                return;
            }
            closeNavigationDrawerOf(J8WebViewActivity.this);
        }

        @Override
        public void isMenu() {
            int i = flowCounter;
            int i1 = (i & 2) + (i | 2);
            int i2 = ~i1 + ((i1 & ~0) << 1);
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 28 : 62) != 62) {
                closeNavigationDrawerOf(J8WebViewActivity.this);
                return;
            }
            closeNavigationDrawerOf(J8WebViewActivity.this);
        }

        @Override
        public boolean isRoot() {
            int i = flowIndex;
            int i1 = i ^ 0x1b;
            int i2 = (i & 0x1b) << 1;
            int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            int i5 = flowCounter;
            int i6 = i5 & 0x69;
            int i7 = i5 ^ 0x69 | i6;
            int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
            flowIndex = i8 % 128;
            if ((i8 % 2 != 0 ? 47 : 1) != 1) {}
            return false;
        }

        @Override
        public void broadcast(String json) {
            int i = flowCounter;
            int i1 = i & 0x3b;
            int i2 = ((i ^ 0x3b | i1) << 1) - ((i | 0x3b) & ~i1);
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {}
            closeNavigationDrawerOf(J8WebViewActivity.this);
            navDrawerWebViewOf(J8WebViewActivity.this).sendActionWithJSONString("broadcastReceive", json);
        }

        @Override
        public void navigate(String json) {
            int i = flowIndex;
            int i1 = i ^ 0x7d;
            int i2 = (i & 0x7d | i1) << 1;
            int i3 = -i1;
            int i4 = ((i2 | i3) << 1) - (i2 ^ i3);
            flowCounter = i4 % 128;
            if (i4 % 2 == 0) {}
            closeNavigationDrawerOf(J8WebViewActivity.this);
            int i5 = flowCounter;
            int i6 = (i5 & 0x19) + (i5 | 0x19);
            flowIndex = i6 % 128;
            if ((i6 % 2 != 0 ? 1 : 0) != 1) {}
        }

        @Override
        public Location onCoords() {
            int i = flowIndex;
            int i1 = ((i | 0x33) << 1) - ~-(i ^ 0x33) - 1;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            Location lastKnownLocation = J8BaseWithLocationActivity.getLastKnownLocation();
            int i3 = flowIndex;
            int i4 = i3 & 0x6b;
            int i5 = -(-(i3 ^ 0x6b | i4));
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            flowCounter = i6 % 128;
            if (i6 % 2 == 0) {}
            return lastKnownLocation;
        }

        @Override
        public void onHideNavigationItems() {
            int i = flowIndex;
            int i1 = (i & 0xf) + (i | 0xf);
            flowCounter = i1 % 128;
            if ((i1 % 2 == 0 ? 32 : 12) != 32) {
            }
        }

        @Override
        public void onOpenShop() {
            int i = flowCounter;
            int i1 = i & 1;
            int i2 = i1 - ~(i ^ 1 | i1) - 1;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {}
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
