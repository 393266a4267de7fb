/*
 * Checks the parameter lines listed for procedure p and for all procedures, against the ralvoro
 * and ralvoro2 databases. It also checks that a lookup after the connection closes logs an entry
 * and returns no rows.
 */
package RalvoRo;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class ProcedureColumnsQueryTest {

    static List<String> rows(ListQueryResult result) {
        List<String> rows = new ArrayList<>();
        for (result.setRow(0); !result.isAfterLast(); result.setRow(result.getRow() + 1)) {
            String line = "";
            // Skips the first and last columns, joining 1 through 13 of 15. Null values print as
            // null.
            for (int column = 1; column < result.getColumnCount() - 1; column++) {
                line += " " + result.getValue(column);
            }
            rows.add(line.trim());
        }
        return rows;
    }

    @Test
    public void listsTheParametersOfOneProcedureOrOfAll() throws Exception {
        // The last value of each line has DataTypeFormatter's form, e.g. varchar(10) or
        // decimal(8,2).
        List<String> p = List.of("ralvoro p 1 IN a varchar 10 30 null null utf8 utf8 varchar(10)",
                "ralvoro p 2 OUT b decimal null null 8 2 null null decimal(8,2)",
                "ralvoro p 3 INOUT c int null null 10 0 null null int",
                "ralvoro p 4 IN d date null null 10 0 null null date");
        QueryContext context = Db.context(null);
        assertEquals(p, rows(context.getProcedureColumns("p")));
        // A null name lists the parameters of every procedure, across databases.
        List<String> all = rows(context.getProcedureColumns(null));
        assertTrue(all.containsAll(p));
        // Expects p's four lines first and then q's single line, so any further procedure in these
        // databases makes this fail.
        assertEquals(List.of("ralvoro2 q 1 IN e bigint null null 19 0 null null bigint"),
                all.subList(4, all.size()));
    }

    @Test
    public void failedLookupsAreLoggedAndYieldNoRows() throws Exception {
        List<String> log = new ArrayList<>();
        QueryContext context = Db.context((level, kind, text) -> log.add(level + kind));
        // Loads the catalog while the connection is still open, so the later lookup works over a
        // closed session.
        context.getCatalog();
        context.session.close();
        assertEquals(0, context.getProcedureColumns(null).getRowCount());
        // Expects the first entry at level 0, with the query's class name as its category.
        assertEquals("0ProcedureColumnsQuery", log.get(0));
    }
}
