/*
 * Wraps the parameter list of procedure p in DelegatingResultSet. The first test checks that
 * cursor calls reach the wrapped result, that readers follow the column types, and that close
 * drops them. The second checks the IgnoreTypeErrors list and the zero or false answers when the
 * wrapped result is no row cursor. Both need the database with procedure p.
 */
package RalvoRo;

import static org.junit.Assert.*;

import java.sql.*;
import java.util.List;
import org.junit.Test;

public class DelegatingResultSetTest {

    @Test
    public void forwardsToTheWrappedCursorAndReadsColumns() throws Exception {
        QueryContext context = Db.context(null);
        ListQueryResult procedures = context.getProcedureColumns("p");
        DelegatingResultSet wrapper = new DelegatingResultSet(context, procedures) {};
        assertTrue(wrapper.isBeforeFirst());
        wrapper.setRow(1);
        // Row 1 is parameter b, a decimal whose column 7 is null, so this read sets the wasNull
        // flag that the wrapper is expected to report.
        procedures.getValue(7);
        assertTrue(wrapper.isNull(7) && wrapper.wasNull());
        // Expects 15 columns and 4 parameters; row index 1 gives row number 2.
        assertEquals(List.of(15, 4, 4, 1, 2), List.of(wrapper.getColumnCount(),
                wrapper.getRowCount(), wrapper.getMaxRows(), wrapper.getRow(),
                wrapper.getRowNumber()));
        // Index 4 equals the row count, so this is past the last row.
        wrapper.setRow(4);
        assertTrue(wrapper.isAfterLast());

        // Codes 91, 92, 93 and 12 are the java.sql.Types DATE, TIME, TIMESTAMP and VARCHAR, so the
        // first three get date-time readers and the last returns its value unchanged.
        wrapper.columns = new ColumnInfo[] {new ColumnInfo("d", 91), new ColumnInfo("t", 92),
            new ColumnInfo("ts", 93), new ColumnInfo("v", 12)};
        wrapper.initColumnReaders();
        assertEquals(Date.valueOf("2024-01-02"), wrapper.columnReaders[0].read("2024-01-02"));
        assertEquals(Time.valueOf("03:04:05"), wrapper.columnReaders[1].read("03:04:05"));
        assertTrue(wrapper.columnReaders[2].read("2024-01-02 03:04:05") instanceof Timestamp);
        assertEquals("x", wrapper.columnReaders[3].read("x"));
        wrapper.close();
        assertNull(wrapper.columnReaders);
    }

    @Test
    public void ignoredTypesFollowTheSettingAndOtherResultsGetNeutralAnswers() throws Exception {
        // Type names go in a comma-separated list; DATE and TIME are codes 91 and 92.
        QueryContext context = Db.context(null, "IgnoreTypeErrors", "DATE,TIME");
        QueryResult procedures = new QueryResultWrapper(context.getProcedureColumns("p"));
        DelegatingResultSet wrapper = new DelegatingResultSet(context, procedures) {};
        assertTrue(wrapper.isIgnoredType(91) && wrapper.isIgnoredType(92));
        assertFalse(wrapper.isIgnoredType(93));
        // With * in the list, TIMESTAMP (93) is expected to count as ignored too.
        wrapper.loadIgnoredTypes("DATE,*");
        assertTrue(wrapper.isIgnoredType(93));
        // An empty list is expected to clear every ignored type.
        wrapper.loadIgnoredTypes("");
        assertFalse(wrapper.isIgnoredType(91));
        // A lower-case option name, an unknown type name and a null wrapped result. The test only
        // requires that construction succeeds.
        new DelegatingResultSet(Db.context(null, "ignoretypeerrors", "DATE,NOSUCHTYPE"), null) {};

        assertEquals(15, wrapper.getColumnCount());
        // A QueryResultWrapper is no RowCursor, so every count and index is expected to be 0 and
        // every check false, while the column count still comes through as 15.
        assertEquals(0, wrapper.getRowCount() + wrapper.getRowNumber() + wrapper.getRow()
                + wrapper.getMaxRows());
        assertFalse(wrapper.isNull(0) || wrapper.isAfterLast() || wrapper.isBeforeFirst()
                || wrapper.wasNull());
    }
}
