package app.di;

public final class ComponentSupplierHolder implements j.w.a0.c.b {

    public ComponentSupplierHolder(o.s.b.a supplier) {}
}
