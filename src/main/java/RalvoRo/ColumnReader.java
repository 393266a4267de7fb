/*
 * Reads the values of one column.
 */
package RalvoRo;

public interface ColumnReader {

    Object read(Object value) throws Exception;
}
