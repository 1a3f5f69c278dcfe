package app.vpn.core.data.session;

/**
 * The VPN session the home screen may be bound to. HomeFragment only compares instance with null:
 * while it is null, the screen replays the engine's last status when its view is created.
 */
public final class SessionHolder {
    public static Object instance;

    private SessionHolder() {
    }
}
