/*
 * Creates a reader that gives each value as it is.
 */
package RalvoRo;

final class ColumnReaderFactory {

    static ColumnReader create(DriverConfig config, ColumnInfo column) {
        return value -> value;
    }
}
