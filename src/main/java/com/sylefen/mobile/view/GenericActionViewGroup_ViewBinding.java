/*
 * Binds the actionTextView child of a GenericActionViewGroup so that clicking it calls the group's
 * onActionClick$app_appRelease method. unbind() removes the click listener and drops both
 * references, and it can run only once.
 */
package com.sylefen.mobile.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.boltsfancam.mobile.R;

public final class GenericActionViewGroup_ViewBinding implements Unbinder {
  private GenericActionViewGroup target;

  private View actionTextView;

  public GenericActionViewGroup_ViewBinding(GenericActionViewGroup target) {
    // A view group is its own source, so its views are looked up inside itself.
    this(target, target);
  }

  public GenericActionViewGroup_ViewBinding(final GenericActionViewGroup target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing from source; the description names the method that needed it.
    view = Utils.findRequiredView(source, R.id.actionTextView, "method 'onActionClick$app_appRelease'");
    actionTextView = view;
    // The debouncing listener ignores clicks that arrive too close together, so a rapid double tap
    // triggers the action only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionClick$app_appRelease();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    actionTextView.setOnClickListener(null);
    actionTextView = null;
  }
}
