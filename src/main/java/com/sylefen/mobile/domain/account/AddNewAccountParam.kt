package com.sylefen.mobile.domain.account

/**
 * Carries a provider name and its token into AddNewAccountUseCase.
 */
data class AddNewAccountParam(val provider: String, val token: String)
