/*
 * Shared helpers: decoding the base64 request into AuthModel, packing results and finishing the
 * calling activity, showing and hiding the soft keyboard, checking colour strings and rendering
 * HTML into text views. The keyboard helpers take a nullable Context and do nothing unless it is
 * an Activity with a usable view.
 */
package com.alralin.commons

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.util.Base64
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.google.gson.Gson
import java.io.Serializable

/**
 * Extra keys under which getReturnIntent stores the result and the error.
 */
const val RESULT_DATA = "alralin_result_data"
const val RESULT_ERROR = "alralin_result_error"

/** Decodes the base64 JSON payment request. */
fun String.asAuthModel(): AuthModel =
    Gson().fromJson(String(Base64.decode(this, Base64.DEFAULT), Charsets.UTF_8), AuthModel::class.java)

/**
 * The extension also compiles to a static asAuthModel(String), so this plain form needs its own
 * JVM name to avoid a signature clash.
 */
@JvmName("asAuthModelOf")
fun asAuthModel(base64Request: String): AuthModel = base64Request.asAuthModel()

/** The intent handed back to the SDK's caller: the result or the error, never both. */
fun <T> getReturnIntent(data: T?, error: ErrorResult?): Intent = Intent().apply {
    // Data that is not Serializable, or null, is left out silently, giving an intent without
    // RESULT_DATA.
    if (data is Serializable) putExtra(RESULT_DATA, data)
    if (error != null) putExtra(RESULT_ERROR, error)
}

fun <T> finishWithCompleteResult(activity: Activity, data: T) {
    // The result is set before finish so it reaches the caller.
    activity.setResult(Activity.RESULT_OK, getReturnIntent(data, null))
    activity.finish()
}

/** A throwable that is not an ErrorResult is reported as the unknown error. */
fun finishWithErrorResult(activity: Activity, throwable: Throwable) {
    // Any other throwable, e.g. an IOException, is reported as FE000 with the generic message.
    val error = throwable as? ErrorResult ?: ErrorResult.unknown()
    activity.setResult(Activity.RESULT_CANCELED, getReturnIntent<Any>(null, error))
    activity.finish()
}

fun Context?.hideKeyboard() {
    // Contexts that are not activities, and null, are ignored.
    val activity = this as? Activity ?: return
    // Falls back to the decor view when nothing has focus, so hiding still works.
    val view: View = activity.currentFocus ?: activity.window?.decorView ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun Context?.showKeyboard() {
    val activity = this as? Activity ?: return
    // Showing needs a focused view; with none, nothing happens.
    val view: View = activity.currentFocus ?: return
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Named apart because the extension already compiles to a static hideKeyboard(Context) with the
 * same signature.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context) = context.hideKeyboard()

@JvmName("showKeyboardOf")
fun showKeyboard(context: Context) = context.showKeyboard()

/** True when Color.parseColor accepts the string. */
fun String?.isValidColor(): Boolean {
    // Null or blank is rejected before parsing; parseColor throws for anything else it can't read,
    // e.g. "#FF0000" gives true and "#12" false.
    if (this.isNullOrBlank()) return false
    return try {
        Color.parseColor(this)
        true
    } catch (e: IllegalArgumentException) {
        false
    }
}

fun TextView.setFromHtml(html: String) {
    // Legacy mode separates block elements with blank lines.
    text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
}
