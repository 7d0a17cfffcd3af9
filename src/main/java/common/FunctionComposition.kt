package common

// Returns a function that applies f first and then this function
fun <A, B, C> ((B) -> C).compose(f: (A) -> B): (A) -> C = { a: A -> this(f(a)) }

// Returns a function that applies this function first and then f
fun <A, B, C, D> ((A, B) -> C).forwardCompose(f: (C) -> D): (A, B) -> D = { a: A, b: B -> f(this(a, b)) }

/**
 * Same order as above for one-argument functions: this runs first, then f.
 */
fun <A, B, C> ((A) -> B).forwardCompose(f: (B) -> C): (A) -> C = { a: A -> f(this(a)) }

/**
 * Calls this with no input and passes its result to f.
 */
fun <A, B> (() -> A).forwardCompose(f: (A) -> B): () -> B = { f(this()) }
