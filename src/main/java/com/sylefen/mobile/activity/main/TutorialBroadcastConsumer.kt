/*
 * On each broadcast event, starts MainActivity's tutorial after a 100 ms delay unless one is
 * already visible.
 */
package com.sylefen.mobile.activity.main

import android.os.Handler
import com.alvevo.lib.rx.BroadcastEvent
import com.alvevo.lib.util.MaterialTutorial
import io.reactivex.functions.Consumer

internal class TutorialBroadcastConsumer(private val activity: MainActivity) : Consumer<BroadcastEvent> {

    // region Consumer

    override fun accept(event: BroadcastEvent) {
        // prevent double instance of tutorial created
        if (!MaterialTutorial.isAlreadyVisible(activity)) {
            // Handler() binds to the looper of the thread calling accept.
            Handler().postDelayed({ activity.createTutorial().start() }, 100)
        }
    }

    // endregion

}
