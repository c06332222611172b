package com.sylefen.mobile.settings

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.sylefen.mobile.R
import com.alvevo.lib.activity.login.ChhLoginActivity
import com.sylefen.mobile.activity.setting.SettingActivity
import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity
import com.sylefen.mobile.activity.usersetting.UserSettingActivity
import com.sylefen.mobile.view.SettingToggleViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppServerTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun settingsMenuLeadsToPushSettingsWhoseSwitchIsSavedOnTheServer() {
        val userId = logIn("marta")
        val menu = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        menu.findViewById<TextView>(R.id.settingButton).performClick()
        val settings: SettingActivity = start(nextStarted(menu)!!)
        settings.findViewById<TextView>(R.id.notificationButton).performClick()
        val push: SettingNotificationActivity = start(nextStarted(settings)!!)

        push.findViewById<SettingToggleViewGroup>(R.id.someoneLikesYourPostToggle)
                .findViewById<SwitchCompat>(R.id.settingToggleButton).performClick()

        assertTrue(waitFor { server.settings.containsKey(userId) })
        val saved = server.settings[userId]!!
        assertEquals("0", saved["push_likes"].asString)
        listOf("push_friend_reg", "push_friend_pub", "push_near", "push_subscriptions", "push_new_follower")
                .forEach { assertEquals(it, "1", saved[it].asString) }
    }

    @Test
    fun settingsAskALoggedOutUserToLogIn() {
        val menu = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        menu.findViewById<TextView>(R.id.settingButton).performClick()

        assertEquals(ChhLoginActivity::class.java.name, nextStarted(menu)?.component?.className)
    }
}
