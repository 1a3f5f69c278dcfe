/*
 * Declares an empty final class with no fields or methods.
 */
package app.update.result;

public final class ConfigRequestDtoMapper {

}
