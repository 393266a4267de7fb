/*
 * Runs an ALTER statement by wrapping the SQL and parameters in a query, preparing a plan and
 * executing it in the session. When the connection's ResetSchemaCacheOnDDL option is on, the
 * schema cache is reset afterwards. A failure during that reset is only logged, and the result is
 * still returned.
 */
package RalvoRo;

/**
 * ALTER TABLE handler
 */
class AlterTableCommand extends SqlCommand {

    @Override
    public void afterExecute() throws Exception {
        super.afterExecute();
        // Logging happens only when logStatements is set, and only after the base class has
        // finished its own work.
        if (logStatements) {
            logStatement(1, "ALTER");
        }
    }

    @Override
    public QueryResult execute() throws Exception {
        SqlQuery query = new SqlQuery(sql, parameters, null, null);
        QueryPlanner planner = getPlanner();
        // The plan is kept in the inherited field as well as used here.
        plan = prepare(planner, query);
        QueryResult result = planner.execute(plan, session, settings);

        if (connection.getBoolean(ConfigOption.ResetSchemaCacheOnDDL, false)) {
            try {
                resetSchemaCache();
            } catch (Exception ex) {
                connection.log(3, LogCategories.COMMAND,
                            "Resetting cache in ALTER TABLE statement is failed. Error: "
                                    + StringUtil.errorMessage(ex));
            }
        }
        return result;
    }
}
