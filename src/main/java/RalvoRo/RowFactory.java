/*
 * Creates result rows.
 */
package RalvoRo;

final class RowFactory {

    static ResultRow newRow() {
        return new ResultRow();
    }
}
