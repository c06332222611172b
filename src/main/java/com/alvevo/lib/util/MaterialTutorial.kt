/*
 * Wraps a showcase sequence that walks the user through highlighted views one after another.
 * Callers fill a Builder with colors and (view, text, dismiss-text) items and then call build. The
 * private constructor turns these into a ShowcaseConfig and a MaterialShowcaseSequence tied to
 * tutorialID, and start shows it. After each item is dismissed, the optional delegate receives
 * that item's position and the last index. The companion helpers check whether a showcase view is
 * on screen and clear the shown-state stored through PrefsManager.
 */
package com.alvevo.lib.util

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alvevo.lib.R
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.PrefsManager
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig

/**
 * Only Builder can create instances; delegate may be null, and then dismissals are not reported.
 */
class MaterialTutorial private constructor(activity: AppCompatActivity,
                                           tutorialID: String,
                                           maskColor: Int,
                                           contentTextColor: Int,
                                           dismissTextColor: Int,
                                           tutorialItems: List<TutorialItem>,
                                           delegate: ((Int, Int) -> Unit)? = null) {

    private val tutorialSequence: MaterialShowcaseSequence

    init {
        val config = ShowcaseConfig()
        config.setMaskColor(maskColor)
        config.setContentTextColor(contentTextColor)
        config.setDismissTextColor(dismissTextColor)
        config.delay

        // The sequence is keyed by tutorialID, which the library uses to remember that this
        // sequence has been shown; hasFired reads that record.
        tutorialSequence = MaterialShowcaseSequence(activity, tutorialID)
        tutorialSequence.setConfig(config)
        // Items are added in list order, which is the order the sequence shows them in.
        tutorialItems.forEach {
            tutorialSequence.addSequenceItem(it.view, it.contentText, it.dismissText)
        }
        tutorialSequence.setOnItemDismissedListener(object : MaterialShowcaseSequence.OnSequenceItemDismissedListener {
            override fun onDismiss(showcaseView: MaterialShowcaseView, position: Int) {
                // The delegate gets the dismissed item's position and the last valid index, so a
                // caller can tell when the final item was dismissed.
                delegate?.invoke(position, tutorialItems.size - 1)
            }
        })
    }

    /**
     * This delegates to the sequence; whether anything appears depends on the state stored for
     * tutorialID.
     */
    fun start() {
        tutorialSequence.start()
    }

    fun hasFired(): Boolean {
        return tutorialSequence.hasFired()
    }

    /**
     * Each setter returns the same Builder, so calls can be chained before build.
     */
    class Builder(private val activity: AppCompatActivity,
                  private val tutorialID: String,
                  private val delegate: ((Int, Int) -> Unit)?) {
        /**
         * The colors start from the library's color resources and change only when the matching
         * setter is called.
         */
        private var maskColor: Int = ContextCompat.getColor(activity, R.color.material_tutorial_mask_color_lib)
        private var contentTextColor: Int = ContextCompat.getColor(activity, R.color.material_tutorial_content_color_lib)
        private var dismissTextColor: Int = ContextCompat.getColor(activity, R.color.material_tutorial_dismiss_color_lib)

        private val tutorialItems: MutableList<TutorialItem> = mutableListOf()

        fun setMaskColor(maskColor: Int): Builder {
            this.maskColor = maskColor
            return this
        }

        fun setContentTextColor(contentTextColor: Int): Builder {
            this.contentTextColor = contentTextColor
            return this
        }

        fun setDismissTextColor(dismissTextColor: Int): Builder {
            this.dismissTextColor = dismissTextColor
            return this
        }

        /**
         * A null view drops the whole item, so later items move up one position: adding views (a,
         * null, c) gives a two-item sequence with c at position 1.
         */
        fun addTutorialItem(view: View?, contentText: String, dismissText: String): Builder {
            if (view != null) {
                tutorialItems.add(TutorialItem(view, contentText, dismissText))
            }
            return this
        }

        /**
         * Each call builds a separate sequence from the current settings and items.
         */
        fun build(): MaterialTutorial = MaterialTutorial(activity, tutorialID, maskColor, contentTextColor, dismissTextColor, tutorialItems, delegate)
    }

    companion object {
        @SuppressWarnings("ComplexCondition")
        @JvmStatic
        fun isAlreadyVisible(appCompatActivity: AppCompatActivity): Boolean {
            // This is true only if the activity's window contains a view with the id content_box
            // and that view is VISIBLE; GONE or INVISIBLE count as not visible.
            val content = appCompatActivity.window.decorView.findViewById<View>(R.id.content_box)
            return content != null && content.visibility == View.VISIBLE
        }

        @JvmStatic
        fun reset(context: Context) {
            // The application context is used, and the stored state is reset for every tutorial,
            // not for a single tutorialID.
            PrefsManager.resetAll(context.applicationContext)
        }
    }

    /**
     * Holds one non-null target view with its two texts; only the Builder creates these.
     */
    private class TutorialItem(internal val view: View,
                       internal val contentText: String,
                       internal val dismissText: String)
}
