/*
 * Assigns the title TextView and the ivLogo ImageView of a MainActionBarViewGroup from its layout,
 * then nulls both fields again in unbind(). After unbind the binding is spent and a further call
 * throws.
 */
package com.sylefen.mobile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylefen.mobile.R;

public final class MainActionBarViewGroup_ViewBinding implements Unbinder {
  private MainActionBarViewGroup target;

  public MainActionBarViewGroup_ViewBinding(MainActionBarViewGroup target) {
    this(target, target);
  }

  public MainActionBarViewGroup_ViewBinding(MainActionBarViewGroup target, View source) {
    this.target = target;

    // Fails with an exception if the id is absent or the view is not of the requested class.
    target.title = Utils.findRequiredViewAsType(source, R.id.main_toolbar_title, "field 'title'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.main_toolbar_logo, "field 'ivLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the target reachable after the field is cleared, so its views can still
    // be nulled.
    MainActionBarViewGroup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be garbage collected while the view group itself lives
    // on.
    target.title = null;
    target.ivLogo = null;
  }
}
