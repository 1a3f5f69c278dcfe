/*
 * Handles a tap on a package. It records the package as the view model's current subscription and
 * rebuilds the item list so the selection flag is true only on items equal to it. It then stores
 * that list and sets a new state with it. PurchaseResultHandler later reads currentSubscription,
 * so this must run before a purchase completes.
 */
package app.billing.presentation;

import com.renlelin.polaris.billing.presentation.BillingFragment;
import com.renlelin.polaris.billing.presentation.BillingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import subscription.packages.SubscriptionPackage;

import java.util.ArrayList;
import java.util.Iterator;

public final class PackageSelectHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final BillingFragment fragment;


    public PackageSelectHandler(BillingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object subscriptionPackage) {
        SubscriptionPackage selectedPackage = (SubscriptionPackage) subscriptionPackage;
        Intrinsics.checkNotNullParameter(selectedPackage, "it");
        BillingViewModel viewModel = BillingFragment.viewModelOf(fragment);
        // throw null raises NullPointerException when the fragment yields no view model.
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(selectedPackage, "subscriptionPackage");
        viewModel.currentSubscription = selectedPackage;
        Iterable packageList = viewModel.subscriptionItems;
        // The initial capacity is the list size when it is a Collection, and 10 otherwise.
        ArrayList updatedList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(packageList, 10));
        Iterator iterator = packageList.iterator();
        while (iterator.hasNext()) {
            SubscriptionPackage item = (SubscriptionPackage) iterator.next();
            // Matching uses equals, so every item equal to the tapped one is marked and all others
            // are cleared.
            boolean selected = Intrinsics.areEqual(item, selectedPackage);
            // copy that keeps every other field and only sets the selection flag
            updatedList.add(item.copy(item.id, item.title, item.description, item.save, item.periodValue, item.totalAmountWithoutDiscount, item.totalAmount, item.periodType, item.name, item.periodCount, item.period, item.isExclusive, item.sku, selected));
        }
        // The field is replaced rather than edited, so the next tap rebuilds from this list.
        viewModel.subscriptionItems = updatedList;
        viewModel.mutableState.setState(new BillingViewState(null, null, null, updatedList, Boolean.TRUE, null, null, null, null, 487));
        return Unit.INSTANCE;
    }

}
