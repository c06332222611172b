package com.alvevo.lib.libs.adapter

import android.os.Bundle

/**
 *  A section header used by [SectionedAdapter] acts as a decorator.
 */
sealed class SectionHeader(val name: String, val bundle: Bundle = Bundle()) {
    /**
     * Each subclass gets its own empty Bundle from the default argument, so extras are never
     * shared between headers.
     */
    class LabeledSectionHeader(name: String) : SectionHeader(name)
    class LabelWithMoreSectionHeader(name: String) : SectionHeader(name)
}
