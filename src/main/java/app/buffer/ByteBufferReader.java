package app.buffer;

import i7.c0_2;

import java.nio.ByteBuffer;

public class ByteBufferReader

{
    public ByteBuffer buffer;
    public int bufferOffset;
    public int bufferLimit;
    public int readPosition;
    public ByteBufferReader() {
        // Make sure the shared default instance exists before any read.
        if (c0_2.l == null) {
            c0_2.l = new c0_2();
        }
    }
    /**
     * index is relative to bufferOffset; an index at or past bufferLimit returns 0 instead of
     * reading.
     */
    public final int getShortAt(int index) {
        return index < bufferLimit ? ((int)buffer.getShort(bufferOffset + index)) : 0;
    }
}
