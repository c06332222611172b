package com.alvevo.lib.inject.scope

import javax.inject.Scope

/**
 * Dagger scope: one instance per activity.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
