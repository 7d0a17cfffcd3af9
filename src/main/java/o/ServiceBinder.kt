/*
 * Connects to MainProcessServerService and lets callers run work once the connection exists. When
 * runWhenBound is called before a connection exists, it wraps the work in a ServiceBindCallback,
 * queues it through bind, requests bindService, and blocks the calling thread on a latch.
 * onServiceConnected then hands the whole queue the value true. The connection flag, the interface
 * from ServiceStub and the queued callback are shared singleton state. reset clears all three
 * together when the binding dies or disconnects.
 */
package o

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.app.dream11.utils.MainProcessServerService
import java.util.concurrent.CountDownLatch

/**
 * Binds to [MainProcessServerService] and runs work once the connection is established.
 */
object ServiceBinder : ServiceConnection {
    /**
     * Set only by onServiceConnected and cleared by reset; bind and runWhenBound read it without
     * taking the lock.
     */
    private var bound = false
    private var binder: ServiceStub? = null
    /**
     * One function that, through the chaining in bind, calls every callback queued since the last
     * connection in the order they were queued; null when nothing waits.
     */
    private var pendingCallback: ((Boolean) -> Unit)? = null

    private fun bind(
        context: Context,
        callback: (Boolean) -> Unit,
    ) {
        if (bound) {
            callback.invoke(true)
            return
        }
        // Pending callbacks are chained, so every bind made before connecting is notified.
        synchronized(this) {
            val previous = pendingCallback
            pendingCallback =
                if (previous == null) {
                    callback
                } else {
                    { result: Boolean ->
                        previous.invoke(result)
                        callback.invoke(result)
                    }
                }
        }
        val serviceComponent =
            Intent(context, MainProcessServerService::class.java)
        // Each call made while unbound sends its own bindService request; all callbacks queued
        // above fire together on the first onServiceConnected.
        context.applicationContext?.bindService(serviceComponent, this, Context.BIND_AUTO_CREATE)
    }

    override fun onBindingDied(name: ComponentName?) {
        super.onBindingDied(name)
        reset()
    }

    fun runWhenBound(
        context: Context,
        processFunction: () -> Unit,
        catchFunction: () -> Unit,
    ) {
        if (bound) {
            processFunction.invoke()
        } else {
            val countDownLatch = CountDownLatch(1)
            bind(
                context,
                ServiceBindCallback(
                    processFunction = processFunction,
                    catchFunction = catchFunction,
                    countDownLatch = countDownLatch,
                ),
            )
            try {
                // Blocks until the queued callback counts down; if the wait is interrupted,
                // catchFunction runs here while the queued callback stays in the chain and may
                // still run later.
                countDownLatch.await()
            } catch (e: Exception) {
                catchFunction.invoke()
            }
        }
    }

    /**
     * Gives false while not connected, because binder stays null until onServiceConnected sets it.
     */
    fun isBoundWith(groupId: String): Boolean = binder?.isAllowed(groupId) ?: false

    override fun onServiceConnected(
        name: ComponentName?,
        service: IBinder?,
    ) {
        binder = ServiceStub.Transaction.asInterface(service)
        bound = true
        // Takes and clears the chain under the same lock bind uses, so each queued callback is
        // invoked at most once.
        val callback = synchronized(this) { pendingCallback.also { pendingCallback = null } }
        callback?.invoke(true)
    }

    override fun onServiceDisconnected(name: ComponentName?) = reset()

    private fun reset() {
        // Queued callbacks are dropped without being invoked, so the next bind starts a fresh
        // chain.
        bound = false
        binder = null
        pendingCallback = null
    }
}
