package shared.util;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * The Hilt helpers the hand-written fragment and activity bases call.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    /**
     * The view model factory Hilt supplies for the fragment (null when none).
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment) {
        return DefaultViewModelFactories.getFragmentFactory(fragment);
    }

    /**
     * The view model factory Hilt supplies for the activity (null when none).
     */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity) {
        return DefaultViewModelFactories.getActivityFactory(activity);
    }
}
