/*
 * On each tap of the view it is attached to, passes the id of ItemHolder's model to onSelect; the
 * holder and the callback never change after construction.
 */
package app.vpn.ui.connection;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemHolder holder;
    public final Function1<String, Unit> onSelect;

    public ItemClickListener(ItemHolder holder, Function1<String, Unit> onSelect) {
        super();
        this.holder = holder;
        this.onSelect = onSelect;
    }

    @Override
    public final void onClick(View v) {
        onSelect.invoke(holder.model.id);
    }
}
