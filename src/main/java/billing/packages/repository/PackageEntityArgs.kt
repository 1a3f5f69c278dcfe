package billing.packages.repository

import app.billing.model.Discount
import app.billing.model.PackageEntity as JavaPackageEntity
import app.billing.model.PackagePeriod
import app.billing.model.PeriodType
import app.billing.model.Price

/**
 * PackageEntity with Kotlin's named arguments, handed on to the Java constructor by position:
 * `price` is the amount before the discount, `periodType` the package type, `repeatOnCancel`
 * isExclusive and `monthlyTotalAmount` the monthly price.
 */
internal fun PackageEntity(
    hashId: String?,
    period: PackagePeriod?,
    price: Price?,
    totalAmount: Price?,
    name: String?,
    title: String?,
    sku: String?,
    periodType: PeriodType?,
    description: String?,
    discount: Discount?,
    repeatOnCancel: Boolean,
    monthlyTotalAmount: Price?
): JavaPackageEntity = JavaPackageEntity(
    hashId, period, price, totalAmount, name, title, sku, periodType, description, discount, repeatOnCancel,
    monthlyTotalAmount
)
