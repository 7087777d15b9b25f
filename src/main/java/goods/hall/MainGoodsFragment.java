/*
 * Runs the goods-hall screen, which has two resource tabs, a search button and a filter bar. The
 * bar's load-address, unload-address, release-time and sift controls open dropdown popups or a
 * dialog. Each selection callback stores its choice in this fragment's fields, updates the bar
 * label and its arrow, then calls loadGoods. loadGoods rebuilds a parameter map from all stored
 * fields and hands it to the child list fragment that initViews creates. The two dropdowns are
 * built lazily, reused across opens, and closed through dismissPopups, which a repeat tap,
 * pausing, the back key and isDataLoadEnabled all go through.
 */
package goods.hall;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.goods.R;
import com.ixtatro.goods.databinding.GoodsFragmentBinding;
import com.ixtatro.goods.ui.activity.GoodsResourceSearchActivity;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.HashMap;

import app.goods.popup.AddressSelectorPopup;
import app.goods.popup.ReleaseTimePopup;
import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;
import click.DebouncedClickListener;
import goods.fee.GoodsSiftDialog;
import com.ixtatro.mvpbase.utils.DensityUtils;

/**
 * Registered with ARouter under this path so it can be created through a route lookup.
 */
@Route(path = "/goods/ui/fragment/MainGoodsFragment")
public class MainGoodsFragment extends BaseVbFragment<GoodsFragmentBinding, BasePresenter>{

    //货源列表界面
    public GoodsSourceFilterFragment listFragment;

    //选择发布时间弹框
    public ReleaseTimePopup releaseTimePopup;
    //选择地址弹框
    public AddressSelectorPopup addressPopup;

    /**
     * Loaded from a string resource in initViews. formatAddress shows it for an empty address, and
     * the address callback treats a city equal to it as no filter and stores an empty string
     * instead.
     */
    public String allProvince;
    /**
     * Load-side city, empty when the all label was picked and null until the first pick; loadGoods
     * omits it when empty.
     */
    public String loadAddress;
    /**
     * Last load-side popup indices, clamped to at least 0 in the callback and fed back to the
     * popup so it reopens on the previous choice.
     */
    public int loadProvinceIndex = 0, loadCityIndex = 0, loadDistrictIndex = 0;
    public String unloadAddress;
    /**
     * Last unload-side indices, stored as the popup reports them and restored on the next open.
     */
    public int unloadProvinceIndex = 0, unloadCityIndex = 0, unloadDistrictIndex = 0;

    /**
     * Arrow drawn at the right of a bar label: up while its popup is open, back to down when it is
     * dismissed.
     */
    public Drawable arrowUpDrawable, arrowDownDrawable;

    /**
     * Release-time label; initViews seeds it with the goods_release_time string, and loadGoods
     * turns the known labels into sort codes.
     */
    public String sortType;
    /**
     * Sift dialog values, null until the dialog first reports; any non-empty one marks the sift
     * label selected.
     */
    public String vehicleLength;
    public String vehicleType;
    public String loadTime;
    public String weightOption;
    public String weightRange;
    public String volumeOption;
    public String volumeRange;
    /**
     * Side the shared address popup edits. Only "tag_up_load_address" is tested, so every other
     * value, this default included, means the load side. Both popup callbacks read it when they
     * fire, so it must not change while the popup is open; the click handler dismisses before
     * reassigning it.
     */
    public String addressTag = "tag_load_address";

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // All controls share one debounced listener that dispatches on view id.
        binding.tvExclusiveResource.setOnClickListener(clickListener);
        binding.tvPlatformResource.setOnClickListener(clickListener);

        binding.ivSearch.setOnClickListener(clickListener);

        binding.tvAddressLoad.setOnClickListener(clickListener);
        binding.tvAddressUnload.setOnClickListener(clickListener);
        binding.tvReleaseTime.setOnClickListener(clickListener);
        binding.tvGoodsSift.setOnClickListener(clickListener);
    }

    @Override
    public void initViews() {
        ViewGroup.LayoutParams linearParams = binding.tvStatusBar.getLayoutParams();
        // Sizes the spacer view to the status bar height so the header content starts below it.
        linearParams.height  = DensityUtils.getStatusBarHeight(activity);
        linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvStatusBar.setLayoutParams(linearParams);

        allProvince = getResources().getString(com.ixtatro.mvpbase.R.string.com_all_province);
        arrowUpDrawable = getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.vector_triangle_up_icon);
        arrowDownDrawable = getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.vector_triangle_down_icon);

        binding.ivSearch.setColorFilter(getResources().getColor(R.color.white));
        // The exclusive tab starts selected, at the larger text size.
        setTabSelected(binding.tvExclusiveResource, true);
        sortType = getResources().getString(com.ixtatro.goods.R.string.goods_release_time);
        // Must exist before any loadGoods call, since that method passes the query map to it.
        listFragment = new GoodsSourceFilterFragment();
        showListFragment();
    }

    public final void showListFragment() {
        // Replaces whatever fl_container holds and caps the child's lifecycle at RESUMED.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_container, listFragment).setMaxLifecycle(listFragment, androidx.lifecycle.Lifecycle.State.RESUMED).commit();
    }

    @Override
    public boolean isDataLoadEnabled() {
        // Has a side effect: an open popup is closed, and loading is reported as disabled for that
        // call.
        return !dismissPopups();
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Tab taps only toggle selection and text size here, and tapping the tab that is
            // already selected returns early.
            if (v.getId() == R.id.tv_exclusive_resource) {
                if (binding.tvExclusiveResource.isSelected()) {
                    return;
                }
                setTabSelected(binding.tvExclusiveResource, true);
                setTabSelected(binding.tvPlatformResource, false);
            } else if (v.getId() == R.id.tv_platform_resource) {
                if (binding.tvPlatformResource.isSelected()) {
                    return;
                }
                setTabSelected(binding.tvExclusiveResource, false);
                setTabSelected(binding.tvPlatformResource, true);
            } else if (v.getId() == R.id.iv_search) {
                startActivity(new Intent(getActivity(), GoodsResourceSearchActivity.class));
            } else if (v.getId() == R.id.tv_address_load) {
                // A tap while any dropdown is open only closes it, so one tap opens and the next
                // tap on any bar item closes. The tag is set only after this guard, which keeps
                // the dismiss callback pointed at the side that opened.
                if (dismissPopups()) {
                    return;
                }
                binding.tvAddressLoad.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUpDrawable, null);
                binding.tvAddressLoad.setSelected(true);
                addressTag= "tag_load_address";
                showAddressPopup();
            } else if (v.getId() == R.id.tv_address_unload) {
                if (dismissPopups()) {
                    return;
                }
                binding.tvAddressUnload.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUpDrawable, null);
                binding.tvAddressUnload.setSelected(true);
                addressTag = "tag_up_load_address";
                showAddressPopup();
            } else if (v.getId() == R.id.tv_release_time) {
                if (dismissPopups()) {
                    return;
                }
                binding.tvReleaseTime.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowUpDrawable, null);
                binding.tvReleaseTime.setSelected(true);
                showReleaseTimePopup();
            } else if (v.getId() == R.id.tv_goods_sift) {
                if (dismissPopups()) {
                    return;
                }
                // dismissPopups covers only the two dropdowns, so the dialog opens once they are
                // closed and is not closed by it.
                showSiftDialog();
            }
        }
    };

    /**
     * Empty input gives the all label; up to three characters pass unchanged, e.g. "abc"; longer
     * input keeps two characters, so "abcd" becomes "ab...".
     */
    public final String formatAddress(String address) {
        if (StringUtils.isEmpty(address)) {
            return allProvince;
        }
        if (address.length() <= 3) {
            return address;
        }
        return address.substring(0, 2) + "...";
    }

    public final void updateSiftSelected() {
        // The sift label is highlighted when at least one of the seven filter fields is non-empty,
        // and cleared when all are empty.
        if (StringUtils.isEmpty(vehicleLength) && StringUtils.isEmpty(vehicleType) &&
                StringUtils.isEmpty(loadTime) && StringUtils.isEmpty(weightOption) &&
                StringUtils.isEmpty(weightRange) && StringUtils.isEmpty(volumeOption) &&
                StringUtils.isEmpty(volumeRange)) {
            binding.tvGoodsSift.setSelected(false);
        } else {
            binding.tvGoodsSift.setSelected(true);
        }
    }

    public final void showAddressPopup() {
        // Built once and reused by both address labels; the listeners below read addressTag when
        // they fire, not when they are created.
        if (addressPopup == null) {
            addressPopup = new AddressSelectorPopup(activity);
            addressPopup.setListener(new AddressSelectorPopup.OnAddressSelectedListener() {
                @Override
                public void onSelected(String address, String city, int provinceIndex, int cityIndex, int districtIndex) {
                    if (addressTag.equals("tag_up_load_address")) {
                        unloadProvinceIndex = provinceIndex;
                        unloadCityIndex = cityIndex;
                        unloadDistrictIndex = districtIndex;
                        // Choosing the all label clears this side's filter, so loadGoods omits
                        // unloadAddress, while the label still shows formatAddress of the full
                        // address.
                        if (allProvince.equals(city)) {
                            unloadAddress = "";
                        } else {
                            unloadAddress = city;
                        }
                        binding.tvAddressUnload.setText(formatAddress(address));
                    } else {
                        // Negative indices are clamped before being stored, e.g. -1 becomes 0, so
                        // setSelected later gets 0.
                        loadProvinceIndex = Math.max(provinceIndex, 0);
                        loadCityIndex = Math.max(cityIndex, 0);
                        loadDistrictIndex = Math.max(districtIndex, 0);
                        if (allProvince.equals(city)) {
                            loadAddress = "";
                        } else {
                            loadAddress = city;
                        }
                        binding.tvAddressLoad.setText(formatAddress(address));
                    }
                    // Every pick rebuilds the whole query, so the other side's address and all
                    // other filters stay applied.
                    loadGoods();
                }
            });
            addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (addressTag.equals("tag_up_load_address")) {
                        binding.tvAddressUnload.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownDrawable, null);
                        binding.tvAddressUnload.setSelected(false);
                    } else {
                        binding.tvAddressLoad.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownDrawable, null);
                        binding.tvAddressLoad.setSelected(false);
                    }
                }
            });
        }
        // Restores the popup to the indices last saved for the side being edited.
        if (addressTag.equals("tag_up_load_address")) {
            binding.tvAddressUnload.setSelected(true);
            addressPopup.setSelected(unloadProvinceIndex, unloadCityIndex, unloadDistrictIndex);
        } else {
            binding.tvAddressLoad.setSelected(true);
            addressPopup.setSelected(loadProvinceIndex, loadCityIndex, loadDistrictIndex);
        }
        addressPopup.showAsDropDown(binding.llChooseTab);
    }

    public final void showReleaseTimePopup() {
        if (releaseTimePopup == null) {
            releaseTimePopup = new ReleaseTimePopup(activity);
            releaseTimePopup.setListener(new ReleaseTimePopup.OnReleaseTimeListener() {
                @Override
                public void onSelected(String data) {
                    sortType = data;
                    binding.tvReleaseTime.setText(data);
                    loadGoods();
                }
            });
            releaseTimePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.tvReleaseTime.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDownDrawable, null);
                    binding.tvReleaseTime.setSelected(false);
                }
            });
        }
        // Marks the current sortType in the popup before it is shown below the tab row.
        releaseTimePopup.updateSelection(sortType);
        releaseTimePopup.showAsDropDown(binding.llChooseTab);
    }

    public final void showSiftDialog() {
        // A new dialog is built on each tap. applyFilter seeds it with the current values, and
        // nullToEmpty turns fields that were never set into empty strings.
        GoodsSiftDialog siftDialog = new GoodsSiftDialog(activity);
        siftDialog.setOnSiftCheckListener(new GoodsSiftDialog.SiftCheckListener() {
            @Override
            public void onReset() {
                // Reset clears every sift field, so the reload that follows sends no sift keys.
                vehicleLength = "";
                vehicleType = "";
                loadTime = "";
                weightOption = "";
                weightRange = "";
                volumeOption = "";
                volumeRange = "";
                updateSiftSelected();
                loadGoods();
            }

            @Override
            public void onSiftChanged(String vLength, String vType, String lTime, String weight, String weightR, String volume, String volumeR) {
                vehicleLength = vLength;
                vehicleType = vType;
                loadTime = lTime;
                weightOption = weight;
                weightRange = weightR;
                volumeOption = volume;
                volumeRange = volumeR;
                updateSiftSelected();
                loadGoods();
            }
        });
        siftDialog.applyFilter(
                StringUtils.nullToEmpty(vehicleLength),
                StringUtils.nullToEmpty(vehicleType),
                StringUtils.nullToEmpty(loadTime),
                StringUtils.nullToEmpty(weightOption),
                StringUtils.nullToEmpty(weightRange),
                StringUtils.nullToEmpty(volumeOption),
                StringUtils.nullToEmpty(volumeRange)
        );
        siftDialog.show();
    }

    public final void loadGoods() {
        // Built fresh from the stored fields on each call; an empty value adds no key, so cleared
        // filters drop out.
        HashMap<String, Object> params = new HashMap<>();
        if (!StringUtils.isEmpty(loadAddress)) {
            params.put("loadAddress", loadAddress);
        }
        if (!StringUtils.isEmpty(unloadAddress)) {
            params.put("unloadAddress", unloadAddress);
        }
        if (!StringUtils.isEmpty(sortType)) {
            // sortType is compared against string resources, so codes 1, 2 and 3 follow the labels
            // the popup returns. An unmatched label sends no sort key.
            if (sortType.equals(getResources().getString(com.ixtatro.goods.R.string.goods_release_time))) {
                params.put("sort", "1");
            } else if (sortType.equals(getResources().getString(com.ixtatro.goods.R.string.goods_trans_mileage))) {
                params.put("sort", "2");
            } else if (sortType.equals(getResources().getString(com.ixtatro.goods.R.string.goods_load_distance))) {
                params.put("sort", "3");
            }
        }
        if (!StringUtils.isEmpty(vehicleLength)) {
            params.put("requiredVehicleLength", vehicleLength);
        }
        if (!StringUtils.isEmpty(vehicleType)) {
            params.put("requiredVehicleType", vehicleType);
        }
        if (!StringUtils.isEmpty(loadTime)) {
            // Only these three literal labels map to codes 1, 2 and 3; any other label adds no
            // loadTime.
            if (loadTime.equals("今天")) {
                params.put("loadTime", "1");
            } else if (loadTime.equals("明天")) {
                params.put("loadTime", "2");
            } else if (loadTime.equals("明天以后")) {
                params.put("loadTime", "3");
            }
        }
        if (!StringUtils.isEmpty(weightOption)) {
            // The above label sends minWeight 40 as an Integer. Other options are split on '-', so
            // "10-20" gives minWeight "10" and maxWeight "20" as strings. An option without '-'
            // has no r[1]; the index exception is caught, and only minWeight is sent.
            if (weightOption.equals(getResources().getString(com.ixtatro.goods.R.string.goods_weight_above_40))) {
                params.put("minWeight", 40);
            } else {
                String[] r = weightOption.split("-");
                try {
                    params.put("minWeight", r[0]);
                    params.put("maxWeight", r[1]);
                } catch (Exception e){
                }
            }
        }
        if (!StringUtils.isEmpty(weightRange)) {
            // Runs after the option, so its non-empty ends overwrite the minWeight and maxWeight
            // set above. "-30" splits to ["", "30"] and sends only maxWeight; "30-" splits to
            // ["30"], so r[1] throws after minWeight is put.
            String[] r = weightRange.split("-");
            try {
                if (!StringUtils.isEmpty(r[0])) {
                    params.put("minWeight", r[0]);
                }
                if (!StringUtils.isEmpty(r[1])) {
                    params.put("maxWeight", r[1]);
                }
            } catch (Exception e) {
            }
        }
        if (!StringUtils.isEmpty(volumeOption)) {
            // Mirrors the weight option: the above label sends minVolumn 150 as an Integer, and
            // "a-b" labels are split into string bounds.
            if (volumeOption.equals(getResources().getString(com.ixtatro.goods.R.string.goods_volume_above_150))) {
                params.put("minVolumn", 150);
            } else {
                String[] r = volumeOption.split("-");
                try {
                    params.put("minVolumn", r[0]);
                    params.put("maxVolumn", r[1]);
                } catch (Exception e){
                }
            }
        }
        if (!StringUtils.isEmpty(volumeRange)) {
            // Like the weight range, this overrides the volume option's bounds with any non-empty
            // end.
            String[] r = volumeRange.split("-");
            try {
                if (!StringUtils.isEmpty(r[0])) {
                    params.put("minVolumn", r[0]);
                }
                if (!StringUtils.isEmpty(r[1])) {
                    params.put("maxVolumn", r[1]);
                }
            } catch (Exception e) {
            }
        }

        // Passes the finished map to the list fragment.
        listFragment.setQueryParams(params);
    }


    public final void setTabSelected(TextView view, boolean isSelected) {
        view.setSelected(isSelected);
        if (isSelected) {
            // setTextSize(float) takes sp, so the selected tab is drawn at 24sp and the other at
            // 18sp.
            view.setTextSize(24f);
        } else {
            view.setTextSize(18f);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open dropdown so none stays shown after this fragment pauses.
        dismissPopups();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume. The back key is consumed only on key-up, and only when a
        // popup was actually closed; otherwise it passes on.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                    return dismissPopups();
                }
                return false;
            }
        });
    }

    // Returns true if a popup was showing and got dismissed
    public final boolean dismissPopups() {
        // Address popup is checked first, then release time; at most one is closed per call.
        if (addressPopup != null && addressPopup.isShowing()) {
            addressPopup.dismiss();
            return true;
        }
        if (releaseTimePopup != null && releaseTimePopup.isShowing()) {
            releaseTimePopup.dismiss();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
