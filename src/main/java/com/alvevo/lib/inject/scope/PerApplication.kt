package com.alvevo.lib.inject.scope

import javax.inject.Scope

/**
 * Dagger scope: one instance per application.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerApplication
