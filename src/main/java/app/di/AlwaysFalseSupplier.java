package app.di;

public final class AlwaysFalseSupplier extends o.s.c.k_2 implements o.s.b.a {

	/**
	 * Shared stateless instance; invoke takes no arguments and always returns Boolean.FALSE.
	 */
	public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

	public AlwaysFalseSupplier() {
		super(0);
	}

	@Override
	public Object invoke() {
		return Boolean.FALSE;
	}
}
