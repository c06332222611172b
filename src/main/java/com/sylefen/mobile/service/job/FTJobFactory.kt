package com.sylefen.mobile.service.job

import com.alvevo.lib.inject.scope.PerApplication
import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

import javax.inject.Provider

/**
 * Job factory for all job of this application. This implements the creation of job from
 * job tag.
 */
@PerApplication
class FTJobFactory(
        private val jobProviders: Map<String, Provider<Job>>
) : JobCreator {

    /**
     * An unregistered tag throws rather than returning null, and each call asks the provider for a
     * fresh job.
     */
    override fun create(tag: String): Job {
        return jobProviders[tag]?.get()
            ?: throw IllegalArgumentException("Unable to create job $tag")
    }

}
