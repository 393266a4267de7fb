/*
 * A cursor over rows counted from 0; -1 is before the first.
 */
package RalvoRo;

public interface RowCursor {

    int getRowNumber() throws Exception;

    boolean isNull(int column) throws Exception;

    int getRow() throws Exception;

    void setRow(int row) throws Exception;

    int getMaxRows() throws Exception;

    boolean isAfterLast() throws Exception;

    boolean isBeforeFirst() throws Exception;

    boolean wasNull();
}
