package com.alvevo.lib.arch.executor

import io.reactivex.Scheduler

/**
 * Provides the RxJava scheduler on which execution results are delivered.
 */
interface PostExecutionThread {
    /**
     * Results are observed on this scheduler, typically the main thread.
     */
    val scheduler: Scheduler
}
