/*
 * Runs ALTER statements on the live database through QueryContext.execute. It checks the new table
 * comment, the line logged under LogStatements, the catalog cache under ResetSchemaCacheOnDDL, and
 * the refusal of other SQL. Each test opens its own context through Db, and JUnit gives each test
 * a fresh log list.
 */
package RalvoRo;

import static org.junit.Assert.*;

import java.sql.*;
import java.util.*;
import org.junit.Test;

public class AlterTableCommandTest {

    private final List<String> log = new ArrayList<>();

    /**
     * Joins level, category and text with no separator, so a level-1 COMMAND entry starts with
     * 1COMMAND.
     */
    private final MessageLogger logger = (level, kind, text) -> log.add(level + kind + text);

    @Test
    public void alterWithParameterChangesTheTableAndIsLogged() throws Exception {
        QueryContext context = Db.context(logger, "logstatements", "true");
        // A fresh comment on every run, so a value left by an earlier run cannot satisfy the
        // check.
        String comment = "comment " + System.nanoTime();
        context.execute("ALTER TABLE items COMMENT = ?", new QueryParameter("comment", comment));
        ResultSet tables = context.session.getMetaData().getTables(null, null, "items", null);
        assertTrue(tables.next());
        assertEquals(comment, tables.getString("REMARKS"));
        assertEquals(List.of("1COMMANDALTER: ALTER TABLE items COMMENT = ?"), log);
    }

    @Test
    public void catalogIsReloadedAfterAlterOnlyWithResetSchemaCacheOnDDL() throws Exception {
        // Expects the same catalog object after the ALTER without the option and a new one with
        // it.
        for (boolean reset : new boolean[] {false, true}) {
            QueryContext context = Db.context(logger, "ResetSchemaCacheOnDDL", "" + reset);
            Catalog before = context.getCatalog();
            context.execute("ALTER TABLE items COMMENT = ?", new QueryParameter("comment", ""));
            assertEquals(reset, before != context.getCatalog());
        }
        // Neither context sets LogStatements, so nothing should be logged.
        assertEquals(List.of(), log);
    }

    @Test
    public void statementWithoutCommandIsRefused() throws Exception {
        QueryContext context = Db.context(null);
        // The refusal must quote the statement in its message.
        assertTrue(assertThrows(SQLException.class, () -> context.execute("SELECT 1"))
                .getMessage().contains("SELECT 1"));
    }
}
