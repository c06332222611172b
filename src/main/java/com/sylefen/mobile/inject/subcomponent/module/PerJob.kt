/*
 * Dagger scope annotation: a binding marked with it exists once per component that carries the
 * same scope.
 */
package com.sylefen.mobile.inject.subcomponent.module

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(value = AnnotationRetention.RUNTIME)
annotation class PerJob
