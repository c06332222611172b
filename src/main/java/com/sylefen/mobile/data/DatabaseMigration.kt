/*
 * Upgrades the local Realm schema step by step up to version 6 through the dynamic schema API.
 * migrate walks the stored version forward and calls one private step per target version, each
 * creating classes, adding links or fields, or removing a field.
 */
package com.sylefen.mobile.data

import io.realm.DynamicRealm
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmMigration
import io.realm.RealmSchema
import java.util.Date

class DatabaseMigration : RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        var currentVersion = oldVersion
        val schema = realm.schema

        // Each check reads the version left by the one before, so one pass chains every needed
        // step; for example, oldVersion 3 skips the first two and runs steps 4, 5 and 6.
        if (currentVersion < 2) {
            updateVersion2(schema)
            currentVersion = 2L
        }

        if (currentVersion == 2L) {
            updateVersion3(schema)
            currentVersion++
        }

        if (currentVersion == 3L) {
            updateVersion4(schema)
            currentVersion++
        }

        if (currentVersion == 4L) {
            updateVersion5(schema)
            currentVersion++
        }

        if (currentVersion == 5L) {
            updateVersion6(schema)
        }
    }

    private fun updateVersion2(schema: RealmSchema) {

        // The social publish classes are built before they are linked, because list and object
        // fields take the target schema; Post and User get the link only if those classes exist.
        val pendingPostSchema = schema.create("PendingPost")
                .addField("url", String::class.java, PRIMARY_KEY, REQUIRED)

        val socialNetworkSchema = schema.create("SocialNetwork")
                .addField("name", String::class.java, PRIMARY_KEY)

        val userSocialPublishSchema = schema.create("UserSocialPublish")
                .addField("id", String::class.java, PRIMARY_KEY)
                .addField("pendingCount", Int::class.javaObjectType, REQUIRED)
                .addRealmListField("pendingPostImgs", pendingPostSchema)

        val postSocialPublishSchema = schema.create("PostSocialPublish")
                .addField("id", String::class.java, PRIMARY_KEY)
                .addField("moderated", Boolean::class.javaPrimitiveType, REQUIRED)
                .addRealmListField("pendingSocialNetworks", socialNetworkSchema)

        val postSchema = schema.get("Post")
        postSchema?.addRealmObjectField("socialPublish", postSocialPublishSchema)

        val userSchema = schema.get("User")
        userSchema?.addRealmObjectField("socialPublish", userSocialPublishSchema)
    }

    private fun updateVersion3(schema: RealmSchema) {
        val postSocialPublishSchema = schema.get("PostSocialPublish")
        // Schemas created by updateVersion2 already have the field
        if (postSocialPublishSchema?.hasField("moderated") == false) {
            postSocialPublishSchema.addField("moderated", Boolean::class.java, REQUIRED)
        }
    }

    private fun updateVersion4(schema: RealmSchema) {
        // The field is added without REQUIRED, so existing User rows get a null createdAt.
        schema.get("User")?.addField("createdAt", Date::class.java)
    }

    private fun updateVersion5(schema: RealmSchema) {
        val userSchema = schema.get("User")

        // Add UserFollowers class
        // Create the class and define its fields
        val userFollowersSchema = schema.create("UserFollowers")
        userFollowersSchema?.addField("userId", String::class.java, PRIMARY_KEY)
        // The users list is only added when the User class exists; both new classes are keyed by
        // userId.
        userSchema?.let {
            userFollowersSchema?.addRealmListField("users", it)
        }

        // Add UserFollowing class
        // Create the class and define its fields
        val userFollowingSchema = schema.create("UserFollowing")
        userFollowingSchema?.addField("userId", String::class.java, PRIMARY_KEY)
        userSchema?.let {
            userFollowingSchema?.addRealmListField("users", it)
        }
    }

    private fun updateVersion6(schema: RealmSchema) {
        schema.get("Location")?.removeField("formattedAddress")
    }
}
