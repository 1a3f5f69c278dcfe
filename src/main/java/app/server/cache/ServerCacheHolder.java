/*
 * Empty class with no members; an instance carries no state.
 */
package app.server.cache;

public final class ServerCacheHolder {
}
