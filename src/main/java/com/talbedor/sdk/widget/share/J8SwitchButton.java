/*
 * A compound view that inflates a layout holding a round icon, a text label and a switch, then
 * exposes setters that forward to those child views and redraw. The constructors look up the
 * children right after inflation, because every setter dereferences them. Only the two
 * constructors that take attributes apply XML styling through adaptToAttributeSet, which must run
 * after the lookups. The enabled accessors are mapped onto the switch's checked state.
 */
package com.talbedor.sdk.widget.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.talbedor.sdk.R;

public final class J8SwitchButton extends FrameLayout
{
    private final J8RoundIconView roundIconView;
    private final TextView        textView;
    private final Switch          switchCompat;

    /**
     * Without attributes, the icon and text keep whatever the inflated layout sets, because no
     * defaults are applied.
     */
    public J8SwitchButton(final Context context)
    {
        super(context);
        inflate(getContext(), R.layout.jet_8_switch_button, this);

        roundIconView =  (J8RoundIconView ) findViewById(R.id.j8_round_icon_view);
        textView      = (TextView         ) findViewById(R.id.j8_text_view);
        switchCompat  = (Switch           ) findViewById(R.id.j8_switch);
    }

    public J8SwitchButton(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        inflate(getContext(), R.layout.jet_8_switch_button, this);

        roundIconView =  (J8RoundIconView ) findViewById(R.id.j8_round_icon_view);
        textView      = (TextView         ) findViewById(R.id.j8_text_view);
        switchCompat  = (Switch           ) findViewById(R.id.j8_switch);

        adaptToAttributeSet(attrs);
    }

    public J8SwitchButton(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.jet_8_switch_button, this);

        roundIconView =  (J8RoundIconView ) findViewById(R.id.j8_round_icon_view);
        textView      =  (TextView        ) findViewById(R.id.j8_text_view);
        switchCompat  = (Switch           ) findViewById(R.id.j8_switch);

        adaptToAttributeSet(attrs);
    }

    /**
     * When the attributes are missing, the defaults are a #F05B63 icon background, a white tint
     * and the system alert icon.
     */
    private void adaptToAttributeSet(final AttributeSet attrs)
    {
        final TypedArray androidStyle = getContext().obtainStyledAttributes(attrs, new int[] { android.R.attr.text, android.R.attr.enabled});
        final TypedArray customStyle  = getContext().obtainStyledAttributes(attrs, R.styleable.J8IconifiedButton, 0, 0);

        setIconBackgroundColor(customStyle.getInt(R.styleable.J8IconifiedButton_j8_iconBackground, Color.parseColor("#F05B63")));
        setIconTint(customStyle.getInt(R.styleable.J8IconifiedButton_j8_iconTint, Color.parseColor("#FFFFFF")));
        setIconResource(customStyle.getResourceId(R.styleable.J8IconifiedButton_j8_iconSrc, android.R.drawable.ic_dialog_alert));
        // Index 0 is android.R.attr.text, the first entry of the array built above; a missing text
        // attribute yields null.
        setText(androidStyle.getString(0));

        // Both TypedArrays are recycled only after all values have been read, since they must not
        // be used after recycle.
        customStyle.recycle();
        androidStyle.recycle();
    }

    public final void setIconBackgroundColor(final int color)
    {
        roundIconView.setBackgroundColor(color);

        invalidate();
    }

    public final void setIconTint(final int color)
    {
        roundIconView.setImageTint(color);

        invalidate();
    }

    public final void setIconResource(final int resId)
    {
        roundIconView.setImageResource(resId);

        invalidate();
    }

    public final void setText(final String text)
    {
        textView.setText(text);

        invalidate();
    }

    // "Enabled" reflects the checked state of the switch.
    @Override
    public final boolean isEnabled()
    {
        return switchCompat.isChecked();
    }

    /**
     * Only the switch's checked state changes here. super.setEnabled is not called, so the view's
     * own enabled flag and its touch handling stay as they were.
     */
    @Override
    public final void setEnabled(final boolean enabled)
    {
        switchCompat.setChecked(enabled);
    }
}
