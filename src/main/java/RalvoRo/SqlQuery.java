/*
 * A statement's SQL and parameters; the last two arguments are unused.
 */
package RalvoRo;

class SqlQuery {

    final String sql;

    final QueryParameter[] parameters;

    SqlQuery(String sql, QueryParameter[] parameters, Object options, Object hints) {
        this.sql = sql;
        this.parameters = parameters;
    }
}
