/*
 * Runtime-retained marker annotation for classes, readable through reflection.
 */
package com.alvevo.lib

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OpenClass
