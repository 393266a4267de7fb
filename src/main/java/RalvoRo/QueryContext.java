/*
 * The connection context: runs commands and metadata queries, caches the catalog, logs.
 */
package RalvoRo;

import java.sql.SQLException;
import java.util.Properties;

public class QueryContext extends DriverConfig {

    /**
     * May be null; log then drops every message.
     */
    final MessageLogger logger;

    final QueryPlanner planner = new QueryPlanner();

    /**
     * Built on first getCatalog and dropped by resetSchemaCache.
     */
    private Catalog catalog;

    public QueryContext(Properties settings, MessageLogger logger) throws SQLException {
        super(settings);
        this.logger = logger;
    }

    /**
     * The setting name is the constant's name, matched regardless of case, so logstatements works
     * too.
     */
    boolean getBoolean(ConfigOption option, boolean defaultValue) {
        return getBoolean(option.name(), defaultValue);
    }

    void log(int level, String category, String message) {
        if (logger != null) {
            logger.log(level, category, message);
        }
    }

    Catalog getCatalog() throws SQLException {
        // The first call loads the metadata of every database. Later calls return the same object
        // until resetSchemaCache.
        if (catalog == null) {
            catalog = new Catalog(session.getMetaData());
        }
        return catalog;
    }

    void resetSchemaCache() {
        catalog = null;
    }

    public QueryResult execute(String sql, QueryParameter... params) throws Exception {
        // Leading spaces and letter case are ignored. Any other statement is refused with the SQL
        // quoted in the message.
        if (!sql.trim().toUpperCase().startsWith("ALTER")) {
            throw new SQLException("No command for statement: " + sql);
        }
        // All fields are set before execute, which reads its context, session and parameters from
        // them.
        SqlCommand command = new AlterTableCommand();
        command.connection = this;
        command.settings = this;
        command.session = session;
        command.sql = sql;
        command.parameters = params;
        // Read on each call, so a changed setting applies to the next statement.
        command.logStatements = getBoolean(ConfigOption.LogStatements, false);
        QueryResult result = command.execute();
        // Closes the command's prepared statement, if there is one. It is reached only when
        // execute returns normally.
        command.afterExecute();
        return result;
    }

    public ListQueryResult getProcedureColumns(String procedureName) throws Exception {
        QueryParameter[] params = {new QueryParameter("procedureName", procedureName)};
        // The cast requires the query to return a ListQueryResult.
        return (ListQueryResult) new ProcedureColumnsQuery(this, params).execute();
    }
}
