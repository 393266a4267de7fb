/*
 * Base of commands: the statement, its parameters and session, and its plan.
 */
package RalvoRo;

import java.sql.Connection;
import java.sql.PreparedStatement;

abstract class SqlCommand {

    /**
     * QueryContext.execute sets this and the fields below before execute runs. A command built any
     * other way has them null.
     */
    protected QueryContext connection;

    protected DriverConfig settings;

    protected Connection session;

    protected String sql;

    protected QueryParameter[] parameters;

    /**
     * Kept for afterExecute to close. It is reset to null, so a second afterExecute does nothing.
     */
    protected PreparedStatement plan;

    protected boolean logStatements;

    public abstract QueryResult execute() throws Exception;

    public void afterExecute() throws Exception {
        if (plan != null) {
            plan.close();
            plan = null;
        }
    }

    protected QueryPlanner getPlanner() {
        return connection.planner;
    }

    protected PreparedStatement prepare(QueryPlanner planner, SqlQuery query) throws Exception {
        return planner.prepare(query, session);
    }

    protected void resetSchemaCache() {
        connection.resetSchemaCache();
    }

    protected void logStatement(int level, String kind) {
        // Logged under COMMAND as "kind: sql", e.g. "ALTER: ALTER TABLE items COMMENT = ?".
        connection.log(level, LogCategories.COMMAND, kind + ": " + sql);
    }
}
