/*
 * Strategy for pulling components out of a registrar; DEFAULT simply calls getComponents and
 * returns its list as given.
 */
package o;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Turns a registrar into the components it registers. */
public interface RegistrarProcessor {
    RegistrarProcessor DEFAULT = ComponentRegistrar::getComponents;

    List<Component<?>> process(ComponentRegistrar registrar);
}
