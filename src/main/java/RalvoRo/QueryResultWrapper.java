/*
 * A result that forwards to another one.
 */
package RalvoRo;

public class QueryResultWrapper implements QueryResult {

    /**
     * Every method forwards here, so a null target throws NullPointerException on the first call.
     */
    protected QueryResult wrapped;

    protected QueryResultWrapper(QueryResult wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public ColumnInfo[] getColumns() throws Exception {
        return wrapped.getColumns();
    }

    @Override
    public int getColumnCount() {
        return wrapped.getColumnCount();
    }

    @Override
    public void close() throws Exception {
        // Closing the wrapper closes the wrapped result as well.
        wrapped.close();
    }
}
