/*
 * Fetches the current user's single Setting record by matching its id against LOGGED_USER, or null
 * when none is stored.
 */
package com.sylefen.mobile.model.setting

import com.alvevo.lib.data.dao.RealmDao
import com.sylefen.mobile.OpenClass
import io.realm.Realm

@OpenClass
open class SettingDao(realm: Realm) : RealmDao<Setting>(realm) {

    fun findLoggedUserSetting(): Setting? =
            realm.where(Setting::class.java).equalTo(Setting.FIELD_ID, Setting.LOGGED_USER).findFirst()

}
