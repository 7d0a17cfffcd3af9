/*
 * Gathers independent extension helpers that share no state and need no call order. They cover tab
 * and screen-space measurement, conversion of flow extras, GraphQL errors and JSON values, and
 * small lifecycle chores such as disposing subscriptions and sending tracked events.
 */
package o

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.app.dream11.R
import com.app.dream11.model.ErrorModel
import com.app.dream11.model.FlowState
import com.app.dream11.model.FlowStateResult
import com.app.dream11.utils.FlowStates
import com.garmeza.infra.graphql.models.GraphQLError
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject

/**
 * The new tab is appended unselected, and the inflated view is then attached to whatever tab sits
 * at tabIndex. Callers therefore pass the position the new tab lands at; an index with no tab
 * leaves the view unattached.
 */
fun TabLayout.createCountTab(tabIndex: Int, tabTag: Any, countText: String, innerTextColor: Int): View {
    val view = LayoutInflater.from(context).inflate(R.layout.item_tab_menu, null) as LinearLayout
    val imgTab: ImageView = view.findViewById(R.id.image)
    val tvCount: TextView = view.findViewById(R.id.text)
    val newTab = newTab()
    TabIconStyler.apply(context, innerTextColor, imgTab)
    tvCount.text = countText
    newTab.tag = tabTag
    addTab(newTab, false)
    getTabAt(tabIndex)?.customView = view
    return view
}


/**
 * 100 becomes "99+", 42 stays "42", and negative values print as they are.
 */
fun Int.formatCount(): String {
    return if (this > 99) "99+" else "$this"
}


fun FlowState.getIntExtra(key: String, defaultValue: Int): Int =
    getExtra(key).toInt(defaultValue)

/**
 * A missing extra gives null; any other value is turned into a string with toString.
 */
fun FlowStateResult.getStringExtra(key: String): String? {
    val value = getExtra(key)
    return value?.toString()
}

fun Activity.isKeyboardOpen(): Boolean {
    try {
        val r = Rect()

        val activityRoot = this.window.decorView

        activityRoot?.getWindowVisibleDisplayFrame(r)

        // Example: a 2000px screen, a visible bottom of 1200 and 50dp measuring 150px give 650,
        // which counts as open. A null along the chain throws, and the throw is caught, so the
        // result is false.
        val heightDiff =
            activityRoot?.context?.resources?.displayMetrics?.heightPixels!! - (r.bottom + dpToPx(
                50F, this))
        if (heightDiff > 0) {
            return true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * A system bar whose dimension resource is missing counts as 0.
 */
fun Context.availableHeight(): Int {
    return realScreenHeight() - statusBarHeight() - navigationBarHeight()
}

private fun Context.statusBarHeight(): Int {
    val statusBarHeight: Int
    // getIdentifier returns 0 when the platform has no such dimension.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    statusBarHeight = if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
    return statusBarHeight
}

private fun Context.navigationBarHeight(): Int {
    val navigationBarHeight: Int
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    navigationBarHeight = if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
    return navigationBarHeight
}

private fun Context.realScreenHeight(): Int {
    val display = (getSystemService(
        Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val size = Point()
    // getRealSize includes the areas taken by system decorations.
    display.getRealSize(size)
    return size.y
}

/**
 * Disposal is skipped when the handle is already disposed, and any exception is only logged.
 */
fun SubscriptionHandle.close() {
    try {
        if (!this.isDisposed()) {
            this.dispose()
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * A null id sends nothing; the value is sent as a decimal string.
 */
fun trackEvent(id: String?, value: Long) {
    id?.let {
        EventTracker.track(it, value.toString())
    }
}

fun GraphQLError.toErrorModel(): ErrorModel {
    val errorModel =
        ErrorModel(this.errorCode, this.actionTitle,
            this.errorMessage, errorCode, statusCode, operationName, "")
    // The source GraphQL error is attached as the inner exception, so it stays reachable from the
    // model.
    errorModel.error.setInnerException(this)
    return errorModel
}

/**
 * The cast is unchecked, so a wrong T fails where the result is used rather than here. An absent
 * key counts as null.
 */
fun <T> JSONObject.getJsonOrNull(key: String): T? {
    return if (!this.isNull(key)) this.get(key) as T else null
}

/**
 * When a flow-state class is set, it is built through its public no-argument constructor, which
 * throws if none exists. Otherwise a plain FlowState wraps this value.
 */
fun FlowStates.createFlowState(): FlowState {
    flowStateClazz?.let {
        val constructor = it.getConstructor()
        return constructor.newInstance() as FlowState
    }
    return FlowState(this)
}
