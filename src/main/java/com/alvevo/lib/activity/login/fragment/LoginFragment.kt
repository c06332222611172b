/*
 * Shows one slide of the login carousel: a header, a description and either a Lottie animation or
 * a static image, picked by the page index given to newInstance. onCreate reads the string arrays
 * and the index, and onResume fills the views. setUserVisibleHint and onPause start and stop the
 * animation as the slide becomes visible or hidden. Once the composition has loaded, playAnimation
 * swaps the image for the animation.
 */
package com.alvevo.lib.activity.login.fragment

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alvevo.lib.R
import com.alvevo.lib.base.CoreFragment

import kotlinx.android.synthetic.main.fragment_login_slide.*

class LoginFragment : CoreFragment() {

    companion object {
        private const val KEY_FRAGMENT_PAGE = "page"
        private const val COIN_STRING_TEMPLATE = ":coin:"
        /**
         * Must equal the character count of COIN_STRING_TEMPLATE (6 for ":coin:") so the image
         * span covers exactly the placeholder.
         */
        private const val COIN_STRING_TEMPLATE_LENGTH = 6

        fun newInstance(page: Int): LoginFragment {
            val fragment = LoginFragment()
            val args = Bundle()
            args.putInt(KEY_FRAGMENT_PAGE, page)
            fragment.arguments = args
            return fragment
        }
    }

    // Both arrays are indexed by page, so page must be 0, 1 or 2; images holds the static fallback
    // for slides that are not visible.
    private val animations = intArrayOf(R.raw.animation_slide_1,
            R.raw.animation_slide_2, R.raw.animation_slide_3)
    private val images = intArrayOf(R.drawable.image_slide_2,
            R.drawable.image_slide_1, R.drawable.image_slide_3)

    private lateinit var headerList: Array<String>
    private lateinit var descList: Array<String>

    private var page: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        headerList = resources.getStringArray(R.array.login_slide_header)
        descList = resources.getStringArray(R.array.login_slide_description)

        val appName = resources.getString(R.string.app_name)
        // The first description is rebuilt with the app name wrapped in a bold tag; that markup
        // only takes effect when the fromHtml branch in onResume renders it.
        descList[0] = resources.getString(R.string.login_explainer_body_1, "<b>$appName</b>")

        val arguments = arguments
        if (arguments != null) {
            page = arguments.getInt(KEY_FRAGMENT_PAGE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_login_slide, container, false)
    }

    override fun onResume() {
        super.onResume()

        headerTextView.text = headerList[page]

        val context = context
        if (context != null) {
            val desc = descList[page]
            // Only the first occurrence is replaced, and a description that contains the
            // placeholder is not parsed as HTML. Example: "Earn :coin: daily" gives a start of 5,
            // so the span covers indices 5 to 11 and the icon is drawn in place of those six
            // characters.
            if (desc.contains(COIN_STRING_TEMPLATE)) {
                // Replace the coin placeholder with the coin icon
                val templateStartPosition = desc.indexOf(COIN_STRING_TEMPLATE)
                val stringWithCoinSpan = SpannableString(desc)
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_jet8_coin)
                drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                stringWithCoinSpan.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                        templateStartPosition, templateStartPosition + COIN_STRING_TEMPLATE_LENGTH,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                descriptionTextView.text = stringWithCoinSpan
            } else {
                descriptionTextView.text = fromHtml(desc)
            }
        }

        // A slide that is already visible on resume starts its animation; other slides show the
        // static image until setUserVisibleHint reports them visible.
        if (userVisibleHint) {
            slideAnimationView.setAnimation(animations[page])
            slideAnimationView.addLottieOnCompositionLoadedListener { playAnimation() }
        } else {
            slideImage.setImageResource(images[page])
        }
    }

    override fun onPause() {
        slideAnimationView.cancelAnimation()
        slideAnimationView.progress = 0f
        slideAnimationView.clearAnimation()
        super.onPause()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The hint can arrive before the view exists; then nothing is touched, and onResume sets
        // the view up later. Becoming hidden rewinds the animation and shows the static image
        // again.
        if (isVisibleToUser && view != null) {
            slideAnimationView.setAnimation(animations[page])
            slideAnimationView.addLottieOnCompositionLoadedListener { playAnimation() }
        } else if (!isVisibleToUser && view != null) {
            slideAnimationView.cancelAnimation()
            slideAnimationView.progress = 0f
            slideAnimationView.visibility = View.GONE
            slideImage.visibility = View.VISIBLE
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun playAnimation() {
        slideAnimationView.visibility = View.VISIBLE
        slideImage.visibility = View.GONE
        slideAnimationView.playAnimation()
    }

    private fun fromHtml(text: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(text)
        }
    }
}
