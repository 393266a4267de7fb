/*
 * Thrown for an unknown digest or a refused key.
 */
package RalvoRo;

public class HashingException extends Exception {

    HashingException(String message) {
        super(message);
    }
}
