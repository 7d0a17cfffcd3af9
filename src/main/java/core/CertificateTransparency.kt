/*
 * A small DSL over the certificate transparency library's CTInterceptorBuilder. The block
 * configures the builder, and build then returns an OkHttp interceptor.
 */
package core

import com.appmattus.certificatetransparency.CTInterceptorBuilder
import com.appmattus.certificatetransparency.loglist.LogListService
import okhttp3.Interceptor

/**
 * Builds the served library's certificate transparency interceptor from the settings the block
 * gives.
 */
fun certificateTransparencyInterceptor(init: CTInterceptorBuilder.() -> Unit): Interceptor =
    CTInterceptorBuilder().apply(init).build()

fun CTInterceptorBuilder.enforce(policy: EnforcementPolicySourceMapper) {
    // Maps the policy's flag onto setFailOnError.
    setFailOnError(policy.failOnError)
}

fun CTInterceptorBuilder.logList(service: LogListService) {
    setLogListService(service)
}

/** A host name or a wildcard such as "*.example.com" whose connections are checked. */
fun CTInterceptorBuilder.addDomain(pattern: String) {
    // Each call adds one more host pattern to the set that is checked.
    includeHost(pattern)
}
