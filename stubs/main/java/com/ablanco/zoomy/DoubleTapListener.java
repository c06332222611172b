// Stand-in for com.ablanco.zoomy (Zoomy, not served by Maven Central/Google): double tap on a registered view.
package com.ablanco.zoomy;

import android.view.View;

public interface DoubleTapListener {
    void onDoubleTap(View v);
}
