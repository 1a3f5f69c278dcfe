/*
 * Enum of share targets, each carrying a lowercase key that toString returns instead of the
 * constant's name.
 */
package share;

@Deprecated
public enum SharePlatform {
    FACEBOOK("facebook"),
    MESSENGER("messenger");

    public final String name;

    SharePlatform(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
