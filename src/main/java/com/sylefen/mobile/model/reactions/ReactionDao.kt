/*
 * Realm data access for reactions; getAllReactions queries every stored Reaction with no filter or
 * sort order.
 */
package com.sylefen.mobile.model.reactions

import com.alvevo.lib.data.dao.RealmDao
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.OpenClass

import io.realm.Realm
import io.realm.RealmResults

@PerActivity
@OpenClass
open class ReactionDao(realm: Realm) : RealmDao<Reaction>(realm) {

    fun getAllReactions(): RealmResults<Reaction> = realm.where(Reaction::class.java).findAll()
}
