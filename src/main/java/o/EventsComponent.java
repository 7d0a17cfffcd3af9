/*
 * Component scoped to EventsScope that exposes an EventsMediator; its Builder accepts an
 * EventsModule and builds the component.
 */
package o;

import com.dream.sports.events.di.EventsModule;

import events.EventsMediator;

@EventsScope
public interface EventsComponent {
   EventsMediator builder();

   public interface Builder {
      EventsComponent build();

      EventsComponent.Builder eventsModule(EventsModule module);
   }
}
