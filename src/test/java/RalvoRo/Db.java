/*
 * Builds a QueryContext whose URL comes from RALVORO_URL or a local default, then adds the given
 * options to the settings.
 */
package RalvoRo;

import java.util.Properties;

// Options as name, value pairs.
final class Db {

    static QueryContext context(MessageLogger logger, String... options) throws Exception {
        Properties settings = new Properties();
        String url = System.getenv("RALVORO_URL");
        settings.setProperty("url", url != null ? url
                : "jdbc:mariadb://localhost:3306/ralvoro?user=ralvoro&password=ralvoro");
        // Steps by two; an odd count throws ArrayIndexOutOfBoundsException when it reads the last
        // value.
        for (int i = 0; i < options.length; i += 2) {
            settings.setProperty(options[i], options[i + 1]);
        }
        return new QueryContext(settings, logger);
    }
}
