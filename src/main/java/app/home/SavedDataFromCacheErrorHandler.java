/*
 * When saved data fails to load, clears the view model's useSavedData flag, so a later successful
 * server fetch chooses the selected, smart and recent servers from the fetched list.
 */
package app.home;

public final class SavedDataFromCacheErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SavedDataCacheOwner owner;

    @Override
    public Object invoke(Object arg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) arg, "it");
        owner.this$0.useSavedData = false;
        return kotlin.Unit.INSTANCE;
    }

    public SavedDataFromCacheErrorHandler(SavedDataCacheOwner savedDataCacheOwner) {
        super(1);
        this.owner = savedDataCacheOwner;
    }
}
