/*
 * Serializes byte arrays element by element through the kotlinx.serialization primitive array base
 * class, with the Byte serializer as the element serializer. The base class drives both
 * directions. On write it calls collectionSize and then writeContent. On read it turns an empty or
 * existing array into a ByteArrayBuilder and calls readElement once per index, appending each
 * decoded byte. The overrides here only cast the untyped arguments to byte[] or ByteArrayBuilder
 * and forward to the protected helpers.
 */
package o;

import kotlin.jvm.internal.ByteCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ByteArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;
import kotlinx.serialization.internal.PrimitiveArraySerializer;

public final class MediatorLiveData extends PrimitiveArraySerializer {

  public static final MediatorLiveData INSTANCE = new MediatorLiveData();

  private MediatorLiveData() {
    super(BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE));
  }

  @Override
  public int collectionSize(Object collection) {
    return length((byte[]) collection);
  }

  @Override
  public void writeContent(CompositeEncoder encoder, Object content, int size) {
    writeBytes(encoder, (byte[]) content, size);
  }

  @Override
  public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
    // checkIndex is ignored, and each decoded byte is appended to the end of the builder, so bytes
    // land in the order they are read.
    readByte(decoder, index, (ByteArrayBuilder) builder);
  }

  @Override
  public void readElement(CompositeDecoder decoder, int index, PrimitiveArrayBuilder builder, boolean checkIndex) {
    // Routes the typed overload to the Object overload, so both end in readByte.
    readElement(decoder, index, (Object) builder, checkIndex);
  }

  @Override
  public Object empty() {
    return emptyBytes();
  }

  @Override
  public Object toBuilder(Object array) {
    return newBuilder((byte[]) array);
  }

  protected static int length(byte[] bytes) {
    addFragmentOnAttachListener.checkNotNullParameter(bytes, "<this>");
    return bytes.length;
  }

  protected static ByteArrayBuilder newBuilder(byte[] bytes) {
    addFragmentOnAttachListener.checkNotNullParameter(bytes, "<this>");
    return new ByteArrayBuilder(bytes);
  }

  protected void readByte(CompositeDecoder decoder, int index,
      ByteArrayBuilder builder) {
    addFragmentOnAttachListener.checkNotNullParameter(decoder, "decoder");
    addFragmentOnAttachListener.checkNotNullParameter(builder, "builder");
    builder.append$kotlinx_serialization_core(decoder.decodeByteElement(getDescriptor(), index));
  }

  protected void writeBytes(CompositeEncoder encoder, byte[] content, int size) {
    addFragmentOnAttachListener.checkNotNullParameter(encoder, "encoder");
    addFragmentOnAttachListener.checkNotNullParameter(content, "content");
    // Only the first size entries are written. With size 0 nothing is encoded, and a size above
    // content.length throws ArrayIndexOutOfBoundsException.
    for (int index = 0; index < size; index++) {
      encoder.encodeByteElement(getDescriptor(), index, content[index]);
    }
  }

  protected static byte[] emptyBytes() {
    // A new zero-length array is returned on each call and serves as the starting point for
    // decoding.
    return new byte[0];
  }
}
