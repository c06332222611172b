/*
 * A Toolbar with no content insets that inflates its own layout, with a close icon, title label,
 * next label and publish button; all three constructors do the same setup. A single stored
 * listener gets close clicks through onCloseButtonClick, while both the next label and the publish
 * layout call onNextButtonClick. Title setters always uppercase the text, and the remaining
 * methods toggle visibility or style the icons.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.alvevo.lib.R
import com.alvevo.lib.util.ViewUtil

import java.util.Locale

class CustomToolbar : Toolbar {
	private val closeIconView: ImageView
	private val titleTextLabel: TextView
	private val publishPostView: ImageView
	private val nextTextLabel: TextView

	private val publishPostLinearLayout: LinearLayout

	/**
	 * Null until setOnClickListener is called; clicks before then are ignored.
	 */
	private var clickListener: OnClickListener? = null

	constructor(context: Context) : super(context) {
		// Zero insets let the inflated layout use the full toolbar width instead of leaving the
		// default start gap.
		setContentInsetsAbsolute(0, 0)
		val fl = LayoutInflater.from(getContext()).inflate(R.layout.new_toolbar_lib, this@CustomToolbar, true)
		closeIconView = fl.findViewById(R.id.btn_close_content_lib)
		titleTextLabel = fl.findViewById(R.id.tx_text_title_lib)
		nextTextLabel = fl.findViewById(R.id.tv_next_lib)
		publishPostView = fl.findViewById(R.id.publish_post)
		publishPostLinearLayout = fl.findViewById(R.id.publish_post_layout)
		closeIconView.setOnClickListener { clickListener?.onCloseButtonClick() }

		nextTextLabel.setOnClickListener { clickListener?.onNextButtonClick() }

		// The publish button deliberately shares the next action, so the listener can't tell the
		// two apart.
		publishPostLinearLayout.setOnClickListener { clickListener?.onNextButtonClick() }
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		setContentInsetsAbsolute(0, 0)
		val fl = LayoutInflater.from(getContext()).inflate(R.layout.new_toolbar_lib, this@CustomToolbar, true)
		closeIconView = fl.findViewById(R.id.btn_close_content_lib)
		titleTextLabel = fl.findViewById(R.id.tx_text_title_lib)
		nextTextLabel = fl.findViewById(R.id.tv_next_lib)
		publishPostView = fl.findViewById(R.id.publish_post)
		publishPostLinearLayout = fl.findViewById(R.id.publish_post_layout)
		closeIconView.setOnClickListener { clickListener?.onCloseButtonClick() }

		nextTextLabel.setOnClickListener { clickListener?.onNextButtonClick() }

		publishPostLinearLayout.setOnClickListener { clickListener?.onNextButtonClick() }
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		setContentInsetsAbsolute(0, 0)
		val fl = LayoutInflater.from(getContext()).inflate(R.layout.new_toolbar_lib, this@CustomToolbar, true)
		closeIconView = fl.findViewById(R.id.btn_close_content_lib)
		titleTextLabel = fl.findViewById(R.id.tx_text_title_lib)
		nextTextLabel = fl.findViewById(R.id.tv_next_lib)
		publishPostView = fl.findViewById(R.id.publish_post)
		publishPostLinearLayout = fl.findViewById(R.id.publish_post_layout)
		closeIconView.setOnClickListener { clickListener?.onCloseButtonClick() }

		nextTextLabel.setOnClickListener { clickListener?.onNextButtonClick() }

		publishPostLinearLayout.setOnClickListener { clickListener?.onNextButtonClick() }
	}

	fun hideNextButton() {
		// GONE, so the label also gives up its layout space.
		nextTextLabel.visibility = View.GONE
	}

	fun showTitle() {
		titleTextLabel.visibility = View.VISIBLE
	}

	fun setCloseButtonIcon(drawableResId: Int) {
		closeIconView.setImageResource(drawableResId)
	}

	fun setColorCloseButtonIcon(color: Int) {
		// On versions before Lollipop the call does nothing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			closeIconView.imageTintList = ColorStateList.valueOf(color)
		}
	}

	fun showPublishPostButton() {
		publishPostLinearLayout.visibility = View.VISIBLE
	}

	fun setPublishButtonIcon(resId: Int) {
		publishPostView.setImageResource(resId)
	}

	/**
	 * The argument is resolved through ViewUtil.getColorCompat as a color resource, unlike the
	 * other color setters, which take a color value directly.
	 */
	fun setPublishButtonBackground(color: Int) {
		publishPostView.setBackgroundColor(ViewUtil.getColorCompat(this, color))
	}

	/**
	 * Resolves the string, then uppercases it using the device's locale.
	 */
	override fun setTitle(resId: Int) {
		titleTextLabel.text = context.getString(resId).uppercase(Locale.getDefault())
	}

	override fun setTitle(title: CharSequence) {
		// The base constructor can call this before the custom views are inflated.
		@Suppress("SENSELESS_COMPARISON")
		if (titleTextLabel == null) return
		titleTextLabel.text = title.toString().uppercase(Locale.getDefault())
	}

	fun setTitleTexColor(color: Int) {
		titleTextLabel.setTextColor(color)
	}

	/**
	 * Uppercases with Locale.US, so the result is the same on every device, while the other two
	 * setTitle forms follow the device locale.
	 */
	fun setTitle(title: String) {
		titleTextLabel.text = title.uppercase(Locale.US)

	}

	/**
	 * Overloads View.setOnClickListener with this class's interface; it stores the listener for
	 * the inner buttons and does not make the toolbar itself clickable.
	 */
	fun setOnClickListener(onClickListener: OnClickListener) {
		clickListener = onClickListener
	}

	interface OnClickListener {

		fun onCloseButtonClick()

		fun onNextButtonClick()
	}
}
