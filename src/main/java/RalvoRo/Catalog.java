/*
 * The server's databases, from JDBC.
 */
package RalvoRo;

import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

class Catalog {

    /**
     * Holds one entry per row of getCatalogs, in the order the driver returns them. The
     * constructor fills it once.
     */
    final List<SchemaEntry> schemas = new ArrayList<>();

    Catalog(DatabaseMetaData metaData) throws SQLException {
        try (ResultSet rs = metaData.getCatalogs()) {
            while (rs.next()) {
                String name = rs.getString(1);
                // Each entry gets its own SchemaMetadata bound to that database name, and all
                // entries share the one DatabaseMetaData.
                schemas.add(new SchemaEntry(name, new SchemaMetadata(metaData, name)));
            }
        }
    }
}
