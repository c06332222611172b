/*
 * Runs each submitted command later on the main thread by posting it to a Handler on the main
 * looper.
 */
package com.alvevo.lib.arch.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

class UIThreadExecutor : Executor {

    private val mHandler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        mHandler.post(command)
    }

}
