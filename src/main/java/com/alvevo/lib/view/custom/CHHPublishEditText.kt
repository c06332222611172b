/*
 * Edit text that rewrites its editor options when creating the input connection, favouring a Done
 * action.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText

class CHHPublishEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        val ic = super.onCreateInputConnection(outAttrs)
        val i = outAttrs.imeOptions and EditorInfo.IME_MASK_ACTION
        // Any action sharing a bit with DONE (6) is replaced: SEND (4) gives 4 and 6 = 4, so xor
        // clears the action bits and DONE is set; NONE (1) gives 0 and stays.
        if (i and EditorInfo.IME_ACTION_DONE != 0) {
            outAttrs.imeOptions = outAttrs.imeOptions xor i
            outAttrs.imeOptions = outAttrs
                    .imeOptions or EditorInfo.IME_ACTION_DONE
        }
        if (outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) {
            // The mask keeps every bit except IME_FLAG_NO_ENTER_ACTION, so only that flag is
            // cleared.
            outAttrs.imeOptions = outAttrs.imeOptions and -0x40000001
        }
        return ic
    }
}
