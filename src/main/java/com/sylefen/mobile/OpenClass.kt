/*
 * Marker annotation for classes, kept at runtime, with no members.
 */
package com.sylefen.mobile

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenClass
