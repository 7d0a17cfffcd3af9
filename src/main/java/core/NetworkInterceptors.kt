/*
 * Builds an OkHttp interceptor that enforces certificate transparency for one wildcard domain,
 * using a log list service that reads Google's public log list.
 */
package core

import okhttp3.Interceptor

class NetworkInterceptors {

    companion object Interceptors {
        fun certificateTransparencyInterceptor(): Interceptor {
            val logListService = LogListServiceFactory.createLogListService(
                    "https://www.gstatic.com/ct/log_list/v3/"
            )

            return certificateTransparencyInterceptor {
                enforce(EnforcementPolicySourceMapper(false))
                logList(logListService)
                addDomain("*.app.example")
            }
        }
    }
}
