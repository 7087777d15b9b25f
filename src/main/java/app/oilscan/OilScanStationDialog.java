/*
 * Shows the gas stations in a full-width dialog at the bottom of the screen, with a close button
 * and a list whose inline adapter ticks the station whose inner id equals keyword. Tapping a row
 * stores that station's id as the keyword, dismisses the dialog, and then passes the station to
 * the listener. setKeyword lets the caller preset the tick, and it redraws the list.
 */
package app.oilscan;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.gas.bean.DrScanPayStationBean;
import com.solmetix.gas.databinding.DialogOilScanChooseStationBinding;
import com.solmetix.gas.databinding.ItemOilScanStationBinding;

import java.util.List;

/**
 * Bottom sheet listing the gas stations; the station whose id is the keyword is ticked, a tap picks
 * a station and closes the sheet.
 */
public class OilScanStationDialog extends Dialog {
    public interface StationSelectListener {
        void onStationSelected(DrScanPayStationBean station);
    }

    private final List<DrScanPayStationBean> stations;
    private final StationSelectListener listener;
    private final DialogOilScanChooseStationBinding binding;
    /**
     * Id of the ticked station; null ticks none, and a station with a null inner id is never
     * ticked.
     */
    private String keyword;

    public OilScanStationDialog(Activity activity, List<DrScanPayStationBean> stations, StationSelectListener listener) {
        super(activity);
        this.stations = stations;
        this.listener = listener;
        // Must come before setContentView, because requesting a window feature after the content
        // is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogOilScanChooseStationBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.closedImg.setOnClickListener(v -> dismiss());
        binding.rlStation.setLayoutManager(new LinearLayoutManager(activity));
        binding.rlStation.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemOilScanStationBinding item = ItemOilScanStationBinding.inflate(getLayoutInflater(), parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the row
                // view.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DrScanPayStationBean station = stations.get(position);
                // bind attaches a binding to the recycled row's views on every bind, instead of
                // keeping one binding per holder.
                ItemOilScanStationBinding item = ItemOilScanStationBinding.bind(holder.itemView);
                item.tvName.setText(station.getGasStationName());
                // INVISIBLE rather than GONE keeps the tick's space, so station names stay aligned
                // whether or not they are ticked.
                item.ivChoose.setVisibility(station.getInnerId() != null && station.getInnerId().equals(keyword) ? View.VISIBLE : View.INVISIBLE);
                holder.itemView.setOnClickListener(v -> {
                    keyword = station.getInnerId();
                    // The dialog is dismissed before the listener runs, so the listener sees it
                    // already closed.
                    dismiss();
                    listener.onStationSelected(station);
                });
            }

            @Override
            public int getItemCount() {
                // stations must not be null, because size is read without a check.
                return stations.size();
            }
        });
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        // The constructor sets the adapter, so it is present here; the check only guards the
        // refresh call.
        RecyclerView.Adapter<?> adapter = binding.rlStation.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
