/*
 * Lets a Kotlin no-argument function answer the navigate-up callback, asking it anew on each up
 * press; a null result fails on unboxing.
 */
package app.di;

import androidx.navigation.ui.AppBarConfiguration;

public final class NavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {
    private final kotlin.jvm.functions.Function0 supplier;

    public NavigateUpListener(kotlin.jvm.functions.Function0 supplier) {
        this.supplier = supplier;
    }

    @Override
    public boolean onNavigateUp() {
        return (Boolean) supplier.invoke();
    }
}
