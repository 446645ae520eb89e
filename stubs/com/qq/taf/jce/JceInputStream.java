package com.qq.taf.jce;

import java.nio.ByteBuffer;

/**
 * Stand-in for the JCE (TAF) JceInputStream: reads field heads from a JCE byte stream. A head
 * byte carries the tag in its high nibble and the type in its low nibble; tag 15 means the real
 * tag is in the next byte.
 */
public final class JceInputStream {

    public static class HeadData {
        public byte type;
        public int tag;

        public void clear() {
            type = 0;
            tag = 0;
        }
    }

    private final ByteBuffer bs;

    public JceInputStream(byte[] bs) {
        this.bs = ByteBuffer.wrap(bs);
    }

    public void readHead(HeadData hd) {
        byte b = bs.get();
        hd.type = (byte) (b & 0x0F);
        hd.tag = (b & 0xF0) >> 4;
        if (hd.tag == 15) {
            hd.tag = bs.get() & 0xFF;
        }
    }
}
