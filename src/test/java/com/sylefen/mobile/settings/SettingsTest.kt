/*
 * Drives the settings screens against the loopback server from AppServerTest. Each test starts a
 * screen with Robolectric, clicks, and starts the intent that screen fired to reach the next one.
 * It then checks what reached the server, the stored preferences or Realm, or the views shown. The
 * tests cover the push-settings switch, the login prompt for a logged-out user, logging out from
 * two entry points, and clearing downloaded images. logOutFrom serves both logout tests and needs
 * a logged-in user whose server token it compares before and after.
 */
package com.sylefen.mobile.settings

import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.gson.Gson
import com.sylefen.mobile.R
import com.alvevo.lib.activity.login.ChhLoginActivity
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.activity.setting.SettingActivity
import com.sylefen.mobile.activity.settingaccount.SettingAccountActivity
import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity
import com.sylefen.mobile.activity.usersetting.UserSettingActivity
import com.sylefen.mobile.model.setting.SettingDao
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.StringEncoder
import com.sylefen.mobile.view.SettingToggleViewGroup
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppServerTest() {

    /**
     * This is a getter, so the per-test application is read on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun settingsMenuLeadsToPushSettingsWhoseSwitchIsSavedOnTheServer() {
        val userId = logIn("marta")
        val menu = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        // each entry reads as what it opens
        assertEquals(listOf(R.string.find_people_title, R.string.ft_title_actionbar_settings, R.string.our_apps_title, R.string.title_contact_us_lib,
                R.string.ft_title_actionbar_privacypolicy, R.string.ft_title_actionbar_term, R.string.ft_profile_textview_resettutorial).map(menu::getString),
                listOf(R.id.inviteFriendButton, R.id.settingButton, R.id.ourAppButton, R.id.contactUsButton, R.id.privacyButton, R.id.tocButton,
                        R.id.resetTutorialButton).map { menu.findViewById<TextView>(it).text.toString() })
        menu.findViewById<TextView>(R.id.settingButton).performClick()
        // nextStarted only yields the intent, so start builds the activity for the next click to
        // happen in.
        val settings: SettingActivity = start(nextStarted(menu)!!)
        settings.findViewById<TextView>(R.id.notificationButton).performClick()
        val push: SettingNotificationActivity = start(nextStarted(settings)!!)

        // Only the likes switch is toggled. The saved settings must show push_likes false and the
        // other five true.
        push.findViewById<SettingToggleViewGroup>(R.id.someoneLikesYourPostToggle)
                .findViewById<SwitchCompat>(R.id.settingToggleButton).performClick()

        // The save reaches the server asynchronously, so the test waits for the user's entry to
        // appear.
        assertTrue(waitFor { server.settings.containsKey(userId) })
        val saved = server.settings[userId]!!
        assertFalse(saved["push_likes"].asBoolean)
        listOf("push_friend_reg", "push_friend_pub", "push_near", "push_subscriptions", "push_new_follower")
                .forEach { assertTrue(it, saved[it].asBoolean) }
        // the server's answer is stored: reopened, the screen shows only the likes switch off
        assertTrue(waitFor { Realm.getDefaultInstance().use { SettingDao(it).findLoggedUserSetting()?.isPushLikes == false } })
        // A new screen is opened so the switches reflect the stored setting, not the state left in
        // the first screen.
        val reopened: SettingNotificationActivity = start(Intent(app, SettingNotificationActivity::class.java))
        val switches = listOf(R.id.friendRegisteredToggle, R.id.friendPublishedToggle, R.id.nearPublishedToggle,
                R.id.yourSubscriptionToggle, R.id.someoneFollowsYouToggle, R.id.someoneLikesYourPostToggle)
        // The expected list follows the order of switches, so only the last one, likes, is off.
        assertTrue(waitFor { switches.map { reopened.findViewById<SettingToggleViewGroup>(it).isChecked() } == listOf(true, true, true, true, true, false) })
    }

    @Test
    fun settingsAskALoggedOutUserToLogIn() {
        // No logIn is done here, so the settings button must lead to the login screen.
        val menu = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        menu.findViewById<TextView>(R.id.settingButton).performClick()

        assertEquals(ChhLoginActivity::class.java.name, nextStarted(menu)?.component?.className)
    }

    @Test
    fun loggingOutFromTheAccountSettingsEndsTheSessionAndOpensTheMainScreen() {
        val userId = logIn("marta")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        logOutFrom(Robolectric.buildActivity(SettingActivity::class.java).setup().get(), userId)
    }

    @Test
    fun theProfileTabOpensTheUserSettingsAndThroughThemTheSettingsAndLogOut() {
        val userId = logIn("marta")
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The profile tab's fragment and its view must exist after setup, or the !! fails.
        main.adapter.getRegisteredFragment(MainActivity.TAB_PROFILE)!!.view!!.findViewById<View>(R.id.userSettingButton).performClick()
        val menu: UserSettingActivity = start(nextStarted(main)!!)
        menu.findViewById<TextView>(R.id.settingButton).performClick()
        logOutFrom(start(nextStarted(menu)!!), userId)
    }

    private fun logOutFrom(settings: SettingActivity, userId: String) {
        // The token is read first so the test can later check that logging out replaced it on the
        // server.
        val token = server.users[userId]!!["token"].asString
        settings.findViewById<TextView>(R.id.accountButton).performClick()
        val account: SettingAccountActivity = start(nextStarted(settings)!!)

        account.findViewById<TextView>(R.id.logoutButton).performClick()
        // Logout asks for confirmation in a MaterialDialog, which is waited for and then confirmed
        // with its positive button.
        assertTrue(waitFor { ShadowDialog.getLatestDialog() is MaterialDialog })
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()

        // After confirming, the account screen must start MainActivity and finish, the server must
        // hold a new token, and no logged-in user may remain in preferences.
        assertEquals(MainActivity::class.java.name, nextStarted(account)?.component?.className)
        assertTrue(account.isFinishing)
        assertNotEquals(token, server.users[userId]!!["token"].asString)
        assertNull(PreferenceProvider(app, Gson(), StringEncoder()).getLoggedUser())
    }

    @Test
    fun clearingImagesDeletesTheDownloadedImagesAndSaysSo() {
        // The file is placed in a data folder under the app's downloads directory, and the clear
        // action must delete it. Its content does not matter.
        val cache = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "data").apply { mkdirs() }
        val image = File(cache, "post.jpg").apply { writeText("jpeg") }
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

        settings.findViewById<TextView>(R.id.clearImageButton).performClick()

        val done = settings.getString(R.string.success_clear_image_cache)
        // The success message is looked for as text in any view of the window, not as a toast.
        assertTrue(waitFor { texts(settings.window.decorView).contains(done) })
        assertFalse(image.exists())
    }

    /**
     * Collects the text of every TextView under view, depth first. Other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
