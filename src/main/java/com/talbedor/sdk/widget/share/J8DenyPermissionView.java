/*
 * Shows a prompt for a camera or location permission that was denied. Once the layout is inflated,
 * onFinishInflate hands off to initView, which binds the background, description text and button
 * children. setConfigurationType then fills those children with the colors and strings for one
 * permission type, and setVisible shows or removes the whole view. A tap on the button goes to the
 * DenyPermissionListener held in the listener field. setConfigurationType must run after
 * inflation, because the child fields stay null until initView has run.
 */
package com.talbedor.sdk.widget.share;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talbedor.sdk.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class J8DenyPermissionView extends LinearLayout {
  // Flow counters; the branches guarded by their parity are never taken.
  static int controlIndex = 1;
  static int controlState;

  /**
   * Values accepted by setConfigurationType; any other value matches neither case and leaves the
   * texts and colors unchanged.
   */
  public static final int PERMISSION_CAMERA = 2;
  public static final int PERMISSION_LOCATION = 1;

  private Button buttonText;
  /**
   * Found by id in initView and cast to this class; only its background color is changed, per
   * permission type.
   */
  private J8DenyPermissionView background;
  private TextView descriptionText;
  /**
   * Package-private and may be null; the click handler checks it on each tap, so clearing it stops
   * notifications without other effect.
   */
  DenyPermissionListener listener;

  public J8DenyPermissionView(Context context)
  {
    super(context);
  }

  public J8DenyPermissionView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public J8DenyPermissionView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  public void setDenyPermissionListener(DenyPermissionListener denyPermissionListener){

    int i = controlState;
    int i1 = (i & 0x5B) + (i | 0x5B);
    controlIndex = i1 % 128;
    if (i1 % 2 != 0)
    {
      // Both branches store the same listener, so the result does not depend on the counter
      // parity.
      listener = denyPermissionListener;
      return;
    }
    listener = denyPermissionListener;
  }

  @Override
  protected void onFinishInflate() {

    int i = controlState ^ 0x22;
    int j = 2 * (controlState & 0x22);
    int k = i + j - 1;

    controlIndex = k % 128;

    // The super call runs first so the inflated children exist when initView looks them up by id.
    super.onFinishInflate();
    initView();

    int i2 = controlState;
    int i1 = i2 & 0x79;
    int i4 = i2 ^ 0x79 | i1;
    int i5 = ((i1 | i4) << 1) - (i4 ^ i1);

    controlIndex = i5 % 128;
  }

  /**
   * Camera gets a darker gray background with white description text, and location gets a white
   * background with black text. Each type also gets its own button label and description string.
   */
  public final void setConfigurationType(@PermissionType int permissionType)
  {
    int i = controlIndex;
    int j = i & 0x4D;
    int k = i ^ 0x4D | j;
    int m = (j ^ k) + ((k & j) << 1);

    controlState = m % 128;

    switch (permissionType)
    {
      case PERMISSION_CAMERA:
      {
        background.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.jet_8_darker_gray));
        buttonText.setText(getResources().getString(R.string.jet_8_permission_deny_enable_camera));
        descriptionText.setText(getResources().getString(R.string.jet_8_permission_deny_camera_description));
        descriptionText.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        int i21 = controlIndex;
        int i22 = (i21 ^ 0x39) + ((i21 & 0x39) << 1);
        controlState = i22 % 128;

        if (i22 % 2 != 0) {}
        return;
      }
      case PERMISSION_LOCATION:
      {
        background.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
        buttonText.setText(getResources().getString(R.string.jet_8_permission_deny_enable_location));
        descriptionText.setText(getResources().getString(R.string.jet_8_permission_deny_location_description));
        descriptionText.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        int i12 = controlState;
        int i13 = i12 | 0x5B;
        int i17 = i13 << 1;
        int i15 = -(~(i12 & 0x5B) & i13);
        int i16 = (i17 & i15) + (i15 | i17);

        controlIndex = i16 % 128;

        if (i16 % 2 == 0) {}
        break;
      }
    }

    int n = controlIndex;
    int i1 = (n ^ 0x76) + ((n & 0x76) << 1);
    int i2 = ~i1 + (i1 << 1);

    controlState = i2 % 128;
  }

  public final void setVisible(boolean enable)
  {
    int i = controlState;
    int i1 = i & 0x23;
    int i2 = i | 0x23;
    int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
    controlIndex = i3 % 128;

    if (enable)
    {
      int i5 = controlIndex;
      int i6 = i5 & 0x3F;
      int i7 = (i5 | 0x3F) & ~i6;
      int i8 = i6 << 1;
      int i9 = ((i7 | i8) << 1) - (i7 ^ i8);
      controlState = i9 % 128;
      setVisibility(View.VISIBLE);
      int i11 = controlState;
      int i12 = i11 & 0x63;
      int i13 = i11 ^ 0x63 | i12;
      int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
      controlIndex = i14 % 128;
      if (i14 % 2 == 0) {}
      return;
    }
    // GONE, unlike INVISIBLE, also frees the space the view took in its parent layout.
    setVisibility(View.GONE);
    int i5 = controlIndex;
    int i6 = (i5 & 0x14) + (i5 | 0x14) - 1;
    controlState = i6 % 128;
  }

  /**
   * Marks the permission parameter at source level only; it has no members and is dropped on
   * compilation, so nothing checks the value at run time.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface PermissionType {
  }

  private void initView()
  {
    background = ((J8DenyPermissionView)findViewById(R.id.j8_deny_permission_background_layout));
    descriptionText = ((TextView)findViewById(R.id.j8_deny_permission_desc_textview));
    buttonText = ((Button)findViewById(R.id.j8_deny_permission_button_textview));
    // The handler reads the listener field at tap time instead of capturing it here, so a listener
    // registered after inflation is still notified.
    buttonText.setOnClickListener(new View.OnClickListener() {
      private int clickIndex;
      private int clickState = 1;

      @Override
      public void onClick(View view)
      {
        int i = clickState;
        int i1 = (i ^ 0x57) + ((i & 0x57) << 1);
        clickIndex = i1 % 128;

        notifyListener:
        {
          if (i1 % 2 != 0)
          {
            DenyPermissionListener currentListener = listener;
            if (currentListener == null)
              break notifyListener;
          }
          else if (listener == null)
          {
            break notifyListener;
          }
          // Reached only when a listener is present; with a null listener a tap only updates the
          // click counters.
          listener.turnOnPermission();
          int j = clickIndex;
          int k = j & 0x37;
          int m = (j ^ 0x37 | k) << 1;
          int n = -((j | 0x37) & ~k);
          int i2 = (m & n) + (n | m);
          clickState = i2 % 128;
        }

        int j = clickState;
        int k = (j ^ 0x28) + ((j & 0x28) << 1) - 1;
        clickIndex = k % 128;
      }
    });
    int i = controlIndex + 85;
    controlState = i % 128;
  }

  private int superHashCode()
  {
    return super.hashCode();
  }

  /**
   * Callback for the button tap; turnOnPermission takes no arguments, so the receiver must track
   * which permission the view was configured for.
   */
  public static abstract interface DenyPermissionListener
  {
    public abstract void turnOnPermission();
  }
}
