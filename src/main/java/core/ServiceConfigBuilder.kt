package core

/**
 * Receiver of a configure { } block over the service it configures.
 */
class ServiceConfigBuilder(val service: SingletonService)
