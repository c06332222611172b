/*
 * Sets up the process at startup. It configures J8Client, injects itself from a lazily built
 * Dagger component, and wires Bugsnag into Timber. It then removes a leftover CHHMpeg cache file,
 * restores or clears the login session, and deletes stale files. The injected
 * DispatchingAndroidInjector fields are handed out by the Has*Injector methods, so activities,
 * fragments, services and workers inject from the same component.
 */
package com.sylefen.mobile

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.app.Service
import androidx.fragment.app.Fragment
import androidx.multidex.MultiDex
import androidx.work.Worker
import com.alvevo.chhmpeg.CHHMpeg
import com.alvevo.lib.CoreApplication
import com.alvevo.lib.tools.DevTools
import com.alvevo.lib.tools.DevToolsImpl
import com.alvevo.lib.util.FileUtil
import com.facebook.appevents.AppEventsLogger
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.domain.session.StartSessionUseCase
import com.sylefen.mobile.inject.ApplicationComponent
import com.sylefen.mobile.inject.DaggerApplicationComponent
import com.sylefen.mobile.inject.HasWorkerInjector
import com.sylefen.mobile.inject.module.LocationModule
import com.sylefen.mobile.inject.module.NetworkModule
import com.sylefen.mobile.inject.module.RealmModule
import com.sylefen.mobile.presentation.LoginDetectionViewModel
import com.sylefen.mobile.publish.PublishManagerImpl
import com.sylefen.mobile.util.BugsnagErrorNotificationTree
import com.sylefen.mobile.util.BugsnagManager
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.J8ClientConfiguration
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.Completable
import timber.log.Timber
import java.io.File
import javax.inject.Inject

open class SylefenApplication : CoreApplication(), HasWorkerInjector, HasActivityInjector, HasSupportFragmentInjector,
        HasServiceInjector {

    /**
     * Built on first access by initializeAppComponent; the inject call in onCreate is what first
     * touches it.
     */
    val appComponent: ApplicationComponent by lazy { initializeAppComponent() }

    @Inject
    protected lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    protected lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    protected lateinit var broadcastReceiverDispatchingAndroidInjector: DispatchingAndroidInjector<BroadcastReceiver>

    @Inject
    protected lateinit var workerDispatchingAndroidInjector: DispatchingAndroidInjector<Worker>

    @Inject
    protected lateinit var serviceDispatchingAndroidInjector: DispatchingAndroidInjector<Service>

    @Inject
    protected lateinit var bugsnagManager: BugsnagManager

    @Inject
    lateinit var publishManager: PublishManagerImpl

    @Inject
    protected lateinit var checkSessionUseCase: CheckSessionUseCase

    @Inject
    protected lateinit var startSessionUseCase: StartSessionUseCase

    lateinit var loginDetectionViewModel: LoginDetectionViewModel

    override fun onCreate() {
        super.onCreate()

        //Jet8 configuration
        val config = J8ClientConfiguration()
        config.setTransmitOnWWAN(true)
        // 30 * 1000 is widened to a Long of 30000 to match the setter.
        config.setDispatchInterval((30 * 1000).toLong())
        config.setEnvironment("prod")
        config.setLogLevel(0)
        J8Client.initialize(this, "YOUR_J8_APP_ID", "YOUR_J8_APP_SECRET", config)

        // Must run before any @Inject field is read; those fields are lateinit and would throw if
        // touched earlier.
        appComponent.inject(this)

        bugsnagManager.init(this)
        bugsnagManager.setAutoCaptureSessions(true)
        // Planted after init, so Timber logs reach an initialized BugsnagManager.
        Timber.plant(BugsnagErrorNotificationTree(bugsnagManager))

        //Remove a leftover CHHMpeg cache file
        val file = ((File(CHHMpeg.getInstance().cacheDirectory, CHHMpeg.getInstance().cacheFileName))
                .takeIf { it.exists() })
        // takeIf yields null for a missing file, so delete only runs on an existing one.
        file?.delete()

        // getExternalFilesDir returns null when external storage is unavailable, and the output
        // directory is then left unchanged.
        getExternalFilesDir("WIP")?.let {
            CHHMpeg.getInstance().setVideoOutputDirectory(it)
        }

        //check current login session and start a new session if needed
        checkSessionUseCase.single()
                .flatMapCompletable({ session ->
                    if (session.isPresent) {
                        // A present session is restarted; an empty Optional completes at once, so
                        // startup continues without one.
                        startSessionUseCase.completable(session.get())
                    } else {
                        Completable.complete()
                    }
                })
                .blockingAwait()

        // Needs the injected publishManager, so it must stay after inject.
        cleanUpImages()
    }

    /**
     * Deletes each path from FileUtil.getAllFiles that is not among publishManager's pending
     * names. For example, with files a, b, c and pending b, c is deleted before a, in reverse
     * index order. A SecurityException on one file is printed, and the loop moves on.
     */
    private fun cleanUpImages() {
        val fileNames = publishManager.getAllPendingFileNames()
        val allFiles = FileUtil.getAllFiles(this)
        if (allFiles.isNotEmpty()) {
            allFiles.indices.reversed()
                    .filter { !fileNames.contains(allFiles[it]) }
                    .forEach {
                        try {
                            File(allFiles[it]).delete()
                        } catch (e: SecurityException) {
                            e.printStackTrace()
                        }
                    }
        }
    }

    /**
     * Open so a subclass can return a different component; RealmModule receives this application.
     */
    open fun initializeAppComponent(): ApplicationComponent {
        return DaggerApplicationComponent
                .builder()
                .application(this)
                .realmModule(RealmModule(this))
                .locationModule(LocationModule())
                .networkModule(NetworkModule())
                .build()
    }

    override fun devTool(): DevTools {
        return DevToolsImpl()
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        // Runs on every activity resume and reads the account id from string resources each time.
        AppEventsLogger.activateApp(this, resources.getString(R.string.account_facebook_id))
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached and before onCreate, so later code
        // can load classes from secondary dex files.
        MultiDex.install(this)
    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return activityDispatchingAndroidInjector
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Not part of the implemented injector interfaces; it returns the receiver dispatcher to
     * callers of this class.
     */
    open fun broadcastReceiverInjector(): AndroidInjector<BroadcastReceiver> {
        return broadcastReceiverDispatchingAndroidInjector
    }

    override fun serviceInjector(): AndroidInjector<Service> {
        return serviceDispatchingAndroidInjector
    }

    override fun workerInjector(): AndroidInjector<Worker> {
        return workerDispatchingAndroidInjector
    }
}
