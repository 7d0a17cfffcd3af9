package o;

import kotlinx.coroutines.flow.Flow;

/**
 * A cold flow of values, as package o names it; it is kotlinx's Flow.
 */
public interface SpecialEffectsController<T> extends Flow<T> {
}
