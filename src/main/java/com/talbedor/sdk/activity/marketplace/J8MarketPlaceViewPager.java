package com.talbedor.sdk.activity.marketplace;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages change only through code, since both touch hooks refuse every event.
 */
public class J8MarketPlaceViewPager extends ViewPager {

  /**
   * Constructor
   * @param context activity context
   * */
  public J8MarketPlaceViewPager(Context context) {
    super(context);
  }

  /**
   * Constructor that is called when inflating marketplace view pager
   * @param context activity context
   * @param attrs attrs from XML
   * */
  public J8MarketPlaceViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  /**
   * Disables swipe gesture detection of entire view pager
   * */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning false lets child views receive touches while the pager never starts a swipe.
    return false;
  }

  /**
   * Disables swipe gesture detection of entire view pager
   */
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // Returning false also declines the rest of the gesture.
    return false;
  }
}
