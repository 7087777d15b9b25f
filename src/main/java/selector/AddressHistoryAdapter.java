/*
 * RecyclerView adapter for a short address history: each row shows an entry's simple name, and a
 * click reports that entry's names and its province, city and area positions to the listener.
 * addAddress puts a new entry at the front, drops earlier entries with the same detail name, keeps
 * at most four, saves the list under a fixed cache key and redraws all rows. The adapter works on
 * the list it was given, not a copy.
 */
package selector;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.goods.R;
import com.ixtatro.mvpbase.bean.DrAddressCacheBean;
import com.ixtatro.mvpbase.utils.CacheUtils;

import java.util.Iterator;
import java.util.List;

public class AddressHistoryAdapter extends RecyclerView.Adapter<AddressHistoryAdapter.AddressViewHolder> {
    public List<DrAddressCacheBean> listBean;
    public Context mContext;
    public OnAddressSelectedListener listener;

    public AddressHistoryAdapter(Context context, List<DrAddressCacheBean> dr) {
        mContext = context;
        listBean = dr;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressHistoryAdapter.AddressViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_selector, parent,
                false));
    }

    @Override
    public void onBindViewHolder(AddressHistoryAdapter.AddressViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvInfo.setText(listBean.get(position).getSimpleName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still applies; with
                // no listener a click does nothing.
                if (listener != null)
                    listener.onAddressSelected(v, listBean.get(position).getSimpleName()
                    , listBean.get(position).getDetailName(), listBean.get(position).getProvincePos()
                            , listBean.get(position).getCityPos()
                    , listBean.get(position).getAreaPos()
                    );
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBean.size();
    }

    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView tvInfo;

        public AddressViewHolder(View itemView) {
            super(itemView);
            tvInfo = itemView.findViewById(R.id.tv_info);
        }
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnAddressSelectedListener {
        void onAddressSelected(View view, String full, String selectName, int provincePos, int cityPos, int areaPos);
    }

    /**
     * E.g. with [A, B, C, D] and a new entry sharing B's detail name, B is removed and the result
     * is [new, A, C, D]; adding an unrelated E gives five, so D is dropped. An empty simple name
     * leaves the list unchanged.
     */
    public void addAddress(DrAddressCacheBean dr) {
        if (TextUtils.isEmpty(dr.getSimpleName())) {
            return;
        }
        for (Iterator<DrAddressCacheBean> it = listBean.iterator(); it.hasNext(); ) {
            DrAddressCacheBean value = it.next();
            if (value.getDetailName().equals(dr.getDetailName())) {
                //相同则删除
                it.remove();
            }
        }
        //添加到集合第一个
        listBean.add(0, dr);
        if (listBean.size() > 4) {
            listBean.remove(listBean.size() - 1);
        }
        CacheUtils.save("cache_address_history", listBean);
        notifyDataSetChanged();
    }
}
