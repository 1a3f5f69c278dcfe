package app.auth.splash;

// Marker type used only as a constructor parameter.
public class NavArgsMarker {
}
