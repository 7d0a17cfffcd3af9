/*
 * Holds a curried factory: PairFactory(a)(b) builds ValuePair(a, b).
 */
package o

interface Curry {

    object Values {
        val PairFactory =
            { a: Any? ->
                { b: Any? ->
                    ValuePair(a, b)
                }
            }
    }
}
