/*
 * A package-private interface with one method that takes the slot index.
 */
package o;

/**
 * The waiting slots of a semaphore; a cancelled acquisition gives its slot up.
 */
interface SemaphoreState {
    void cancelAcquisition(int index);
}
