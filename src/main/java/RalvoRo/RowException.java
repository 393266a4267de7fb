/*
 * Thrown when a row refuses a value.
 */
package RalvoRo;

class RowException extends Exception {
}
