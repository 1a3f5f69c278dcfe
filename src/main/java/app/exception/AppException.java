/*
 * Declares a final checked exception type that adds no members to Exception.
 */
package app.exception;

public final class AppException extends Exception {

}
