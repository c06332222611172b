/*
 * Adapts a list of App entities to AppViewGroup rows. onCreate inflates a row from the app layout,
 * and onBind fills a new or recycled row with the item at its position.
 */
package com.alvevo.lib.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.alvevo.lib.R
import com.alvevo.lib.base.AbstractAdapter
import com.alvevo.lib.entity.App
import com.alvevo.lib.util.ViewGroupUtil
import com.alvevo.lib.view.modelview.AppViewGroup

class AppAdapter(
        context: Context,
        items: List<App>
) : AbstractAdapter<App>(context, items) {

    // -------------------------------------------------------------------------------- override fun

    override fun onBind(position: Int, convertView: View, parent: ViewGroup) {
        // The cast holds only because onCreate returns an AppViewGroup for every view type, and
        // any other view here would throw ClassCastException.
        val appViewGroup = convertView as AppViewGroup
        appViewGroup.bind(getItem(position))
    }

    override fun onCreate(viewType: Int, parent: ViewGroup): AppViewGroup {
        return ViewGroupUtil.inflate(parent, R.layout.view_group_app_lib) as AppViewGroup
    }

}
