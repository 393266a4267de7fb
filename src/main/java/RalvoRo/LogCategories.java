/*
 * Categories of log messages.
 */
package RalvoRo;

final class LogCategories {
    static final String COMMAND = "COMMAND";
}
