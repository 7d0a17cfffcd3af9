package shared

import com.dream.sports.provider.viewmodels.LoginResult

/** Where a sign-in stands, with its data: a ServerAPIError, a URL or a Throwable, by result. */
data class LoginState(val result: LoginResult, val data: Any? = null)
