/*
 * Tests DatabaseMigration on Realm dynamic schemas. Each test creates a version-1 shape (Post,
 * User and Location) in a Realm of its own name, runs migrate from an older version up to 6, and
 * checks which classes and fields exist afterwards. The assertions read through the schema handle
 * taken before migrating, which is opened on the same name as the Realm passed to migrate.
 */
package com.sylefen.mobile.data

import io.realm.DynamicRealm
import io.realm.RealmConfiguration
import io.realm.RealmSchema
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DatabaseMigrationTest {

    /**
     * The name must equal the one in the test's configuration, so that the helper and migrate open
     * the same Realm.
     */
    private fun schemaAtVersion1(name: String): RealmSchema {
        val schema = DynamicRealm.getInstance(RealmConfiguration.Builder().name(name).build()).schema
        schema.create("Post").addField("id", String::class.java)
        schema.create("User").addField("id", String::class.java)
        schema.create("Location").addField("formattedAddress", String::class.java)
        return schema
    }

    @Test
    fun walksAVersion1DatabaseUpToVersion6() {
        // Each test uses a distinct name, so no schema built by one test is seen by another.
        val config = RealmConfiguration.Builder().name("migration-1-6").build()
        val schema = schemaAtVersion1("migration-1-6")

        DatabaseMigration().migrate(DynamicRealm.getInstance(config), 1, 6)

        assertTrue(schema.get("PendingPost")!!.isPrimaryKey("url"))
        assertTrue(schema.get("PostSocialPublish")!!.hasField("moderated"))
        assertTrue(schema.get("Post")!!.hasField("socialPublish"))
        assertTrue(schema.get("User")!!.hasField("socialPublish"))
        assertTrue(schema.get("User")!!.hasField("createdAt"))
        // Exact set equality: both follow classes must hold these two fields and no others.
        assertEquals(setOf("userId", "users"), schema.get("UserFollowers")!!.fieldNames)
        assertEquals(setOf("userId", "users"), schema.get("UserFollowing")!!.fieldNames)
        assertFalse(schema.get("Location")!!.hasField("formattedAddress"))
    }

    @Test
    fun walksAVersion0DatabaseUpToVersion6() {
        val config = RealmConfiguration.Builder().name("migration-0-6").build()
        val schema = schemaAtVersion1("migration-0-6")

        // Starting below 1 still reaches the same end state as starting at 1.
        DatabaseMigration().migrate(DynamicRealm.getInstance(config), 0, 6)

        assertTrue(schema.get("PendingPost")!!.isPrimaryKey("url"))
        assertTrue(schema.get("User")!!.hasField("createdAt"))
        assertEquals(setOf("userId", "users"), schema.get("UserFollowers")!!.fieldNames)
        assertFalse(schema.get("Location")!!.hasField("formattedAddress"))
    }

    @Test
    fun aVersion5DatabaseOnlyLosesTheFormattedAddress() {
        val config = RealmConfiguration.Builder().name("migration-5-6").build()
        val schema = schemaAtVersion1("migration-5-6")

        // Only the last step applies from version 5. The formatted address goes, but PendingPost
        // is not created and createdAt is not added, so the steps at or below the old version are
        // skipped.
        DatabaseMigration().migrate(DynamicRealm.getInstance(config), 5, 6)

        assertFalse(schema.get("Location")!!.hasField("formattedAddress"))
        assertNull(schema.get("PendingPost"))
        assertFalse(schema.get("User")!!.hasField("createdAt"))
    }
}
