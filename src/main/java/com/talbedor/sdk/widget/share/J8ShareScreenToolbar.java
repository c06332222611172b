/*
 * A custom toolbar that inflates its own layout holding a back button, a title and two alternative
 * progression buttons, one image-based and one text-based, and reports clicks to a single
 * UserInteractionListener. Each constructor clears the toolbar's content insets, inflates the
 * layout, looks up the child views and wires click handlers; the attribute-taking constructors
 * then apply XML attributes through the public setters. When the toolbar is inflated from XML,
 * onFinishInflate later applies a J8Theme over those values. The setters share state: the current
 * progression style decides which button a color or enabled change reaches, and the two enabled
 * flags decide whether a color passed in is remembered for re-enabling. Background setters are
 * redirected to the inflated content layout.
 */
package com.talbedor.sdk.widget.share;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.talbedor.sdk.R;
import com.talbedor.sdk.core.J8Client;
import com.talbedor.sdk.core.J8Theme;

public final class J8ShareScreenToolbar extends Toolbar {

    /**
     * Inner layout that receives every background setter; null only until the constructor looks it
     * up.
     */
    private RelativeLayout contentLayout;
    private ImageButton backButton;
    private TextView titleTextView;
    private ImageButton visualProgressionButton;
    private Button textualProgressionButton;

    /**
     * Style codes compared against the j8_progressionButtonStyle attribute and any int passed to
     * setProgressionButtonStyle; NONE hides both buttons.
     */
    private static final int PROGRESSION_BUTTON_STYLE_NONE = -1;
    private static final int PROGRESSION_BUTTON_STYLE_VISUAL = 0;
    private static final int PROGRESSION_BUTTON_STYLE_TEXTUAL = 1;

    /**
     * Single listener; each click handler checks it for null, so it may be set after construction
     * or cleared.
     */
    UserInteractionListener userInteractionListener;

    /**
     * Last style passed to setProgressionButtonStyle, including NONE or an unrecognized value; the
     * background, tint and enabled setters act only on the button it names.
     */
    private int curProgressionButtonStyle = PROGRESSION_BUTTON_STYLE_VISUAL;

    private static final int DEF_PROGRESSION_BUTTON_BACKGROUND_COLOR_INT = Color.YELLOW;
    /**
     * Color restored when the progression button is re-enabled; setProgressionButtonBackground
     * overwrites it only while the button is enabled, so the dimmed color never replaces it.
     */
    private int curProgressionButtonBackgroundColor = DEF_PROGRESSION_BUTTON_BACKGROUND_COLOR_INT;

    private static final int DEF_TINT_COLOR_INT = Color.WHITE;
    /**
     * One remembered tint shared by both buttons: whichever of setProgressionButtonTint,
     * setBackButtonTint or adaptToJ8Theme wrote last decides the color setBackButtonEnabled(true)
     * restores.
     */
    private int curTintColor = DEF_TINT_COLOR_INT;

    /**
     * Both flags start false, so a tint or background setter called before the matching enable
     * call paints its color but does not remember it.
     */
    private boolean isBackButtonEnabled = false;
    private boolean isProgressionButtonEnabled = false;

    /**
     * Read only in onFinishInflate, where a null value skips theming.
     */
    J8Theme theme;

    public J8ShareScreenToolbar(Context context) {
        super(context);
        J8Client.j8Component().inject(this);
        // Removes the Toolbar's default start and end insets so the inflated layout can span the
        // full width.
        setContentInsetsAbsolute(0, 0);

        // Inflates with this toolbar as parent; every lookup and listener below depends on these
        // ids existing in that layout.
        inflate(getContext(), R.layout.jet_8_share_toolbar, this);
        contentLayout = findViewById(R.id.j8_contentLayout);
        backButton = findViewById(R.id.j8_back_button);
        titleTextView = findViewById(R.id.j8_title_text_vew);
        visualProgressionButton = findViewById(R.id.j8_visual_progression_button);
        textualProgressionButton = findViewById(R.id.j8_textual_progression_button);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userInteractionListener != null) {
                    userInteractionListener.onBackNavigationRequests();
                }
            }
        });

        // One handler shared by both progression buttons, so whichever style is showing triggers
        // the same callback.
        View.OnClickListener progressionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userInteractionListener != null) {
                    userInteractionListener.onProgressNavigationRequests();
                }
            }
        };

        visualProgressionButton.setOnClickListener(progressionClickListener);
        textualProgressionButton.setOnClickListener(progressionClickListener);

    }

    public J8ShareScreenToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        J8Client.j8Component().inject(this);
        setContentInsetsAbsolute(0, 0);

        inflate(getContext(), R.layout.jet_8_share_toolbar, this);
        contentLayout = findViewById(R.id.j8_contentLayout);
        backButton = findViewById(R.id.j8_back_button);
        titleTextView = findViewById(R.id.j8_title_text_vew);
        visualProgressionButton = findViewById(R.id.j8_visual_progression_button);
        textualProgressionButton = findViewById(R.id.j8_textual_progression_button);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userInteractionListener != null) {
                    userInteractionListener.onBackNavigationRequests();
                }
            }
        });

        View.OnClickListener progressionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userInteractionListener != null) {
                    userInteractionListener.onProgressNavigationRequests();
                }
            }
        };

        visualProgressionButton.setOnClickListener(progressionClickListener);
        textualProgressionButton.setOnClickListener(progressionClickListener);

        // Must come after the lookups and listener wiring, since every setter it calls
        // dereferences the child views.
        adaptToAttributeSet(attrs);
    }

    public J8ShareScreenToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        J8Client.j8Component().inject(this);
        setContentInsetsAbsolute(0, 0);

        inflate(getContext(), R.layout.jet_8_share_toolbar, this);
        contentLayout = findViewById(R.id.j8_contentLayout);
        backButton = findViewById(R.id.j8_back_button);
        titleTextView = findViewById(R.id.j8_title_text_vew);
        visualProgressionButton = findViewById(R.id.j8_visual_progression_button);
        textualProgressionButton = findViewById(R.id.j8_textual_progression_button);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userInteractionListener != null) {
                    userInteractionListener.onBackNavigationRequests();
                }
            }
        });

        View.OnClickListener progressionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(userInteractionListener != null) {
                    userInteractionListener.onProgressNavigationRequests();
                }
            }
        };

        visualProgressionButton.setOnClickListener(progressionClickListener);
        textualProgressionButton.setOnClickListener(progressionClickListener);

        adaptToAttributeSet(attrs);
    }

    /**
     * Reads all attributes first, then applies them in an order where later setters depend on
     * flags and fields left by earlier ones. Defaults when an attribute is absent: progression
     * button hidden, visual style, yellow background, white tints, back button visible, both
     * buttons enabled.
     */
    private void adaptToAttributeSet(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.J8ShareScreenToolbar, 0, 0);
        String title = a.getString(R.styleable.J8ShareScreenToolbar_j8_title);
        boolean progressionButtonVisible = a.getBoolean(R.styleable.J8ShareScreenToolbar_j8_progressionButtonVisible, false);
        int progressionButtonStyle = a.getInt(R.styleable.J8ShareScreenToolbar_j8_progressionButtonStyle, PROGRESSION_BUTTON_STYLE_VISUAL); // def: .visual (0)
        int progressionButtonBackground = a.getColor(R.styleable.J8ShareScreenToolbar_j8_progressionButtonBackground, DEF_PROGRESSION_BUTTON_BACKGROUND_COLOR_INT); // def: Yellow Solid
        int progressionButtonTint = a.getColor(R.styleable.J8ShareScreenToolbar_j8_progressionButtonTint, DEF_TINT_COLOR_INT);
        boolean progressionButtonEnabled = a.getBoolean(R.styleable.J8ShareScreenToolbar_j8_progressionButtonEnabled, true);
        boolean backButtonVisible = a.getBoolean(R.styleable.J8ShareScreenToolbar_j8_backButtonVisible, true);
        int backButtonTint = a.getColor(R.styleable.J8ShareScreenToolbar_j8_backButtonTint, DEF_TINT_COLOR_INT);
        boolean backButtonEnabled = a.getBoolean(R.styleable.J8ShareScreenToolbar_j8_backButtonEnabled, true);

        setTitle(title);
        setProgressionButtonVisible(progressionButtonVisible);
        setProgressionButtonStyle(progressionButtonStyle);
        // Assigned directly because setProgressionButtonBackground records a color only while
        // isProgressionButtonEnabled is true, and that flag is still false here.
        this.curProgressionButtonBackgroundColor = progressionButtonBackground;
        setProgressionButtonBackground(progressionButtonBackground);
        // Assigned directly for the same reason; the value is replaced at the back button step
        // because both buttons share curTintColor.
        this.curTintColor = progressionButtonTint;
        setProgressionButtonTint(progressionButtonTint);
        // With enabled false this paints the dimmed color but keeps the attribute background
        // stored for a later re-enable.
        setProgressionButtonEnabled(progressionButtonEnabled);
        setBackButtonVisible(backButtonVisible);
        // Makes setBackButtonEnabled(true) reapply the back button tint rather than the
        // progression tint.
        this.curTintColor = backButtonTint;
        setBackButtonTint(backButtonTint);
        setBackButtonEnabled(backButtonEnabled);

        // Returns the TypedArray to the framework, so no reads may follow.
        a.recycle();
    }

    @Override
    public void setTitle(int resId) {
        titleTextView.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Covers any call made before the constructor body has looked up the title view, such as
        // one from the superclass constructor.
        if (titleTextView == null) {
            return;
        }
        titleTextView.setText(title);
    }

    /**
     * True reapplies the stored style; false passes NONE to setProgressionButtonStyle, which also
     * makes NONE the stored style.
     */
    public void setProgressionButtonVisible(boolean visible) {
        setProgressionButtonStyle(visible ? curProgressionButtonStyle : PROGRESSION_BUTTON_STYLE_NONE);
    }

    /**
     * An unrecognized value leaves both buttons' visibility unchanged but is still stored, after
     * which the style-dependent setters touch neither button.
     */
    public void setProgressionButtonStyle(int progressionButtonStyle) {
        switch (progressionButtonStyle) {
            case PROGRESSION_BUTTON_STYLE_VISUAL: {
                textualProgressionButton.setVisibility(View.GONE);
                visualProgressionButton.setVisibility(View.VISIBLE);
                break;
            }
            case PROGRESSION_BUTTON_STYLE_TEXTUAL: {
                textualProgressionButton.setVisibility(View.VISIBLE);
                visualProgressionButton.setVisibility(View.GONE);
                break;
            }
            case PROGRESSION_BUTTON_STYLE_NONE: {
                textualProgressionButton.setVisibility(View.GONE);
                visualProgressionButton.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }

        curProgressionButtonStyle = progressionButtonStyle;
    }

    /**
     * In the textual style the value becomes the button's text color rather than a background.
     */
    public void setProgressionButtonBackground(int progressionButtonBackground) {
        switch (curProgressionButtonStyle) {
            case PROGRESSION_BUTTON_STYLE_VISUAL: {
                visualProgressionButton.setBackgroundColor(progressionButtonBackground);
                break;
            }
            case PROGRESSION_BUTTON_STYLE_TEXTUAL: {
                textualProgressionButton.setTextColor(progressionButtonBackground);
                break;
            }
            default:
                break;
        }

        if(isProgressionButtonEnabled) {
            this.curProgressionButtonBackgroundColor = progressionButtonBackground;
        }
    }

    /**
     * Only the visual style shows the tint: a fresh checkmark drawable is filtered with SRC_IN,
     * which keeps its shape and replaces its color. For the textual style nothing is drawn, though
     * the value is still remembered while enabled.
     */
    public void setProgressionButtonTint(int progressionButtonTint) {
        // Tint Progression Button Indicator
        if(curProgressionButtonStyle == PROGRESSION_BUTTON_STYLE_VISUAL) {
            Drawable visualProgressionButtonIndicatorDrawable = getResources().getDrawable(R.drawable.j8_ic_checkmark);
            visualProgressionButtonIndicatorDrawable.setColorFilter(new PorterDuffColorFilter(progressionButtonTint, PorterDuff.Mode.SRC_IN));
            visualProgressionButton.setImageDrawable(visualProgressionButtonIndicatorDrawable);
        }

        if(isProgressionButtonEnabled) {
            this.curTintColor = progressionButtonTint;
        }
    }

    /**
     * The flag is set before the background call, so enabling stores
     * curProgressionButtonBackgroundColor back into itself while disabling paints the dimmed color
     * without storing it. Example: background red, disable, then enable gives dimmed, then red
     * again. The tint is not touched.
     */
    public void setProgressionButtonEnabled(boolean enabled) {
        switch (curProgressionButtonStyle) {
            case PROGRESSION_BUTTON_STYLE_VISUAL: {
                visualProgressionButton.setEnabled(enabled);
                break;
            }
            case PROGRESSION_BUTTON_STYLE_TEXTUAL: {
                textualProgressionButton.setEnabled(enabled);
                break;
            }
            default:
                break;
        }

        isProgressionButtonEnabled = enabled;
        setProgressionButtonBackground(enabled ? curProgressionButtonBackgroundColor : Color.parseColor("#4DFFFFFF"));
    }

    public void setBackButtonVisible(boolean visible) {
        backButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads a fresh chevron drawable on each call and filters it with SRC_IN so the icon keeps its
     * shape in the given color.
     */
    public void setBackButtonTint(int backButtonTint) {
        // Tint Back Button Icon
        Drawable backButtonIcon = getResources().getDrawable(R.drawable.j8_ic_chevron_left);
        backButtonIcon.setColorFilter(new PorterDuffColorFilter(backButtonTint, PorterDuff.Mode.SRC_IN));
        backButton.setImageDrawable(backButtonIcon);

        if(isBackButtonEnabled) {
            this.curTintColor = backButtonTint;
        }
    }

    /**
     * The flag changes before the tint is applied, so a dimmed tint is applied but not
     * remembered.
     */
    public void setBackButtonEnabled(boolean enabled) {
        backButton.setEnabled(enabled);
        isBackButtonEnabled = enabled;
        // Re-enabling restores curTintColor, which is shared with the progression button, so it
        // may carry a tint last set by setProgressionButtonTint.
        setBackButtonTint(enabled ? curTintColor : Color.parseColor("#4DFFFFFF"));
    }

    /**
     * Runs after the attribute constructor when the toolbar is inflated from XML, so theme colors
     * override attribute colors. A toolbar built in code does not get this call and needs
     * adaptToJ8Theme called directly.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (theme != null) {
            adaptToJ8Theme(theme);
        }
    }

    /**
     * Stores the theme colors as the remembered tint and background first, so a button disabled
     * now shows its theme color once re-enabled.
     */
    public void adaptToJ8Theme(J8Theme theme) {
        int primaryColor = theme.primaryColorInt();
        int secondaryColor = theme.secondaryColorInt();
        int ternaryColor = theme.ternaryColorInt();

        curTintColor = secondaryColor;
        curProgressionButtonBackgroundColor = ternaryColor;

        // Goes to the overridden setBackgroundColor, so the color paints contentLayout.
        setBackgroundColor(primaryColor);

        // Progression Button
        setProgressionButtonTint(curProgressionButtonStyle == PROGRESSION_BUTTON_STYLE_VISUAL || curProgressionButtonStyle == PROGRESSION_BUTTON_STYLE_TEXTUAL ? secondaryColor : primaryColor);
        setTitleTextColor(secondaryColor);
        // A disabled back button keeps its dimmed icon; only curTintColor carries the theme color
        // for later.
        if (isBackButtonEnabled) {
            setBackButtonTint(secondaryColor);
        }

        // Enabled Progression Button
        if (isProgressionButtonEnabled) {
            // Skipped when disabled so the dimmed color stays; the ternary color is already stored
            // above.
            setProgressionButtonBackground(ternaryColor);
        }
    }

    @Override
    public void setTitleTextColor(int color) {
        titleTextView.setTextColor(color);
    }

    /**
     * View.setBackground exists only from API 16.
     */
    @TargetApi(16)
    @Override
    public void setBackground(Drawable background) {
        // Before contentLayout is assigned, super.setBackgroundDrawable is used to bypass this
        // class's override, which would dereference the null layout.
        if (contentLayout == null) {
            super.setBackgroundDrawable(background);
            return;
        }
        contentLayout.setBackground(background);
    }

    @Override
    public void setBackgroundColor(int color) {
        // This and the two setters below use contentLayout without a null check, so they must not
        // run before the constructor assigns it.
        contentLayout.setBackgroundColor(color);
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        contentLayout.setBackgroundDrawable(background);
    }

    @Override
    public void setBackgroundResource(int resId) {
        contentLayout.setBackgroundResource(resId);
    }

    /**
     * Callbacks for the back button and for either progression button.
     */
    public interface UserInteractionListener {
        void onBackNavigationRequests();
        void onProgressNavigationRequests();
    }

    /**
     * Replaces any previous listener; null stops callbacks.
     */
    public void setUserInteractionListener(UserInteractionListener userInteractionListener) {
        this.userInteractionListener = userInteractionListener;
    }
}
