package o;

/**
 * Measures the message before allocating, so the buffer is sized once and never regrown.
 */
abstract class SizedBufferWriter<M extends EncodableMessage>
  extends MessageEncoder<M>
{
  @Override
  protected AbsListViewBindingAdapter encodeMessage(M paramM, EncodeContext paramEncodeContext)
  {
    int i = sizeOf(paramM);
    // i is the body size and j is the total. The size limit is checked against j, not i.
    int j = EncodingSizes.totalSize(i);
    if (j <= paramEncodeContext.maxSize()) {
      return allocateAndWrite(paramM, paramEncodeContext, j, i);
    }
    throw EncodingSizes.sizeExceeded(paramM, j, paramEncodeContext.maxSize());
  }
  
  AbsListViewBindingAdapter allocateAndWrite(M paramM, EncodeContext paramEncodeContext, int paramInt1, int paramInt2)
  {
    // The total is passed as both capacity arguments.
    AbsListViewBindingAdapter localAbsListViewBindingAdapter = paramEncodeContext.allocator().ioBuffer(paramInt1, paramInt1);
    // writeBody receives the body size, not the total.
    writeBody(paramM, localAbsListViewBindingAdapter, paramInt2);
    return localAbsListViewBindingAdapter;
  }
  
  abstract void writeBody(M paramM, AbsListViewBindingAdapter paramAbsListViewBindingAdapter, int paramInt);
  
  abstract int sizeOf(M paramM);
  
  /**
   * Fixed four-byte form: a type byte, the byte 2, then a 16-bit value (1 + 1 + 2 = 4).
   */
  static abstract class TypedSizeWriter<M extends EncodableMessage.ValueMessage>
    extends MessageEncoder
  {
    @Override
    protected AbsListViewBindingAdapter encodeMessage(EncodableMessage paramEncodableMessage, EncodeContext paramEncodeContext)
    {
      // A message that is not a ValueMessage fails here with ClassCastException.
      return encode((M)(EncodableMessage.ValueMessage)paramEncodableMessage, paramEncodeContext);
    }
    
    protected AbsListViewBindingAdapter encode(M paramM, EncodeContext paramEncodeContext)
    {
      // Throws when the context limit is below 4 bytes.
      if (4 <= paramEncodeContext.maxSize())
      {
        AbsListViewBindingAdapter localAbsListViewBindingAdapter = paramEncodeContext.allocator().ioBuffer(4, 4);
        writeTo(paramM, localAbsListViewBindingAdapter);
        return localAbsListViewBindingAdapter;
      }
      throw EncodingSizes.sizeExceeded(paramM, 4, paramEncodeContext.maxSize());
    }
    
    abstract int getType();
    
    private void writeTo(M paramM, AbsListViewBindingAdapter paramAbsListViewBindingAdapter)
    {
      writeHeader(paramAbsListViewBindingAdapter);
      writeValue(paramM, paramAbsListViewBindingAdapter);
    }
    
    private void writeHeader(AbsListViewBindingAdapter paramAbsListViewBindingAdapter)
    {
      paramAbsListViewBindingAdapter.writeByte(getType());
      paramAbsListViewBindingAdapter.writeByte(2);
    }
    
    private static void writeValue(EncodableMessage.ValueMessage paramValueMessage, AbsListViewBindingAdapter paramAbsListViewBindingAdapter)
    {
      paramAbsListViewBindingAdapter.writeShort(paramValueMessage.getValue());
    }
  }
}
