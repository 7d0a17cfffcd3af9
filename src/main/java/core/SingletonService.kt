/*
 * Built eagerly, once, in the companion; @JvmStatic lets Java call SingletonService.getInstance()
 * directly.
 */
package core

/**
 * The one shared service instance; ServiceRegistry.service() and configure { } reach it.
 */
class SingletonService private constructor() {
    companion object {
        private val instance = SingletonService()

        @JvmStatic
        fun getInstance(): SingletonService = instance
    }
}
