/*
 * Renders one discover section as an Epoxy model: a header with a title and a more button, above a
 * nested RecyclerView of the section's items. Each bind fills the header first. When the section
 * has items, the bind then gives the list a padding decoration, a linear layout manager in the
 * section's orientation, a new view pool and an adapter chosen by the section's subtype. The
 * single Delegate passed in serves the more button and every adapter's view-holder callbacks. The
 * snap helper belongs to the model and is attached to the list on each bind that has items.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.DiscoverBrandsSectionAdapter
import com.sylefen.mobile.adapter.DiscoverCountrySectionAdapter
import com.sylefen.mobile.adapter.DiscoverPostsSectionAdapter
import com.sylefen.mobile.adapter.DiscoverSearchTagSectionAdapter
import com.sylefen.mobile.adapter.DiscoverUserSectionAdapter
import com.sylefen.mobile.adapter.itemdecorator.HorizontalPaddingDecorator
import com.sylefen.mobile.adapter.itemdecorator.VerticalPaddingDecorator
import com.sylefen.mobile.adapter.viewholder.DiscoverBrandViewHolder
import com.sylefen.mobile.adapter.viewholder.DiscoverCountryViewHolder
import com.sylefen.mobile.adapter.viewholder.DiscoverPostViewHolder
import com.sylefen.mobile.adapter.viewholder.DiscoverSearchTagViewHolder
import com.sylefen.mobile.adapter.viewholder.DiscoverUserViewHolder
import com.sylefen.mobile.model.DiscoverSection
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper

class DiscoverSectionView(
    val userId: String,
    discoverSection: DiscoverSection<*>,
    val imageManager: ImageManager,
    private val delegate: Delegate
) : EpoxyModel<RelativeLayout>() {
    /**
     * Unchecked cast that only changes the generic type argument, so nothing checks the items at
     * runtime; the model works from this copy, not the constructor parameter.
     */
    @Suppress("UNCHECKED_CAST")
    private val discoverSection: DiscoverSection<Any> = discoverSection as DiscoverSection<Any>

    override fun getDefaultLayout(): Int {
        return R.layout.view_discover_section
    }

    val snapHelper = GravitySnapHelper()

    override fun bind(view: RelativeLayout) {
        super.bind(view)

        val sectionRecyclerView = view
            .findViewById<RecyclerView>(R.id.sectionRecyclerView)

        // The header is always set from this section; an empty section gets no adapter, so a
        // recycled view shows none of the previous section's items.
        createAndConfigureSection(view, discoverSection)
        if (discoverSection.items.isNotEmpty()) {
            val itemDecorator = createItemDecorator(view.context, discoverSection.configuration)
            // Swapping index 0 keeps decorations from piling up each time the recycled view is
            // bound again; a first bind has none to swap.
            if (sectionRecyclerView.itemDecorationCount > 0) sectionRecyclerView.removeItemDecorationAt(0)
            sectionRecyclerView.addItemDecoration(itemDecorator)
            sectionRecyclerView.layoutManager = createLayoutManager(
                view.context, discoverSection.configuration)
            // The inner list takes no part in nested scrolling, and with clipToPadding off its
            // items can draw into its padding area.
            sectionRecyclerView.isNestedScrollingEnabled = false
            sectionRecyclerView.clipToPadding = false
            sectionRecyclerView.adapter = createAdapter(userId, discoverSection)
            // Each bind gives this list a new pool of its own, so its item views are never shared
            // with another list.
            sectionRecyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
            snapHelper.attachToRecyclerView(sectionRecyclerView)
        } else {
            sectionRecyclerView.adapter = null
        }
    }

    private fun createAndConfigureSection(view: View, section: DiscoverSection<*>) {
        val sectionTitle = view.findViewById<TextView>(R.id.sectionTitle)
        val moreButton = view.findViewById<View>(R.id.sectionMoreButton)
        val isAll = section.configuration.isAll

        sectionTitle.text = section.title
        // INVISIBLE rather than GONE means the button still takes up its space in the header.
        moreButton.visibility = if (isAll) View.INVISIBLE else View.VISIBLE
        // The listener captures this section, so a rebind replaces it and a click reports the
        // section last bound.
        moreButton.setOnClickListener { delegate.onMoreClicked(section) }
    }

    private fun createLayoutManager(
        context: Context,
        configuration: DiscoverSection.Configuration
    ): RecyclerView.LayoutManager {
        // The third argument, false, keeps items in normal order rather than reversed.
        return LinearLayoutManager(
            context,
            configuration.orientation,
            false
        )
    }

    private fun createItemDecorator(
        context: Context,
        configuration: DiscoverSection.Configuration
    ): RecyclerView.ItemDecoration {
        val margin = context.resources.getDimensionPixelOffset(R.dimen.margin_small)
        // Only the HORIZONTAL value picks horizontal padding; any other orientation gets the
        // vertical decorator, and both use the same small margin in pixels.
        return if (configuration.orientation == RecyclerView.HORIZONTAL) {
            HorizontalPaddingDecorator(margin)
        } else {
            VerticalPaddingDecorator(margin)
        }
    }

    private fun createAdapter(userId: String, section: DiscoverSection<*>): RecyclerView.Adapter<*> {
        // The when has no else branch, so these five subtypes are every kind of DiscoverSection;
        // each delegate cast succeeds because Delegate extends all five view-holder delegates.
        return when (section) {
            is DiscoverSection.DiscoverUserSection -> {
                DiscoverUserSectionAdapter(
                    userId,
                    section.items,
                    delegate as DiscoverUserViewHolder.Delegate,
                    imageManager
                )
            }
            is DiscoverSection.DiscoverPostSection -> {
                DiscoverPostsSectionAdapter(
                    section.items,
                    delegate as DiscoverPostViewHolder.Delegate,
                    imageManager
                )
            }
            is DiscoverSection.DiscoverCountrySection -> {
                DiscoverCountrySectionAdapter(
                    section.items,
                    delegate as DiscoverCountryViewHolder.Delegate,
                    imageManager
                )
            }
            is DiscoverSection.DiscoverBrandsSection -> {
                DiscoverBrandsSectionAdapter(
                    section.items,
                    delegate as DiscoverBrandViewHolder.Delegate,
                    imageManager
                )
            }
            is DiscoverSection.DiscoverSearchTagSection -> {
                // Search tags show at most the first five items; a shorter list is passed whole.
                DiscoverSearchTagSectionAdapter(
                    section.items.take(5),
                    delegate = delegate as DiscoverSearchTagViewHolder.Delegate
                )
            }
        }
    }

    /**
     * One object implements every item callback plus onMoreClicked, so the view needs a single
     * delegate whatever the section type.
     */
    interface Delegate : DiscoverUserViewHolder.Delegate,
        DiscoverPostViewHolder.Delegate,
        DiscoverCountryViewHolder.Delegate,
        DiscoverBrandViewHolder.Delegate,
        DiscoverSearchTagViewHolder.Delegate {
        fun onMoreClicked(section: DiscoverSection<*>)
    }
}
