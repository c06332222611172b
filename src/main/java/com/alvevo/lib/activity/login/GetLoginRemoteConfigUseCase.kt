/*
 * Fetches Firebase Remote Config, activates it and emits the login flags built from it as a
 * Single. The fetch callback drives the Single from inside Single.create. On success it activates
 * the fetched values and then builds the result. On failure it logs and raises an error.
 * onErrorReturnItem turns that error into a result built from whatever values are already active,
 * so subscribers never see a fetch error. Its fallback item is built once, when single() assembles
 * the chain, not when the error happens.
 */
package com.alvevo.lib.activity.login

import app.logging.AppLogger
import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe

class GetLoginRemoteConfigUseCase(
        private val firebaseRemoteConfig: FirebaseRemoteConfig,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<LoginRemoteConfig, Void?>(threadExecutor, postExecutionThread) {

    override fun single(param: Void?): Single<LoginRemoteConfig> = Single
            .create(SingleOnSubscribe<LoginRemoteConfig> { e ->
                val configSettings = firebaseRemoteConfig.info.configSettings
                // Developer mode passes 0 so each fetch goes to the server; otherwise cached
                // values up to 43200 seconds old are reused.
                val cacheExpiry = if (configSettings.isDeveloperModeEnabled) 0L else DEFAULT_CACHE_EXPIRATION

                firebaseRemoteConfig.fetch(cacheExpiry)
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                AppLogger.log("Fetching remote config successful...")
                                // Activation must come before the factory reads, or getBoolean
                                // would still return the previously active values.
                                firebaseRemoteConfig.activateFetched()
                                if (!e.isDisposed) {
                                    val value = LoginRemoteConfigFactory.create(
                                            firebaseRemoteConfig = firebaseRemoteConfig
                                    )
                                    e.onSuccess(value)
                                }
                            } else {
                                AppLogger.logError(task.exception)
                                if (!e.isDisposed) {
                                    val throwable = Throwable(task.exception)
                                    e.onError(throwable)
                                }
                            }
                        }
            })
            .onErrorReturnItem(
                    LoginRemoteConfigFactory.create(
                            firebaseRemoteConfig = firebaseRemoteConfig
                    )
            )

    companion object {
        private const val DEFAULT_CACHE_EXPIRATION = 12 * 60 * 60L // 12 hours
    }

}
