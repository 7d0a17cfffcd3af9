package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the events component: one instance of each scoped dependency per component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface EventsScope {
}
