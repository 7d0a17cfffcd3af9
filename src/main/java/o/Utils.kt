/*
 * Helpers for handing blocks to unregisterObserver chains, building analytics events, shaping
 * strings and match states, listing launcher apps, and guarding blocks behind a flag or build
 * type. Both tracking extensions go through buildEvent, which copies a property map onto a
 * NewEvents. One extension then tracks the event inside createFromBlock, and the other passes it
 * straight to trackCodegenEvent. createObserver and subscribeListener work as a pair: the first
 * gives unregisterObserver.values a lambda that takes an emitter, and the second registers a
 * listener that forwards a result, a mapped error and completion to that emitter.
 */
package o

import android.content.Context
import android.content.Intent
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import java.io.Serializable
import java.util.concurrent.Callable
import kotlin.LazyThreadSafetyMode

/**
 * The block is passed on wrapped in a Callable rather than called here.
 */
fun createFromBlock(block: () -> Unit) = unregisterObserver.values(Callable {
        block()
}).`$values`(BackStackRecord.InstrumentAction()).`$values`(CompletionAction()) {
        it.message
}

fun runBlockAndForget(block: () -> Unit) {
    unregisterObserver.values(Callable {
        block()
    }).`$values`(toUnsignedShort.valueOf()).Instrument()
}

/**
 * Only NOT_STARTED and UP_COMING count as inactive; every other status value counts as active.
 */
fun MatchStatus.isActiveMatchStatus(): Boolean {
    val inactiveStatus = arrayOf(MatchStatus.NOT_STARTED, MatchStatus.UP_COMING)
    return !inactiveStatus.contains(this)
}

/**
 * Returns the value only when it is a String; null or any other Serializable, such as an Int,
 * gives default.
 */
fun Serializable?.toStringOrDefault(default: String?): String? {
    return when (this) {
        is String -> this
        else -> default
    }
}
/**
 * A single word is returned unchanged; for "John Ronald Smith", a null replaceWith gives "J Ronald
 * Smith" and "Mr" gives "Mr Ronald Smith".
 */
fun String?.shortenFirstWords(replaceWith: String?): String? {
    this?.let {
        try {
            val str = it
            val strArray = str.split(" ")
            var newString = str
            if (strArray.size > 1) {
                newString = if(!replaceWith.isNullOrBlank()) {
                    replaceWith + " "
                } else {
                    // A leading space makes the first word empty, so substring throws and the
                    // catch returns the input as it was.
                    strArray[0].substring(0,1) + " "
                }

                // Each later word is appended with one space, so repeated spaces survive as empty
                // pieces, and trim removes only the trailing space.
                for (i in 1 until strArray.size) {
                    newString += strArray[i] + " "
                }
            }
            newString = newString.trim()
            return newString
        } catch (ex: Exception) {
            return it
        }
    }
    // A null receiver yields an empty string, not null.
    return ""
}

fun AnalyticsTracker.trackEventWithProperties(
    name: String,
    properties: Map<String, Serializable>? = null,
    category: EventCategory = EventCategory.`$UNKNOWN`,
) {
    // Unlike trackCodegenEventWithProperties, which calls trackCodegenEvent directly, this one
    // hands building and tracking to createFromBlock.
    createFromBlock {
        trackEvent(buildEvent(name, category, properties))
    }
}
fun AnalyticsTracker.trackCodegenEventWithProperties(
    name: String,
    properties: Map<String, Serializable>? = null,
    category: EventCategory = EventCategory.`$UNKNOWN`,
) {
    trackCodegenEvent(buildEvent(name, category, properties))
}
private fun buildEvent(
    name: String,
    category: EventCategory,
    properties: Map<String, Serializable>?,
): NewEvents {
    val event =
        NewEvents(
            name,
            category,
        )
    // A null map leaves the event without properties; otherwise entries are added in the map's
    // iteration order.
    properties?.forEach { int ->
        event.addProperty(int.key, int.value)
    }
    return event
}

fun Context.getLauncherPackageLabels(): Map<String, String> {
    // first, get info about all the launchable packages
    val queryIntent = Intent(Intent.ACTION_MAIN, null)
    queryIntent.addCategory(Intent.CATEGORY_LAUNCHER)
    val resolved = packageManager.queryIntentActivities(queryIntent, 0)

    // map each package name to its human-readable label
    return resolved
        .filter { it.activityInfo.packageName != null }
        .associate { it.activityInfo.packageName to it.loadLabel(packageManager).toString() }
}

fun <T> createObserver(
    observableCreator: `FastScroller$AnimatorListener`<T>?,
): unregisterObserver<T> {
    // With a null observableCreator, subscribeListener registers nothing and so never signals the
    // emitter.
    return unregisterObserver.values<T> { emitter ->
        subscribeListener(observableCreator, emitter)
    }
}

private fun <T> subscribeListener(
    listenableFuture: `FastScroller$AnimatorListener`<T>?,
    observerEmitter: cleanUp<T>,
) {
    listenableFuture?.valueOf(object : flushTasksWithDeadline<T> {
        override fun `$values`(
            call: `FastScroller$AnimatorListener`<T>,
            t: Throwable,
        ) {
            // Failures pass through NetworkErrorHandler's mapError before reaching the emitter as
            // an error.
            observerEmitter.onError(NetworkErrorHandler.getInstance().mapError(t) as Throwable)
        }

        override fun values(
            call: `FastScroller$AnimatorListener`<T>,
            response: cachePreLayoutSpanMapping<T>,
        ) {
            // A null result from response.InstrumentAction() becomes an error built by
            // ApiErrorFactory; onComplete is still called after either branch.
            response.InstrumentAction()?.let {
                observerEmitter.onNext(it)
            }?: observerEmitter.onError(ApiErrorFactory.fromResponse(response) as Throwable)

            observerEmitter.onComplete()
        }
    })
}

/**
 * NONE mode does no synchronization, so concurrent first reads can run the initializer more than
 * once.
 */
fun <T : Any> lazyValue(initializer: () -> T) = lazy(
    LazyThreadSafetyMode.NONE, initializer
)

/**
 * Keeps list order; an empty list gives an empty array.
 */
fun List<String>.toReadableArray(): ReadableArray {
    val readableArray = Arguments.createArray()
    this.forEach {
        readableArray.pushString(it)
    }
    return readableArray
}

/**
 * Returns null both when block succeeds and when enabled is false; a thrown Exception is logged
 * under TAG and returned, but Errors are not caught.
 */
fun tryCatchBlock(enabled: Boolean, block: () -> Unit): Exception? {
    return try {
        if (enabled) block()
        null
    } catch (e: Exception) {
        ExceptionLogger(TAG).logException(e)
        e
    }
}

fun runOnAutomation(block: () -> Unit) {
    if (BuildConfig.isAutomationBuild) {
        block()
    } else {
        // Callers on non-automation builds get this error instead of a normal return.
        throw IllegalAccessError("Block cannot be executed on non-automation builds")
    }
}

private const val TAG = "KotlinUtils#tryCatchBlock"
