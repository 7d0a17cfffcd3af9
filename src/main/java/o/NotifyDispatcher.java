/*
 * Singleton message bus that routes each NotifyMessage by its NotifyType in two stages. First it
 * hands any task classes fixed in a static table to the application's task runner; then it calls
 * the subscribers registered at runtime through subscribe. Subscribers live in one shared EnumMap
 * guarded by synchronizing on that map. publish delivers to a copy of the list outside the lock,
 * so a listener that subscribes during delivery changes the stored list, not the one being
 * iterated.
 */
package o;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.messagepool.NotifyType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class NotifyDispatcher implements MessageBus<NotifyMessage> {
   /**
    * Filled once at class load: LOG_OUT and UPDATE_FOLLOW_STATUS both map to FollowStatusTask,
    * REACT_CALLBACK maps to ReactCallbackTask, and other types have no entry.
    */
   private static final Map<NotifyType, List<Class<? extends NotifyTask>>> CLASS_HANDLERS;
   public static final NotifyDispatcher INSTANCE;
   private static final Map<NotifyType, List<MessageBus.Subscriber<NotifyMessage>>> subscribers;


   static {
      INSTANCE = new NotifyDispatcher();
      CLASS_HANDLERS = MapFactory.toMap(PairMaker.pair(NotifyType.LOG_OUT, ArrayListFactory.listOf(new Class[]{FollowStatusTask.class})), PairMaker.pair(NotifyType.UPDATE_FOLLOW_STATUS, ArrayListFactory.listOf(new Class[]{FollowStatusTask.class})), PairMaker.pair(NotifyType.REACT_CALLBACK, Collections.singletonList(ReactCallbackTask.class)));
      // EnumMap is not synchronized itself, so every access below holds its monitor.
      subscribers = new EnumMap<>(NotifyType.class);
   }

   /**
    * Private, so INSTANCE is the only dispatcher.
    */
   private NotifyDispatcher() {}

   @Override
   public void publish(NotifyMessage message) {
      Checks.checkParameterNotNull(message, "message");
      // A type with no table entry gets null and runs no tasks. Tasks are always started before
      // any subscriber is called.
      List handlers = CLASS_HANDLERS.get(message.getNotifyType());
      if (handlers != null) {
         for (Class handler : (List<Class>) handlers) {
            // Each class is handed to the application's task runner in list order.
            DreamApplication.getInstance().getTaskRunner().runTask(handler);
         }
      }

      Map<NotifyType, List<MessageBus.Subscriber<NotifyMessage>>> subscribers = NotifyDispatcher.subscribers;
      // Copies the listeners while holding the lock that subscribe holds.
      List<MessageBus.Subscriber<NotifyMessage>> listeners = null;
      synchronized (subscribers) {
         List<MessageBus.Subscriber<NotifyMessage>> subscribed = subscribers.get(message.getNotifyType());
         if (subscribed != null) {
            listeners = new ArrayList<>(subscribed);
         }
      }
      if (listeners != null) {
         for (MessageBus.Subscriber<NotifyMessage> listener : listeners) {
            listener.onMessage(message);
         }
      }
   }

   @Override
   public void subscribe(NotifyType notifyType, MessageBus.Subscriber<NotifyMessage> subscriber) {
      Checks.checkParameterNotNull(notifyType, "notifyType");
      Checks.checkParameterNotNull(subscriber, "subscriber");
      Map<NotifyType, List<MessageBus.Subscriber<NotifyMessage>>> subscribers = NotifyDispatcher.subscribers;
      synchronized (subscribers) {
         List<MessageBus.Subscriber<NotifyMessage>> listeners;
         // The list for a type is created on its first subscription. The same subscriber added
         // twice is stored twice and called twice per publish.
         if (subscribers.containsKey(notifyType) && subscribers.get(notifyType) != null) {
            listeners = subscribers.get(notifyType);
         } else {
            listeners = new ArrayList<>();
            subscribers.put(notifyType, listeners);
         }

         if (listeners != null) {
            listeners.add(subscriber);
         }
      }
   }
}
