package core

/**
 * How a failed certificate transparency check is handled: true fails the connection, false lets
 * it through and only reports the failure.
 */
class EnforcementPolicySourceMapper(val failOnError: Boolean)
