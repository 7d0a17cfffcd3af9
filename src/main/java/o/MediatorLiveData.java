package o;

/**
 * Serializer for primitive byte arrays. Each element is written and read as a single byte against
 * this serializer's own descriptor.
 */
public final class MediatorLiveData extends setProcessListener {

  public static final MediatorLiveData INSTANCE = new MediatorLiveData();

  private MediatorLiveData() {
    super(createGeneratedAdapter.serializer(reverseTransit.INSTANCE));
  }

  @Override
  public int collectionSize(Object collection) {
    return length((byte[]) collection);
  }

  @Override
  public void writeContent(observe encoder, Object content, int size) {
    writeBytes(encoder, (byte[]) content, size);
  }

  @Override
  public void readElement(observeForever decoder, int index, Object builder, boolean checkIndex) {
    // checkIndex is ignored, and the decoded byte is appended, so elements must be decoded in
    // index order.
    readByte(decoder, index, (LiveData$LifecycleBoundObserver) builder);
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

  protected static LiveData$LifecycleBoundObserver newBuilder(byte[] bytes) {
    addFragmentOnAttachListener.checkNotNullParameter(bytes, "<this>");
    return new LiveData$LifecycleBoundObserver(bytes);
  }

  protected void readByte(observeForever decoder, int index,
      LiveData$LifecycleBoundObserver builder) {
    addFragmentOnAttachListener.checkNotNullParameter(decoder, "decoder");
    addFragmentOnAttachListener.checkNotNullParameter(builder, "builder");
    builder.append(decoder.decodeByteElement(getDescriptor(), index));
  }

  protected void writeBytes(observe encoder, byte[] content, int size) {
    addFragmentOnAttachListener.checkNotNullParameter(encoder, "encoder");
    addFragmentOnAttachListener.checkNotNullParameter(content, "content");
    // Only the first size bytes are written. A size larger than content.length throws
    // ArrayIndexOutOfBoundsException.
    for (int index = 0; index < size; index++) {
      encoder.encodeByteElement(getDescriptor(), index, content[index]);
    }
  }

  protected static byte[] emptyBytes() {
    // Every call returns a new zero-length array.
    return new byte[0];
  }
}
