// Stand-in for com.ablanco.zoomy (Zoomy, not served by Maven Central/Google): zoom start/end callbacks.
package com.ablanco.zoomy;

import android.view.View;

public interface ZoomListener {
    void onViewStartedZooming(View view);

    void onViewEndedZooming(View view);
}
