/*
 * A LinearLayout that inflates button_icon_text_lib into itself when built and adds no behavior;
 * @JvmOverloads supplies the standard view constructors.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.alvevo.lib.R
import com.alvevo.lib.util.ViewGroupUtil

class IconTextButton @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
	init {
		ViewGroupUtil.inflate(this, R.layout.button_icon_text_lib, true)
	}
}
