/*
 * String helpers written as extension functions, plus a StringUtil object that forwards to them
 * for static-style calls. They cover emoji removal, null and empty checks, and getting an
 * extension from a URL or a file path. They also give country names from two-letter codes, check
 * for digits, add clickable link spans to a SpannableStringBuilder and copy text to the clipboard.
 */
package com.alvevo.lib.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import com.vdurmont.emoji.EmojiParser
import java.util.Locale

/**
 * Delegates to the emoji library, which removes the emoji characters it recognizes and keeps the
 * rest.
 */
fun String.removedEmojis(): String = EmojiParser.removeAllEmojis(this)

fun String?.isNullOrEmpty(): Boolean {
    return this == null || this.length == 0
}

fun String?.isNotNullAndNotEmpty(): Boolean = isNullOrEmpty().not()

/**
 * This is true only for a non-null empty string; the extension helpers below use it as a plain
 * emptiness check on a non-null value.
 */
@Suppress("unused")
fun String?.isNotNullAndEmpty(): Boolean = this != null && this.length == 0

fun String.getFileExtensionFromUrl(): String {
    if (this.isBlank()) {
        return ""
    }
    var tempString = this
    val hashPosition = tempString.indexOf('#')
    // The checks here and for '?' use > 0, so a '#' or '?' at index 0 is not cut and stays in the
    // string.
    if (hashPosition > 0) {
        tempString = tempString.substring(0, hashPosition)
    }
    val questionPosition = tempString.indexOf('?')
    if (questionPosition > 0) {
        tempString = tempString.substring(0, questionPosition)
    }
    // Everything up to the last slash is cut, so "a/b/c.png" yields "c.png", and the first dot then
    // picks the extension.
    val slashPosition = tempString.lastIndexOf('/')
    if (slashPosition >= 0) {
        tempString = tempString.substring(slashPosition + 1)
    }
    if (tempString.isNotNullAndEmpty()) {
        return ""
    }
    val dotPosition = tempString.indexOf('.')
    return if (dotPosition >= 0) {
        tempString.substring(dotPosition + 1)
    } else {
        ""
    }
}

/**
 * Works like the URL version without the fragment and query steps, so "dir/archive.tar.gz" gives
 * "tar.gz", and a '?' or '#' stays in the result.
 */
fun String.getFileExtensionFromFilePath(): String {
    if (this.isBlank()) {
        return ""
    }
    var tempString = this
    val slashPosition = tempString.lastIndexOf('/')
    if (slashPosition >= 0) {
        tempString = tempString.substring(slashPosition + 1)
    }
    if (tempString.isNotNullAndEmpty()) {
        return ""
    }
    val dotPosition = tempString.indexOf('.')
    return if (dotPosition >= 0) {
        tempString.substring(dotPosition + 1)
    } else {
        ""
    }
}

/**
 * Only two-character input is looked up, so in an English default locale "de" becomes "GERMANY".
 * Input of any other length is just uppercased, so "usa" gives "USA".
 */
@Suppress("unused")
fun String.getCountryNameByCode(): String {
    var code = this
    if (code.length == 2) {
        val countryDisplayName = Locale("", code).displayCountry
        if (countryDisplayName != null) {
            code = countryDisplayName
        }
    }
    return code.toUpperCase()
}

/**
 * This is the same lookup without uppercasing, so "de" gives "Germany" in an English default
 * locale.
 */
@Suppress("unused")
fun String.getCountryNameByCodeMaterial(): String {
    var code = this
    if (code.length == 2) {
        val countryDisplayName = Locale("", code).displayCountry
        if (countryDisplayName != null) {
            code = countryDisplayName
        }
    }
    return code
}

/**
 * Null gives false; otherwise the result is true when the string contains an ASCII digit.
 */
@Suppress("unused")
fun String?.containsNumber(): Boolean = this?.matches(Regex(".*[0-9].*")) ?: false

/**
 * Passes actual as both template and replacement, so the text stays the same and only the spans
 * are added, on its first occurrence.
 */
fun SpannableStringBuilder.assignWithLinkSpan(actual: String,
                                              clickHandler: () -> Unit): SpannableStringBuilder {
    return replaceWithLinkSpan(actual, actual, clickHandler)
}

/**
 * Only the first occurrence of template is replaced, and the spans cover the inserted text. For
 * "Read terms" with template "terms" and actual "Terms of Use", start is 5 and the spans run from
 * 5 to 17. If template is absent, the builder is returned unchanged.
 */
fun SpannableStringBuilder.replaceWithLinkSpan(template: String,
                                               actual: String = template,
                                               clickHandler: () -> Unit): SpannableStringBuilder {
    val start = indexOf(template)
    val end = start + actual.length
    if (start < 0) {
        return this
    }
    replace(start, start + template.length, actual)
    setSpan(SpannableString(actual), start, end, 0)
    setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            clickHandler()
        }
    }, start, end, 0)
    return this
}

/**
 * The clip label is fixed, and a null text is passed straight through to ClipData.
 */
fun copyToClipboard(context: Context, text: String?) {
    val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData = ClipData.newPlainText("Post Description", text)
    clipboard.setPrimaryClip(clip)
}

/**
 * Keeps only ASCII letters and digits, so "Héllo, 42!" gives "Hllo42".
 */
@Suppress("unused")
fun String.removeSpecialCharacters(): String = this.replace(Regex("[^A-Za-z0-9]"), "")

/**
 * The same helpers called as StringUtil.name(receiver, ...), the form many callers use.
 */
object StringUtil {
    @JvmStatic fun removedEmojis(text: String): String = text.removedEmojis()
    @JvmStatic fun isNullOrEmpty(text: String?): Boolean = text.isNullOrEmpty()
    @JvmStatic fun isNotNullAndNotEmpty(text: String?): Boolean = text.isNotNullAndNotEmpty()
    @JvmStatic fun getFileExtensionFromUrl(text: String): String = text.getFileExtensionFromUrl()
    @JvmStatic fun getFileExtensionFromFilePath(text: String): String = text.getFileExtensionFromFilePath()
    @JvmStatic fun getCountryNameByCode(text: String): String = text.getCountryNameByCode()
    @JvmStatic fun removeSpecialCharacters(text: String): String = text.removeSpecialCharacters()
    // The package-qualified name is needed because an unqualified call here would resolve to this
    // member itself and recurse.
    @JvmStatic fun copyToClipboard(context: Context, text: String?) = com.alvevo.lib.util.copyToClipboard(context, text)
    @JvmStatic fun assignWithLinkSpan(builder: SpannableStringBuilder, actual: String, clickHandler: () -> Unit): SpannableStringBuilder =
        builder.assignWithLinkSpan(actual, clickHandler)
}
