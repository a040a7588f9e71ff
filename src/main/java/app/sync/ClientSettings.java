package app.sync;

/**
 * The consent client's settings: this app sets none.
 */
public final class ClientSettings {
}
