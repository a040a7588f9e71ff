package http;

/**
 * The HTTP versions a status line can name.
 */
public enum HttpVersion {
    HTTP_1_0,
    HTTP_1_1
}
