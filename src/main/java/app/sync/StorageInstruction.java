package app.sync;

/**
 * A server's instruction for a stored key. Operation 2 writes it, 3 clears it, others do nothing.
 */
public final class StorageInstruction {
    public final int operation;
    public final String key;

    public StorageInstruction(int operation, String key) {
        this.operation = operation;
        this.key = key;
    }
}
