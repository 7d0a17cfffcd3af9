package o;

/**
 * The base of the stores (BaseEnabledStore extends it). Its users call no members of its own.
 */
public abstract class BaseStore {
}
