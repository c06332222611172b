/*
 * Runtime-retained scope that BackgroundComponent uses to keep bindings once per built component.
 */
package com.sylefen.mobile.inject.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerBackground
