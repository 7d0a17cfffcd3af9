package core

/**
 * Entry point for the shared services: service() hands out the SingletonService.
 */
object ServiceRegistry
