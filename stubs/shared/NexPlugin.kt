package shared

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import o.PluginInitConfig

/**
 * Stand-in for the sign-in plugin of the plugger SDK (outside code): it makes the sign-in view
 * model. The sign-in server is not part of this program.
 */
class NexPlugin(config: Any?, initConfig: PluginInitConfig, private val context: Context) {
    fun getViewModelFactory(): Any = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthProviderViewModel(context) as T
    }
}
