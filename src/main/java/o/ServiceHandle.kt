/*
 * Joins TypedHandle<Any> and Handle into one interface with a nested Selectors class.
 */
package o

interface ServiceHandle : TypedHandle<Any>, Handle {
    class Selectors
}
