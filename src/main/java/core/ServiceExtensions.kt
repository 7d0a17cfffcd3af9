/*
 * Adds builder-style configuration and registry access for the singleton service.
 */
package core

public inline fun SingletonService.configure(init: ServiceConfigBuilder.() -> Unit) {
    return ServiceConfigBuilder(this).init()
}

public fun ServiceRegistry.service(): SingletonService {
    return SingletonService.getInstance()
}
