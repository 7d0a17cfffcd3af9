package app

import o.FragmentTabHost
import o.doTabChanged
import o.isFragmentViewChild
import o.makeInactive

/** Wraps [block] as a block that runs on the given coroutine scope. */
fun wrapBlock(block: suspend doTabChanged.() -> Unit): suspend doTabChanged.() -> Unit = {
  block(this)
}

/** Builds a block that launches [block] in a new scope bound to [job]. */
fun launchInJob(job: makeInactive, block: suspend doTabChanged.() -> Unit): suspend doTabChanged.() -> Boolean = {
  isFragmentViewChild.Instrument(FragmentTabHost.Instrument(job)) { block(this) }.invoke()
}
