/*
 * An account record that Realm stores by id, Gson reads from JSON and Android passes in a Parcel,
 * plus list helpers that look accounts up by provider.
 */
package com.sylefen.mobile.model.account

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import kotlinx.android.parcel.Parcelize

@RealmClass
@Parcelize
data class Account(
        @PrimaryKey
        var id: String? = null,
        var provider: String? = null,
        @SerializedName(value = "access_token")
        var accessToken: String? = null
) : Parcelable, RealmModel

fun List<Account>.containProvider(provider: String): Boolean =
        asSequence().map { it.provider }.contains(provider)

/**
 * Case-sensitive match; an account with a null provider never matches, and the result is null when
 * no account matches.
 */
fun List<Account>.findProvider(provider: String): Account? =
        asSequence().firstOrNull { it.provider.equals(provider, ignoreCase = false) }
