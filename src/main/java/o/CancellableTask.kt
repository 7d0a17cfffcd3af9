package o

/** The stories kit's cancellable background task: a coroutine job. */
typealias CancellableTask = kotlinx.coroutines.Job
