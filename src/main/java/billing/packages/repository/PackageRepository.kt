/*
 * Fetches packages from the online data source, maps each DTO to a PackageEntity and drops those
 * whose total amount is zero, while invoice creation passes straight through to the invoice data
 * source. Mapping matches discount and period types by case-insensitive name, substitutes zero
 * amounts for missing prices, and derives a per-period price for display.
 */
package billing.packages.repository

import com.renlelin.polaris.billing.data.remote.invoice.dto.InvoiceRequestDto
import com.renlelin.polaris.billing.data.remote.packages.dto.PackageDto
import app.billing.model.Discount
import app.billing.model.DiscountType
import app.billing.model.PackageEntity
import app.billing.model.PackagePeriod
import app.billing.model.PeriodType
import app.billing.model.Price
import app.billing.period.PackagePeriodHolder
import billing.invoice.datasource.InvoiceOnlineDataSource
import billing.packages.datasource.PackageOnlineDataSource

class PackageRepository(private val packageOnlineDataSource: PackageOnlineDataSource,
                        private val invoiceOnlineDataSource: InvoiceOnlineDataSource,
                        private val packageDtoEntityMapper: PackagePeriodHolder) {


    suspend fun createInvoice(request: InvoiceRequestDto) = invoiceOnlineDataSource.createInvoice(request)

    suspend fun getPackages(): List<PackageEntity> {
        return packageOnlineDataSource.getPackages()
            .map {
                it.toPackageEntity()
            }.filter {
                // Missing totals map to 0.0, so packages without a price total are filtered out as
                // well.
                it.totalAmount.amount!=0.0
            }
    }


    private fun PackageDto.toPackageEntity(): PackageEntity {
        var discount: Discount? =  null
        val discountType = discountType?.let {
            DiscountType.values().find { type -> type.name.equals(it, true) }
        }
        // A discount is built only with a recognised type and a non-empty value; a non-numeric
        // value becomes 0.
        if(discountType!=null&& !this.discount.isNullOrEmpty()) {
            discount = Discount(this.discount?.toIntOrNull() ?: 0,
                discountType.symbol)
        }
        // A null price object or null amount becomes 0.0.
        val totalAmount = priceTotal.let { Price(it?.amount ?: 0.0, it?.currency ?: "") }
        val amount = price.let { Price(it?.amount ?: 0.0, it?.currency ?: "") }
        // A null or unrecognised period type name yields null, so no period is built.
        val periodType =
            PeriodType.values().find { type -> type.name.equals(periodType, true) }

        // A period is computed only for a known type whose periodValue is not 1 (yearly excepted)
        // and a non-negative total; e.g. MONTHLY with value 3 and total 30.0 gives 10.0 per month.
        val packagePeriod =
            if (periodType != null
                && (periodValue != 1 || periodType == PeriodType.YEARLY) &&
                totalAmount.amount >= 0
            ) {
                when (periodType) {
                    PeriodType.DAILY -> PackagePeriod(
                        "per day",
                        totalAmount.amount / periodValue, periodValue
                    )
                    PeriodType.WEEKLY -> PackagePeriod(
                        "per week",
                        totalAmount.amount / periodValue, periodValue
                    )
                    PeriodType.MONTHLY -> PackagePeriod(
                        "per month",
                        totalAmount.amount / periodValue, periodValue
                    )
                    // yearly packages are shown as a monthly price
                    PeriodType.YEARLY -> PackagePeriod(
                        "per month",
                        totalAmount.amount / (periodValue * 12), periodValue
                    )
                }

            } else {
                null
            }

        // price is null when it equals totalAmount by equals; repeatOnCancel is true only when
        // isExclusive is 1.
        return PackageEntity(
            hashId = hashid,
            period = packagePeriod,
            price = if (amount == totalAmount) null else amount,
            totalAmount = totalAmount,
            name = name,
            title = title,
            sku = sku,
            periodType = periodType,
            description = description,
            discount = discount,
            repeatOnCancel = isExclusive == 1,
            monthlyTotalAmount = priceMonthly.let { Price(it?.amount ?: 0.0, it?.currency ?: "") }
        )
    }


}
