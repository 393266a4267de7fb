/*
 * Base of metadata queries; the column list is a resource named after the query.
 */
package RalvoRo;

import java.sql.SQLException;
import java.sql.Types;
import java.util.Scanner;

abstract class MetadataQuery {

    protected final QueryContext context;

    protected final MessageLogger logger;

    /**
     * The subclass's simple name, e.g. ProcedureColumnsQuery, used to find the resource. Field
     * initializers run before the constructor body, so it is set by the time the constructor reads
     * it.
     */
    protected final String queryName = getClass().getSimpleName();

    protected String procedureName;

    protected final ColumnInfo[] columns;

    protected MetadataQuery(QueryContext context, QueryParameter[] params) {
        this.context = context;
        this.logger = context.logger;
        for (QueryParameter param : params) {
            // Picks out only procedureName; if it repeats, the last one wins, and it stays null
            // when absent.
            if ("procedureName".equals(param.getName())) {
                procedureName = (String) param.getValue();
            }
        }
        try (Scanner names = new Scanner(getClass().getResourceAsStream(queryName + ".columns"))) {
            // The resource holds whitespace-separated column names, each given VARCHAR. A missing
            // resource makes the Scanner constructor throw NullPointerException.
            columns = names.tokens().map(name -> new ColumnInfo(name, Types.VARCHAR))
                    .toArray(ColumnInfo[]::new);
        }
    }

    protected Catalog getCatalog() throws SQLException {
        return context.getCatalog();
    }

    public abstract QueryResult execute() throws Exception;
}
