package app.network

import app.network.error.InternalServerErrorException
import app.ui.base.ViewResult
import com.renlelin.polaris.common.remote.NetworkError
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Response

/** Turns a Retrofit response or a failed call into the ViewResult the data sources hand on. */
object ResponseHandler {
    private val errorAdapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(NetworkError::class.java)

    /** A 2xx is Success(body); otherwise the server's NetworkError body (message, errors) with the code. */
    @JvmStatic
    fun <T> handleResponse(response: Response<T>): ViewResult<T> {
        if (response.isSuccessful) return ViewResult.Success(response.body())
        val code = response.code()
        if (code == 500) return ViewResult.Error(InternalServerErrorException().message!!, InternalServerErrorException(), null, code, 0)
        val error = try {
            response.errorBody()?.string()?.let { errorAdapter.fromJson(it) }
        } catch (e: Exception) {
            null
        }
        return ViewResult.Error(error?.message ?: response.message(), null, error?.errors, code, 0)
    }

    /** A call that threw: Error carrying the exception and its message. */
    @JvmStatic
    fun <T> handleException(exception: Throwable): ViewResult<T> =
        ViewResult.Error(exception.message ?: exception.toString(), exception, null, 0, 0)

    /** handleResponse called on the response, as the data sources write it. */
    @JvmName("handleResponseOf")
    fun <T> Response<T>.handleResponse(): ViewResult<T> = handleResponse(this)

    /** handleException called on the failure, as the data sources write it. */
    @JvmName("handleExceptionOf")
    fun <T> Throwable.handleException(): ViewResult<T> = handleException(this)
}
