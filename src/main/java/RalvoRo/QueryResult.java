/*
 * A result of a statement or query.
 */
package RalvoRo;

public interface QueryResult {

    ColumnInfo[] getColumns() throws Exception;

    int getColumnCount();

    void close() throws Exception;
}
