package RalvoRo;

/**
 * Logger interface
 */
public interface MessageLogger {
    /**
     * Logs a message with a numeric level and a category.
     */
    void log(int level, String category, String message);
}
