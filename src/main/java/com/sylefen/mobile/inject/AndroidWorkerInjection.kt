/*
 * Injects a Worker through its application context. It throws if that context does not implement
 * HasWorkerInjector, or if the context returns a null injector.
 */
package com.sylefen.mobile.inject

import androidx.work.Worker

object AndroidWorkerInjection {
    fun inject(worker: Worker) {
        val application = worker.applicationContext
        if (application !is HasWorkerInjector) {
            throw RuntimeException("${application.javaClass.canonicalName} does not implement " +
                    HasWorkerInjector::class.java.canonicalName)
        }
        checkNotNull(application.workerInjector()) { "${application.javaClass}.workerInjector() return null" }
                .inject(worker)
    }
}
