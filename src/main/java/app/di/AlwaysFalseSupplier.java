/*
 * A zero-argument function whose invoke always returns Boolean.FALSE. INSTANCE is a shared
 * singleton.
 */
package app.di;

public final class AlwaysFalseSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

	public AlwaysFalseSupplier() {
		super(0);
	}

	@Override
	public Object invoke() {
		return Boolean.FALSE;
	}
}
