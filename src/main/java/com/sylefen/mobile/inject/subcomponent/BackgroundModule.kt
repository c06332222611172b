/*
 * Provides application-scoped JobManager and WorkManager, and declares BackgroundComponent as a
 * child, so its Builder is injectable here.
 */
package com.sylefen.mobile.inject.subcomponent

import android.app.Application
import androidx.work.WorkManager
import com.alvevo.lib.inject.scope.PerApplication
import com.evernote.android.job.JobManager
import dagger.Module
import dagger.Provides

@Module(subcomponents = [BackgroundComponent::class])
class BackgroundModule {

    @PerApplication
    @Provides
    fun provideJobManager(application: Application, backgroundComponentBuilder: BackgroundComponent.Builder): JobManager {
        JobManager.create(application).apply {
            // Registers the background component's FTJobFactory as the job creator before any job
            // can run.
            addJobCreator(backgroundComponentBuilder.build().fTJobFactory())
        }
        // Returns the singleton that create just set up; instance() depends on create having run
        // first.
        return JobManager.instance()
    }

    @PerApplication
    @Provides
    fun provideWorkManager(): WorkManager {
        return WorkManager.getInstance()
    }

}
