/*
 * Streams the stored Setting from the repository as a Flowable whose emissions reach subscribers
 * on the post-execution thread's scheduler.
 */
package com.sylefen.mobile.domain.setting

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.UseCase
import com.sylefen.mobile.data.SettingRepository
import com.sylefen.mobile.model.setting.Setting

import io.reactivex.Flowable

class LoadSettingUseCase(
    private val settingRepository: SettingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<Setting, Void>(threadExecutor, postExecutionThread) {
    /**
     * This takes no parameter. observeOn switches each repository item and terminal signal to
     * postExecutionThread.scheduler.
     */
    override fun flowable(param: Void?): Flowable<Setting> {
        return settingRepository.loadSetting()
            .observeOn(postExecutionThread.scheduler)
    }
}
