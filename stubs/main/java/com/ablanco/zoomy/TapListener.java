// Stand-in for com.ablanco.zoomy (Zoomy, not served by Maven Central/Google): single tap on a registered view.
package com.ablanco.zoomy;

import android.view.View;

public interface TapListener {
    void onTap(View v);
}
