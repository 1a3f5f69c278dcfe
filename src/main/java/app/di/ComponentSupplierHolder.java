package app.di;

import androidx.navigation.ui.AppBarConfiguration;

public final class ComponentSupplierHolder implements AppBarConfiguration.OnNavigateUpListener {
    private final kotlin.jvm.functions.Function0 supplier;

    public ComponentSupplierHolder(kotlin.jvm.functions.Function0 supplier) {
        this.supplier = supplier;
    }

    @Override
    public boolean onNavigateUp() {
        return (Boolean) supplier.invoke();
    }
}
