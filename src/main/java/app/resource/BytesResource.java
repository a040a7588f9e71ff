package app.resource;

import e2.w_2;

import java.util.Objects;

/**
 * Wraps the caller's array without copying, so get returns that same array; b reports its length.
 */
public class BytesResource implements w_2<byte[]> {

    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @Override
    public Class<byte[]> c() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int b() {
        return bytes.length;
    }

    @Override
    public void e() {
        // Do nothing.
    }
}
