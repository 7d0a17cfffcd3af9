package o;

/** A plugin that a PluginFactory makes, handling records of type T. */
public interface Plugin<T> {
}
