/*
 * Loads the app list as a SingleUseCase; the repository query runs lazily inside fromCallable, so
 * it only happens when the Single is subscribed.
 */
package com.alvevo.lib.domain

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.AppRepository
import com.alvevo.lib.entity.App

import io.reactivex.Single

class GetAppUseCase(
    private val appRepository: AppRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<List<App>, App>(threadExecutor, postExecutionThread) {

  override fun single(app: App?): Single<List<App>> {
    return Single.fromCallable {
      // A null app returns every app; otherwise the given app is left out of the list.
      if (app != null) {
        appRepository.getAppExclude(app)
      } else
        appRepository.getAllApp()
    }
  }
}
