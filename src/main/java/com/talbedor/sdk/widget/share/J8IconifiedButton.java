/*
 * Draws a button made of a round icon and a text label, inflated from a layout into this frame.
 * Each constructor inflates the layout and binds the icon and text children. It then sets the
 * theme's selectable-item background as the foreground, so taps get the standard touch feedback.
 * Constructors that receive attributes then read the icon color, tint, image, text and enabled
 * flag from XML and pass them to the public setters. The enabled state is kept in a field:
 * disabling paints the icon gray, and enabling restores the last color stored by
 * setIconBackgroundColor.
 */
package com.talbedor.sdk.widget.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talbedor.sdk.R;

public final class J8IconifiedButton extends FrameLayout
{
  // Flow counters; the branches guarded by their parity are never taken.
  private static int flowIndex;
  private static int flowState = 1;
  /**
   * Last color passed to setIconBackgroundColor; setEnabled(true) paints it again after a disabled
   * gray state.
   */
  private int curIconBackgroundColor;
  /**
   * Starts true, so a button built without attributes counts as enabled.
   */
  private boolean enabled = true;
  private final J8RoundIconView roundIconView;
  private final TextView textView;

  /**
   * No AttributeSet is given, so adaptToAttributeSet is not run and no setter is called; icon,
   * text and color come only from the inflated layout until set in code.
   */
  public J8IconifiedButton(Context context)
  {
    super(context);
    inflate(getContext(), R.layout.jet_8_iconified_button, this);
    roundIconView = findViewById(R.id.j8_round_icon_view);
    textView = findViewById(R.id.j8_text_view);
    TypedValue typedValue = new TypedValue();
    // With resolveRefs true, references are followed, so resourceId names the drawable used as the
    // foreground.
    getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
    // From API 21 the two-argument getDrawable resolves theme attributes inside the drawable
    // against the current theme; older levels only have the one-argument form.
    if (Build.VERSION.SDK_INT >= 21)
    {
      setForeground(getContext().getResources().getDrawable(typedValue.resourceId, getContext().getTheme()));
      return;
    }
    setForeground(getContext().getResources().getDrawable(typedValue.resourceId));
  }

  public J8IconifiedButton(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    inflate(getContext(), R.layout.jet_8_iconified_button, this);
    roundIconView = findViewById(R.id.j8_round_icon_view);
    textView = findViewById(R.id.j8_text_view);
    TypedValue typedValue = new TypedValue();
    getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
    if (Build.VERSION.SDK_INT >= 21)
    {
      setForeground(getContext().getResources().getDrawable(typedValue.resourceId, getContext().getTheme()));
      adaptToAttributeSet(attrs);
      return;
    }
    setForeground(getContext().getResources().getDrawable(typedValue.resourceId));
    adaptToAttributeSet(attrs);
  }

  public J8IconifiedButton(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    inflate(getContext(), R.layout.jet_8_iconified_button, this);
    roundIconView = findViewById(R.id.j8_round_icon_view);
    textView = findViewById(R.id.j8_text_view);
    TypedValue typedValue = new TypedValue();
    getContext().getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
    if (Build.VERSION.SDK_INT >= 21)
    {
      setForeground(getContext().getResources().getDrawable(typedValue.resourceId, getContext().getTheme()));
      adaptToAttributeSet(attrs);
      return;
    }
    setForeground(getContext().getResources().getDrawable(typedValue.resourceId));
    adaptToAttributeSet(attrs);
  }

  private void adaptToAttributeSet(AttributeSet attrs)
  {
    int i = flowState + 120 - 1;
    flowIndex = i % 128;

    // Values come back in the order requested, so index 0 below is android:text and index 1 is
    // android:enabled.
    TypedArray platformAttributes = getContext().obtainStyledAttributes(attrs, new int[] { android.R.attr.text, android.R.attr.enabled });
    TypedArray buttonAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.J8IconifiedButton, 0, 0);
    // Defaults apply when the XML omits an attribute: fixed colors for background and tint, and
    // the platform alert icon for the image.
    setIconBackgroundColor(buttonAttributes.getInt(R.styleable.J8IconifiedButton_j8_iconBackground, Color.parseColor("#F05B63")));
    setIconTint(buttonAttributes.getInt(R.styleable.J8IconifiedButton_j8_iconTint, Color.parseColor("#FFFFFF")));
    setIconResource(buttonAttributes.getResourceId(R.styleable.J8IconifiedButton_j8_iconSrc, android.R.drawable.ic_dialog_alert));
    setText(platformAttributes.getString(0));
    // Runs after setIconBackgroundColor, so an enabled button repaints with the color just stored
    // and a disabled one covers it with gray.
    setEnabled(platformAttributes.getBoolean(1, true));
    // Both arrays are recycled once every value is read, as TypedArray requires.
    buttonAttributes.recycle();
    platformAttributes.recycle();

    int j = flowIndex;
    int k = (j ^ 0x76) + ((j & 0x76) << 1);
    int m = ((k | 0xFFFFFFFF) << 1) - ~k;
    flowState = m % 128;
  }

  /**
   * Keeps the flag in the enabled field, which isEnabled returns, and recolors the icon: gray when
   * false, curIconBackgroundColor when true.
   */
  @Override
  public final void setEnabled(boolean enabled)
  {
    int i = flowIndex + 5 - 1;
    int j = ((i | 0xFFFFFFFF) << 1) - ~i;
    flowState = j % 128;

    this.enabled = enabled;
    int color;

    if (!enabled)
    {
      color = Color.parseColor("#BDBDBD");
      int k = flowIndex;
      int m = (k ^ 0x65) + ((k & 0x65) << 1);
      flowState = m % 128;
      if (m % 2 == 0) {}
    }
    else
    {
      int k = flowIndex + 55;
      flowState = k % 128;
      // Restores the stored color rather than a fixed default, so a color set earlier survives a
      // disable and enable cycle.
      color = curIconBackgroundColor;
      int m = flowIndex + 102;
      int n = ~m + (m << 1);
      flowState = n % 128;
    }
    roundIconView.setBackgroundColor(color);

    int n = flowIndex;
    int i1 = n ^ 0x5C;
    int i2 = n & 0x5C;
    int i3 = i1 + (i2 << 1) - 1;

    flowState = i3 % 128;

    if (i3 % 2 == 0) {}
  }

  public final void setIconBackgroundColor(int iconBackgroundColor)
  {
    int i = flowIndex;
    int j = 0x2F | i;
    int k = i & 0x2F;
    int n = ((k | j) << 1) - (j ^ k);

    flowState = n % 128;

    roundIconView.setBackgroundColor(iconBackgroundColor);
    // Stored so that a later setEnabled(true) can bring this color back.
    curIconBackgroundColor = iconBackgroundColor;
    invalidate();
    if (n % 2 == 0) {}
  }

  public final void setIconResource(int iconResource)
  {
    int i = flowIndex;
    int i1 = i + 0x59;

    flowState = i1 % 128;

    roundIconView.setImageResource(iconResource);
    invalidate();

    int i2 = flowIndex;
    int i3 = 0x53 & i2;
    int i4 = i3 + (i2 ^ 0x53 | i3);

    flowState = i4 % 128;
  }

  public final void setIconTint(int iconTint)
  {
    int i = flowIndex + 79;
    flowState = i % 128;
    roundIconView.setImageTint(iconTint);
    invalidate();
    int j = flowState;
    int k = ((j | 0x6D) << 1) - (j ^ 0x6D);

    flowIndex = k % 128;
  }

  public final void setText(String text)
  {
    int i = flowState + 21 - 1;
    int j = i - 1;
    flowIndex = j % 128;
    textView.setText(text);
    invalidate();
    int k = flowIndex;
    int n = (k ^ 0x61) + ((k & 0x61) << 1);
    flowState = n % 128;
  }

  /**
   * Returns the field last written by setEnabled, which starts as true.
   */
  @Override
  public final boolean isEnabled()
  {
    int i = flowIndex + 54 - 1;
    flowState = i % 128;

    boolean bool = enabled;

    flowIndex = (flowState + 53) % 128;

    return bool;
  }

  private int superHashCode()
  {
    return super.hashCode();
  }
}
