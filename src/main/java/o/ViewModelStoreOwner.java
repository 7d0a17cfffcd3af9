/*
 * Decodes a value of type T from an element tree by choosing a decoder that fits the element's
 * kind and then calling values on it with the deserializer. create picks the decoder by checking
 * the element's type. createWithDiscriminator always uses the map decoder and also passes it a
 * discriminator name and the deserializer's descriptor.
 */
package o;

import kotlin.NoWhenBranchMatchedException;

public final class ViewModelStoreOwner {
   public static final <T> T create(setSavedStateProvider provider, getHandle element, LifecycleRegistryOwner<T> deserializer) {
      addFragmentOnAttachListener.Instrument(provider, "<this>");
      addFragmentOnAttachListener.Instrument(element, "element");
      addFragmentOnAttachListener.Instrument(deserializer, "deserializer");
      validateValue<String> decoder;
      if(element instanceof Transformations$MapElement) {
         // Map elements get a decoder with no discriminator and no descriptor.
         decoder = (Transformations$TreeDecoder)new ViewModelProvider$Factory(provider, (Transformations$MapElement)element, null, null, 12);
      } else if(element instanceof SavedStateHandle$SavingStateLiveData) {
         decoder = (Transformations$TreeDecoder)new getInstance$annotations(provider, (SavedStateHandle$SavingStateLiveData)element);
      } else {
         boolean unexpected;
         // A DispatchRunnable is accepted directly. Any other element is accepted only when
         // addFragmentOnAttachListener.valueOf returns true for it and
         // SingleGeneratedAdapterObserver.INSTANCE.
         if(element instanceof ServiceLifecycleDispatcher$DispatchRunnable) {
            unexpected = false;
         } else {
            SingleGeneratedAdapterObserver instance = SingleGeneratedAdapterObserver.INSTANCE;
            unexpected = addFragmentOnAttachListener.valueOf(element, instance) ^ true;
         }

         if(unexpected) {
            // An element of none of the accepted kinds stops decoding before any decoder is built.
            throw new NoWhenBranchMatchedException();
         }

         // Both accepted leaf kinds reach this cast, so the element must also be a
         // distinctUntilChanged.
         decoder = (Transformations$TreeDecoder)new defaultFactory$lifecycle_viewmodel_release(provider, (distinctUntilChanged)element);
      }

      // Whichever decoder was picked, the decoded value comes from its values call with the same
      // deserializer.
      return decoder.values(deserializer);
   }

   public static final <T> T createWithDiscriminator(setSavedStateProvider provider, String discriminator, Transformations$MapElement element, LifecycleRegistryOwner<T> deserializer) {
      addFragmentOnAttachListener.Instrument(provider, "<this>");
      addFragmentOnAttachListener.Instrument(discriminator, "discriminator");
      addFragmentOnAttachListener.Instrument(element, "element");
      addFragmentOnAttachListener.Instrument(deserializer, "deserializer");
      var descriptor = deserializer.getDescriptor();
      // Unlike create, the discriminator and the deserializer's own descriptor go into the map
      // decoder's constructor.
      ViewModelProvider$Factory decoder = new ViewModelProvider$Factory(provider, element, discriminator, descriptor);
      return decoder.values(deserializer);
   }
}
