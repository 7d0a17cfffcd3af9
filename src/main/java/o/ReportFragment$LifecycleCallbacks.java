/*
 * kotlinx.serialization serializer for short arrays, shared as a single instance built on the
 * Short element serializer. The untyped overrides cast their arguments to short[] or
 * ShortArrayBuilder and forward to typed helpers. writeContent encodes elements by index,
 * readElement decodes one element into a growing builder, and toBuilder and empty supply the
 * builder and a zero-length starting value.
 */
package o;

import kotlin.jvm.internal.ShortCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;
import kotlinx.serialization.internal.ShortArrayBuilder;

public final class ReportFragment$LifecycleCallbacks extends PrimitiveArraySerializer {
   public static final ReportFragment$LifecycleCallbacks INSTANCE = new ReportFragment$LifecycleCallbacks();

   private ReportFragment$LifecycleCallbacks() {
      super(BuiltinSerializersKt.serializer(ShortCompanionObject.INSTANCE));
   }

   @Override
   public int collectionSize(Object array) {
      return collectionSize((short[])array);
   }

   @Override
   public void writeContent(CompositeEncoder encoder, Object content, int length) {
      writeContent(encoder, (short[])content, length);
   }

   @Override
   public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
      readElement(decoder, index, (ShortArrayBuilder)builder);
   }

   /**
    * Forwards to the Object overload, which casts to ShortArrayBuilder, so any other builder type
    * fails with ClassCastException.
    */
   @Override
   public void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
      readElement(decoder, index, (Object) builder, checkIndex);
   }

   @Override
   public Object empty() {
      return emptyArray();
   }

   @Override
   public Object toBuilder(Object array) {
      return toBuilder((short[])array);
   }

   protected static int collectionSize(short[] array) {
      Checks.checkParameterNotNull(array, "<this>");
      return array.length;
   }

   protected static ShortArrayBuilder toBuilder(short[] array) {
      Checks.checkParameterNotNull(array, "<this>");
      return new ShortArrayBuilder(array);
   }

   protected void readElement(CompositeDecoder decoder, int index, ShortArrayBuilder builder) {
      Checks.checkParameterNotNull(decoder, "decoder");
      Checks.checkParameterNotNull(builder, "builder");
      // Decodes the element at index against this serializer's descriptor and appends it to the
      // builder.
      builder.append$kotlinx_serialization_core(decoder.decodeShortElement(this.getDescriptor(), index));
   }

   protected void writeContent(CompositeEncoder encoder, short[] content, int size) {
      Checks.checkParameterNotNull(encoder, "encoder");
      Checks.checkParameterNotNull(content, "content");

      // Encodes indices 0 to size - 1, so size must not exceed content.length; size 0 writes
      // nothing.
      for(int index = 0; index < size; ++index) {
         encoder.encodeShortElement(this.getDescriptor(), index, content[index]);
      }

   }

   protected static short[] emptyArray() {
      // A new zero-length array is made on every call.
      return new short[0];
   }
}
