/*
 * Reads Activities rows from the given Realm, newest first. It sorts on the createdAt string,
 * whose fixed yyyy-MM-dd HH:mm:ss layout orders the same as time.
 */
package com.sylefen.mobile.model.activities

import com.alvevo.lib.data.dao.RealmDao

import io.realm.Realm
import io.realm.Sort

class ActivitiesDao
constructor(realm: Realm) : RealmDao<Activities>(realm) {

    fun getActivities(): List<Activities> {
        return realm.where(Activities::class.java)
                .sort(Activities.FIELD_CREATED_AT, Sort.DESCENDING)
                .findAll()
    }
}
