/*
 * A ViewPager that refuses all touch input: it neither intercepts nor consumes events, so users
 * can't swipe between pages and only code can change the page.
 */
package com.alvevo.lib.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class ContentViewPager : ViewPager {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

	/**
	 * Returning false lets child views receive the gestures instead of the pager.
	 */
	override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
		return false
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(ev: MotionEvent): Boolean {
		return false
	}
}
