package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import app.domain.usecase2.UseCaseResponse;

public final class NewsFetchConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final HomeViewModel viewModel;

    @Override
    public Object invoke(Object arg) {
        UseCaseResponse response = (UseCaseResponse) arg;
        // The non-null check throws if the use case passes a null response.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "$receiver");
        response.onSuccess = new FetchNewsSuccessHandler(this);
        response.onError = new FetchNewsErrorHandler(this);
        return kotlin.Unit.INSTANCE;
    }

    public NewsFetchConfigurator(HomeViewModel homeViewModel) {
        super(1);
        this.viewModel = homeViewModel;
    }
}
