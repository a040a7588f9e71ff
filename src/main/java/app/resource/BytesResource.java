package app.resource;

import com.bumptech.glide.load.engine.Resource;

import java.util.Objects;

/**
 * Wraps the caller's array without copying, so get returns that same array; getSize reports its length.
 */
public class BytesResource implements Resource<byte[]> {

    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
