package o;

import com.dream.sports.events.di.EventsModule;

/**
 * Component in EventsScope; its Builder takes the EventsModule instance to use.
 */
@EventsScope
public interface EventsComponent {
   EventsProvider builder();

   public interface Builder {
      EventsComponent build();

      EventsComponent.Builder eventsModule(EventsModule module);
   }
}
