/*
 * A Toolbar that inflates its own logo and title layout and binds both views through ButterKnife.
 * It asks the typeface pool for a font named by a string resource and applies that font to the
 * title in the pool's callback. All three constructors run this same setup after calling the
 * matching Toolbar constructor.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.alvevo.lib.util.TypefacePool
import com.alvevo.lib.util.TypefaceQueryBuilder
import com.alvevo.lib.util.ViewGroupUtil
import com.sylefen.mobile.R

class MainActionBarViewGroup : Toolbar {

    @BindView(R.id.main_toolbar_logo)
    lateinit var ivLogo: ImageView

    @BindView(R.id.main_toolbar_title)
    lateinit var title: TextView

    constructor(context: Context): super(context){
        ViewGroupUtil.inflate(this, R.layout.view_group_main_action_bar, true)
        ButterKnife.bind(this)

        val ttfName = this.getContext().getString(R.string.lato_medium)
        val builder = TypefaceQueryBuilder.fromTtfName(ttfName)

        // The title keeps its default typeface until this callback delivers the requested one.
        TypefacePool.getTypeface2(this.getContext(), builder.build(), object : TypefacePool.Callback {
            override fun onLoaded(typeface: Typeface) { title.typeface = typeface }
        })
    }

    constructor(context: Context, attr: AttributeSet): super(context, attr){
        ViewGroupUtil.inflate(this, R.layout.view_group_main_action_bar, true)
        ButterKnife.bind(this)

        val ttfName = this.getContext().getString(R.string.lato_medium)
        val builder = TypefaceQueryBuilder.fromTtfName(ttfName)

        TypefacePool.getTypeface2(this.getContext(), builder.build(), object : TypefacePool.Callback {
            override fun onLoaded(typeface: Typeface) { title.typeface = typeface }
        }) }

    constructor(context: Context, attr: AttributeSet, defStyleAttr: Int): super(context, attr, defStyleAttr){
        ViewGroupUtil.inflate(this, R.layout.view_group_main_action_bar, true)
        ButterKnife.bind(this)

        val ttfName = this.getContext().getString(R.string.lato_medium)
        val builder = TypefaceQueryBuilder.fromTtfName(ttfName)

        TypefacePool.getTypeface2(this.getContext(), builder.build(), object : TypefacePool.Callback {
            override fun onLoaded(typeface: Typeface) { title.typeface = typeface }
        })
    }

    /**
     * This overload takes a String, so a call with some other CharSequence still goes to Toolbar's
     * own setTitle. Setting a title here hides the logo, and nothing in this class shows it again.
     */
    fun setTitle(title: String){
        this.title.text = title
        ivLogo.visibility = View.GONE
    }

}
