package app;

import javax.inject.Provider;

/**
 * One step of a component's provider graph.
 */
interface InstanceProvider extends Provider<Object> {
}
