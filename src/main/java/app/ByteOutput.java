package app;

/** A growing byte buffer that app.ByteArrayView.put writes a step sequence into. */
interface ByteOutput {
    void putByte(int value);

    void putBytes(byte[] bytes, int offset, int length);
}
