/*
 * Keeps three providers and builds a new DrawableCompat on every read of value, using whatever
 * each provider currently supplies. The static overloads either wrap the providers in a factory or
 * construct the drawable directly from plain arguments.
 */
package core

import android.content.Context
import o.DrawableCompat

import javax.inject.Provider

class DrawableCompatFactory(
        private val contextProvider: Provider<Context>, private val stringProvider: Provider<String>, private val intProvider: Provider<Int>) : ValueFactory {

    /**
     * Calls the context, string and int providers in that order on each access and never caches
     * the result.
     */
    override val value: DrawableCompat
        get() = create(contextProvider.get(), stringProvider.get(), intProvider.get())

    companion object {

        @JvmStatic
        fun create(contextProvider: Provider<Context>, stringProvider: Provider<String>, intProvider: Provider<Int>): DrawableCompatFactory {
            return DrawableCompatFactory(contextProvider, stringProvider, intProvider)
        }

        @JvmStatic
        fun create(context: Context, heading: String, resolution: Int): DrawableCompat {
            return DrawableCompat(context, heading, resolution)
        }
    }

}
