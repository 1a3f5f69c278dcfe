/*
 * Each function wraps the view model in a new owner and passes it to the overload of its own name
 * that takes that owner; the parameter type picks that overload, so none calls itself. No owner is
 * shared, even between handlers built from one view model. The casts check no type arguments at
 * run time, so a wrong result type shows only when the handler reads its argument.
 */
package app.home

import app.data.local.LocalSavedDataResult
import app.domain.usecase2.UseCaseResult
import app.user.domain.model.ServerInfo
import com.renlelin.polaris.home.domain.server.entity.ServerEntity
import com.renlelin.polaris.home.presentation.HomeViewModel

// The handlers as HomeViewModel hands them to its use cases: each one built on the view model
// and typed as the callback it fills.

fun UserCredentialHandler(viewModel: HomeViewModel): (UseCaseResult<ServerInfo>) -> Unit =
    UserCredentialHandler(HomeViewModelOwner(viewModel)) as (UseCaseResult<ServerInfo>) -> Unit

fun CheckUserPackageErrorHandler(viewModel: HomeViewModel): (Throwable) -> Unit =
    CheckUserPackageErrorHandler(HomeViewModelOwner(viewModel)) as (Throwable) -> Unit

fun NewsResultHandler(viewModel: HomeViewModel): (UseCaseResult<Map<String, ServerEntity?>>) -> Unit =
    NewsResultHandler(NewsHandlerOwner(viewModel)) as (UseCaseResult<Map<String, ServerEntity?>>) -> Unit

/**
 * This handler, its error handler and LoadDataAction all go through SavedDataCacheOwner, which
 * holds the view model as this$0.
 */
fun SavedDataFromCacheHandler(viewModel: HomeViewModel): (UseCaseResult<LocalSavedDataResult>) -> Unit =
    SavedDataFromCacheHandler(SavedDataCacheOwner(viewModel)) as (UseCaseResult<LocalSavedDataResult>) -> Unit

fun SavedDataFromCacheErrorHandler(viewModel: HomeViewModel): (Throwable) -> Unit =
    SavedDataFromCacheErrorHandler(SavedDataCacheOwner(viewModel)) as (Throwable) -> Unit

/**
 * A no-argument action, so the cast is to a zero-argument function.
 */
fun LoadDataAction(viewModel: HomeViewModel): () -> Unit =
    LoadDataAction(SavedDataCacheOwner(viewModel)) as () -> Unit

fun SavedDataFromStoreHandler(viewModel: HomeViewModel): (UseCaseResult<LocalSavedDataResult>) -> Unit =
    SavedDataFromStoreHandler(SavedDataStoreOwner(viewModel)) as (UseCaseResult<LocalSavedDataResult>) -> Unit

fun SavedDataFromStoreErrorHandler(viewModel: HomeViewModel): (Throwable) -> Unit =
    SavedDataFromStoreErrorHandler(SavedDataStoreOwner(viewModel)) as (Throwable) -> Unit

/**
 * HomeObserverOwner names its field viewModel, not this$0 as the cache, store and news owners do.
 */
fun HomeObserversAction(viewModel: HomeViewModel): () -> Unit =
    HomeObserversAction(HomeObserverOwner(viewModel)) as () -> Unit
