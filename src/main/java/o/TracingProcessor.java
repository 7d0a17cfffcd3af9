/*
 * Rewraps each component from a Firebase ComponentRegistrar so that creating a named component is
 * bracketed by Tracer start and stop under its name. Unnamed components pass through unchanged,
 * and order is kept.
 */
package o;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class TracingProcessor implements ComponentProcessor {
  @Override
  public List<Component<?>> process(ComponentRegistrar registrar) {
    List<Component<?>> components = new ArrayList<>();

    for (Component<?> injector : registrar.getComponents()) {
      Component component = injector;
      String name = component.getName();

      if (name != null) {
        // Named components get a factory that traces their creation under that name.
        component = component.withFactory(container -> {
          try {
            Tracer.start(name);
            return injector.getFactory().create(container);
          } finally {
            Tracer.stop();
          }
        });
      }

      components.add(component);
    }

    return components;
  }
}
