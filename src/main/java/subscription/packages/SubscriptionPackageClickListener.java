/*
 * Forwards a card click to its holder's callback with the package that was bound; the callback is
 * read when the click happens, and a null callback makes the click do nothing.
 */
package subscription.packages;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SubscriptionPackageClickListener implements View.OnClickListener {
    public final SubscriptionPackageViewHolder holder;
    public final SubscriptionPackage item;

    @Override
    public final void onClick(View view) {
        Function1 onItemClickListener = this.holder.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.invoke(this.item);
        }
    }

    public SubscriptionPackageClickListener(SubscriptionPackageViewHolder holder, SubscriptionPackage item) {
        this.holder = holder;
        this.item = item;
    }
}
