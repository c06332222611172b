package com.sylefen.mobile

import android.provider.Settings
import androidx.work.Configuration
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.robolectric.shadows.ShadowInstrumentation

/**
 * Robolectric starts this in place of the manifest's SylefenApplication (its `Test` + name rule).
 * A Robolectric device has no ANDROID_ID, which every real device has; it is set before the app's
 * own onCreate runs. WorkManager and the Facebook SDK are set up as the manifest's
 * WorkManagerInitializer and FacebookInitProvider do on a device before the application starts
 * (Robolectric runs no manifest provider first, and keeps WorkManager's singleton from one test to
 * the next).
 */
class TestSylefenApplication : SylefenApplication() {
    override fun onCreate() {
        // Robolectric keeps static state from one test class to the next, where a device starts a new
        // process: the JobManager an earlier application made (with its graph's job creator), and the
        // Play services version meta-data play-services-basement read once under an earlier application.
        com.evernote.android.job.JobManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        com.google.android.gms.common.internal.zzp::class.java.getDeclaredField("zzeo").apply { isAccessible = true }.setBoolean(null, false)
        // and the J8 client an earlier application set up, which keeps that application as its context
        listOf("j8Component", "marketplaceSubComponent").forEach { com.talbedor.sdk.core.J8Client::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // INTERNET is granted at install on a device (a normal permission the manifest asks for)
        org.robolectric.Shadows.shadowOf(this).grantPermissions(android.Manifest.permission.INTERNET)
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(this, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        // and the token an earlier test's Facebook login left in the SDK's static, where a new process
        // starts from the SDK's own token cache (empty in a new test)
        com.facebook.AccessToken.setCurrentAccessToken(null)
        // the manifest's FirebaseInitProvider: a new default FirebaseApp for this application
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }

    // Robolectric ends each test here and keeps its screens, where a device ends the process with them:
    // a screen's load answered after the test would show in the next test's start, before its application.
    override fun onTerminate() {
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        listOf(Stage.RESUMED, Stage.PAUSED, Stage.STARTED).flatMap { monitor.getActivitiesInStage(it) }.forEach { ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(it) }
        super.onTerminate()
    }
}
