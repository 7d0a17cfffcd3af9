package app

/** Type class instance over the kind [F]. */
interface KindInstance<F>
