package o;

public class ByteWriter {
    byte[] buffer;
    int position;

    public ByteWriter() {
        this.buffer = new byte[64];
    }

    public ByteWriter(int i) {
        this.buffer = new byte[i];
    }

    // Grows to twice the current size, or to fit i more bytes if that is larger.
    private void grow(int i) {
        byte[] oldBuffer = this.buffer;
        int length = (oldBuffer.length * 2) < this.position + i ? this.position + i : oldBuffer.length * 2;
        byte[] newBuffer = new byte[length];
        System.arraycopy(oldBuffer, 0, newBuffer, 0, this.position);
        this.buffer = newBuffer;
    }

    ByteWriter writeTwoBytes(int i, int i2) {
        if (this.position + 2 > this.buffer.length) {
            grow(2);
        }
        byte[] data = this.buffer;
        int i3 = this.position;
        this.position = i3 + 1;
        data[i3] = (byte) i;
        data = this.buffer;
        i = this.position;
        this.position = i + 1;
        data[i] = (byte) i2;
        return this;
    }

    // Encodes the chars from offset i on as modified UTF-8 and patches the two-byte
    // length prefix before them; throws if the encoded length exceeds i2.
    ByteWriter writeUtf8Chunk(String string, int i, int i2) {
        int i3;
        int length = string.length();
        int i4 = i;
        int i5 = i4;
        while (i4 < length) {
            char charAt = string.charAt(i4);
            if (charAt < '\u0001' || charAt > '\u007f') {
                if (charAt <= '\u07ff') {
                    i3 = 2;
                } else {
                    i3 = 3;
                }
            } else {
                i3 = 1;
            }
            i5 += i3;
            i4++;
        }
        if (i5 > i2) {
            throw new IllegalArgumentException();
        }
        i4 = (this.position - i) - 2;
        if (i4 >= 0) {
            this.buffer[i4] = (byte) (i5 >>> 8);
            this.buffer[i4 + 1] = (byte) i5;
        }
        if ((this.position + i5) - i > this.buffer.length) {
            grow(i5 - i);
        }
        i2 = this.position;
        while (i < length) {
            i4 = string.charAt(i);
            if (i4 < 1 || i4 > 127) {
                byte[] data;
                if (i4 <= 2047) {
                    data = this.buffer;
                    i5 = i2 + 1;
                    data[i2] = (byte) (((i4 >> 6) & 31) | 192);
                    i2 = i5 + 1;
                    data[i5] = (byte) ((i4 & 63) | 128);
                    i++;
                } else {
                    data = this.buffer;
                    i5 = i2 + 1;
                    data[i2] = (byte) (((i4 >> 12) & 15) | 224);
                    i2 = i5 + 1;
                    data[i5] = (byte) (((i4 >> 6) & 63) | 128);
                    i5 = i2 + 1;
                    data[i2] = (byte) ((i4 & 63) | 128);
                    i++;
                    i2 = i5;
                }
            } else {
                byte[] data = this.buffer;
                i5 = i2 + 1;
                data[i2] = (byte) i4;
                i++;
                i2 = i5;
            }
        }
        this.position = i2;
        return this;
    }

    public ByteWriter writeByte(int i) {
        int length = this.position + 1;
        if (length > this.buffer.length) {
            grow(1);
        }
        byte[] data = this.buffer;
        int i2 = this.position;
        this.position = length;
        data[i2] = (byte) i;
        return this;
    }

    public ByteWriter writeLong(long j) {
        byte[] data;
        int i;
        if (this.position + 8 > this.buffer.length) {
            grow(8);
        }
        int i2 = (int) (j >>> 32);
        data = this.buffer;
        int i3 = this.position;
        this.position = i3 + 1;
        data[i3] = (byte) (i2 >>> 24);
        data = this.buffer;
        i3 = this.position;
        this.position = i3 + 1;
        data[i3] = (byte) (i2 >>> 16);
        data = this.buffer;
        i3 = this.position;
        this.position = i3 + 1;
        data[i3] = (byte) (i2 >>> 8);
        data = this.buffer;
        i = this.position;
        this.position = i + 1;
        data[i] = (byte) i2;
        i2 = (int) j;
        data = this.buffer;
        i = this.position;
        this.position = i + 1;
        data[i] = (byte) (i2 >>> 24);
        data = this.buffer;
        i = this.position;
        this.position = i + 1;
        data[i] = (byte) (i2 >>> 16);
        data = this.buffer;
        i = this.position;
        this.position = i + 1;
        data[i] = (byte) (i2 >>> 8);
        data = this.buffer;
        i3 = this.position;
        this.position = i3 + 1;
        data[i3] = (byte) i2;
        return this;
    }

    ByteWriter writeThreeBytes(int i, int i2) {
        byte[] data;
        int i3;
        if (this.position + 3 > this.buffer.length) {
            grow(3);
        }
        data = this.buffer;
        int i4 = this.position;
        this.position = i4 + 1;
        data[i4] = (byte) i;
        data = this.buffer;
        i = this.position;
        this.position = i + 1;
        data[i] = (byte) (i2 >>> 8);
        data = this.buffer;
        i3 = this.position;
        this.position = i3 + 1;
        data[i3] = (byte) i2;
        return this;
    }

    public ByteWriter writeInt(int i) {
        byte[] data;
        int i2;
        if (this.position + 4 > this.buffer.length) {
            grow(4);
        }
        data = this.buffer;
        int i3 = this.position;
        this.position = i3 + 1;
        data[i3] = (byte) (i >>> 24);
        data = this.buffer;
        i3 = this.position;
        this.position = i3 + 1;
        data[i3] = (byte) (i >>> 16);
        data = this.buffer;
        i3 = this.position;
        this.position = i3 + 1;
        data[i3] = (byte) (i >>> 8);
        data = this.buffer;
        i2 = this.position;
        this.position = i2 + 1;
        data[i2] = (byte) i;
        return this;
    }

    public ByteWriter writeUtf8(String string) {
        int i = 0;
        int length = string.length();
        if (length > 65535) {
            throw new IllegalArgumentException();
        }
        if ((this.position + 2) + length > this.buffer.length) {
            grow(length + 2);
        }
        byte[] data = this.buffer;
        int i2 = this.position;
        this.position = i2 + 1;
        data[i2] = (byte) (length >>> 8);
        data = this.buffer;
        int i3 = this.position;
        this.position = i3 + 1;
        data[i3] = (byte) length;
        while (i < length) {
            char charAt = string.charAt(i);
            if (charAt < '\u0001' || charAt > '\u007f') {
                return writeUtf8Chunk(string, i, 65535);
            }
            this.buffer[this.position] = (byte) charAt;
            this.position++;
            i++;
        }
        return this;
    }

    public ByteWriter writeBytes(byte[] bytes, int i, int i2) {
        if (this.position + i2 > this.buffer.length) {
            grow(i2);
        }
        if (bytes != null) {
            System.arraycopy(bytes, i, this.buffer, this.position, i2);
        }
        this.position += i2;
        return this;
    }

    public ByteWriter writeShort(int i) {
        if (this.position + 2 > this.buffer.length) {
            grow(2);
        }
        byte[] data = this.buffer;
        int i2 = this.position;
        this.position = i2 + 1;
        data[i2] = (byte) (i >>> 8);
        data = this.buffer;
        int i3 = this.position;
        this.position = i3 + 1;
        data[i3] = (byte) i;
        return this;
    }
}
