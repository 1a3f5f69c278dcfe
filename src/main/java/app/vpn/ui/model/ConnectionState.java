/*
 * Five connection states with no data; declaration order fixes each ordinal, with UNKNOWN at 0.
 */
package app.vpn.ui.model;

public enum ConnectionState {
    UNKNOWN,
    CONNECTED,
    DISCONNECTED,
    CONNECTING,
    NEW_CONNECTION,
}
