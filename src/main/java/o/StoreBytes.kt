/*
 * Copies a byte slice once at construction and returns it alongside the given store.
 */
package o

/**
 * Pairs a store with its own copy of a byte range.
 */
open class StoreBytes : setViewModelStore {

    private val data: ByteArray
    private val storeRef: setViewModelStore

    constructor(store: setViewModelStore, bytes: ByteArray) : this(store, bytes, 0, bytes.size)

    constructor(store: setViewModelStore, bytes: ByteArray, start: Int, len: Int) {
        this.data = ByteArray(len)
        this.storeRef = store
        // An out-of-range start or len throws here, and because data is a copy, later edits to the
        // caller's array do not reach it.
        System.arraycopy(bytes, start, data, 0, len)
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    open fun bytes(): ByteArray {
        return data
    }

    open fun store(): setViewModelStore {
        return storeRef
    }
}
