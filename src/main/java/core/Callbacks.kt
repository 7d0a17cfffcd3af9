/*
 * A holder class whose nested Task is a no-argument operator callback.
 */
package core

/**
 * Callback shapes; a Task is run by invoking it (MenuModel.Updater).
 */
class Callbacks {
    interface Task {
        operator fun invoke()
    }
}
