/*
 * A stored procedure, from a row of JDBC getProcedures.
 */
package RalvoRo;

import java.sql.ResultSet;
import java.sql.SQLException;

class ProcedureInfo {

    private final String name;

    ProcedureInfo(ResultSet rs) throws SQLException {
        name = rs.getString("PROCEDURE_NAME");
    }

    String getName() {
        return name;
    }
}
