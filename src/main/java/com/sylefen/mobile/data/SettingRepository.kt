/*
 * Loads the logged user's setting from the DAO. When none is stored, it seeds one from the
 * preference user or a default Setting. updateSetting sends changes to the API and stores the
 * settings the server returns.
 */
package com.sylefen.mobile.data

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.sylefen.mobile.model.setting.Setting
import com.sylefen.mobile.model.setting.SettingDao
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.toFlowable
import io.reactivex.Flowable
import io.reactivex.Single

class SettingRepository(
    private val apiClient: ApiClient,
    private val preferenceProvider: PreferenceProvider,
    private val settingDao: SettingDao,
    private val postExecutionThread: PostExecutionThread
) {

  fun loadSetting(): Flowable<Setting> {
    var setting = settingDao.findLoggedUserSetting()
    if (setting == null) {
      val defaultSetting = preferenceProvider.getLoggedUser()?.setting ?: Setting()
      setting = settingDao.save(defaultSetting)
    }
    return setting!!.toFlowable()
  }

  fun updateSetting(setting: Setting): Single<Setting> {
    // The first argument is always 0, and the six push flags follow in this fixed order.
    return apiClient.setting(0
        , setting.isPushFriendReg
        , setting.isPushFriendPub
        , setting.isPushNear
        , setting.isPushSubscriptions
        , setting.isPushLikes
        , setting.isPushNewFollower)
        .observeOn(postExecutionThread.scheduler)
        .map { it.settings!! }
        .doOnSuccess { settingDao.store(it) }
  }
}
