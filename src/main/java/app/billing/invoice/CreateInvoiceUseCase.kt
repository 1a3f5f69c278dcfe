/*
 * Builds an InvoiceRequestDto from an UpdateInvoiceRequest and passes it to
 * PackageRepository.createInvoice. The package id goes in as subscriptionPackageId, and each
 * purchase field of req.data is copied into a nested InvoicePurchaseRequestDto. The private
 * InvoiceRequestDto function below calls the DTO's fully qualified constructor with the same two
 * arguments.
 */
package app.billing.invoice

import app.domain.usecase2.RequestUseCase
import app.domain.usecase2.UseCaseConsumerResult
import billing.packages.repository.PackageRepository
import com.renlelin.polaris.billing.data.remote.invoice.dto.InvoicePurchaseRequestDto
import com.renlelin.polaris.billing.data.remote.invoice.dto.InvoiceRequestDto

class CreateInvoiceUseCase(private val packageRepository: PackageRepository) : RequestUseCase<UpdateInvoiceRequest>() {
    override suspend fun doWork(req: UpdateInvoiceRequest): UseCaseConsumerResult {
        val request = InvoiceRequestDto(
            subscriptionPackageId = req.packageId,
            invoicePurchaseRequest = InvoicePurchaseRequestDto(
                purchaseToken = req.data.purchaseToken,
                acknowledged = req.data.acknowledged,
                productId = req.data.productId,
                packageName = req.data.packageName,
                purchaseTime = req.data.purchaseTime,
                orderId = req.data.orderId,
                purchaseState = req.data.purchaseState,
                autoRenewing = req.data.autoRenewing
            )
        )
        // If createInvoice throws, doWork throws too. An empty UseCaseConsumerResult is returned
        // only after the call completes.
        packageRepository.createInvoice(request)
        return UseCaseConsumerResult()
    }
}

/** The invoice request under the names this use case gives its two parts. */
private fun InvoiceRequestDto(subscriptionPackageId: String, invoicePurchaseRequest: InvoicePurchaseRequestDto?) =
    com.renlelin.polaris.billing.data.remote.invoice.dto.InvoiceRequestDto(subscriptionPackageId, invoicePurchaseRequest)
