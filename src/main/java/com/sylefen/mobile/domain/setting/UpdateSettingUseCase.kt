/*
 * Saves a changed Setting through the repository and returns the result as a Single. A null
 * argument becomes an error instead.
 */
package com.sylefen.mobile.domain.setting

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.SettingRepository
import com.sylefen.mobile.model.setting.Setting

import io.reactivex.Single

class UpdateSettingUseCase(
    private val settingRepository: SettingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<Setting, Setting>(threadExecutor, postExecutionThread) {
    override fun single(param: Setting?): Single<Setting> {
        // The null check keeps the repository from being called. The error goes to the subscriber
        // instead of being thrown.
        return if (param == null) {
            Single.error(Exception("Parameter is null"))
        } else {
            settingRepository.updateSetting(param)
        }
    }
}
