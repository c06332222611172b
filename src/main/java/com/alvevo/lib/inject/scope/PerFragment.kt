package com.alvevo.lib.inject.scope

import javax.inject.Scope

/**
 * Dagger scope: one instance per fragment.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
