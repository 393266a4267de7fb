/*
 * Uses the library as a caller would, on the database that db/setup.sh readies.
 */
package example;

import RalvoRo.Blake2sDigest;
import RalvoRo.DelegatingResultSet;
import RalvoRo.ListQueryResult;
import RalvoRo.QueryContext;
import RalvoRo.QueryParameter;
import java.util.HexFormat;
import java.util.Properties;

/**
 * Connects with the settings below, changes the items table comment through the ALTER command, and
 * prints the parameters of procedure p, one line per parameter. It then prints the BLAKE2s hash of
 * the first argument in hex.
 */
public class Example {

    /**
     * Sets the protected columns from the wrapped result before initColumnReaders runs. print then
     * indexes columnReaders by the same positions as columns.
     */
    static class Rows extends DelegatingResultSet {
        Rows(QueryContext context, ListQueryResult result) throws Exception {
            super(context, result);
            columns = result.getColumns();
            initColumnReaders();
        }

        void print() throws Exception {
            // Starts at row 0 and stops once isAfterLast reports that the index has passed the
            // last row. For a result with no rows the body never runs. getRowNumber prints the
            // 1-based number.
            for (setRow(0); !isAfterLast(); setRow(getRow() + 1)) {
                System.out.print("parameter " + getRowNumber() + ":");
                for (int i = 0; i < columns.length; i++) {
                    // Reads the current row straight from the wrapped ListQueryResult, then passes
                    // the value through that column's reader.
                    Object value = ((ListQueryResult) wrapped).getValue(i);
                    System.out.print(" " + columnReaders[i].read(value));
                }
                System.out.println();
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Properties settings = new Properties();
        String url = System.getenv("RALVORO_URL");
        // RALVORO_URL replaces the default URL. In the default, user and password travel inside
        // the URL's query string.
        settings.setProperty("url", url != null ? url
                : "jdbc:mariadb://localhost:3306/ralvoro?user=ralvoro&password=ralvoro");
        // Makes the ALTER command log its statement through the lambda below. DriverConfig matches
        // the name regardless of case.
        settings.setProperty("LogStatements", "true");
        QueryContext context = new QueryContext(settings, (level, category, message) ->
                System.out.println("log " + level + " " + category + " " + message));
        // QueryContext.execute accepts only statements that begin with ALTER. The ? is bound by
        // position to "example".
        context.execute("ALTER TABLE items COMMENT = ?", new QueryParameter("comment", "example"));
        new Rows(context, context.getProcedureColumns("p")).print();

        Blake2sDigest digest = new Blake2sDigest();
        // Requires a first argument, or args[0] throws ArrayIndexOutOfBoundsException. getBytes
        // uses the platform's default charset.
        digest.update(args[0].getBytes());
        System.out.println("BLAKE2s: " + HexFormat.of().formatHex(digest.digest()));
    }
}
