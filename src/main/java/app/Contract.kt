package app

/**
 * The typed contract that EntryContract joins with BaseContract; like BaseContract, it declares
 * no members of its own.
 */
interface Contract<T>
