/*
 * Formats a type with its size, such as varchar(10) or decimal(8,2).
 */
package RalvoRo;

import java.sql.JDBCType;
import java.sql.Types;

final class DataTypeFormatter {

    static String formatType(int type, int length, int precision, int scale, boolean withSize) {
        // INTEGER is spelled int. Other codes use their JDBCType name in lower case, e.g. DECIMAL
        // gives decimal. An unknown code makes JDBCType.valueOf throw IllegalArgumentException.
        String name = type == Types.INTEGER ? "int"
                : JDBCType.valueOf(type).getName().toLowerCase();
        // Only CHAR, VARCHAR and DECIMAL carry a size, e.g. VARCHAR with length 10 gives
        // varchar(10).
        if (withSize && (type == Types.CHAR || type == Types.VARCHAR)) {
            return name + "(" + length + ")";
        }
        if (withSize && type == Types.DECIMAL) {
            return name + "(" + precision + "," + scale + ")";
        }
        return name;
    }
}
