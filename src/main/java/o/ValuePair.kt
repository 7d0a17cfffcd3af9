package o

/** Two values held side by side, as the curried pair factory builds them. */
data class ValuePair<out A, out B>(val first: A, val second: B)
