/*
 * Wraps a success action and a failure action as a Boolean callback that runs one of them and then
 * counts down a latch so a waiting thread can continue.
 */
package o

import java.util.concurrent.CountDownLatch

class ServiceBindCallback(
    private val processFunction: () -> Unit,
    private val catchFunction: () -> Unit,
    private val countDownLatch: CountDownLatch,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            processFunction.invoke()
        } else {
            catchFunction.invoke()
        }
        countDownLatch.countDown()
    }
}
