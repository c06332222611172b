package com.alvevo.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

import java.util.Hashtable

class CHHListView : ListView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Table of individual list item heights to be used to calculate total scroll length
     */
    private val listViewItemHeights = Hashtable<Int, Int>()

    override fun computeVerticalScrollOffset(): Int {
        // An empty list reports no offset.
        val c = getChildAt(0) ?: return 0

        // Current offset is local variable
        var scrollOffset = -c.top

        // Remember the item height of current position
        listViewItemHeights[firstVisiblePosition] = c.height

        // Loop through all the keys in the table where position of list is less than first visible element
        for (k in listViewItemHeights.filter { (k, _) -> k < firstVisiblePosition }.keys) {
            if (listViewItemHeights.containsKey(k)) {
                scrollOffset += listViewItemHeights[k]!!
            }
        }
        return scrollOffset
    }
}
