package app

/** Type class instance over values of [O]. */
interface ValueInstance<O>
