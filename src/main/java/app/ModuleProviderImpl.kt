/*
 * Returns the config it was built with unchanged. It reads the core client's context afresh on
 * each call, and that context may be null.
 */
package app

import android.content.Context
import com.dream.sports.pluggermodule.base.CoreClient
import events.ModuleProvider

/** Hands the events module its config and the core client's context. */
class ModuleProviderImpl(private val coreClient: CoreClient, private val config: ConfigTarget) : ModuleProvider {
    override fun getConfig(): Any = config

    override fun context(): Context? = coreClient.context
}
