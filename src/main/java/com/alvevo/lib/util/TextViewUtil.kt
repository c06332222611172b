/*
 * Turns plain text into spans on a TextView by splitting it on spaces and making chosen words
 * clickable. generateMovement colors and links words that start with a hashtag from a given list,
 * and reports taps to a listener. generateMovementActivities links a leading mention word and the
 * rest of the line to two separate callbacks. Both functions install LinkMovementMethod, without
 * which ClickableSpan receives no taps.
 */
package com.alvevo.lib.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alvevo.lib.R
import com.alvevo.lib.listener.HashTagListener

/**
 * Consumes hashtagList: each matched entry is removed, so it links only its first occurrence and
 * the caller's list changes. Null text clears the view.
 */
fun TextView.generateMovement(text: String?, hashtagList: MutableList<String>, colorRes: Int, hashtagListener: HashTagListener) {
    if (text == null) {
        this.text = ""
        return
    }

    val textView = this
    // Split on spaces, dropping trailing empty parts
    val resultTextList = text.split(SPACE).take(text.split(SPACE).indexOfLast { it.isNotEmpty() } + 1)
    val resultString = SpannableStringBuilder()
    for (resultText in resultTextList) {
        val targetHashtag = SpannableStringBuilder(resultText)
        if (resultText.startsWith(HASH_TAG) && resultText.length > 1 && hashtagList.size > 0) {
            var hashtagString: String? = null
            for (hashtag in hashtagList) {
                // Only the word is lowercased; list entries are compared as given. The word
                // "#Food!" matches entry "food", the span covers "#Food" (five chars), "!" stays
                // plain, and the listener gets "#food".
                if (resultText.toLowerCase().startsWith("$HASH_TAG$hashtag")) {
                    hashtagString = hashtag
                    hashtagList.remove(hashtagString)
                    break
                }
            }

            if (hashtagString != null) {
                targetHashtag.setSpan(object : ClickableSpan() {

                    override fun onClick(view: View) {
                        hashtagListener.onHashtag("$HASH_TAG$hashtagString")
                    }

                    // Without a super call, ClickableSpan's default link color and underline are
                    // skipped, so the color comes from the ForegroundColorSpan below.
                    override fun updateDrawState(textPaint: TextPaint) {
                        textPaint.isUnderlineText = false
                    }

                }, 0, "$HASH_TAG$hashtagString".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                targetHashtag.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, "$HASH_TAG$hashtagString".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // Every part, including the last, is followed by a space, so the result ends with one.
        resultString.append(targetHashtag).append(SPACE)
    }
    textView.text = resultString
    textView.movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Requires activities to contain a non-space character; otherwise resultActivities is empty and
 * indexing it throws. The first word triggers mention only if it starts with @ and has more text,
 * and the remainder always triggers others.
 */
fun TextView.generateMovementActivities(activities: String, mention: (() -> Unit), others: (() -> Unit)) {
    val textView = this
    val resultString = SpannableStringBuilder()
    // Split on spaces, dropping trailing empty parts
    val resultActivities = activities.split(SPACE).take(activities.split(SPACE).indexOfLast { it.isNotEmpty() } + 1)
    val firstActivitySpan = SpannableStringBuilder(resultActivities[0])
    // The remainder is cut from the original string right after the first word, so it keeps the
    // original spacing rather than the split parts.
    val secondActivityText = SpannableStringBuilder(activities.substring(resultActivities[0].length))
    secondActivityText.setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            others.invoke()
        }

        // With no super call, this part keeps the view's own text color, unlike the accented
        // mention.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }, 0, activities.substring(resultActivities[0].length).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    if (resultActivities[0].startsWith(MENTION) && resultActivities[0].length > 1) {
        firstActivitySpan.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                mention.invoke()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = false
            }
        }, 0, resultActivities[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        firstActivitySpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.all_accent)), 0, resultActivities[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        firstActivitySpan.setSpan(StyleSpan(Typeface.BOLD), 0, resultActivities[0].length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    resultString.append(firstActivitySpan)
        .append(SPACE)
        .append(secondActivityText)
    textView.text = resultString
    textView.movementMethod = LinkMovementMethod.getInstance()
}

private const val MENTION = "@"
private const val HASH_TAG = "#"
private const val SPACE = " "
private const val COMMA = ","
