package o;

/**
 * Shared serializer for short[], built on the element serializer for ShortCompanion.
 */
public final class ReportFragment$LifecycleCallbacks extends ArrayTypeSerializer {
   public static final ReportFragment$LifecycleCallbacks INSTANCE = new ReportFragment$LifecycleCallbacks();

   private ReportFragment$LifecycleCallbacks() {
      super(BuiltinSerializers.of(ShortCompanion.INSTANCE));
   }

   @Override
   public int sizeOf(Object array) {
      return collectionSize((short[])array);
   }

   @Override
   public void writeAll(CompositeWriter encoder, Object content, int length) {
      // The array is cast to short[], so any other array type fails with ClassCastException.
      writeContent(encoder, (short[])content, length);
   }

   @Override
   public void readOne(CompositeReader decoder, int index, Object builder, boolean checkIndex) {
      // The index goes only to the decoder. Elements are appended in the order they are read.
      readElement(decoder, index, (ShortArrayAccumulator)builder);
   }

   @Override
   public Object newEmpty() {
      // Each call allocates a new zero-length array.
      return emptyArray();
   }

   @Override
   public Object toBuilderOf(Object array) {
      return toBuilder((short[])array);
   }

   protected static int collectionSize(short[] array) {
      Checks.checkParameterNotNull(array, "<this>");
      return array.length;
   }

   /**
    * The accumulator starts from the given array's contents.
    */
   protected static ShortArrayAccumulator toBuilder(short[] array) {
      Checks.checkParameterNotNull(array, "<this>");
      return new ShortArrayAccumulator(array);
   }

   protected void readElement(CompositeReader decoder, int index, ShortArrayAccumulator builder) {
      Checks.checkParameterNotNull(decoder, "decoder");
      Checks.checkParameterNotNull(builder, "builder");
      builder.append(decoder.readShort(this.getDescriptor(), index));
   }

   protected void writeContent(CompositeWriter encoder, short[] content, int size) {
      Checks.checkParameterNotNull(encoder, "encoder");
      Checks.checkParameterNotNull(content, "content");

      // Writes the first size elements. A size larger than content.length throws
      // ArrayIndexOutOfBoundsException.
      for(int index = 0; index < size; ++index) {
         encoder.writeShort(this.getDescriptor(), index, content[index]);
      }

   }

   protected static short[] emptyArray() {
      return new short[0];
   }
}
