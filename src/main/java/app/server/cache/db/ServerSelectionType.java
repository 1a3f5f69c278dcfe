/*
 * Selection kinds for cached server rows, stored in the database by constant name.
 */
package app.server.cache.db;

public enum ServerSelectionType {
    RECENT,
    SELECTED,
    LAST_CONNECTED,
    LAST_CONNECTED_RESERVED,
    SMART

}
