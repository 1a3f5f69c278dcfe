/*
 * Holds the views of one package card and the callback its clicks are sent to; getColor turns a
 * color resource id into a color int using the root view's context.
 */
package subscription.packages;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemSubscriptionPackageBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionPackageViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by the adapter when the holder is created and read at click time by
     * SubscriptionPackageClickListener.
     */
    public Function1<? super SubscriptionPackage, Unit> onItemClickListener;

    public final ItemSubscriptionPackageBinding viewBinding;

    public SubscriptionPackageViewHolder(ItemSubscriptionPackageBinding viewBinding) {
        super(viewBinding.root);
        this.viewBinding = viewBinding;
    }

    public final int getColor(int resId) {
        ViewGroup viewGroup = this.viewBinding.root;
        return ContextCompat.getColor(viewGroup.getContext(), resId);
    }
}
