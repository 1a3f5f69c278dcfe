/*
 * Wires the news use case's response with FetchNewsSuccessHandler for a result and
 * FetchNewsErrorHandler for a failure. Both handlers hold this configurator so they can reach the
 * view model.
 */
package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import app.domain.usecase2.UseCaseResult;

import java.util.Map;

/**
 * Takes a use case result, casts its data to a Map and hands it, together with the owner's view
 * model, to the static HomeViewModel.applySavedServers.
 */
public final class NewsResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewsHandlerOwner owner;

    @Override
    public Object invoke(Object arg) {
        UseCaseResult result = (UseCaseResult) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        // The data is passed through a raw Map cast, so its entry types are not checked here, and
        // a non-Map value throws ClassCastException.
        HomeViewModel.applySavedServers(owner.this$0, (Map) result.data);
        return kotlin.Unit.INSTANCE;
    }

    public NewsResultHandler(NewsHandlerOwner owner) {
        super(1);
        this.owner = owner;
    }
}
