/*
 * Exposes the app-wide plugin registry to the sign-in screen through static calls. initialize must
 * run first. It stores the application context and starts PluginRegistry, after which plugins can
 * be registered and looked up. preferences() gives Prefs that context.
 */
package shared

import android.content.Context
import com.dream.sports.pluggermodule.playground.Plugins
import o.PluginHolder
import o.PluginInitConfig
import o.PluginRegistry

/** The plugger as the sign-in screen calls it: the one started registry of plugins. */
object Plugger {
    private var context: Context? = null

    @JvmStatic
    fun isInitialized(): Boolean = PluginRegistry.registry.isInitialized

    @JvmStatic
    fun initialize(configuration: PluginInitConfig, context: Context) {
        // Keeps the application context rather than the caller's context, so no activity is held
        // by this singleton.
        this.context = context.applicationContext
        PluginRegistry.registry.initialize(configuration, context.applicationContext)
    }

    @JvmStatic
    fun registerPlugin(plugin: PluginHolder) {
        PluginRegistry.registry.addPlugin(plugin)
    }

    @JvmStatic
    fun getPlugin(plugin: Plugins): Any? = PluginRegistry.registry.getPlugin(plugin)

    /** The plugger's stored values, read with the context it was started with. */
    @JvmStatic
    fun preferences(): Prefs {
        // Prefs is attached again on every call. Before initialize, it is returned unattached,
        // unless something else attached it. In that state getRefreshToken gives "" and
        // setRefreshToken does nothing.
        context?.let { Prefs.attach(it) }
        return Prefs
    }
}
