package app.sync;

/**
 * Where storage instructions take effect.
 */
public interface StorageTarget {
    /** operation is "write" or "clear". */
    void store(String operation, String key);
}
