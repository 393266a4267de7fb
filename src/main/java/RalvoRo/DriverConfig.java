/*
 * Settings, with case-insensitive names, and the JDBC connection opened from them.
 */
package RalvoRo;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class DriverConfig {

    protected final Properties settings;

    protected final Connection session;

    private final SchemaMetadata metadata;

    public DriverConfig(Properties settings) throws SQLException {
        this.settings = settings;
        // The connection opens inside the constructor, so building any DriverConfig or
        // QueryContext needs a reachable database. user and password are null when unset.
        session = DriverManager.getConnection(getString("url"), getString("user"),
                getString("password"));
        // The metadata is bound to the connection's current database.
        metadata = new SchemaMetadata(session.getMetaData(), session.getCatalog());
    }

    public String getString(String name) {
        // Scans every name. If two keys differ only in case, whichever stringPropertyNames yields
        // first wins, and that set has no defined order.
        for (String key : settings.stringPropertyNames()) {
            if (key.equalsIgnoreCase(name)) {
                return settings.getProperty(key);
            }
        }
        return null;
    }

    public boolean getBoolean(String name, boolean defaultValue) {
        String value = getString(name);
        // Any text other than true (in any case) reads as false. Only a missing setting gives the
        // default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public SchemaMetadata getMetadata() {
        return metadata;
    }
}
