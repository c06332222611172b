/*
 * Realm helpers that wrap RealmObject statics for change streams, state checks, deletion and
 * Optional singles. The state checks return false for a null receiver instead of throwing.
 */
package com.sylefen.mobile.util

import com.hadisatrio.optional.Optional
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults

/**
 * The double cast lets the caller pick T without the compiler checking it, so a wrong T shows up
 * only when emitted items are used.
 */
fun <T> RealmModel.toFlowable(): Flowable<T> {
    return RealmObject.asFlowable(this) as Flowable<*> as Flowable<T>
}

fun <T : RealmModel> T.asFlowable(): Flowable<T> = RealmObject.asFlowable(this)

fun RealmModel?.isValid(): Boolean = this?.run { RealmObject.isValid(this) } ?: false

fun RealmModel?.isManaged(): Boolean = this?.run { RealmObject.isManaged(this) } ?: false

fun RealmModel?.isLoaded(): Boolean = this?.run { RealmObject.isLoaded(this) } ?: false

/**
 * Both conditions must hold; an object that is valid but not yet loaded gives false.
 */
fun RealmModel?.isValidAndLoaded(): Boolean =
    this?.run { RealmObject.isValid(this) && RealmObject.isLoaded(this) } ?: false

fun <T> RealmResults<T>?.isValidAndLoaded(): Boolean =
    this?.run { isValid && isLoaded } ?: false

/**
 * The receiver must be a managed, valid object, and the call must run inside a write transaction.
 */
fun RealmModel.delete() = RealmObject.deleteFromRealm(this)

/**
 * Wraps the receiver, or its absence, in a Single that emits once and does not follow later
 * changes.
 */
fun <T : RealmModel> T?.asOptionalSingle(): Single<Optional<T>> =
    when (this) {
        null -> Single.just(Optional.absent<T>())
        else -> Single.just(Optional.of(this))
    }
