/*
 * Wraps AsyncTask so callers pass callbacks through a builder instead of subclassing it. with()
 * creates the builder, every callback starts as a no-op, and executeOn copies the current
 * callbacks into a new task. The task registers itself with the lifecycle provider before the
 * pre-execution callback runs. It then runs the callable on the executor and, on success, hands
 * the result to the post-execution callback on the main thread before unregistering. If the
 * callable throws, the task cancels itself and posts the error callback to the main looper.
 */
package com.talbedor.sdk.util;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Implements Listener so the provider can cancel the task when its owner is destroyed.
 */
public class J8AsyncTask<RT> extends AsyncTask<Void, Void, RT> implements J8LifecycleProvider.Listener
{
    private final J8LifecycleProvider lifecycleProvider;
    private final Runnable preExecution;
    private final Callable<RT> execution;
    private final ParameterizedRunnable<RT> postExecution;
    private final ParameterizedRunnable<Exception> executionErr;
    
    private J8AsyncTask(J8LifecycleProvider lifecycleProvider, Runnable preExecution, Callable execution, ParameterizedRunnable<Exception> executionErr, ParameterizedRunnable<RT> postExecution)
    {
        this.lifecycleProvider = lifecycleProvider;
        this.preExecution = preExecution;
        this.execution = execution;
        this.postExecution = postExecution;
        this.executionErr = executionErr;
    }
    
    public static <RT> J8AsyncTaskBuilder<RT> with(J8LifecycleProvider lifecycleProvider)
    {
        J8AsyncTaskBuilder<RT> j8AsyncTaskBuilder = new J8AsyncTaskBuilder<>(lifecycleProvider);
        return j8AsyncTaskBuilder;
    }
    
    @Override
    protected void onPreExecute()
    {
        // Registering first means a destroy notification that arrives before onPostExecute cancels
        // the task.
        lifecycleProvider.registerListener(this);
        preExecution.run();
    }
    
    @Override
    protected RT doInBackground(Void... parameters)
    {
        RT call = null;
        try
        {
            call = execution.call();
            return call;
        }
        catch (Exception e)
        {
            // Once cancelled, AsyncTask skips onPostExecute, so the success callback never
            // receives the null result.
            cancel(true);
            // Report the failure on the main thread
            executionErr.parameter(e);
            // The exception is stored on the runnable before posting, because run() takes no
            // argument and must read it through parameter().
            new Handler(Looper.getMainLooper()).post(executionErr);
            return call;
        }
    }
    
    @Override
    protected void onPostExecute(RT rt)
    {
        // Same pattern: store the result, then call run() directly, since this already runs on the
        // main thread.
        postExecution.parameter(rt);
        postExecution.run();
        lifecycleProvider.unregisterListener(this);
    }
    
    @Override
    public void onDestroyed()
    {
        // cancel(true) may interrupt the running callable, and the cancelled task will not deliver
        // a result.
        cancel(true);
        lifecycleProvider.unregisterListener(this);
    }
    
    /**
     * A Runnable carrying one value that the task sets just before run(); subclasses read it with
     * parameter(). The setter is private, so only the enclosing class can fill it.
     */
    public abstract static class ParameterizedRunnable<PT> implements Runnable
    {
        private PT parameter;
        
        public PT parameter() {
            final PT parameter = this.parameter;
            return parameter;
        }
        
        private void parameter(final PT parameter) {
            this.parameter = parameter;
        }
    }
    
    public static class J8AsyncTaskBuilder<RT>
    {
        private static final Callable<Void> CALL_NOTHING;
        /**
         * Raw type, so this one instance can serve as the default for the pre-execution, error and
         * post-execution callbacks.
         */
        private static final ParameterizedRunnable RUN_NOTHING;
        static {
            // No-op defaults used until a callback is set
            CALL_NOTHING = new Callable<Void>()  {
                @Override
                public Void call() {
                    return null;
                }
            };
            RUN_NOTHING = new ParameterizedRunnable()  {
                @Override
                public void run() {
                }
            };
        }
        
        private J8LifecycleProvider lifecycleProvider;
        private Runnable preExecution;
        private Callable execution;
        private ParameterizedRunnable<Exception> executionErr;
        private ParameterizedRunnable<RT> postExecution;
        
        private J8AsyncTaskBuilder(J8LifecycleProvider lifecycleProvider) {
            this.preExecution = J8AsyncTaskBuilder.RUN_NOTHING;
            this.execution = J8AsyncTaskBuilder.CALL_NOTHING;
            this.executionErr = J8AsyncTaskBuilder.RUN_NOTHING;
            this.postExecution = J8AsyncTaskBuilder.RUN_NOTHING;
            this.lifecycleProvider = lifecycleProvider;
        }
        
        public J8AsyncTaskBuilder<RT> onPreExecute(final Runnable preExecution) {
            // A null argument leaves the current callback, the no-op by default, in place; the
            // other setters behave the same way.
            if (preExecution != null) {
                this.preExecution = preExecution;
            }
            return this;
        }
        
        /**
         * The callable is raw, so its result type is not checked against RT at compile time.
         */
        public J8AsyncTaskBuilder<RT> onExecute(final Callable execution) {
            if (execution != null) {
                this.execution = execution;
            }
            return this;
        }
        
        public J8AsyncTaskBuilder<RT> onExecutionError(final ParameterizedRunnable<Exception> executionErr) {
            if (executionErr != null) {
                this.executionErr = executionErr;
            }
            return this;
        }
        
        public J8AsyncTaskBuilder<RT> onPostExecute(final ParameterizedRunnable<RT> postExecution) {
            if (postExecution != null) {
                this.postExecution = postExecution;
            }
            return this;
        }
        
        public void execute() {
            // Uses AsyncTask's shared thread pool, so several tasks may run in parallel.
            executeOn(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        
        public void executeOn(final Executor exec) {
            // Each call builds a new task from the callbacks set so far, so one builder can start
            // several tasks, while any single AsyncTask runs only once.
            new J8AsyncTask<RT>(lifecycleProvider, preExecution, execution, executionErr, postExecution).executeOnExecutor(exec, new Void[0]);
        }
    }

}
