/*
 * Carries which login methods remote config switches on.
 */
package com.alvevo.lib.activity.login

data class LoginRemoteConfig(
        val isFbEnabled: Boolean,
        val isInstaEnabled: Boolean,
        val isEmailEnabled: Boolean
)
