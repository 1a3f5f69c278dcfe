/*
 * Checked exception with the fixed message "internal server error" and no cause.
 */
package app.network.error;

public final class InternalServerErrorException extends Exception {
    public InternalServerErrorException() {
        super("internal server error");
    }
}
