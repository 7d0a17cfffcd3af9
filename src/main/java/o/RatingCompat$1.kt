package o

/**
 * The type-class that [Mapping] extends, for a type constructor [F]; Mapping's callers use none of
 * its members, so it declares none.
 */
interface `RatingCompat$1`<F>
