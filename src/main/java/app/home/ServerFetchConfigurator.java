/*
 * Wires the server use case's response: the success and error handlers update the view model's
 * state, and onFinish is set to NewsFetchAction, which chains the news fetch after the server
 * fetch.
 */
package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import app.domain.usecase2.UseCaseResponse;

public final class ServerFetchConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        UseCaseResponse response = (UseCaseResponse) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "$receiver");
        response.onSuccess = new ServerFetchSuccessHandler(this);
        response.onError = new ServerFetchErrorHandler(this);
        // Without this onFinish, the news use case would not be started from this chain.
        response.onFinish = new NewsFetchAction(this);
        return kotlin.Unit.INSTANCE;
    }

    public ServerFetchConfigurator(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }
}
