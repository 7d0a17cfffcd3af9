/*
 * Keeps one component in static state shared by the whole class.
 */
package app

/** Holds the plugin module's component, set once the module is built. */
class ModuleRegistry {
    /** Hands out the plugin's feature and bridge. */
    interface Component {
        fun provideFeature(): PluginFeature

        fun provideBridge(): Any
    }

    companion object {
        /**
         * Reading this before it is first assigned throws UninitializedPropertyAccessException; a
         * later assignment replaces the earlier value.
         */
        lateinit var component: Component
    }
}
