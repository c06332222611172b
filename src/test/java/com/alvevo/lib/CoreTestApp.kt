package com.alvevo.lib

import android.app.Activity
import android.app.Application
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import dagger.android.AndroidInjector
import dagger.android.HasActivityInjector
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy

/** Test application: each test says how its screen is injected. */
class CoreTestApp : Application(), HasActivityInjector {

    /**
     * Every activity the test builds is passed to the current inject lambda, so tests set it
     * before building a screen.
     */
    override fun activityInjector(): AndroidInjector<Activity> = AndroidInjector { inject(it) }

    companion object {
        /**
         * The default does nothing, which leaves a screen's injected fields unset.
         */
        var inject: (Activity) -> Unit = {}

        /** Runs use cases on the calling thread. */
        val threadExecutor = object : ThreadExecutor {
            override fun execute(command: Runnable) = command.run()
        }
        val postExecutionThread = object : PostExecutionThread {
            // Trampoline runs observers on the calling thread.
            override val scheduler: Scheduler = Schedulers.trampoline()
        }

        /** An IntentFactory whose screens are plain intents named after the method called. */
        val intentFactory: IntentFactory = Proxy.newProxyInstance(
            IntentFactory::class.java.classLoader, arrayOf(IntentFactory::class.java)
        ) { _, method, _ -> android.content.Intent(method.name) } as IntentFactory
    }
}
