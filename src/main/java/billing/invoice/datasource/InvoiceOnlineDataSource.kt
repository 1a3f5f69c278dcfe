/*
 * Sends an invoice request through InvoiceApiService and turns the outcome into either a normal
 * return or an exception. The response, or any exception thrown by the call, is mapped by
 * ResponseHandler into a ViewResult.
 */
package billing.invoice.datasource

import app.ui.base.ViewResult
import com.renlelin.polaris.billing.data.remote.invoice.InvoiceApiService
import com.renlelin.polaris.billing.data.remote.invoice.dto.InvoiceRequestDto
import app.network.ResponseHandler.handleException as safeApiCallWrapperForException
import app.network.ResponseHandler.handleResponse as safeApiCallWrapper

class InvoiceOnlineDataSource(private val invoiceApiService: InvoiceApiService) {

    suspend fun createInvoice(dto: InvoiceRequestDto) {
        val networkResult = try {
            safeApiCallWrapper(invoiceApiService.createInvoice(dto))
        } catch (exception: Exception) {
            exception.printStackTrace()
            safeApiCallWrapperForException(exception)
        }
        when (networkResult) {
            is ViewResult.Success -> {
            }
            is ViewResult.Error -> {
                // A Success body is ignored. An Error becomes an IllegalStateException that
                // carries its errorMessage.
                throw IllegalStateException(networkResult.errorMessage)
            }
        }
    }
}
