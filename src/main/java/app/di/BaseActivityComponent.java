package app.di;

import app.auth.ui.AuthenticationActivityInjector;
import app.billing.BillingActivityInjector;
import app.splash.SplashInjector;

/** Activity Components need to collect all the injection listeners */
public abstract class BaseActivityComponent
        implements
            MainActivityInjector,
            AuthenticationActivityInjector,
            BillingActivityInjector,
            SplashInjector,
            dagger.hilt.android.components.ActivityComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
            dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
}
