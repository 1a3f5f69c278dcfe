/*
 * Checks how ResponseHandler turns Retrofit responses and thrown exceptions into ViewResult
 * values, without network or Android.
 */
package app.network

import app.network.error.InternalServerErrorException
import app.ui.base.ViewResult
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import java.io.IOException

class ResponseHandlerTest {
    @Test
    fun successfulResponseBecomesSuccessWithItsBody() {
        val result = ResponseHandler.handleResponse(Response.success("body"))
        assertEquals(ViewResult.Success("body"), result)
    }

    @Test
    fun errorBodyBecomesErrorWithTheServersMessageErrorsAndCode() {
        // A JSON error body: its message becomes errorMessage and its errors object becomes
        // errorMap, beside the 422 code.
        val body = """{"message":"The email has already been taken.","errors":{"email":["taken"]}}"""
            .toResponseBody("application/json".toMediaType())
        val result = ResponseHandler.handleResponse(Response.error<String>(422, body)) as ViewResult.Error
        assertEquals("The email has already been taken.", result.errorMessage)
        assertEquals(mapOf("email" to listOf("taken")), result.errorMap)
        assertEquals(422, result.code)
    }

    @Test
    fun serverFailureCarriesInternalServerErrorException() {
        // A 500 with a plain-text body and no media type still yields an Error, which carries
        // InternalServerErrorException and the code.
        val result = ResponseHandler.handleResponse(Response.error<String>(500, "oops".toResponseBody(null))) as ViewResult.Error
        assertTrue(result.exception is InternalServerErrorException)
        assertEquals(500, result.code)
    }

    @Test
    fun exceptionBecomesErrorCarryingIt() {
        val failure = IOException("offline")
        // The exception's message becomes errorMessage, and the same instance is kept rather than
        // a wrapper.
        val result = ResponseHandler.handleException<String>(failure) as ViewResult.Error
        assertEquals("offline", result.errorMessage)
        assertSame(failure, result.exception)
    }
}
