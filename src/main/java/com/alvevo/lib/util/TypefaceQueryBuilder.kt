package com.alvevo.lib.util

/**
 * Builds a downloadable-font query ("name=Lato&weight=500&italic=0") for [TypefacePool].
 */
class TypefaceQueryBuilder(private val name: String) {

    /**
     * 400 is the regular weight, kept when the style names no weight.
     */
    private var weight = 400
    private var italic = false

    fun weight(weight: Int) = apply { this.weight = weight }

    fun italic(italic: Boolean) = apply { this.italic = italic }

    /**
     * Example: Lato at 600 italic gives "name=Lato&weight=600&italic=1".
     */
    fun build(): String = "name=$name&weight=$weight&italic=${if (italic) 1 else 0}"

    companion object {
        private val WEIGHTS = linkedMapOf(
            "extralight" to 200, "semibold" to 600, "extrabold" to 800, "thin" to 100,
            "light" to 300, "regular" to 400, "medium" to 500, "bold" to 700, "black" to 900)

        /**
         * From a font file name such as "Lato-SemiBoldItalic.ttf": the family is the part before
         * the dash, the style after it gives the weight and italics.
         */
        @JvmStatic
        fun fromTtfName(ttfName: String): TypefaceQueryBuilder {
            // Only the last extension is dropped: "Lato-Bold.ttf" gives "Lato-Bold".
            val base = ttfName.substringBeforeLast('.')
            val family = base.substringBefore('-')
            // With no dash the style is empty, giving weight 400, not italic. Lower-casing lets
            // "SemiBold" match.
            val style = base.substringAfter('-', "").toLowerCase()
            val builder = TypefaceQueryBuilder(family).italic(style.contains("italic"))
            // Weights match the start of the style: "semibolditalic" gives 600. "italic" alone
            // keeps 400.
            WEIGHTS.entries.firstOrNull { style.startsWith(it.key) }?.let { builder.weight(it.value) }
            return builder
        }
    }
}
