/*
 * Routes tagged log lines from anywhere in the module to one host-supplied callback, stamped with
 * a shared trace id. start must run first, because until it sets the logger every call is dropped
 * silently. setLogLevel filters error, info and debug calls before they are dispatched. Each
 * accepted call builds a LogDetail and invokes the callback on a coroutine on Dispatchers.IO, so
 * delivery is asynchronous.
 */
package com.dream.sports.pluggermodule

import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PluggerLog {
    companion object Logger {
        private fun tagOf(tag: Any): String {
            return when (tag) {
                is String -> "Plugger::$tag"
                is Class<*> -> "Plugger::${tag.simpleName}"
                else -> "Plugger::${tag.javaClass.simpleName}"
            }
        }

        /**
         * Process-wide state set by start and read by every log call; currentLevel starts at 1, so
         * only exception, error and warn calls pass until setLogLevel changes it.
         */
        private var logger: ((logType: LogType, logDetail: LogDetail) -> Unit)? = null
        private var currentTag = ""
        private var currentLevel = 1

        /**
         * Only the first call takes effect, since a non-empty currentTag makes later calls return
         * early; a blank traceId is replaced by the current millisecond clock value.
         */
        fun start(traceId: String = "", callback: (logType: LogType, logDetail: LogDetail) -> Unit) {
            if (currentTag.isNotEmpty()) return
            logger = WeakReference(callback).get()
            currentTag = if (traceId.isBlank()) System.currentTimeMillis().toString() else traceId
        }

        /**
         * Maps the level to a threshold, e.g. WARN gives 2, which passes error (needs at least 1)
         * but blocks info (3) and debug (4).
         */
        fun setLogLevel(level: LogType) {
            currentLevel = when (level) {
                LogType.EXCEPTION -> 0
                LogType.ERROR -> 1
                LogType.WARN -> 2
                LogType.INFO -> 3
                LogType.DEBUG -> 4
            }
        }

        /**
         * Sent at every level; a null message becomes the text "null".
         */
        fun exception(tag: Any, e: Exception) {
            GlobalScope.launch(Dispatchers.IO) {
                logger?.invoke(
                    LogType.EXCEPTION,
                    LogDetail(tagOf(tag), currentTag, e.message.toString(), e)
                )
            }
        }

        fun error(tag: Any, log: String) {
            if (currentLevel >= 1) {
                GlobalScope.launch(Dispatchers.IO) {
                    logger?.invoke(
                        LogType.ERROR,
                        LogDetail(tagOf(tag), currentTag, log)
                    )
                }
            }
        }

        /**
         * Sent at every level, because no threshold check is applied.
         */
        fun warn(tag: Any, log: String) {
            GlobalScope.launch(Dispatchers.IO) {
                logger?.invoke(
                    LogType.WARN,
                    LogDetail(tagOf(tag), currentTag, log)
                )
            }
        }

        fun info(tag: Any, log: String) {
            if (currentLevel >= 3) {
                GlobalScope.launch(Dispatchers.IO) {
                    logger?.invoke(
                        LogType.INFO,
                        LogDetail(tagOf(tag), currentTag, log)
                    )
                }
            }
        }

        fun debug(tag: Any, log: String) {
            if (currentLevel >= 4) {
                GlobalScope.launch(Dispatchers.IO) {
                    logger?.invoke(
                        LogType.DEBUG,
                        LogDetail(tagOf(tag), currentTag, log)
                    )
                }
            }
        }
    }

    enum class LogType {
        EXCEPTION,
        ERROR,
        WARN,
        INFO,
        DEBUG
    }

    /**
     * When no exception is supplied, a placeholder Exception fills the field, so exception is
     * never null.
     */
    data class LogDetail(
        val tag: String,
        val traceId: String,
        val description: String,
        val exception: Exception = Exception("PLUGGER_EMPTY_EXCEPTION")
    )
}
