package app.home;

import com.renlelin.polaris.home.presentation.HomeViewModel;

/**
 * The HomeViewModel as the callbacks it passes to its use cases reach it.
 */
public final class NewsHandlerOwner {
    public final HomeViewModel this$0;

    public NewsHandlerOwner(HomeViewModel viewModel) {
        this.this$0 = viewModel;
    }
}
