package o

/**
 * Holds one value; MapFirstFunction and MapSecondFunction wrap their function's result in it.
 */
class Box<out A>(val value: A)
