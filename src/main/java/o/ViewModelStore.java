/*
 * Collects a map from a stream of calls to InstrumentAction and hands it back wrapped in a
 * Transformations$MapElement from buildResult. The two fields tag and awaitingTag carry state from
 * one call to the next. Each call flips awaitingTag. On a tag call the element's string is kept as
 * the pending tag, and on the next call the element is stored under that tag in the map from
 * getContent. Calls must therefore come strictly in tag-then-value order. The key parameter is
 * checked but never used as the map key.
 */
package o;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

final class ViewModelStore extends ViewModelProvider$KeyedFactory {
   private String tag;
   private boolean awaitingTag = true;

   /**
    * Both arguments are checked before they are passed unchanged to the superclass constructor.
    */
   public ViewModelStore(setSavedStateProvider json, registerFragmentLifecycleCallbacks<? super getHandle, onResumeFragments> nodeConsumer) {
      addFragmentOnAttachListener.Instrument(json, "json");
      addFragmentOnAttachListener.Instrument(nodeConsumer, "nodeConsumer");
      super(json, nodeConsumer);
   }

   // Entries arrive in pairs: a primitive tag first, then the element stored under it.
   @Override
   public void InstrumentAction(String key, getHandle element) {
      addFragmentOnAttachListener.Instrument(key, "key");
      addFragmentOnAttachListener.Instrument(element, "element");
      if(this.awaitingTag) {
         // Only a distinctUntilChanged element can act as a tag. Its valueOf string becomes the
         // key for the next element.
         if(element instanceof distinctUntilChanged) {
            String value = ((distinctUntilChanged)element).valueOf();
            this.tag = value;
            this.awaitingTag = false;
         } else if(element instanceof Transformations$MapElement) {
            // A map element in tag position is rejected with an exception built from the map
            // serializer's descriptor.
            var descriptor = Transformations$MapSerializer.InstrumentAction.getDescriptor();
            throw ViewModelProvider$AndroidViewModelFactory.Instrument(descriptor);
         } else {
            if(element instanceof SavedStateHandle$SavingStateLiveData) {
               // A SavingStateLiveData element in tag position is rejected the same way, using its
               // own descriptor.
               var descriptor = attachHandleIfNeeded.Instrument.getDescriptor();
               throw ViewModelProvider$AndroidViewModelFactory.Instrument(descriptor);
            }

            // Any other element kind matches none of the branches and fails here.
            throw new NoWhenBranchMatchedException();
         }
      } else {
         Map map = this.getContent();
         String storedTag = this.tag;
         String mapKey = storedTag;
         if(storedTag == null) {
            addFragmentOnAttachListener.InstrumentAction("tag");
            mapKey = null;
         }

         // Map.put replaces an earlier value with the same tag, so a repeated tag keeps only its
         // last element.
         map.put(mapKey, element);
         // Resetting the flag makes the next call read a new tag.
         this.awaitingTag = true;
      }

   }

   /**
    * The result wraps the map that getContent returns when this is called.
    */
   @Override
   public getHandle buildResult() {
      Map content = this.getContent();
      return (getHandle)(new Transformations$MapElement(content));
   }
}
