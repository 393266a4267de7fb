/*
 * String helpers.
 */
package RalvoRo;

import java.util.regex.Pattern;

final class StringUtil {

    static String errorMessage(Exception e) {
        // When there is no message it falls back to toString, which includes the class name.
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static String[] split(String s, char separator) {
        // Pattern.quote makes the separator literal, so '.' or '|' split as themselves.
        // String.split drops trailing empty parts.
        return s.split(Pattern.quote(String.valueOf(separator)));
    }
}
