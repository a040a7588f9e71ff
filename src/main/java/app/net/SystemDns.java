package app.net;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Host lookups through the system's resolver.
 */
public final class SystemDns {
    /**
     * The host's addresses; none when the host is unknown.
     */
    public static List<InetAddress> lookup(String hostname) {
        try {
            return Arrays.asList(InetAddress.getAllByName(hostname));
        } catch (UnknownHostException e) {
            return Collections.emptyList();
        }
    }
}
