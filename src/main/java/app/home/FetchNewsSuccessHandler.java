/*
 * Handles a successful news fetch. It keeps the NewsEntity on the view model and posts a home
 * state that carries that news together with whether the server list is empty.
 */
package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

import app.domain.usecase2.UseCaseResult;
import app.data.news.entity.NewsEntity;

public final class FetchNewsSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NewsFetchConfigurator viewModelOwner;

    @Override
    public Object invoke(Object arg) {
        UseCaseResult result = (UseCaseResult) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
        HomeViewModel viewModel = viewModelOwner.viewModel;
        NewsEntity data = (NewsEntity) result.data;
        // The news payload is kept on the view model as news before the new state is
        // built from it.
        viewModel.news = data;
        // The empty check reads the view model's servers when this handler runs, so it reflects
        // whatever the server fetch has placed there by then, and it is true for an empty list.
        viewModel.mutableHomeState.setValue(new HomeViewState(data, Boolean.valueOf(viewModel.servers.isEmpty()), null, null, null, null, null, null, null, null, null, "fetch news success", null, 6140));
        return kotlin.Unit.INSTANCE;
    }

    public FetchNewsSuccessHandler(NewsFetchConfigurator newsFetchConfigurator) {
        super(1);
        this.viewModelOwner = newsFetchConfigurator;
    }
}
