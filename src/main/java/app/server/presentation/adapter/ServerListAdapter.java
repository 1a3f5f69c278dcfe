/*
 * RecyclerView list adapter for server rows: it inflates each row, binds its views by hand, fills
 * them from ServerRecyclerItemModel and wires clicks through ServerClickListener to a callback.
 * ListAdapter diffs item changes using ItemDiffCallback. The onItemClick field must be set before
 * holders are created, because each holder copies it only once, at creation.
 */
package app.server.presentation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlelin.polaris.server.presentation.ServerRecyclerItemModel;
import com.google.android.material.textview.MaterialTextView;
import com.polarisvpn.vpn.R;

import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;

import app.ui.base.ItemDiffCallback;
import app.ui.binding.ItemServerListBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServerListAdapter extends ListAdapter<ServerRecyclerItemModel,ServerViewHolder> {

    /**
     * Null means rows ignore clicks; the value is copied into each holder in onCreateViewHolder.
     */
    public Function1<? super ServerRecyclerItemModel, Unit> onItemClick;

    public ServerListAdapter() {
        // ListAdapter uses this callback to work out which rows changed when a new list is
        // submitted.
        super((androidx.recyclerview.widget.DiffUtil.ItemCallback) new ItemDiffCallback());
    }

    @Override
    public void onBindViewHolder(ServerViewHolder vh, int i) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        ServerRecyclerItemModel item = getItem(i);

        // A null item leaves the holder's old content and listener as they were.
        if (item != null) {
            // The same small logo is shown while the flag loads and if loading fails.
            Glide.with(vh.binding.flagImageView).load(item.flagUrl).placeholder(R.drawable.ic_logo_small).error(R.drawable.ic_logo_small).into(vh.binding.flagImageView);

            // The check mark shows only on the selected
            // row and takes no space otherwise.
            if (item.selected) {
                ImageView itemServerImgCheck = vh.binding.itemServerImgCheck;
                Intrinsics.checkNotNullExpressionValue(itemServerImgCheck, "binding.itemServerImgCheck");
                itemServerImgCheck.setVisibility(View.VISIBLE);
            } else {
                ImageView itemServerImgCheck2 = vh.binding.itemServerImgCheck;
                Intrinsics.checkNotNullExpressionValue(itemServerImgCheck2, "binding.itemServerImgCheck");
                itemServerImgCheck2.setVisibility(View.GONE);
            }

            TextView textView = vh.binding.itemServerTvHeader;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.itemServerTvHeader");
            textView.setText(item.country);

            TextView textView2 = vh.binding.itemServerTvLocation;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.itemServerTvLocation");
            textView2.setText(item.city);

            // A new listener is set on every bind, replacing the last one, so clicks report the
            // item currently shown in this row.
            vh.itemView.setOnClickListener(new ServerClickListener(vh, item));
        }
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server_list, viewGroup, false);
        // resourceId is updated before each lookup, so it always names the view being checked.
        int resourceId = R.id.flagImageView;
        AppCompatImageView flagImageView = inflate.findViewById(R.id.flagImageView);
        if (flagImageView != null) {
            resourceId = R.id.item_server_img_check;
            AppCompatImageView itemServerImgCheck = inflate.findViewById(R.id.item_server_img_check);
            if (itemServerImgCheck != null) {
                resourceId = R.id.item_server_img_county_flag;
                FrameLayout itemServerImgCountyFlag = inflate.findViewById(R.id.item_server_img_county_flag);
                if (itemServerImgCountyFlag != null) {
                    resourceId = R.id.item_server_tv_header;
                    MaterialTextView itemServerTvHeader = inflate.findViewById(R.id.item_server_tv_header);
                    if (itemServerTvHeader != null) {
                        resourceId = R.id.item_server_tv_location;
                        MaterialTextView itemServerTvLocation = inflate.findViewById(R.id.item_server_tv_location);
                        if (itemServerTvLocation != null) {
                            // The root view is cast to ConstraintLayout, so the item layout's root
                            // must be that type.
                            ItemServerListBinding binding = new ItemServerListBinding((ConstraintLayout) inflate, flagImageView, itemServerImgCheck, itemServerImgCountyFlag, itemServerTvHeader, itemServerTvLocation);
                            Intrinsics.checkNotNullExpressionValue(binding, "ItemServerListBinding.in\u2026.context), parent, false)");
                            ServerViewHolder holder = new ServerViewHolder(binding);
                            // Holders made before onItemClick is assigned keep the older value.
                            holder.onItemClick = this.onItemClick;

                            return holder;
                        }
                    }
                }
            }
        }

        // resourceId holds the first view that could not be found
        String resourceName = inflate.getResources().getResourceName(resourceId);
        // Example: if item_server_tv_header is missing, resourceId is that id, and its full
        // resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
