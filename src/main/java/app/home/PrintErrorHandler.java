/*
 * An error callback that checks that the throwable is non-null and prints an empty line to
 * standard output. It holds no state, so one shared INSTANCE can serve every caller.
 */
package app.home;

public final class PrintErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PrintErrorHandler INSTANCE = new PrintErrorHandler();

    @Override
    public Object invoke(Object arg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) arg, "it");
        System.out.println();
        return kotlin.Unit.INSTANCE;
    }

    public PrintErrorHandler() {
        super(1);
    }
}
