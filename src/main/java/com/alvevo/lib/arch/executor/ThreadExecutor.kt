package com.alvevo.lib.arch.executor

import java.util.concurrent.Executor

/**
 * This interface is to provide a custom thread pool executor
 */
interface ThreadExecutor : Executor
