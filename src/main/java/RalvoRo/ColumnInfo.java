/*
 * A column: its name and java.sql.Types code.
 */
package RalvoRo;

public class ColumnInfo {

    private final String name;

    /**
     * A java.sql.Types code, e.g. VARCHAR is 12. QueryPlanner takes it from getColumnType, while
     * MetadataQuery gives every column VARCHAR.
     */
    private final int dataType;

    public ColumnInfo(String name, int dataType) {
        this.name = name;
        this.dataType = dataType;
    }

    public String getName() {
        return name;
    }

    public int getDataType() {
        return dataType;
    }
}
