/*
 * Holds the splash screen's state and the use cases that splash code calls from outside, which is
 * why they and the mutable state are public fields. The state starts as an empty SplashViewState.
 * checkActivePackage sends the screen straight to authentication when userManager has no user.
 * Otherwise it runs the active-package check and routes its success and failure into lambdas built
 * on a SplashFlow around this model.
 */
package com.renlelin.polaris.splash

import app.domain.usecase2.execute
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.base.livedata.MutableStateLiveData
import app.domain.usecase.GetVersionUseCase
import app.domain.usecase2.UseCaseResult
import app.server.openvpn.smart.GetSmartServerUseCase
import app.splash.HandleCheckResultLambda
import app.splash.ReportLoginErrorLambda
import app.splash.SplashFlow
import app.splash.SplashViewState
import app.update.model.CheckVersionUseCase
import com.renlelin.polaris.user.UserManager
import app.user.domain.CheckUserHasActivePackageUseCase

class SplashViewModel constructor(
    @JvmField val checkVersionUseCase: CheckVersionUseCase,
    @JvmField val getSmartServerUseCase: GetSmartServerUseCase,
    @JvmField val getVersionUseCase: GetVersionUseCase,
    @JvmField val userManager: UserManager,
    @JvmField val checkUserHasActivePackageUseCase: CheckUserHasActivePackageUseCase,
) : ViewModel() {

    @JvmField val mutableState: MutableStateLiveData<SplashViewState> = MutableStateLiveData()
    val state: LiveData<SplashViewState> = mutableState

    init {
        mutableState.value = SplashViewState()
    }

    fun checkActivePackage() {
        val user = userManager.getUser()
        // postValue lets this call come from any thread, and the value is applied later on the
        // main thread.
        if (user == null) mutableState.postValue(SplashViewState(authNavigation = true))
        else {
            checkUserHasActivePackageUseCase.execute {
                onSuccess = HandleCheckResultLambda(SplashFlow(this@SplashViewModel)) as (UseCaseResult<Boolean>) -> Unit
                onError = ReportLoginErrorLambda(SplashFlow(this@SplashViewModel)) as (Throwable) -> Unit
            }
        }
    }
}
