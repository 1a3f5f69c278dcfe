/*
 * Configures a UseCaseResponse for the server request by installing ServerMapHandler as onSuccess
 * and ServerErrorHandler as onError, each reaching the view model through this builder.
 */
package app.home;

import app.domain.usecase2.UseCaseResponse;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerRequestBuilder extends Lambda implements Function1
{
    public final HomeViewModel viewModel;

    @Override
    public Object invoke(final Object o) {
        UseCaseResponse useCaseResponse = (UseCaseResponse) o;
        Intrinsics.checkNotNullParameter(useCaseResponse, "$receiver");
        // Assigning these fields replaces any callbacks already set on that response.
        useCaseResponse.onSuccess = new ServerMapHandler(this);
        useCaseResponse.onError = new ServerErrorHandler(this);
        return Unit.INSTANCE;
    }

    public ServerRequestBuilder(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }
}
