/*
 * Detail row that matches an old item only when it is another detail row with an equal title.
 */
package app.billing.presentation.detail

import app.ui.base.ViewStateFilter

data class SubscriptionDetailRecyclerItem(@JvmField val title: Int) : ViewStateFilter {
    override fun matches(old: ViewStateFilter): Boolean {
        return old is SubscriptionDetailRecyclerItem && title == old.title
    }
}
