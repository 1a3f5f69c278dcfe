/*
 * matches tells whether another filter is the same list item, and DEFAULT holds the Default
 * singleton.
 */
package app.ui.base;

public interface ViewStateFilter {
    Default DEFAULT = Default.INSTANCE;

    boolean matches(ViewStateFilter other);

    final class Default {
        public static final Default INSTANCE = new Default();
    }
}
