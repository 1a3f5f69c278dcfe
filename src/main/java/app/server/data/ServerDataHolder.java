/*
 * Empty class with no members; an instance carries no state.
 */
package app.server.data;

public final class ServerDataHolder {
}
