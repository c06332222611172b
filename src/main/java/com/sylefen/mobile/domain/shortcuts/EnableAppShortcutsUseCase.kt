/*
 * Publishes four launcher shortcuts (create, explore, activity, shop) as the app's dynamic
 * shortcuts. It then enables them when the parameter is true, or disables and removes them
 * otherwise. On platform versions below N_MR1 it completes at once without touching
 * ShortcutManager. The create, activity and shop shortcuts check for a logged-in session, and
 * logged-out users get the main-screen intent with ACTION_VIEW instead. All of this runs inside
 * one Completable action subscribed on postExecutionThread's scheduler.
 */
package com.sylefen.mobile.domain.shortcuts

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Build

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.sylefen.mobile.R
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.util.IconCreator
import com.sylefen.mobile.util.SdkVersionProvider
import com.sylefen.mobile.util.ShortcutBuilder
import com.sylefen.mobile.util.asOptionalSingle

import io.reactivex.Completable
import io.reactivex.functions.Action

class EnableAppShortcutsUseCase constructor(val intentFactory: IntentFactory, val context: Context,
                                            private val shortcutBuilder: ShortcutBuilder, private val sdkVersionProvider: SdkVersionProvider,
                                            private val iconCreator: IconCreator, private val sessionRepository: SessionRepository,
                                            val threadExecutor: ThreadExecutor, val postExecutionThread: PostExecutionThread) : CompletableUseCase<Boolean>(threadExecutor, postExecutionThread) {

    /**
     * Blocks the calling thread until the logged-user source emits, then reports whether a value
     * was present; each run calls it once per login-dependent shortcut, so three blocking reads.
     */
    private fun isUserLogged(): Boolean {
        val sessionOptional = sessionRepository.getLoggedUser().asOptionalSingle().blockingGet()
        return sessionOptional.isPresent
    }

    /**
     * The NewApi suppression relies on the version check below, since ShortcutManager exists only
     * from API 25 (N_MR1).
     */
    @SuppressLint("NewApi")
    override fun completable(parameter: Boolean?): Completable {
        // Below N_MR1 the parameter is ignored and the returned Completable finishes with no work.
        if (sdkVersionProvider.getSdkVersion() < Build.VERSION_CODES.N_MR1) {
            return Completable.complete()
        }

        // Building inside the Action means login state, strings and icons are read at subscription
        // time, not when completable() is called.
        val action = Action {
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)

            // Logged-out users are sent to the main screen instead of the shortcut target
            val shortcutCreate = shortcutBuilder.withContext(context)
                    .withId("shortcut_create")
                    .withShortLabel(context.getString(R.string.shortcut_create))
                    .withIcon(iconCreator.createWithResource(R.drawable.ic_shortcut_camera))
                    .withIntent(if (isUserLogged()) intentFactory.createCreateContentShortcutIntent(context) else {
                                    // Same fallback as the activity and shop shortcuts: the
                                    // main-screen intent with its action overwritten to
                                    // ACTION_VIEW.
                                    val intent = intentFactory.startFromMainScreen(context)
                                    intent.action = Intent.ACTION_VIEW
                                    intent
                                })
                    .withDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                    .build()

            // Explore is the only shortcut whose intent does not depend on login state.
            val shortcutExplore = shortcutBuilder.withContext(context)
                    .withId("shortcut_explore")
                    .withShortLabel(context.getString(R.string.shortcut_explore))
                    .withIcon(iconCreator.createWithResource(R.drawable.ic_shortcut_explore))
                    .withIntent(intentFactory.createExploreShortcutIntent(context))
                    .withDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                    .build()

            val shortcutActivities = shortcutBuilder.withContext(context)
                    .withId("shortcut_activity")
                    .withShortLabel(context.getString(R.string.shortcut_activity))
                    .withIcon(iconCreator.createWithResource(R.drawable.ic_shortcut_activity))
                    .withIntent(if (isUserLogged()) intentFactory.createActivitiesShortcutIntent(context) else {
                                    val intent = intentFactory.startFromMainScreen(context)
                                    intent.action = Intent.ACTION_VIEW
                                    intent
                                })
                    .withDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                    .build()

            val shortcutShop = shortcutBuilder.withContext(context)
                    .withId("shortcut_shop")
                    .withShortLabel(context.getString(R.string.shortcut_shop))
                    .withIcon(iconCreator.createWithResource(R.drawable.ic_shortcut_shop))
                    .withIntent(if (isUserLogged()) intentFactory.createShopShortcutIntent(context) else {
                        val intent = intentFactory.startFromMainScreen(context)
                        intent.action = Intent.ACTION_VIEW
                        intent
                    })
                    .withDisabledMessage(context.getString(R.string.shortcut_disabled_message))
                    .build()

            // These ids must match the withId values above, or the enable, disable and remove
            // calls would target other shortcuts.
            val shortcutInfoList = listOf(shortcutCreate, shortcutExplore, shortcutActivities, shortcutShop)
            val shortcutIdsList = listOf("shortcut_create", "shortcut_explore",
                    "shortcut_activity", "shortcut_shop")

            // Setting dynamicShortcuts replaces every existing dynamic shortcut of the app with
            // these four, before either branch below runs.
            shortcutManager.dynamicShortcuts = shortcutInfoList

            // Null and false both take the disable branch: with a null parameter the four
            // shortcuts are disabled and then dropped from the dynamic list just published.
            if (parameter == true) {
                shortcutManager.enableShortcuts(shortcutIdsList)
            } else {
                shortcutManager.disableShortcuts(shortcutIdsList)
                shortcutManager.removeDynamicShortcuts(shortcutIdsList)
            }
        }

        // The blocking login checks and the ShortcutManager calls run on this scheduler.
        return Completable.fromAction(action).subscribeOn(postExecutionThread.scheduler)
    }
}
