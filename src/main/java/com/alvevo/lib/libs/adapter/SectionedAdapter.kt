package com.alvevo.lib.libs.adapter

/**
 * The most basic SectionAdapter that every subclass SectionedAdapter can share the same logic.
 */
interface SectionedAdapter {
  /**
   * Each inner list is one section; flat adapter positions run through sections in list order.
   */
  var sectionBlocks:ArrayList<List<Any>>

  /**
   * Clears the adapter of all sections. You need to call notifyDataSetChanged (or equivalent)
   * on the adapter on it's descendant class after modifying sections
   */
  fun clearSections() {
    this@SectionedAdapter.sectionBlocks.clear()
  }

  /**
   * Adds a section to the adapter. You need to call notifyDataSetChanged (or equivalent)
   * on the adapter on it's descendant class after modifying sections
   * @param section List - Adds a section to the adapter's list of lists
   */
  fun <T: Any> addSection(section: List<T>) = this@SectionedAdapter.sectionBlocks.add(ArrayList(section))


  /**
   * Adds sections to the adapter. You need to call notifyDataSetChanged (or equivalent)
   * on the adapter on it's descendant class after modifying sections
   * @param sections List - Adds a section to the adapter's list of lists
   */
  fun <T: Any> addSections(sections: List<List<T>>) {
    sections.forEach { section -> this@SectionedAdapter.addSection(section) }
  }

  /**
   * Replaces a section at  specified position in the adapter. You need to call notifyDataSetChanged (or equivalent)
   * on the adapter on it's descendant class after modifying sections
   * @param position Int - Position index to replace
   * @param section List - The current list to replace
   */
  fun <T: Any> setSection(position: Int, section: List<T>) {
    // The section is copied, so later changes to the caller's list do not reach the adapter; an
    // out-of-range position throws.
    this@SectionedAdapter.sectionBlocks[position] = ArrayList(section)
  }

  /**
   * Inserts a section at specified position in the adapter. You need to call notifyDataSetChanged (or equivalent)
   * on the adapter on it's descendant class after modifying sections
   * @param position Int - Position index to insert
   * @param section List - The list to insert at specified position
   */
  fun <T: Any> insertSection(position: Int, section: List<T>) = this@SectionedAdapter.sectionBlocks.add(position, ArrayList(section))

  /**
   * Retrieves a section in the adapter
   * @param index Int - The section index that will retrieve the list of data
   */
  @Suppress("UNCHECKED_CAST")
  fun <T: Any> getSection(index: Int): T = this@SectionedAdapter.sectionBlocks[index] as T


  /**
   * Sums the sizes of all sections before the given one; for sizes [3, 2, 4], section 2 starts at
   * index 5 and section 0 at 0.
   */
  fun sectionStartingIndex(section: Int): Int {
    var itemCount = 0
    // For section 0 the range 0..-1 is empty, so no section is read.
    for (i in IntRange(0, section - 1)) {
      sectionBlocks[i].forEach { itemCount++ }
    }
    return itemCount
  }

  /**
   * On the fly calculation of the whole adapter
   * @return Int - Total sum of the items in every list in the adapter's lists
   */
  val totalItemCount: Int get() = this@SectionedAdapter.sectionBlocks.sumBy { section -> section.size }

  /**
   * An index past the end gives 0 instead of throwing; a negative index still throws.
   */
  fun sectionCount(index: Int): Int {
    return if (index > this@SectionedAdapter.sectionBlocks.size-1) {
      0
    } else {
      this@SectionedAdapter.sectionBlocks[index].size
    }
  }

  /**
   * Throws if the section or row index is out of range.
   */
  fun objectFromSectionRow(sectionRow: SectionRow): Any {
    val section = this@SectionedAdapter.sectionBlocks[sectionRow.section()]
    return section[sectionRow.row()]
  }

  /**
   * The cast is unchecked, so a wrong T fails only where the result is used.
   */
  fun <T> objectFromPosition(position: Int): T {
    @Suppress("UNCHECKED_CAST")
    return objectFromSectionRow(sectionRowFromPosition(position)) as T
  }

  /**
   * Walks items in order; with sections of sizes [2, 3], position 3 maps to section 1, row 1, and
   * empty sections are skipped.
   */
  fun sectionRowFromPosition(position: Int): SectionRow {
    var counter = 0
    val sectionRow: SectionRow = SectionRow()
    for (section in sectionBlocks) {
      for (item in section) {
        if (counter == position)  return sectionRow
        counter++
        sectionRow.nextRow()
      }
      sectionRow.nextSection()
    }
    // Reached for a negative position or one at or beyond totalItemCount.
    throw RuntimeException("Position $position not found in sections")
  }



  /**
   * Mutable cursor; nextSection resets the row to 0.
   */
  class SectionRow(private var section: Int, private var row: Int) {
    constructor() : this(0, 0)

    fun section(): Int = section

    fun row(): Int = row

    fun nextRow() {
      row++
    }

    fun nextSection() {
      section++; row = 0
    }
  }
}
