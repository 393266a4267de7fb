/*
 * JDBC metadata of one database; a null database means this one, a null name all.
 */
package RalvoRo;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SchemaMetadata {

    private final DatabaseMetaData metaData;

    /**
     * Used when a call passes null. It may itself be null, which JDBC reads as no filtering by
     * catalog.
     */
    private final String database;

    SchemaMetadata(DatabaseMetaData metaData, String database) {
        this.metaData = metaData;
        this.database = database;
    }

    /**
     * Copies each row into a ProcedureInfo while the ResultSet is open, in the driver's order.
     */
    ProcedureInfo[] getProcedures(String database, String namePattern) throws SQLException {
        List<ProcedureInfo> procedures = new ArrayList<>();
        // A non-null argument wins over the bound database. The schema pattern is always null.
        try (ResultSet rs = metaData.getProcedures(database == null ? this.database : database, null,
                namePattern)) {
            while (rs.next()) {
                procedures.add(new ProcedureInfo(rs));
            }
        }
        return procedures.toArray(new ProcedureInfo[0]);
    }

    ProcedureParameter[] getProcedureColumns(String database, String columnPattern,
            String procName) throws SQLException {
        List<ProcedureParameter> params = new ArrayList<>();
        // JDBC's argument order is catalog, schema, procedure pattern and then column pattern.
        // That is why procName goes before columnPattern here, even though this method takes them
        // the other way round.
        try (ResultSet rs = metaData.getProcedureColumns(database == null ? this.database : database,
                null, procName, columnPattern)) {
            while (rs.next()) {
                params.add(new ProcedureParameter(rs));
            }
        }
        return params.toArray(new ProcedureParameter[0]);
    }
}
