/*
 * A result held in memory, with a cursor over its rows.
 */
package RalvoRo;

import java.util.List;

public class ListQueryResult implements QueryResult, RowCursor, CountingResult {

    private final List<ResultRow> rows;

    private final ColumnInfo[] columns;

    /**
     * The cursor index, -1 before the first row. setRow stores any value without checking it.
     */
    private int row = -1;

    /**
     * Only getValue updates this flag; isNull leaves it alone.
     */
    private boolean wasNull;

    ListQueryResult(DriverConfig context, List<ResultRow> rows, ColumnInfo[] columns) {
        // Keeps rows and columns by reference.
        this.rows = rows;
        this.columns = columns;
    }

    public Object getValue(int column) {
        // Rows are maps keyed by column name, so the index is turned into a name through columns.
        // A row index outside 0..size-1 makes List.get throw IndexOutOfBoundsException.
        Object value = rows.get(row).get(columns[column].getName());
        wasNull = value == null;
        return value;
    }

    @Override
    public ColumnInfo[] getColumns() {
        return columns;
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public void close() {
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getRowNumber() {
        // 1-based: row 0 reports 1, and before the first row it reports 0.
        return row + 1;
    }

    @Override
    public boolean isNull(int column) {
        return rows.get(row).get(columns[column].getName()) == null;
    }

    @Override
    public int getRow() {
        return row;
    }

    @Override
    public void setRow(int row) {
        this.row = row;
    }

    @Override
    public int getMaxRows() {
        return rows.size();
    }

    @Override
    public boolean isAfterLast() {
        // With 4 rows, index 4 is after the last. An empty result is already after the last at
        // index 0.
        return row >= rows.size();
    }

    @Override
    public boolean isBeforeFirst() {
        return row < 0;
    }

    @Override
    public boolean wasNull() {
        return wasNull;
    }
}
