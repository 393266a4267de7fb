/*
 * A row of named values.
 */
package RalvoRo;

import java.util.HashMap;

class ResultRow extends HashMap<String, Object> {

    void set(String name, Object value) throws RowException {
        put(name, value);
    }
}
