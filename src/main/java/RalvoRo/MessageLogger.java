package RalvoRo;

/**
 * Logger interface
 */
public interface MessageLogger {
    /**
     * Logs a message with a numeric code.
     */
    void log(int x, String value);
}
