/*
 * Interface whose nested Origin enum tags data as local or remote.
 */
package com.alvevo.lib.data

interface Repository {
    enum class Origin {
        LOCAL, REMOTE
    }
}
