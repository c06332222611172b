/*
 * Implemented by the application so that AndroidWorkerInjection can obtain the Worker injector.
 */
package com.sylefen.mobile.inject

import androidx.work.Worker

import dagger.android.AndroidInjector

interface HasWorkerInjector {
    fun workerInjector(): AndroidInjector<Worker>
}
