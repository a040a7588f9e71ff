package app.net;

import java.util.List;

/**
 * Resolves a host name to its addresses.
 */
public interface HostResolver {
    List lookup(String hostname);
}
