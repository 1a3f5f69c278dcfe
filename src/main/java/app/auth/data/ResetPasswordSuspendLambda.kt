/*
 * Requests a password reset for an email as the body of a flow. It emits Loading, then either a
 * validation Error, the server's message wrapped as Success, or the remote Error rebuilt with its
 * message, exception and error map.
 */
package app.auth.data

import app.ui.base.ViewResult
import com.renlelin.polaris.auth.data.model.ForgetPasswordDTO
import kotlinx.coroutines.flow.FlowCollector

internal class ResetPasswordSuspendLambda(
    private val repository: AuthRepository,
    private val email: String?
) : suspend (FlowCollector<ViewResult<String>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ViewResult<String>>) {
        collector.emit(ViewResult.Loading())
        // isNullOrEmpty rejects both null and empty, and also smart-casts email to non-null for
        // the DTO.
        if (email.isNullOrEmpty()) {
            collector.emit(ViewResult.Error("Email can not be empty!"))
            return
        }
        val resetPasswordDTO =
            ForgetPasswordDTO(email)
        val result = repository.remoteDataSource.resetPassword(resetPasswordDTO)
        when (result) {
            is ViewResult.Success -> collector.emit(ViewResult.Success(result.body!!.message))
            is ViewResult.Error -> collector.emit(
                ViewResult.Error(
                    result.errorMessage, result.exception, result.errorMap
                )
            )
        }
    }
}
