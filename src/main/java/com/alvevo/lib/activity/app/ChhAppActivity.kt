/*
 * Shows a list of apps from AppViewModel and launches whichever one is tapped. onCreate must
 * inject dependencies first, then observe appLiveData, hook up item clicks, and finally ask the
 * view model for data, so the observer is in place before any result arrives. The click
 * subscription sits in compositeDisposable until onDestroy disposes it. Each onResume sends a
 * screen-view event, and finish plays a left-to-right transition.
 */
package com.alvevo.lib.activity.app

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alvevo.lib.R
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.adapter.AppAdapter
import com.alvevo.lib.base.CoreTitleActivity
import com.alvevo.lib.entity.App
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.presentation.viewmodel.AppViewModel
import com.alvevo.lib.util.ActivityUtil
import com.alvevo.lib.util.ContextUtil
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_app_lib.*

class ChhAppActivity : CoreTitleActivity() {

    @Inject
    lateinit var appViewModel: AppViewModel
    @Inject
    lateinit var intentFactory: IntentFactory

    private val compositeDisposable = CompositeDisposable()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of appViewModel or intentFactory, since reading an
        // unset lateinit property throws.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_app_lib)
        val title = getString(R.string.our_apps_title).toUpperCase()
        initActionBar(title)

        // The observer is tied to this activity's lifecycle. A null resource or status is ignored,
        // and any state other than LOADING or SUCCESS leaves the list as it is.
        appViewModel.appLiveData.observe(this, Observer { resource ->
            val state = resource?.status ?: return@Observer
            when (state) {
                ResourceState.LOADING -> {
                    appListView.visibility = View.GONE
                }
                ResourceState.SUCCESS -> {
                    val list = resource.data
                    if (list != null) {
                        // Every SUCCESS builds a fresh adapter over the delivered list, replacing
                        // the previous one rather than updating it.
                        val adapter = AppAdapter(this@ChhAppActivity, list)
                        appListView.adapter = adapter
                        if (!list.isEmpty()) {
                            appListView.visibility = View.VISIBLE
                        } else {
                            appListView.visibility = View.GONE
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
                else -> {
                }
            }
        })

        // The subscription is kept in compositeDisposable so onDestroy can release it along with
        // its reference to this activity.
        compositeDisposable.add(
            RxAdapterView.itemClickEvents(appListView).subscribe { event ->
                val item = event.view().getItemAtPosition(event.position())
                // getItemAtPosition returns an untyped object, so only App rows are launched and
                // anything else is ignored.
                if (item is App) {
                    item.launchApp(this, intentFactory)
                }
            }
        )
        // If a type is found for this app's name, the request is narrowed with
        // App.create(appType); otherwise getApp is called with no argument.
        val appType = App.findType(this, ContextUtil.getAppName(this))
        if (appType != null) {
            appViewModel.getApp(App.create(appType))
        } else {
            appViewModel.getApp()
        }
    }

    public override fun onResume() {
        super.onResume()

        // This runs on every resume, so coming back to the screen is counted again.
        val event = J8Event("view_screen")
        event.addAttribute("viewed_screen", "ourApps_screen")
        J8Client.sendEvent(event)
    }

    public override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    public override fun finish() {
        super.finish()
        ActivityUtil.transitionLeftToRight(this)
    }
}
