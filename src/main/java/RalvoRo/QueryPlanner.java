/*
 * Prepares a query with its parameters bound as values and runs it.
 */
package RalvoRo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

class QueryPlanner {

    PreparedStatement prepare(SqlQuery query, Connection session) throws SQLException {
        PreparedStatement plan = session.prepareStatement(query.sql);
        // Binds in array order to JDBC's 1-based placeholders: parameters[0] fills the first ?.
        for (int i = 0; i < query.parameters.length; i++) {
            plan.setObject(i + 1, query.parameters[i].getValue());
        }
        return plan;
    }

    /**
     * Closing the plan is left to the caller.
     */
    QueryResult execute(PreparedStatement plan, Connection session, DriverConfig settings)
            throws Exception {
        List<ResultRow> rows = new ArrayList<>();
        // Stays empty when the statement returns an update count, so such a result has no columns
        // and no rows.
        ColumnInfo[] columns = new ColumnInfo[0];
        if (plan.execute()) {
            try (ResultSet rs = plan.getResultSet()) {
                ResultSetMetaData md = rs.getMetaData();
                columns = new ColumnInfo[md.getColumnCount()];
                for (int i = 0; i < columns.length; i++) {
                    // Uses labels, so a SELECT alias becomes the map key. Columns sharing a label
                    // share one key, and the later value wins.
                    columns[i] = new ColumnInfo(md.getColumnLabel(i + 1), md.getColumnType(i + 1));
                }
                while (rs.next()) {
                    ResultRow row = RowFactory.newRow();
                    for (int i = 0; i < columns.length; i++) {
                        // All rows are read into memory before returning. The ResultSet closes on
                        // leaving the try.
                        row.set(columns[i].getName(), rs.getObject(i + 1));
                    }
                    rows.add(row);
                }
            }
        }
        return new ListQueryResult(settings, rows, columns);
    }
}
