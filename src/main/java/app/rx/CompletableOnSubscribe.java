/*
 * Callback handed a CompletableEmitter to signal through; it may throw IOException.
 */
package app.rx;

import java.io.IOException;

public interface CompletableOnSubscribe {
    void subscribe(CompletableEmitter emitter) throws IOException;
}
