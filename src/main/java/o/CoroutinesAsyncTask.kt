/*
 * Runs an AsyncTask-style lifecycle on coroutines. execute calls onPreExecute on the calling
 * thread, runs doInBackground on the IO dispatcher, and then hands its result to onPostExecute on
 * the main dispatcher. publishProgress and cancelExecution both use the scope that execute
 * creates, so execute must have been called first.
 */
package o

import androidx.databinding.ObservableField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CoroutinesAsyncTask<Params, Progress, Result> {

    val running = ObservableField(true)
    lateinit var scope: CoroutineScope

    open fun onPreExecute(params: Params) {}
    abstract fun doInBackground(params: Params): Result
    open fun onPostExecute(result: Result) {}
    open fun onProgressUpdate(values: Progress) {}

    protected fun publishProgress(progress: Progress) {
        scope.launch {
            onProgressUpdate(progress)
        }
    }

    fun execute(params: Params) {
        onPreExecute(params)
        // Each call gets a fresh Job, so cancelExecution stops only this run's coroutines.
        scope = CoroutineScope(Job() + Dispatchers.Main)
        running.set(true)
        scope.launch(Dispatchers.IO) {
            val result = doInBackground(params)
            withContext(Dispatchers.Main) {
                onPostExecute(result)
            }
        }
    }

    fun cancelExecution() {
        try {
            scope.cancel()
            // Once the scope is cancelled, isActive reads false, so running becomes false.
            running.set(scope.isActive)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
