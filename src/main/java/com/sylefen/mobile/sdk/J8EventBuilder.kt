/*
 * Collects an event type and string attributes through chained calls, then build creates a J8Event
 * and adds every stored attribute to it.
 */
package com.sylefen.mobile.sdk

import com.talbedor.sdk.core.event.J8Event

class J8EventBuilder {

    internal var eventType: String? = null
        private set
    /**
     * Insertion-ordered, so a repeated key replaces its value but keeps its first position.
     */
    internal val attributes: MutableMap<String?, String?> = LinkedHashMap()

    fun withEventType(eventType: String?): J8EventBuilder {
        this.eventType = eventType
        return this
    }

    fun withAttribute(key: String?, value: String?): J8EventBuilder {
        this.attributes[key] = value
        return this
    }

    fun build(): J8Event {
        val event = J8Event(eventType)
        attributes.forEach { event.addAttribute(it.key, it.value) }
        return event
    }
}
