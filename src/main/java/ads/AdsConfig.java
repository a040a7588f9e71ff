package ads;

/**
 * The ad network the server's config names ("Admob" or "IronSource"); null until the config arrives.
 */
public final class AdsConfig {
    public static String network;

    private AdsConfig() {
    }
}
