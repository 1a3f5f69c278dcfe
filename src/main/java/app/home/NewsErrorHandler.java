/*
 * Error callback for the news request: it ignores the throwable's details and posts a home state
 * with the literal error text "Error" and the source tag "fetch news error".
 */
package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsErrorHandler extends Lambda implements Function1
{
    public final NewsRequestBuilder builder;

    @Override
    public Object invoke(final Object o) {
        final Throwable it = (Throwable)o;
        Intrinsics.checkNotNullParameter(it, "it");
        final HomeViewModel viewModel = this.builder.viewModel;
        // The loading flag is set to whether the view model's server list is empty; mask 6013
        // keeps only loading, error and source.
        final boolean empty = viewModel.servers.isEmpty();
        viewModel.mutableHomeState.setValue(new HomeViewState(null, Boolean.valueOf(empty), null, null, null, null, null, "Error", null, null, null, "fetch news error", null, 6013));
        return Unit.INSTANCE;
    }

    public NewsErrorHandler(final NewsRequestBuilder builder) {
        super(1);
        this.builder = builder;
    }
}
