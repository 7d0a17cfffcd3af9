/*
 * Interface joining Contract over Any with BaseContract, holding an empty nested Selectors class.
 */
package app

interface EntryContract : Contract<Any>, BaseContract {
    class Selectors
}
