/*
 * Creates the reader of a date, time or timestamp column.
 */
package RalvoRo;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.function.Function;

final class DateTimeReaderFactory {

    static ColumnReader create(DriverConfig config, ColumnInfo column) {
        int type = column.getDataType();
        // Any code other than DATE or TIME falls through to Timestamp.
        Function<String, Object> parse = type == Types.DATE ? Date::valueOf
                : type == Types.TIME ? Time::valueOf : Timestamp::valueOf;
        // Parses the value's string form, e.g. "03:04:05" becomes a Time. Null passes through, and
        // a malformed string makes valueOf throw IllegalArgumentException.
        return value -> value == null ? null : parse.apply(value.toString());
    }
}
