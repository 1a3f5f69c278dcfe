package app.auth.login

import com.renlelin.polaris.auth.ui.login.LoginViewModel
import com.renlelin.polaris.auth.ui.login.LoginViewModel.LoginEffect
import com.renlelin.polaris.auth.ui.login.LoginViewModel.LoginUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

// The login coroutines are extensions of LoginViewModel and name its state and effect streams
// (BaseViewModel's state and effects) as the view model's own backing fields.

internal val LoginViewModel._state: MutableStateFlow<LoginUiState>
    get() = state

internal val LoginViewModel._effects: MutableSharedFlow<LoginEffect>
    get() = effects
