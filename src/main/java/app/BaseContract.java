package app;

/**
 * The common contract that ExtendedContract, DerivedContract and EntryContract build on; it
 * declares no members of its own.
 */
public interface BaseContract {
}
