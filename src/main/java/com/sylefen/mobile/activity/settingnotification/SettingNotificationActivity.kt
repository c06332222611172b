/*
 * Shows six notification toggles, fills them from the view model's setting LiveData, and sends
 * each user change back through notificationViewModel.updateSetting. A load in progress changes
 * nothing. A successful load dismisses any error message and binds every toggle, and any other
 * state shows the error once. Toggle changes pass through one Flowable that plays a switch sound
 * per change, lets at most one update through per 500 ms, and reads all six toggles on the main
 * thread. The subscription and the sound pool are torn down in onDestroy.
 */
package com.sylefen.mobile.activity.settingnotification

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.alvevo.lib.presentation.ErrorMessage
import com.alvevo.lib.presentation.ResourceState
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.libs.rx.Signal
import com.sylefen.mobile.presentation.SettingNotificationViewModel
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.view.SettingToggleViewGroup
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event
import dagger.android.AndroidInjection
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_settings_notification.*

class SettingNotificationActivity : NewSylefenActivity() {
    // Starts as an already disposed handle, so onDestroy can dispose it even if onCreate ended
    // before subscribing.
    private var clickEvent: Disposable = Disposables.disposed()
    @Inject lateinit var notificationViewModel: SettingNotificationViewModel
    @Inject lateinit var soundPoolManager: SoundPoolManager
    private var errorMessage: ErrorMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before notificationViewModel is observed below, since both injected
        // fields are lateinit and throw if read first.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_settings_notification)

        setupToolbar(toolbar)

        friendRegisteredToggle.setText(R.string.ft_settings_textview_friendregistered)
        friendPublishedToggle.setText(R.string.ft_settings_textview_friendpublished)
        nearPublishedToggle.setText(R.string.ft_settings_textview_nearpublished)
        yourSubscriptionToggle.setText(R.string.ft_settings_textview_yoursubscription)
        someoneFollowsYouToggle.setText(R.string.ft_settings_textview_someonefollowsyou)
        someoneLikesYourPostToggle.setText(R.string.ft_settings_textview_someonelikesyourpost)

        notificationViewModel.setting.observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> {
                }
                ResourceState.SUCCESS -> {
                    errorMessage?.dismiss()
                    // A success without data leaves the toggles as they were.
                    it.data?.let { data ->
                        friendRegisteredToggle.bind(data.isPushFriendReg)
                        friendPublishedToggle.bind(data.isPushFriendPub)
                        nearPublishedToggle.bind(data.isPushNear)
                        yourSubscriptionToggle.bind(data.isPushSubscriptions)
                        someoneFollowsYouToggle.bind(data.isPushNewFollower)
                        someoneLikesYourPostToggle.bind(data.isPushLikes)
                    }
                }
                else -> {
                    // While errorMessage holds a value, later errors are not shown, so only one
                    // message is on screen at a time.
                    if (errorMessage == null) {
                        it?.errorMessage?.let {
                            it.show(this)
                            errorMessage = it
                        }
                    }
                }
            }
        })

        // Every toggle change emits a signal; updates are throttled before being sent.
        clickEvent = Flowable.create<Signal>({
            // One listener is shared by all six toggles and carries no toggle identity, only a
            // signal that something changed.
            val listener = object : SettingToggleViewGroup.SettingToggleViewGroupListener {
                override fun onChanged() {
                    it.onNext(Signal.INSTANCE)
                }
            }
            friendRegisteredToggle.setSettingToggleViewGroupListener(listener)
            friendPublishedToggle.setSettingToggleViewGroupListener(listener)
            nearPublishedToggle.setSettingToggleViewGroupListener(listener)
            yourSubscriptionToggle.setSettingToggleViewGroupListener(listener)
            someoneFollowsYouToggle.setSettingToggleViewGroupListener(listener)
            someoneLikesYourPostToggle.setSettingToggleViewGroupListener(listener)
        }, BackpressureStrategy.LATEST)
                .doOnNext {
                    // Runs before throttling, so every change plays the sound even when its update
                    // is dropped.
                    soundPoolManager.playSoundEffect(R.raw.sound_switch)
                }
                .throttleFirst(500, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Sends the current state of all six toggles, not which one changed. Taps at
                    // 0, 200 and 600 ms give updates at 0 and 600 ms, and the second call reads
                    // every toggle, so it includes the 200 ms change. The arguments put likes
                    // before follows, the reverse of the bind order above.
                    notificationViewModel.updateSetting(friendRegisteredToggle.isChecked(),
                            friendPublishedToggle.isChecked(),
                            nearPublishedToggle.isChecked(),
                            yourSubscriptionToggle.isChecked(),
                            someoneLikesYourPostToggle.isChecked(),
                            someoneFollowsYouToggle.isChecked())
                }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so each return to this screen logs another view_screen event.
        val viewScreenEvent = J8Event("view_screen")
        viewScreenEvent.addAttribute("viewed_screen",
                "settingsNotifications_screen")
        J8Client.sendEvent(viewScreenEvent)
    }

    override fun onDestroy() {
        // The stream is disposed before the sound pool is released, so no change can reach
        // playSoundEffect after release.
        clickEvent.dispose()
        soundPoolManager.release()
        super.onDestroy()
    }

    private fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // The title goes in titleTextView because the action bar's own title is hidden below,
        // leaving only the up arrow.
        titleTextView.text = getString(R.string.ft_title_actionbar_pushnotifications)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }
}
