/*
 * Holds one Realm and hands it out unchanged through realmInstance, the same object as realm.
 */
package com.sylefen.mobile.data.storage

import io.realm.Realm

class RealmManager(
    val realm: Realm
) {
    val realmInstance get() = realm
}
