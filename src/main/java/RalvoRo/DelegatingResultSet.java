/*
 * Wraps another query result and forwards cursor and row-count calls to it. When the wrapped
 * object is not a RowCursor or CountingResult, those calls fall back to neutral answers (0 or
 * false). The constructor reads the metadata, the HideCustomerDataInExceptions flag and the
 * ignoretypeerrors setting from the config, and loadIgnoredTypes turns that setting into
 * ignoredTypes. A subclass must fill columns before calling initColumnReaders. close drops these
 * arrays before closing the wrapped result.
 */
package RalvoRo;

import java.sql.Types;

public abstract class DelegatingResultSet extends QueryResultWrapper implements RowCursor,
        CountingResult {

    protected boolean closed = false;

    /**
     * The driver configuration
     */
    protected DriverConfig config;

    /**
     * The metadata taken from the configuration
     */
    protected SchemaMetadata metadata;

    /**
     * The columns of this result
     */
    protected ColumnInfo[] columns;

    /**
     * The column readers, one per column
     */
    protected ColumnReader[] columnReaders;

    /**
     * The type codes whose type errors are ignored; empty means all types
     */
    protected int[] ignoredTypes;

    protected boolean hideCustomerData;

    protected DelegatingResultSet(DriverConfig config, QueryResult resultSet) {
        super(resultSet);
        this.config = config;
        this.metadata = config.getMetadata();
        hideCustomerData = this.config.getBoolean("HideCustomerDataInExceptions", false);
        try {
            // Any exception from reading or parsing the setting is swallowed, so construction
            // still succeeds.
            loadIgnoredTypes(config.getString("ignoretypeerrors"));
        } catch (Exception e) {
        }
    }

    @Override
    public void close() throws Exception {
        closed = true;
        columns = null;
        columnReaders = null;
        ignoredTypes = null;
        super.close();
    }

    @Override
    public ColumnInfo[] getColumns() throws Exception {
        return columns;
    }

    @Override
    public int getColumnCount() {
        if (columns != null) {
            return columns.length;
        }
        // Used when columns has not been set yet or has been cleared by close.
        return super.getColumnCount();
    }

    @Override
    public int getRowCount() {
        if (wrapped instanceof CountingResult) {
            return ((CountingResult) wrapped).getRowCount();
        }
        return 0;
    }

    @Override
    public int getRowNumber() throws Exception {
        if (wrapped instanceof RowCursor) {
            return ((RowCursor) wrapped).getRowNumber();
        }
        return 0;
    }

    @Override
    public boolean isNull(int column) throws Exception {
        if (wrapped instanceof RowCursor) {
            return ((RowCursor) wrapped).isNull(column);
        }
        return false;
    }

    @Override
    public int getRow() throws Exception {
        if (wrapped instanceof RowCursor) {
            return ((RowCursor) wrapped).getRow();
        }
        return 0;
    }

    @Override
    public void setRow(int row) throws Exception {
        if (wrapped instanceof RowCursor) {
            ((RowCursor) wrapped).setRow(row);
        }
    }

    @Override
    public int getMaxRows() throws Exception {
        if (wrapped instanceof RowCursor) {
            return ((RowCursor) wrapped).getMaxRows();
        }
        return 0;
    }

    @Override
    public boolean isAfterLast() throws Exception {
        if (wrapped instanceof RowCursor) {
            return ((RowCursor) wrapped).isAfterLast();
        }
        return false;
    }

    @Override
    public boolean isBeforeFirst() throws Exception {
        if (wrapped instanceof RowCursor) {
            return ((RowCursor) wrapped).isBeforeFirst();
        }
        return false;
    }

    @Override
    public boolean wasNull() {
        if (wrapped instanceof RowCursor) {
            return ((RowCursor) wrapped).wasNull();
        }
        return false;
    }

    /**
     * Null or empty input leaves ignoredTypes null, so nothing is ignored. A "*" anywhere in the
     * list gives an empty array, so everything is ignored; for "DATE,*" the DATE code is stored
     * first, then replaced when "*" is reached.
     */
    public void loadIgnoredTypes(String ignoreTypes) {
        // Cleared first so that a later call with an empty setting also removes an earlier list.
        ignoredTypes = null;

        if (StringUtil.isNullOrEmpty(ignoreTypes)) {
            return;
        }

        String[] types = StringUtil.split(ignoreTypes, ',');
        ignoredTypes = new int[types.length];

        for (int i = 0; i < types.length; i++) {
            String type = types[i];

            // "*" ignores type errors of all types
            if (type.equals("*")) {
                this.ignoredTypes = new int[0];
                return;
            }

            // Codes keep the positions of the split names, so the array has exactly one entry per
            // name.
            ignoredTypes[i] = TypeNames.toTypeCode(type);

        }
    }

    /**
     * Three states apply: null matches nothing, an empty array matches every type, and otherwise
     * the type must appear in the list.
     */
    protected boolean isIgnoredType(int sqlType) {
        if (ignoredTypes == null) {
            return false;
        }

        if (ignoredTypes.length == 0) {
            return true;
        }

        for (int currentSqlType : ignoredTypes) {
            if (currentSqlType == sqlType) {
                return true;
            }
        }

        return false;
    }

    /**
     * Needs columns to be set, or columns.length fails; builds exactly one reader per column,
     * index for index.
     */
    protected void initColumnReaders() throws Exception {
        // create the column readers
        int columnCount = columns.length;
        columnReaders = new ColumnReader[columnCount];

        for (int i = 0; i < columnCount; i++) {
            // get the column
            ColumnInfo c = columns[i];
            switch (c.getDataType()) {
                case Types.DATE:
                case Types.TIME:
                case Types.TIMESTAMP:
                    columnReaders[i] = DateTimeReaderFactory.create(config, c);
                    break;
                default:
                    columnReaders[i] = ColumnReaderFactory.create(config, c);
            }
        }
    }
}
