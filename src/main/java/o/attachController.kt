package o

/**
 * A compiled Kotlin function object (a lambda or function reference), as
 * [ReflectionFacade.renderLambda] takes it.
 */
typealias attachController = kotlin.jvm.internal.FunctionBase<*>
