package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

/**
 * The HomeViewModel as the callbacks it passes to its use cases reach it.
 */
public final class HomeObserverOwner {
    public final HomeViewModel viewModel;

    public HomeObserverOwner(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
