/*
 * Turns JDBC type names into java.sql.Types codes.
 */
package RalvoRo;

import java.sql.JDBCType;

final class TypeNames {

    static int toTypeCode(String name) {
        return JDBCType.valueOf(name).getVendorTypeNumber();
    }
}
