package o

import kotlinx.coroutines.Job

/** A coroutine job, as package o names it; it is kotlinx's Job. */
typealias makeInactive = Job
