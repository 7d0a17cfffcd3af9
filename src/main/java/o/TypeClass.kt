package o

/** Marker for the type classes over a type constructor F; it has no members. */
interface TypeClass<F>
