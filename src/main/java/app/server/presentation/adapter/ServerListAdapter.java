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

import j.x.d.v;

import app.ui.base.BaseFragmentCompanion;
import app.vpn.client.binding.ItemServerListBinding;

import o.n_2;
import o.s.b.l_2;
import o.s.c.j_2;

public final class ServerListAdapter extends v<ServerRecyclerItemModel,ServerViewHolder> {

    public l_2<? super ServerRecyclerItemModel, n_2> onItemClick;

    public ServerListAdapter() {
        super(new BaseFragmentCompanion());
    }

    @Override
    public void onBindViewHolder(ServerViewHolder vh, int i) {
        j_2.e(vh, "holder");
        ServerRecyclerItemModel item = c_3.f.get(i);

        // A null item leaves the reused row as it was, including an older click listener.
        if (item != null) {
            k.b.a.b.d(vh.binding.flagImageView).m(item.flagUrl).e(R.drawable.ic_logo_small).i(R.drawable.ic_logo_small).u(vh.binding.flagImageView);

            // 0 and 8 are View.VISIBLE and View.GONE, so the check mark shows only on the selected
            // row and takes no space otherwise.
            if (item.selected) {
                ImageView itemServerImgCheck = vh.binding.itemServerImgCheck;
                j_2.d(itemServerImgCheck, "binding.itemServerImgCheck");
                itemServerImgCheck.setVisibility(0);
            } else {
                ImageView itemServerImgCheck2 = vh.binding.itemServerImgCheck;
                j_2.d(itemServerImgCheck2, "binding.itemServerImgCheck");
                itemServerImgCheck2.setVisibility(8);
            }

            TextView textView = vh.binding.itemServerTvHeader;
            j_2.d(textView, "binding.itemServerTvHeader");
            textView.setText(item.country);

            TextView textView2 = vh.binding.itemServerTvLocation;
            j_2.d(textView2, "binding.itemServerTvLocation");
            textView2.setText(item.city);

            // A new listener on each bind ties taps to this item, since holders are reused for
            // other positions.
            vh.itemView.setOnClickListener(new ServerClickListener(vh, item));
        }
    }

    @Override
    public ServerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.e(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_server_list, viewGroup, false);
        // Update resourceId before each lookup; a lookup added without that update would report
        // the wrong view name on failure.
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
                            // This is reached only when all five views exist. The layout root must
                            // be a ConstraintLayout, or this cast throws.
                            ItemServerListBinding binding = new ItemServerListBinding((ConstraintLayout) inflate, flagImageView, itemServerImgCheck, itemServerImgCountyFlag, itemServerTvHeader, itemServerTvLocation);
                            j_2.d(binding, "ItemServerListBinding.in\u2026.context), parent, false)");
                            ServerViewHolder holder = new ServerViewHolder(binding);
                            // The callback is copied at creation, so setting onItemClick later
                            // does not reach holders already made.
                            holder.onItemClick = this.onItemClick;

                            return holder;
                        }
                    }
                }
            }
        }

        // resourceId holds the first view that could not be found
        String resourceName = inflate.getResources().getResourceName(resourceId);
        // This fails here rather than returning a holder with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
