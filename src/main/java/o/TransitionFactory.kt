/*
 * Function object that constructs a new LaunchTransition per invoke; AppLaunchHelper wraps it in
 * lazy, keeping one transition for readiness checks.
 */
package o

import kotlin.jvm.internal.Lambda

/**
 * Creates the [LaunchTransition] instance.
 */
class TransitionFactory private constructor() : Lambda<LaunchTransition>(0), () -> LaunchTransition {
    override fun invoke(): LaunchTransition = LaunchTransition()

    companion object {
        @JvmField
        val INSTANCE: TransitionFactory = TransitionFactory()
    }
}
