/*
 * A LinearLayout that shows a header, a message and an optional action link, with a spacer before
 * the link. Its text comes first from XML attributes and can later be changed by setDetails and
 * setAction. The link and spacer are shown or hidden together. A click on the link goes to
 * whichever Action was last set.
 */
package com.sylefen.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.StringRes
import butterknife.ButterKnife
import butterknife.OnClick
import com.alvevo.lib.util.ViewGroupUtil
import com.sylefen.mobile.R

@SuppressLint("Recycle")
class GenericActionViewGroup @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null , defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        ViewGroupUtil.inflate(this, R.layout.view_group_generic_action, true)
        ButterKnife.bind(this)

        // Attributes are read by index: 0 is the action text, 1 the header, 2 the message and 3 a
        // size flag; the finally block recycles the array even if a lookup throws.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GenericActionViewGroup, defStyleAttr, 0)
        try {
            val headerText = array.getString(1)
            headerText?.let { findViewById<TextView>(R.id.headerTextView).text = headerText }

            val messageText = array.getString(2)
            messageText?.let { findViewById<TextView>(R.id.messageTextView).text = messageText }

            val actionText = array.getString(0)
            // Action text from XML makes the link visible, but clicks do nothing until setAction
            // supplies an Action.
            if(actionText != null) {
                findViewById<Space>(R.id.emptySpace).visibility = View.VISIBLE
                findViewById<TextView>(R.id.actionTextView).apply {
                    text = actionText
                }
            }else{
                findViewById<Space>(R.id.emptySpace).visibility = View.GONE
                findViewById<TextView>(R.id.actionTextView).visibility = View.GONE
            }

            // A flag of 1 gives a 20dp spacer, and any other value, including a missing one, gives
            // 40dp; at a density of 2.0 that is 40 or 80 pixels, truncated to an int.
            val size = if(array.getInt(3, 0) == 1){
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics).toInt()
            }else{
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
            }
            val params = findViewById<Space>(R.id.emptySpace).layoutParams
            params.height = size
            findViewById<Space>(R.id.emptySpace).layoutParams = params

        } finally {
            array.recycle()
        }
    }

    fun setDetails(@StringRes header: Int, @StringRes message: Int) {
        setDetails(context.getString(header), context.getString(message))
    }

    fun setDetails(header: String, message: String) {
        findViewById<TextView>(R.id.headerTextView).text = header
        findViewById<TextView>(R.id.messageTextView).text = message
    }

    private var action: Action? = null
    fun setAction(@StringRes text: Int, action : Action?) {
        // A resource id of 0 clears the text instead of looking up a string.
        findViewById<TextView>(R.id.actionTextView).text = if (text != 0) context.getString(text) else ""
        setAction(action)
    }

    /**
     * A null action hides the link and spacer and makes the link unclickable; a non-null one shows
     * both.
     */
    fun setAction(action: Action?) {
        this.action = action
        val show = action != null
        findViewById<TextView>(R.id.actionTextView).visibility = if(show) View.VISIBLE else View.GONE
        findViewById<Space>(R.id.emptySpace).visibility = if(show) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.actionTextView).isClickable = show
    }

    @OnClick(R.id.actionTextView)
    @JvmName("onActionClick\$app_appRelease")
    internal fun onActionClick() {
        action?.onActionClick(context)
    }

    interface Action {
        fun onActionClick(context: Context)
    }

}
