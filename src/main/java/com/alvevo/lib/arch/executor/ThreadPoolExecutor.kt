/*
 * Wraps a java.util.concurrent.ThreadPoolExecutor behind the ThreadExecutor interface and forwards
 * each execute call to it. Its threads come from a factory that names them with a fixed prefix and
 * a running counter.
 */
package com.alvevo.lib.arch.executor

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit

class ThreadPoolExecutor : ThreadExecutor {

    private class ExecutionThreadFactory : ThreadFactory {
        private var counter = 0

        /**
         * Threads are named chhcore_0, chhcore_1 and so on, in the order they are created.
         */
        override fun newThread(runnable: Runnable): Thread {
            return Thread(runnable,
                    ExecutionThreadFactory.THREAD_NAME + counter++)
        }

        companion object {

            private var THREAD_NAME = "chhcore_"
        }
    }

    companion object {

        private const val INITIAL_POOL_SIZE = 3

        private const val MAX_POOL_SIZE = 5

        private const val KEEP_ALIVE_TIME: Long = 10

        private val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS
    }

    private val workQueue: BlockingQueue<Runnable> = LinkedBlockingQueue()

    private val threadFactory: ThreadFactory = ExecutionThreadFactory()

    private val threadPoolExecutor: java.util.concurrent.ThreadPoolExecutor

    override fun execute(runnable: Runnable) {
        threadPoolExecutor.execute(runnable)
    }

    init {
        // Because workQueue is an unbounded LinkedBlockingQueue, tasks beyond the 3 core threads
        // wait in the queue. Threads up to MAX_POOL_SIZE are added only when the queue refuses a
        // task.
        threadPoolExecutor = java.util.concurrent.ThreadPoolExecutor(
                INITIAL_POOL_SIZE, MAX_POOL_SIZE,
                KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, workQueue, threadFactory
        )
    }
}
