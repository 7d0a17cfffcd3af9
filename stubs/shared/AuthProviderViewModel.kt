package shared

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dream.sports.provider.viewmodels.LoginResult

/**
 * Stand-in for the sign-in plugin's view model (outside code). Without the sign-in server no
 * pre-auth session can be confirmed, so validating one always asks for the user's consent on the
 * consent page; the network check is the device's own.
 */
class AuthProviderViewModel(private val context: Context) : ViewModel() {
    private val state = MutableLiveData<LoginState>()
    val loginState: LiveData<LoginState> = state

    fun validateUser(preAuthSessionId: String) {
        state.value = LoginState(LoginResult.ERROR_CONSENT_REQUIRED, preAuthSessionId)
    }

    fun isNetworkConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
