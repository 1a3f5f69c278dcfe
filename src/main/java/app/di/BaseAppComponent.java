package app.di;

import app.auth.ui.AuthenticationActivityInjector;
import app.billing.BillingActivityInjector;
import app.splash.SplashInjector;

/** Activity Components need to collect all the injection listeners */
public abstract class BaseAppComponent
        implements
            MainActivityInjector,
            AuthenticationActivityInjector,
            BillingActivityInjector,
            SplashInjector,
            l.b.a.c.b.a,
            l.b.a.c.c.e.a,
            l.b.b.a {
}
