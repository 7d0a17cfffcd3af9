/*
 * Holds a FieldParams together with key data, a block size and an iv, and starts sessions from
 * them. createSession draws 32 bytes from the KeyDeriver that createListener builds. It then feeds
 * the key data, the block size, a fixed short and those bytes into a digest chosen by the params'
 * codec, and hands the digest and the bytes to a new SessionContext.
 */
package o;

class KeyInfo {
    private final FieldParams params;
    private final byte[] keyData;
    private final int blockSize;
    private final byte[] iv;
    public KeyInfo(FieldParams params, byte[] encoded, int blockSize, byte[] iv)
    {
        this.params = params;
        this.keyData = encoded;
        this.blockSize = blockSize;
        this.iv = iv;
    }


    SessionContext createSession(HashParams hash, byte[][] appendix){
        byte[] inpack = new byte[32];
        KeyDeriver stduff=createListener();
        stduff.setPosition(-3);
        stduff.nextBytes(inpack,false);
        MessageDigester dig= DigestFactory.create(params.getCodec());
        // The digest state depends on the order of these updates, so reordering them changes every
        // session.
        DigestUtil.updateBytes(getKeyData(),dig);
        DigestUtil.updateInt(getBlockSize(),dig);
        DigestUtil.updateShort((short)-32383,dig);
        DigestUtil.updateBytes(inpack,dig);
        return new SessionContext(this,hash,dig,inpack,appendix);
    }
    KeyDeriver createListener(){
        KeyDeriver decryptStfff=new KeyDeriver(keyData,iv,DigestFactory.create(params.getCodec()));
        decryptStfff.setIndex(blockSize);
        return   decryptStfff;
    }
    public byte[] getKeyData()
    {
        return keyData;
    }
    public FieldParams getParams()
    {
        return params;
    }
    public int getBlockSize()
    {
        return blockSize;
    }
}
