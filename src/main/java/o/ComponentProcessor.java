/*
 * Single-method hook that takes one registrar and returns the Firebase components to register, as
 * a List.
 */
package o;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Turns the components of one registrar into the list that the runtime registers.
 */
public interface ComponentProcessor {
    List<Component<?>> process(ComponentRegistrar registrar);
}
