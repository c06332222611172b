/*
 * Hosts the main tab screen: a ViewPager filled by MainFragmentAdapter and mirrored by a
 * TabLayout. The tab indexes in the companion object are shared by the adapter, the badges, the
 * tutorial and the intent routing. onCreate wires the pager and tabs, then observes the session,
 * the Facebook dialog LiveData and a local tutorial-reset broadcast, and only then calls
 * checkSession. A new intent is stored with setIntent and routed through the action, the validated
 * extra and the deep link, in that order. The adapter keeps a map of live fragments, so the
 * activity can call into the discover and profile fragments and into whichever tab is reselected.
 */
package com.sylefen.mobile.activity.main

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.core.fcm.CoreNotificationHandler
import com.alvevo.lib.rx.RxBroadcast
import com.alvevo.lib.util.MaterialTutorial
import com.alvevo.lib.util.TypefacePool
import com.alvevo.lib.util.TypefaceQueryBuilder
import com.facebook.CallbackManager
import com.google.android.material.tabs.TabLayout
import com.sylefen.mobile.LoginWorkerFragment
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment
import com.sylefen.mobile.activity.main.fragment.BaseMainFragment
import com.sylefen.mobile.activity.main.fragment.MainDiscoverFragment
import com.sylefen.mobile.activity.main.fragment.MainFragment
import com.sylefen.mobile.activity.profile.MainUserProfileFragment
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.libs.deeplink.DeepLink
import com.sylefen.mobile.presentation.MainViewModel
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.tracker.Firebase
import com.sylefen.mobile.util.SoundPoolManager
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.user.J8UserClient
import com.talbedor.sdk.core.user.J8UserVerificationData
import com.talbedor.sdk.core.user.J8UserVerificationListener
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject

/**
 * The main screen: a pager of the home feed, discover, a camera tab that opens the post creation
 * screen, the activity feed and the own profile, under a tab bar. It routes the launching intent
 * (shortcut action, validation extra, deep link) once the session is known.
 */
class MainActivity : NewSylefenActivity(), HasSupportFragmentInjector, MainActivityDelegate,
        J8UserVerificationListener {

    /**
     * onActivityResult hands every result to this manager, so Facebook SDK flows started from this
     * screen get their outcome.
     */
    @Inject lateinit var callbackManager: CallbackManager
    @Inject lateinit var preferenceProvider: PreferenceProvider
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var mainViewModel: MainViewModel
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var intentFactory: IntentFactory
    @Inject lateinit var soundPoolManager: SoundPoolManager
    @Inject lateinit var firebase: Firebase
    @Inject lateinit var coreNotificationHandler: CoreNotificationHandler
    /**
     * The same instance is set on the pager and queried with getRegisteredFragment, so it must
     * stay the one assigned to viewPager.adapter.
     */
    @Inject lateinit var adapter: MainFragmentAdapter

    /**
     * Created on first access with the injected factory and scoped to this activity through
     * ViewModelProviders.
     */
    internal val sessionViewModel: SessionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel::class.java)
    }

    internal val j8UserClient: J8UserClient by lazy { J8Client.getJ8UserClient() }

    /**
     * Starts as an empty Disposable, so it can be disposed or replaced without a null check.
     */
    internal var userDisposable: Disposable = Disposables.empty()

    /**
     * These getters call findViewById on every access rather than caching, so they only work after
     * setContentView in onCreate.
     */
    private val viewPager: ViewPager get() = findViewById(R.id.mainViewPager)
    private val tabLayout: TabLayout get() = findViewById(R.id.mainBadgeTabLayout)
    private val searchTextView: EditText get() = findViewById(R.id.searchTextView)

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // With a limit of PAGE_COUNT (5) and only five pages, the pager keeps every page alive
        // once it has created them, so getRegisteredFragment can reach any tab, not just the
        // visible one.
        viewPager.offscreenPageLimit = MainFragmentAdapter.PAGE_COUNT
        viewPager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's titles, so it must run after the
        // adapter is set.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting the current tab scrolls its fragment to the top; the camera page is a
            // plain Fragment, so the as? cast yields null and nothing happens.
            override fun onTabReselected(tab: TabLayout.Tab) {
                (adapter.getRegisteredFragment(tab.position) as? BaseMainFragment)?.scrollContentToTop()
            }
        })
        TypefacePool.getTypeface2(this, TypefaceQueryBuilder.fromTtfName(getString(R.string.lato_semibold)).build(), SearchTypefaceCallback(searchTextView))
        // The search opens with the discover tab's search tags.
        searchTextView.setOnClickListener { (adapter.getRegisteredFragment(TAB_DISCOVER) as? MainDiscoverFragment)?.goToSearchScreen() }

        // Observing with this as the lifecycle owner removes both observers when the activity is
        // destroyed.
        sessionViewModel.getSession().observe(this, UserResourceObserver(this))
        mainViewModel.facebookDialogLiveData.observe(this, FacebookTokenObserver(this))
        // createLocal may return null, in which case no tutorial-reset listening is set up;
        // otherwise the subscription joins the other ones in disposableContainer.
        RxBroadcast.createLocal(this, IntentFilter(ACTION_TUTORIAL_RESET))
                ?.subscribe(TutorialBroadcastConsumer(this))
                ?.let { disposableContainer.add(it) }
        // Called last, so the session observer above is already registered when a result is
        // posted.
        sessionViewModel.checkSession()
    }

    /**
     * setIntent makes later getIntent calls see this intent. The three handlers then run in order,
     * and the last switchToTab wins. For example, an EXPLORE action plus a "profile" deep link
     * ends on the profile tab (4).
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntentAction(intent)
        handleIntentExtra(intent)
        handleDeepLink(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the Facebook CallbackManager, whatever the request code.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so verification updates stop reaching this
        // activity.
        j8UserClient.removeUserVerificationListener(this)
        super.onDestroy()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    override fun switchToTab(tabIndex: Int) {
        // Rejects indexes outside 0..4 and the camera tab (2), whose page is blank. For example,
        // switchToTab(2) or switchToTab(7) leaves the current page unchanged.
        if (tabIndex in 0 until MainFragmentAdapter.PAGE_COUNT && tabIndex != TAB_CAMERA) {
            viewPager.currentItem = tabIndex
        }
    }

    /**
     * The update reaches the profile fragment only if it is registered and implements the
     * listener; otherwise it is dropped.
     */
    override fun onUserChanged(userVerificationData: J8UserVerificationData) {
        (adapter.getRegisteredFragment(TAB_PROFILE) as? J8UserVerificationListener)?.onUserChanged(userVerificationData)
    }

    internal fun startContentCreatorScreen() {
        startActivity(intentFactory.createPostCreationScreen(this))
    }

    internal fun launchLoginWorkerFragment() {
        // The fragment is added with no container, so it has no view, and it is tagged with its
        // fully qualified class name.
        supportFragmentManager.beginTransaction().add(LoginWorkerFragment(), LoginWorkerFragment::class.java.name).commit()
    }

    /**
     * Replaces the tab at [position] with a plain view whose clicks go to [onClick] instead of
     * the default tab selection, for tabs only a logged user may open.
     */
    internal fun inflateLayoutForTab(position: Int, onClick: () -> Unit) {
        // Returns quietly when the position has no tab.
        val tab = tabLayout.getTabAt(position) ?: return
        val label = layoutInflater.inflate(R.layout.view_tab_badge, null)
        label.findViewById<TextView>(R.id.tabTitleTextView).text = adapter.getPageTitle(position)
        label.setOnClickListener { onClick() }
        // This custom view is what gives updateBadgeProfile and updateNotif a tabBadgeTextView to
        // find; on a tab without it they return early.
        tab.customView = label
    }

    /**
     * Shows the pending-publish count on the profile tab; zero hides it.
     */
    internal fun updateBadgeProfile(count: Int) {
        // For example, a count of 3 shows "3"; a count of 0 or below still sets the text but hides
        // the badge.
        val badge = tabLayout.getTabAt(TAB_PROFILE)?.customView?.findViewById<TextView>(R.id.tabBadgeTextView) ?: return
        badge.text = count.toString()
        badge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Marks the activity tab when notifications arrived since it was last opened.
     */
    internal fun updateNotif() {
        val badge = tabLayout.getTabAt(TAB_ACTIVITIES)?.customView?.findViewById<TextView>(R.id.tabBadgeTextView) ?: return
        // The unread count is read from preferences on every call; the badge appears only when it
        // is above zero.
        val unread = preferenceProvider.getNotificationCount()
        badge.text = unread.toString()
        badge.visibility = if (unread > 0) View.VISIBLE else View.GONE
    }

    /**
     * Points the tutorial at the views of the home tab (0) and the camera tab (2); a missing tab
     * passes a null view on as is.
     */
    internal fun createTutorial(): MaterialTutorial =
            MaterialTutorial.Builder(this, TUTORIAL_ID, TutorialFinishCallback(this))
                    .addTutorialItem(tabLayout.getTabAt(TAB_HOME)?.view, getString(R.string.feeds_title_profile), getString(R.string.ft_dialog_yes))
                    .addTutorialItem(tabLayout.getTabAt(TAB_CAMERA)?.view, getString(R.string.mainfragment_title), getString(R.string.ft_dialog_yes))
                    .build()

    internal fun handleMaterialTutorial() {
        // Does nothing while finishing or while a tutorial is already visible, so repeated calls
        // do not stack tutorials.
        if (!isFinishing && !MaterialTutorial.isAlreadyVisible(this)) createTutorial().start()
    }

    /**
     * App shortcut actions: each opens its tab, CREATE opens the post creation screen.
     */
    internal fun handleIntentAction(intent: Intent) {
        // A null or unknown action does nothing; SHOP leads to the profile tab (4).
        when (intent.action) {
            ACTION_CREATE -> startContentCreatorScreen()
            ACTION_EXPLORE -> switchToTab(TAB_DISCOVER)
            ACTION_ACTIVITY -> switchToTab(TAB_ACTIVITIES)
            ACTION_SHOP -> switchToTab(TAB_PROFILE)
        }
    }

    /**
     * A launch after the account was validated (the splash screen passes "extra-validated") opens
     * the home feed and asks the feeds to reload, once.
     */
    internal fun handleIntentExtra(intent: Intent) {
        if (intent.getBooleanExtra(EXTRA_VALIDATED, false)) {
            // The intent stays reachable through getIntent, so removing the extra keeps a second
            // pass from repeating the switch and the refresh.
            intent.removeExtra(EXTRA_VALIDATED)
            switchToTab(TAB_HOME)
            // Sent with LocalBroadcastManager, so only receivers registered for ACTION_REFRESH
            // inside this process get it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(ACTION_REFRESH))
        }
    }

    /**
     * Deep links that land on the main screen itself pick a tab from the link authority.
     */
    internal fun handleDeepLink(intent: Intent) {
        if (!intent.getBooleanExtra(DeepLink.IS_DEEP_LINK, false)) return
        val uri = intent.getParcelableExtra<Uri>(DeepLink.URI) ?: return
        // The flag is removed only once a URI is present, so a flagged intent without a URI keeps
        // its flag.
        intent.removeExtra(DeepLink.IS_DEEP_LINK)
        // Any other authority, null included, goes to the home tab.
        when (uri.authority) {
            "discovery" -> switchToTab(TAB_DISCOVER)
            "profile" -> switchToTab(TAB_PROFILE)
            else -> switchToTab(TAB_HOME)
        }
    }

    /**
     * The five pages of the main screen; the camera page is an empty placeholder, its tab opens
     * the post creation screen instead.
     */
    class MainFragmentAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

        /**
         * Holds only the fragments the pager currently has, keyed by position. Lookups return null
         * for pages not yet created or already destroyed.
         */
        private val registeredFragments = HashMap<Int, Fragment>()

        /**
         * Only called when the pager needs a new fragment; the camera position (2) and any unknown
         * position get an empty Fragment.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            TAB_HOME -> MainFragment()
            TAB_DISCOVER -> MainDiscoverFragment()
            TAB_ACTIVITIES -> ActivitiesMainFragment()
            TAB_PROFILE -> MainUserProfileFragment()
            else -> Fragment()
        }

        override fun getCount(): Int = PAGE_COUNT

        /**
         * The camera tab gets an empty title, so its tab shows no label.
         */
        override fun getPageTitle(position: Int): CharSequence? = when (position) {
            TAB_HOME -> "Home"
            TAB_DISCOVER -> "Discover"
            TAB_ACTIVITIES -> "Activity"
            TAB_PROFILE -> "Profile"
            else -> ""
        }

        override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any {
            // The super call may hand back a fragment restored from saved state instead of one
            // from getItem, so registering here covers both cases.
            val fragment = super.instantiateItem(container, position) as Fragment
            registeredFragments[position] = fragment
            return fragment
        }

        override fun destroyItem(container: android.view.ViewGroup, position: Int, `object`: Any) {
            // Dropped before super.destroyItem, so the map never points at a fragment that is
            // being released.
            registeredFragments.remove(position)
            super.destroyItem(container, position, `object`)
        }

        fun getRegisteredFragment(position: Int): Fragment? = registeredFragments[position]

        companion object {
            /**
             * Must equal the number of TAB_ positions (0..4); switchToTab and offscreenPageLimit
             * both rely on it.
             */
            const val PAGE_COUNT = 5
        }
    }

    companion object {
        /**
         * Page positions used by getItem, getPageTitle, the tab badges and the intent routing;
         * reordering them means updating all of these.
         */
        const val TAB_HOME = 0
        const val TAB_DISCOVER = 1
        const val TAB_CAMERA = 2
        const val TAB_ACTIVITIES = 3
        const val TAB_PROFILE = 4

        const val ACTION_CREATE = "android.intent.action.CREATE"
        const val ACTION_EXPLORE = "android.intent.action.EXPLORE"
        const val ACTION_ACTIVITY = "android.intent.action.ACTIVITY"
        const val ACTION_SHOP = "android.intent.action.SHOP"
        const val ACTION_TUTORIAL_RESET = "action_tutorial_reset"
        const val EXTRA_VALIDATED = "extra-validated"
        const val ACTION_REFRESH = "action-refresh"
        private const val TUTORIAL_ID = "main_tutorial"
    }
}
