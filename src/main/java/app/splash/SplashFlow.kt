package app.splash

import com.renlelin.polaris.splash.SplashViewModel

/** The start-up flow after the version check: the package check's callbacks reach the view model through it. */
class SplashFlow(@JvmField val viewModel: SplashViewModel)
