/*
 * Presents a cancelable bottom popup listing waybill addresses for editing. Each row has three
 * tappable views. The area view opens an AreaSelectPop seeded with the row's province, city and
 * county and with region lists rebuilt from the cache. The detail and location views start the map
 * address picker with the row's current values. Region data is loaded in onCreate and kept in
 * addressData, so later area taps reuse it. Close and confirm both simply dismiss.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import click.DebouncedClickListener;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.ui.activity.TeGaodeMapSelectAddressActivity;
import com.ixtatro.mvpbase.bean.CommonAddressBean;
import com.ixtatro.mvpbase.bean.CommonAreaBean;
import com.ixtatro.mvpbase.bean.CommonChildAddressBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import app.consignor.CustomerPresenter;

import app.mvp.BasePresenter;

import areapicker.AreaSelectPop;

import tenant.waybill.adapter.EditAddressAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class TeEditAddressPop extends TeBaseBottomPop<BasePresenter> implements View.OnFocusChangeListener, AreaSelectPop.AreaSelectListener {

    public ImageView ivClose;
    public TextView tvTitle;
    public RecyclerView addressList;
    public TextView tvConfirm;

    public List<TeWaybillAddressBean> addressBeans;
    public EditAddressAdapter addressAdapter;

    /**
     * Province, city, area and full-name lists read from the cache by getAddressData. They are
     * built when the popup opens and rebuilt if the field is still null when an area is tapped.
     */
    public CommonAddressBean addressData;

    public TeEditAddressPop(Context activity) {
        super(activity);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_edit_address;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.ivClose = (ImageView) findViewById(R.id.iv_close);
        this.tvTitle = (TextView) findViewById(R.id.tv_title);
        this.addressList = (RecyclerView) findViewById(R.id.rl_address);
        this.tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvTitle.setText(getContext().getResources().getString(R.string.te_waybill_modify_address));
        initAdapter();
        bindClickListeners();
        // The return value is not used here; the call matters because it fills addressData before
        // the first area tap.
        getAddressData();
    }

    public final void initAdapter() {
        // The adapter is built over addressBeans as it stands at this point, and the click handler
        // below indexes that same list reference.
        addressAdapter = new EditAddressAdapter(addressBeans);
        addressAdapter.addChildClickViewIds(R.id.tv_area, R.id.tv_address_detail, R.id.tv_address_location);
        addressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Guards against both a null list and a position past its end before any
                // get(position) call.
                if (addressBeans != null && addressBeans.size() > position) {

                    if (view.getId() == R.id.tv_area) {
                        if (addressData == null) {
                            addressData = getAddressData();
                        }
                        // Passing this popup as the listener routes the chosen region back through
                        // onAreaSelected.
                        AreaSelectPop areaSelectPop = new AreaSelectPop(getContext(), addressData, addressBeans.get(position).getProvince(),
                                addressBeans.get(position).getCity(),
                                addressBeans.get(position).getCounty(),
                                TeEditAddressPop.this);
                        areaSelectPop.show();

                    } else if (view.getId() == R.id.tv_address_detail || view.getId() == R.id.tv_address_location) {

                        // The map picker needs at least a province or a city. A row with only a
                        // county, or with nothing, gets a toast and no activity is started.
                        if (StringUtils.isEmpty(addressBeans.get(position).getProvince()) && StringUtils.isEmpty(addressBeans.get(position).getCity())) {
                            showToast(getResources().getString(R.string.te_choose_province_first));
                            return;
                        }

                        Intent intent = new Intent(getContext(), TeGaodeMapSelectAddressActivity.class);
                        intent.putExtra("province", addressBeans.get(position).getProvince());
                        intent.putExtra("city", addressBeans.get(position).getCity());
                        intent.putExtra("county", addressBeans.get(position).getCounty());
                        intent.putExtra("location", addressBeans.get(position).getLocation());
                        getContext().startActivity(intent);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        addressList.setLayoutManager(layoutManager);
        addressList.setAdapter(addressAdapter);
        // Turns off nested scrolling for the list, so it does not take part in nested scroll
        // dispatch with its parent.
        addressList.setNestedScrollingEnabled(false);
    }

    /**
     * Both buttons dismiss the same way; confirm writes nothing back from the rows.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_confirm) {
                dismiss();
            }
        }
    };

    public final void bindClickListeners() {
        ivClose.setOnClickListener(clickListener);
        tvConfirm.setOnClickListener(clickListener);
    }

    /**
     * Copies the given list, keeps only entries whose holder type is 0 and reverses what is left;
     * a null list leaves the field unchanged. For example, [A(0), B(1), C(0)] becomes [C, A]. The
     * caller's list is not modified because only the copy is filtered.
     */
    private void setAddressBeans(List<TeWaybillAddressBean> addressBeans) {
        if (addressBeans != null) {
            this.addressBeans = new ArrayList<>(addressBeans);
            // Removal goes through the iterator so the copy can be edited while it is being
            // walked, without a ConcurrentModificationException.
            for (Iterator<TeWaybillAddressBean> iterator = this.addressBeans.listIterator(); iterator.hasNext(); ) {
                TeWaybillAddressBean bean = iterator.next();
                if (bean.getHolderType() != 0) {
                    iterator.remove();
                }
            }
            Collections.reverse(this.addressBeans);
        }
    }

    /**
     * Builds a fresh bean from four cached lists on each call. It stores the bean in addressData
     * as well as returning it, so callers may use either.
     */
    private CommonAddressBean getAddressData() {
        List<CommonChildAddressBean> province = CacheUtils.getList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> city = CacheUtils.getList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> area = CacheUtils.getList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> fullName = CacheUtils.getList("key_address_full_area", CommonAreaBean.class);
        addressData = new CommonAddressBean();
        addressData.setProvince(province);
        addressData.setCity(city);
        addressData.setArea(area);
        addressData.setFullName(fullName);
        return addressData;
    }

    @Override
    public void onAreaSelected(String province, String city, String area) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The text is normalised by formatDecimalInput only when the field loses focus, so typing
        // is not altered.
        if (!hasFocus) {
            EditText editText = (EditText) v;
            CommonTextUtils.formatDecimalInput(editText.getText().toString(), editText);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new CustomerPresenter();
    }
}
