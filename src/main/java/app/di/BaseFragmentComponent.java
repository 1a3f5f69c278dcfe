package app.di;

import app.account.AccountFragmentInjector;
import auth.forgetpassword.login.ForgetPasswordInjector;
import app.auth.login.LoginFragmentInjector;
import auth.signup.coroutines.SignupFragmentInjector;
import app.auth.splash.SplashFragmentInjector;
import app.billing.presentation.BillingFragmentListener;
import app.home.HomeFragmentListener;
import app.ui.hilt.LanguageInjector;
import app.server.presentation.ServerListComponent;
import app.setting.SettingInjector;
import app.setting.autoconnect.presentation.AutoConnectInjector;
import app.tools.presentation.ToolsFragmentInjector;
import app.tools.presentation.ToolsIpAddressWebViewInjector;
import app.tools.presentation.ToolsPasswordGeneratorWebViewInjector;
import app.tools.presentation.ToolsWebViewInjector;

/** Fragment Components need to collect all the injection listeners */
public abstract class BaseFragmentComponent
        implements
            AccountFragmentInjector,
            LoginFragmentInjector,
            ForgetPasswordInjector,
            SignupFragmentInjector,
            SplashFragmentInjector,
            BillingFragmentListener,
            HomeFragmentListener,
            LanguageInjector,
            ServerListComponent,
            SettingInjector,
            AutoConnectInjector,
            ToolsFragmentInjector,
            ToolsIpAddressWebViewInjector,
            ToolsPasswordGeneratorWebViewInjector,
            ToolsWebViewInjector,
            dagger.hilt.android.components.FragmentComponent,
            dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.internal.GeneratedComponent {
}
