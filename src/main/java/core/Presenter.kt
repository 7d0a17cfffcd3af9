package core

/** A presenter of kind [F] that shows values of type [A]. */
interface Presenter<F, A>
