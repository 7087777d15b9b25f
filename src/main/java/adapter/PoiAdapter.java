/*
 * Shows place search results as rows of title and snippet, and keeps one selected position, with
 * -1 meaning none. A tap moves the selection to that row, redraws every row, and passes the tapped
 * item to the listener if one is set.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.solmetix.saas.tenant.waybill.R;

import java.util.List;

/**
 * Places found on the map search: name and address; the tapped one is marked and reported.
 */
public class PoiAdapter extends RecyclerView.Adapter<PoiAdapter.Holder> {
    public interface OnPoiItemClickListener {
        void onPoiItemClick(PoiItem poiItem);
    }

    public List<PoiItem> items;
    public Context context;
    /**
     * -1 matches no position, so no row starts selected.
     */
    public int selectedPosition = -1;
    public OnPoiItemClickListener listener;

    public PoiAdapter(List<PoiItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /**
     * Does not redraw; call notifyDataSetChanged afterwards for the mark to move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setOnPoiItemClickListener(OnPoiItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_map_search_address, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PoiItem item = items.get(position);
        holder.name.setText(item.getTitle());
        holder.address.setText(item.getSnippet());
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, because rows can
            // move after binding. It is -1 when the row has left the adapter, which clears the
            // selection and skips the listener.
            int p = holder.getAdapterPosition();
            selectedPosition = p;
            // Redraws all rows so the previously selected row loses its mark.
            notifyDataSetChanged();
            if (listener != null && p >= 0) {
                listener.onPoiItemClick(items.get(p));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView address;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_name);
            address = view.findViewById(R.id.tv_address);
        }
    }
}
