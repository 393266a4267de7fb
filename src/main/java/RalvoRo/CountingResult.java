/*
 * A result that counts its rows.
 */
package RalvoRo;

public interface CountingResult {

    int getRowCount();
}
