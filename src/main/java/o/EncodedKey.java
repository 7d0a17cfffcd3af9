package o;

public class EncodedKey extends EncodableObject{
    private KeyOptions options;
    private byte[]data;
    public EncodedKey(KeyOptions mr,byte[]data){
        this.data= ByteArrays.copy(data);
        options=mr;
    }

    /**
     * Two-element sequence: options first, then the data as a byte string; readers depend on this
     * order.
     */
    @Override
    public PrimitiveObject toPrimitive()
    {
        ObjectVector val=new ObjectVector(2);
        val.add(options);
        val.add(new ByteStringObject(data));
        return new SequenceObject(val) ;
    }
}
