/*
 * When saved data fails to load from this source, clears the view model's useSavedData flag, so
 * the server fetch success handler picks servers from the fetched list instead.
 */
package app.home;

public final class SavedDataFromStoreErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SavedDataStoreOwner owner;

    @Override
    public Object invoke(Object arg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) arg, "it");
        owner.this$0.useSavedData = false;
        return kotlin.Unit.INSTANCE;
    }

    public SavedDataFromStoreErrorHandler(SavedDataStoreOwner savedDataStoreOwner) {
        super(1);
        this.owner = savedDataStoreOwner;
    }
}
