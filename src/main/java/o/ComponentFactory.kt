/*
 * Supplies a constructor reference for building new Component instances on demand.
 */
package o

class ComponentFactory {

    companion object {
        fun creator(): () -> Component {
            return ::Component
        }
    }
}
