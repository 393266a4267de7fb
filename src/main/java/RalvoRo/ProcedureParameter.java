/*
 * A procedure parameter, from a row of JDBC getProcedureColumns.
 */
package RalvoRo;

import java.sql.ResultSet;
import java.sql.SQLException;

class ProcedureParameter {

    private final String specificName;
    private final String name;
    private final String dataTypeName;
    /**
     * The parameter's 1-based position, e.g. 2 for b in procedure p.
     */
    private final int ordinal;
    /**
     * The COLUMN_TYPE code that JDBC uses for in, out and inout parameters.
     */
    private final int mode;
    private final int dataType;
    /**
     * getInt returns 0 for SQL NULL, so a missing length, precision or scale reads as 0 here,
     * never null.
     */
    private final int length;
    private final int precision;
    private final int scale;

    /**
     * Reads the columns under the names DatabaseMetaData.getProcedureColumns defines. rs must
     * already be positioned on a row.
     */
    ProcedureParameter(ResultSet rs) throws SQLException {
        specificName = rs.getString("SPECIFIC_NAME");
        name = rs.getString("COLUMN_NAME");
        dataTypeName = rs.getString("TYPE_NAME");
        ordinal = rs.getInt("ORDINAL_POSITION");
        mode = rs.getInt("COLUMN_TYPE");
        dataType = rs.getInt("DATA_TYPE");
        length = rs.getInt("LENGTH");
        precision = rs.getInt("PRECISION");
        scale = rs.getInt("SCALE");
    }

    String getSpecificName() {
        return specificName;
    }

    String getName() {
        return name;
    }

    String getDataTypeName() {
        return dataTypeName;
    }

    int getOrdinal() {
        return ordinal;
    }

    int getMode() {
        return mode;
    }

    int getDataType() {
        return dataType;
    }

    int getLength() {
        return length;
    }

    int getPrecision() {
        return precision;
    }

    int getScale() {
        return scale;
    }
}
