/*
 * BaseAdapter for an AdapterView menu. It shows each TeOperateBean's title in a single TextView
 * row and reuses a recycled row when one is supplied.
 */
package operate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOperateBean;

import java.util.List;

/**
 * Rows of an operate menu: one title per operation.
 */
public class ImageAdapter extends BaseAdapter {
    public List<TeOperateBean> items;
    public Context context;

    public ImageAdapter(List<TeOperateBean> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the menu shows no rows instead of failing. getItem and
        // getView still assume a non-null list.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The recycled convertView is reused when one is given. Otherwise the row is inflated with
        // attachToRoot false, because the parent view attaches it itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.te_popu_adapter_only_text, parent, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(items.get(position).getTitle());
        return view;
    }
}
