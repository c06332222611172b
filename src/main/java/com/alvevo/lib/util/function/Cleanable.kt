/*
 * Declares a one-method contract for objects able to clean up.
 */
package com.alvevo.lib.util.function

interface Cleanable {

    fun clean()

}
