package com.alvevo.lib.util

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.b_2
import com.alvevo.lib.R
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.PrefsManager
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig
import uk.co.deanwild.materialshowcaseview.c_2

/**
 * Wraps a showcase sequence keyed by tutorialID, so each tutorial is tracked separately; build it
 * through Builder.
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
        config.a(maskColor)
        config.b(contentTextColor)
        config.c(dismissTextColor)
        config.a()

        tutorialSequence = MaterialShowcaseSequence(activity, tutorialID)
        tutorialSequence.a(config)
        // Items are shown in the order they were added to the Builder.
        tutorialItems.forEach {
            tutorialSequence.a(it.view, it.contentText, it.dismissText)
        }
        tutorialSequence.a(object : MaterialShowcaseSequence.a_2 {
            override fun onDismiss(showcaseView: MaterialShowcaseView, itemCount: Int) {
                // The delegate gets the dismissed item count and the last valid index, so a caller
                // can tell when the final item was dismissed.
                delegate?.invoke(itemCount, tutorialItems.size - 1)
            }
        })
    }

    fun start() {
        tutorialSequence.b()
    }

    /**
     * Reports whether this sequence's tutorial has already run.
     */
    fun hasFired(): Boolean {
        return tutorialSequence.a()
    }

    class Builder(private val activity: AppCompatActivity,
                  private val tutorialID: String,
                  private val delegate: ((Int, Int) -> Unit)?) {
        /**
         * Default colours come from library resources and are resolved when the Builder is
         * created.
         */
        private var maskColor: Int = b_2.c(activity, R.color.material_tutorial_mask_color_lib)
        private var contentTextColor: Int = b_2.c(activity, R.color.material_tutorial_content_color_lib)
        private var dismissTextColor: Int = b_2.c(activity, R.color.material_tutorial_dismiss_color_lib)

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
         * A null view is silently skipped, so the item count can be lower than the number of
         * calls.
         */
        fun addTutorialItem(view: View?, contentText: String, dismissText: String): Builder {
            if (view != null) {
                tutorialItems.add(TutorialItem(view, contentText, dismissText))
            }
            return this
        }

        fun build(): MaterialTutorial = MaterialTutorial(activity, tutorialID, maskColor, contentTextColor, dismissTextColor, tutorialItems, delegate)
    }

    companion object {
        @SuppressWarnings("ComplexCondition")
        @JvmStatic
        fun isAlreadyVisible(appCompatActivity: AppCompatActivity): Boolean {
            // Looks for the showcase content box in the decor view; a hit that is visible means a
            // showcase is currently on screen.
            val content = appCompatActivity.window.decorView.findViewById<View>(c_2.a_2.content_box)
            return content != null && content.visibility == View.VISIBLE
        }

        @JvmStatic
        fun reset(context: Context) {
            // Uses the application context so the reset does not hold on to an activity.
            PrefsManager.a(context.applicationContext)
        }
    }

    private class TutorialItem(internal val view: View,
                       internal val contentText: String,
                       internal val dismissText: String)
}
