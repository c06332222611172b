/*
 * Shows a fullscreen list of other apps, each row with a button that launches its app. onCreate
 * injects dependencies, sets up the toolbar, subscribes to the view model's app LiveData and then
 * requests the data with getApp. Each successful result is passed to setOtherApp, which rebuilds
 * the rows. The row click subscriptions are collected in compositeDisposable and released in
 * onDestroy.
 */
package com.alvevo.lib.activity.maxpost

import android.os.Bundle
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import com.alvevo.lib.R
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.base.CoreActivity
import com.alvevo.lib.entity.App
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.presentation.viewmodel.AppViewModel
import com.alvevo.lib.util.ViewUtil
import com.alvevo.lib.view.custom.CustomToolbar
import com.alvevo.lib.view.modelview.MaxPostAppViewGroup
import com.jakewharton.rxbinding2.view.RxView
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable

class ChhMaxPostActivity : CoreActivity() {

    private val compositeDisposable = CompositeDisposable()

    lateinit var appViewModel: AppViewModel

    lateinit var intentFactory: IntentFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        // Injection has to run before appViewModel and intentFactory are read below, because
        // reading a lateinit field before it is assigned throws.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_max_post_lib)
        findViewById<CustomToolbar>(R.id.maxPostToolbar).apply {
            hideNextButton()
            setCloseButtonIcon(R.drawable.ic_close_button_lib)
            setColorCloseButtonIcon(ViewUtil.getColorCompat(this, R.color.black))
            setOnClickListener(object : CustomToolbar.OnClickListener {
                override fun onCloseButtonClick() {
                    ActivityCompat.finishAfterTransition(this@ChhMaxPostActivity)
                }

                override fun onNextButtonClick() {

                }

            })
        }

        // A null resource or status ends the callback through the early return. Only SUCCESS with
        // non-null data rebuilds the list, and LOADING and every other state change nothing.
        appViewModel.appLiveData.observe(this, Observer { appResource ->
            when (appResource?.status ?: return@Observer) {
                ResourceState.LOADING -> {

                }
                ResourceState.SUCCESS -> {
                    appResource.data?.let {
                        setOtherApp(it)
                    }
                }
                else -> {

                }
            }
        })

        appViewModel.getApp()
    }

    override fun onDestroy() {
        // Disposing here ends every click subscription added in setOtherApp, so a tap after
        // destruction no longer launches an app.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    fun setOtherApp(appInfoList: List<App>) {
        // Clearing the container first means each SUCCESS emission replaces the rows instead of
        // adding to them, and an empty list leaves the container empty.
        findViewById<LinearLayout>(R.id.otherAppLayout).removeAllViews()
        appInfoList.forEach { appInfo ->
            val appViewGroup = layoutInflater.inflate(R.layout.view_group_max_post_app_lib, null) as MaxPostAppViewGroup
            findViewById<LinearLayout>(R.id.otherAppLayout).addView(appViewGroup)
            appViewGroup.bind(appInfo)
            // Each subscription captures its own appInfo, so a tap launches the app of that row.
            compositeDisposable.add(RxView.clicks(appViewGroup.goToAppButton)
                    .subscribe {
                        appInfo.launchApp(this, intentFactory)
                    })
        }
        findViewById<LinearLayout>(R.id.otherAppLayout).invalidate()
    }

}
