package o;

/**
 * Serializer for Double values, described as the primitive "kotlin.Double".
 */
public final class MediatorLiveData$Source implements getObserverCount {

  public static final MediatorLiveData$Source INSTANCE = new MediatorLiveData$Source();

  private static final getObserverConstructorType descriptor = (getObserverConstructorType) new ReportFragment(
      "kotlin.Double", (resolveObserverCallbackType) resolveObserverCallbackType.DOUBLE.INSTANCE
  );

  private MediatorLiveData$Source() {
  }

  @Override
  public Object deserialize(dispatchingValue decoder) {
    return decode(decoder);
  }

  @Override
  public void serialize(onInactive encoder, Object value) {
    // Any Number is accepted and converted with doubleValue(). A null value throws
    // NullPointerException.
    encode(encoder, ((Number) value).doubleValue());
  }

  @Override
  public getObserverConstructorType getDescriptor() {
    return descriptor;
  }

  public static void encode(onInactive encoder, double value) {
    addFragmentOnAttachListener.checkNotNullParameter(encoder, "encoder");
    encoder.encodeDouble(value);
  }

  public static Double decode(dispatchingValue decoder) {
    addFragmentOnAttachListener.checkNotNullParameter(decoder, "decoder");
    return decoder.decodeDouble();
  }
}
