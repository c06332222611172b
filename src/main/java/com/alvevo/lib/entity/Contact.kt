package com.alvevo.lib.entity

data class Contact(
        val name: String = "",
        val phone: String? = null,
        val photo: String? = null
) : Comparable<Contact> {

    /**
     * A contact without a phone counts as empty, whatever its name.
     */
    val isEmpty
        get() = phone == null

    /**
     * Photo is ignored, so contacts differing only in photo are equal; hashCode also ignores
     * photo.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Contact) {
            name == other.name && phone == other.phone
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + (phone?.hashCode() ?: 0)
    }

    /**
     * Sorts by name only, so this ordering can call two contacts with the same name equal when
     * equals does not.
     */
    override fun compareTo(other: Contact) = name.compareTo(other.name)
}
