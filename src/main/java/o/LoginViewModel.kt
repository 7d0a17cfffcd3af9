/*
 * Runs a session check and then a consent step through ProviderRepository, reporting every outcome
 * as a LoginStatus on loginResult. checkSession starts an IO coroutine. On a 204 it calls
 * markConsent in that same coroutine, so consent is marked only after a valid session. Error
 * responses are sorted by HTTP status and, for some statuses, by the sort code in the parsed error
 * body. Throwables not caught inside the coroutine go to a handler, which reports them on the main
 * thread.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dream.sports.provider.viewmodels.LoginResult
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

class LoginViewModel @Inject constructor(
    private val providerRepository: ProviderRepository
) : ViewModel() {

    /**
     * Observers attach to this instance, so assigning a new MutableLiveData would leave existing
     * observers on the old one.
     */
    var loginResult = MutableLiveData<LoginStatus>()

    private val gson: Gson = Gson()

    /**
     * Reads the repository's session on every access; nothing is cached here.
     */
    val isSessionValid: Boolean
        get() = providerRepository.session.isValid

    fun checkSession(sessionId: String) {
        // The handler's callback runs off the main thread. It posts through a Main coroutine
        // because setting value directly is allowed only on the main thread.
        val handler = CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch(Dispatchers.Main) {
                loginResult.value = LoginStatus(LoginResult.EXCEPTION_COROUTINE, throwable)
            }
        }

        // The block runs on the IO dispatcher, so results are delivered with postValue. If several
        // posts happen before the main thread runs, observers see only the last one.
        viewModelScope.launch(Dispatchers.IO + handler) {
            val result = providerRepository.checkSession(sessionId)

            when (result) {
                is ApiResult.Success -> {
                    // A 204 means the session is valid; consent is marked next.
                    if (result.response.code() == 204) {
                        markConsent(sessionId)
                    } else {
                        // Any other success code, such as 200, is reported as a failure with the
                        // generic fail key.
                        loginResult.postValue(
                            LoginStatus(
                                LoginResult.CHECK_SESSION_INVALID_SUCCESS_CODE,
                                "BUNDLE_RESULT_GENERIC_FAIL"
                            )
                        )
                    }

                }
                is ApiResult.Error -> {
                    // On a 400, sort 37 means consent is required, and the localized message from
                    // ConsentMessages is sent. Every other sort, including 35 and null, posts
                    // ERROR_INVALID_INPUT with the parsed body.
                    if (result.response.code() == 400) {
                        val errorBody = parseErrorBody(result)
                        // If parsing failed, errorBody is null, so sort is null and the final else
                        // branch runs.
                        val sort = errorBody?.sort?.code
                        if (sort == 37) {
                            StripId.values()
                            val errorLocalizedMessage = ConsentMessages.get()
                            loginResult.postValue(
                                LoginStatus(
                                    LoginResult.ERROR_CONSENT_REQUIRED,
                                    errorLocalizedMessage
                                )
                            )
                        } else if (sort == 35) {
                            loginResult.postValue(
                                LoginStatus(
                                    LoginResult.ERROR_INVALID_INPUT,
                                    errorBody
                                )
                            )
                        } else {
                            loginResult.postValue(
                                LoginStatus(
                                    LoginResult.ERROR_INVALID_INPUT,
                                    errorBody
                                )
                            )
                        }

                    } else if (result.response.code() == 403) {
                        val errorBody = parseErrorBody(result)
                        val sort = errorBody?.sort?.code
                        if (sort == 37) {
                            StripId.values()
                            val errorLocalizedMessage = ConsentMessages.get()
                            loginResult.postValue(
                                LoginStatus(
                                    LoginResult.ERROR_CONSENT_REQUIRED,
                                    errorLocalizedMessage
                                )
                            )
                        } else {
                            loginResult.postValue(
                                LoginStatus(
                                    LoginResult.CHECK_SESSION_ERROR,
                                    errorBody
                                )
                            )
                        }
                    } else if (result.response.code() == 401) {
                        val errorBody = parseErrorBody(result)
                        val sort = errorBody?.sort?.code
                        if (sort == 3) {
                            loginResult.postValue(
                                LoginStatus(
                                    LoginResult.ERROR_USER_LOGGED_OUT,
                                    errorBody
                                )
                            )
                        } else {
                            loginResult.postValue(
                                LoginStatus(
                                    LoginResult.ERROR_USER_LOGGED_OUT,
                                    errorBody
                                )
                            )
                        }
                    } else {
                        // Any other status, such as 500, gives CHECK_SESSION_ERROR with a body
                        // that may be null.
                        val errorBody = parseErrorBody(result)

                        loginResult.postValue(
                            LoginStatus(
                                LoginResult.CHECK_SESSION_ERROR,
                                errorBody
                            )
                        )
                    }
                }
                is ApiResult.Exception -> {
                    loginResult.postValue(
                        LoginStatus(
                            LoginResult.CHECK_SESSION_EXCEPTION,
                            result.throwable
                        )
                    )
                }
            }
        }
    }

    /**
     * Called only from checkSession after a 204, and it runs in that caller's IO coroutine. It
     * always passes true as the consent value.
     */
    private suspend fun markConsent(sessionId: String) {
        val result = providerRepository.markConsent(sessionId, true)

        when (result) {
            is ApiResult.Success -> {
                // Only a 302 counts as success. The Location value is posted as the result URL,
                // and it is null when the header is absent.
                if (result.response.code() == 302) {
                    val resultUrl = result.response.headers()["Location"]

                    loginResult.postValue(
                        LoginStatus(
                            LoginResult.MARK_CONSENT_SUCCESS,
                            resultUrl
                        )
                    )
                } else {
                    loginResult.postValue(
                        LoginStatus(
                            LoginResult.MARK_CONSENT_INVALID_SUCCESS_CODE,
                            "BUNDLE_RESULT_GENERIC_FAIL"
                        )
                    )
                }

            }
            is ApiResult.Error -> {
                // On a 400, ERROR_INVALID_INPUT is posted whatever the sort code is, because both
                // branches post the same status.
                if (result.response.code() == 400) {
                    val errorBody = parseErrorBody(result)
                    val sort = errorBody?.sort?.code
                    if (sort == 35) {
                        loginResult.postValue(
                            LoginStatus(
                                LoginResult.ERROR_INVALID_INPUT,
                                errorBody
                            )
                        )
                    } else {
                        loginResult.postValue(
                            LoginStatus(
                                LoginResult.ERROR_INVALID_INPUT,
                                errorBody
                            )
                        )
                    }
                } else if (result.response.code() == 401) {
                    // On a 401, consent marking reports the user as logged out, just as
                    // checkSession does.
                    val errorBody = parseErrorBody(result)
                    loginResult.postValue(
                        LoginStatus(
                            LoginResult.ERROR_USER_LOGGED_OUT,
                            errorBody
                        )
                    )
                } else {
                    // Any other status becomes MARK_CONSENT_ERROR with the parsed body, which may
                    // be null.
                    val errorBody = parseErrorBody(result)

                    loginResult.postValue(
                        LoginStatus(
                            LoginResult.MARK_CONSENT_ERROR,
                            errorBody
                        )
                    )
                }
            }
            is ApiResult.Exception -> {
                loginResult.postValue(
                    LoginStatus(
                        LoginResult.MARK_CONSENT_EXCEPTION,
                        result.throwable
                    )
                )
            }
        }
    }

    // Parses the error body, or returns null when it is missing or cannot be read.
    private fun parseErrorBody(result: ApiResult.Error<Any>): ErrorBody? {
        // Reading charStream consumes the error body, so each branch calls this only once.
        // Malformed JSON throws, and the catch turns that into null.
        return try {
            gson.fromJson(result.response.errorBody()?.charStream(), ErrorBody::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
