/*
 * Supplies the Android main-thread scheduler, so results are delivered on the UI thread.
 */
package com.alvevo.lib.arch.executor

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class UIThread : PostExecutionThread {

    override val scheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
