package o

import com.dream.sports.provider.viewmodels.LoginResult

/**
 * One outcome that LoginViewModel posts: the result and what goes with it (an error body, a
 * throwable, a redirect address or a message).
 */
data class LoginStatus(val result: LoginResult, val data: Any?)
