/*
 * Edits one loading or unloading stop of a waybill and hands the result back to the calling
 * screen. The caller passes the goods name, an optional existing TeDeliveryAddressBean, the goods
 * type and the delivery type as intent extras, and initView reads them first. It then builds a
 * RecyclerView whose header holds the address, time and contact fields, and whose rows are
 * transport customers followed by a trailing "add" row. A saved-address popup, an area picker and
 * a map screen all write into the same province/city/county/location/coordinate fields. Each edit
 * calls updateSubmitState, and submit copies the fields and customers into the bean and finishes
 * with RESULT_OK.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import tenant.waybill.adapter.DeliveryCustomerMultiAdapter;

import areapicker.AreaSelectPop;

import com.lxj.xpopupext.listener.TimePickerListener;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.lxj.xpopup.util.XPopupUtils;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeAddressInfo;
import com.solmetix.saas.tenant.waybill.bean.TeBranchInfo;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerInfo;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryAddressBean;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryCustomerInfo;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeDeliveryGoodsInfoBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeLoadChooseAddressPop;
import com.solmetix.saas.tenant.waybill.widget.popup.TeLoadChooseBranchPop;
import com.solmetix.saas.tenant.waybill.widget.popup.TeLoadChooseCustomerPop;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonAddressBean;
import com.ixtatro.mvpbase.bean.CommonAreaBean;
import com.ixtatro.mvpbase.bean.CommonChildAddressBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.decoration.LinearItemDecoration;

import app.dialog2.OneButtonDialog;

import util.holder.RefreshEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import click.DebouncedClickListener;

import app.mvp.BasePresenter;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

//装货信息、卸货信息编辑
public class TeDeliveryGoodsInfoActivity extends BaseNewActivity<ActivityTeDeliveryGoodsInfoBinding, BasePresenter> implements AreaSelectPop.AreaSelectListener {
    /**
     * Views inside the list header. They stay null until createHeaderView runs, so any code that
     * touches them must run after initCustomerList.
     */
    public TextView tvUseAddress;
    public TextView tvArea;
    public TextView tvAddressDetail;
    public TextView tvAddressLocation;
    public TextView tvTimeTitle;
    public TextView tvTime;
    public EditText etContacts;
    public EditText etPhone;

    public String goodsName;
    public TeDeliveryAddressBean deliveryAddress;
    /**
     * Backs the customer adapter. Rows with holderType 0 are customers. When needCustomerList is
     * true, the last entry is a holderType 1 "add" row, which calculateCarrierAmounts strips
     * before the list is returned.
     */
    public List<TeDeliveryCustomerInfo> customerList;
    public DeliveryCustomerMultiAdapter customerAdapter;

    /**
     * Data index of the customer row whose customer or branch popup is open; the popup callbacks
     * write into this row.
     */
    public int selectedPosition;

    public int currentYear;
    public int currentMonth;
    public int currentDay;

    /**
     * In the time title and the delete dialog, 1 means loading and any other value means
     * unloading; needCustomerList compares it with 1 and 2 explicitly.
     */
    public int goodsType;

    /**
     * Planned time kept as a Date, used as the time picker's default and by submit. Whether it is
     * sent at all depends on the text shown in tvTime.
     */
    public Date planLayDate;
    /**
     * Current address pieces. They are filled from the incoming bean, a saved address, the area
     * picker or the map screen, and submit writes them back with null turned into empty strings.
     */
    public String province;
    public String city;
    public String county;
    public String poiSnippet;
    public String location;
    public String latitude;
    public String longitude;

    /**
     * Region lists for AreaSelectPop, built by loadAddressCache from cached lists. If onRetry has
     * not already filled it, it is loaded on the first area click.
     */
    public CommonAddressBean addressData;
    /**
     * Passed in by the caller. needCustomerList compares it with 1, 2 and 3, and only 1 allows
     * per-ton pricing in changePricingType.
     */
    public int deliveryType;

    //是否显示运输客户列表
    public boolean needCustomerList;

    @Override
    public BasePresenter createPresenter() {
        // The screen uses no presenter; it returns its data only through setResult.
        return null;
    }

    @Override
    public boolean useEventBus() {
        // Registers the activity with EventBus so that refreshData receives RefreshEvent.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent event) {
        // A RefreshEvent only re-checks the inputs. It is delivered on the main thread because it
        // changes the submit button.
        updateSubmitState();
    }

    @Override
    public void initData() {
        super.initData();
        // The submit button shares the debounced listener, whose tv_submit branch calls submit.
        binding.tvSubmit.setOnClickListener(clickListener);
    }

    /**
     * Builds the adapter on customerList, wires the row clicks and child clicks, and installs the
     * header from createHeaderView. Because of the header, adapter position 0 is the header and
     * data index i sits at adapter position i+1, which is why the notifyItemChanged calls add one.
     */
    public final void initCustomerList() {

        customerList = new ArrayList<>();
        customerAdapter = new DeliveryCustomerMultiAdapter(customerList);
        customerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //点击“添加”条目时新增一个客户
                if (adapter.getItemViewType(position + 1) == 1) {
                    TeDeliveryCustomerInfo info = new TeDeliveryCustomerInfo();
                    info.setHolderType(0);
                    info.setPricingType(1);
                    // New rows are always per-car (1), so every existing row is switched to per-car as
                    // well. This keeps the rule that every customer row shares one pricing type.
                    for (int i = 0; i < customerList.size(); i++) {
                        if (customerList.get(i).getPricingType() != 1) {
                            customerList.get(i).setPricingType(1);
                            customerAdapter.notifyItemChanged(i + 1);
                        }
                    }
                    if (customerList.size() == 2) {//增加第二个计费类型时，需要更新第一条
                        // The size was 2 before the insert (one customer plus the add row), so the
                        // new row becomes the second customer and the first customer, at adapter
                        // position 1, is redrawn too.
                        customerAdapter.notifyItemChanged(1);
                    }
                    // Inserting at the add row's index pushes the add row down so it stays last;
                    // for example, [A, add] clicked at 1 becomes [A, new, add].
                    customerAdapter.addData(position, info);
                }
            }
        });
        // Only these child views report clicks to the listener below.
        customerAdapter.addChildClickViewIds(R.id.tv_delete, R.id.tv_name, R.id.tv_branch, R.id.tv_ton, R.id.tv_unit_car);
        customerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ignores a position that no longer exists in the list, for example a click
                // arriving after the list shrank.
                if (customerList.size() > position) {
                    if (view.getId() == R.id.tv_delete) {
                        showDeleteCustomerDialog(position);
                    } else if (view.getId() == R.id.tv_name) {
                        showCustomerPopup(position);
                    } else if (view.getId() == R.id.tv_branch) {
                        showBranchPopup(position);
                    } else if (view.getId() == R.id.tv_ton) {
                        // tv_ton selects per-ton pricing (2) and tv_unit_car selects per-car
                        // pricing (1).
                        changePricingType(2, position);
                    } else if (view.getId() == R.id.tv_unit_car) {
                        changePricingType(1, position);
                    }
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.rlCustomer.setLayoutManager(manager);
        binding.rlCustomer.addItemDecoration(new LinearItemDecoration(12, manager));
        customerAdapter.addHeaderView(createHeaderView());
        binding.rlCustomer.setAdapter(customerAdapter);

    }

    /**
     * Inflates the address/time/contact header with the RecyclerView as its parent but not
     * attached, so the adapter can attach it, and stores its views in fields. It reads goodsType
     * for the time title, so initView must read the intent before calling initCustomerList.
     */
    public final View createHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.te_layout_delivery_base_info, binding.rlCustomer, false);
        tvUseAddress = view.findViewById(R.id.tv_use_address);
        tvArea = view.findViewById(R.id.tv_area);
        tvAddressDetail = view.findViewById(R.id.tv_address_detail);
        tvAddressLocation = view.findViewById(R.id.tv_address_location);
        tvTimeTitle = view.findViewById(R.id.tv_time_title);
        tvTime = view.findViewById(R.id.tv_time);
        etContacts = view.findViewById(R.id.et_contacts);
        etPhone = view.findViewById(R.id.et_phone);

        tvUseAddress.setOnClickListener(clickListener);
        tvArea.setOnClickListener(clickListener);
        tvAddressDetail.setOnClickListener(clickListener);
        tvAddressLocation.setOnClickListener(clickListener);

        tvTime.setOnClickListener(clickListener);
        currentYear = DateUtils.getCurrentYear();
        currentMonth = DateUtils.getCurrentMonth();
        currentDay = DateUtils.getCurrentDay();

        // goodsType 1 shows the loading-time title; any other value shows the unloading-time
        // title.
        if (goodsType == 1) {
            tvTimeTitle.setText(getResources().getString(R.string.te_load_time));
        } else {
            tvTimeTitle.setText(getResources().getString(R.string.te_unload_time));
        }
        return view;
    }

    @Override
    public void initView() {

        // Extras are read first because createHeaderView and needCustomerList depend on goodsType
        // and deliveryType. Missing int extras default to 0, which gives the unloading title and a
        // visible customer list.
        goodsName = getIntent().getStringExtra("te_goods_name");
        deliveryAddress = (TeDeliveryAddressBean) getIntent().getSerializableExtra("te_load_unload_goods");
        goodsType = getIntent().getIntExtra("te_goods_type", 0);
        deliveryType = getIntent().getIntExtra("te_delivery_type", 0);

        setTitleText(StringUtils.nullToEmpty(goodsName));

        // The delete action appears only when the caller allows it.
        boolean deleteStatus = getIntent().getBooleanExtra("te_goods_can_delete", false);
        if (deleteStatus) {
            setRightTextRes(R.string.te_delete, com.ixtatro.mvpbase.R.color.red_ff22b, new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    showDeleteGoodsDialog();
                }
            });
        }
        initCustomerList();
        //客户信息板块数据展示
        needCustomerList = needCustomerList();
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Rebuilds the list and the form from deliveryAddress, then evaluates the submit state.
        resetCustomerList();
        updateSubmitState();

        // Also fills addressData, so the first area click needs no cache read.
        loadAddressCache();
        // showTimePicker takes its default from planLayDate, so the current time is used when no
        // saved time was parsed.
        if (planLayDate == null) {
            planLayDate = new Date();
        }
    }

    /**
     * For a new stop that needs customers, one blank per-car customer row is seeded. For an
     * existing stop, only the header fields are restored and the customer rows start empty. Either
     * way, when customers are needed the add row is appended last; a new stop gives [blank
     * customer, add].
     */
    public final void resetCustomerList() {
        customerList.clear();
        if (deliveryAddress == null) {
            if (needCustomerList) {
                TeDeliveryCustomerInfo info = new TeDeliveryCustomerInfo();
                info.setHolderType(0);
                info.setPricingType(1);
                customerList.add(info);
            }
        } else {
            showDeliveryAddress();
        }
        if (needCustomerList) {
            TeDeliveryCustomerInfo info = new TeDeliveryCustomerInfo();
            info.setHolderType(1);
            customerList.add(info);
        }
        customerAdapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    public final void showDeliveryAddress() {
        if (deliveryAddress != null) {
            // Joins the area parts without separators, unlike the map and area-picker paths, which
            // insert spaces.
            tvArea.setText(StringUtils.nullToEmpty(deliveryAddress.getProvince()) + StringUtils.nullToEmpty(deliveryAddress.getCity()) + StringUtils.nullToEmpty(deliveryAddress.getCounty()));
            tvAddressDetail.setText(StringUtils.nullToEmpty(deliveryAddress.getLocation()));
            tvTime.setText(StringUtils.nullToEmpty(deliveryAddress.getPlanLayTime()));
            etContacts.setText(StringUtils.nullToEmpty(deliveryAddress.getContactName()));
            etPhone.setText(StringUtils.nullToEmpty(deliveryAddress.getContactPhone()));

            this.province = deliveryAddress.getProvince();
            this.city = deliveryAddress.getCity();
            this.county = deliveryAddress.getCounty();
            this.location = deliveryAddress.getLocation();
            this.longitude = deliveryAddress.getLongitude();
            this.latitude = deliveryAddress.getLatitude();
            // Parsed with seconds to match the format submit writes, while tvTime shows the stored
            // string as it is.
            planLayDate = DateUtils.parseDateWithPattern(StringUtils.nullToEmpty(deliveryAddress.getPlanLayTime()), "yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * Enables submit only when the area and detail texts are present and, if customers are shown,
     * every customer row (holderType 0) has a name and a unit price. The add row is skipped, and
     * contacts, phone and time are optional here.
     */
    public final boolean isInputValid() {
        if (StringUtils.isEmpty(tvArea.getText().toString().trim())) return false;
        if (StringUtils.isEmpty(tvAddressDetail.getText().toString().trim())) return false;
        if (needCustomerList) {
            for (int i = 0; i < customerList.size(); i++) {
                if (customerList.get(i).getHolderType() == 0) {
                    if (StringUtils.isEmpty(customerList.get(i).getCustomerName()) || StringUtils.isEmpty(customerList.get(i).getCarrierUnitPrice())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * One debounced listener handles every clickable header view and the submit button,
     * dispatching on the view id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.tv_use_address) {
                showAddressPopup();
            } else if (v.getId() == R.id.tv_time) {
                showTimePicker();
            } else if (v.getId() == R.id.tv_area) {
                if (addressData == null) {
                    addressData = loadAddressCache();
                }
                new AreaSelectPop(activity, addressData, province, city, county, TeDeliveryGoodsInfoActivity.this).show();
            } else if (v.getId() == R.id.tv_address_detail || v.getId() == R.id.tv_address_location) {
                // The map screen needs at least a province or a city to search in. Request code
                // 101 routes its result to the PoiItem branch of onActivityResult.
                if (StringUtils.isEmpty(province) && StringUtils.isEmpty(city)) {
                    showToast(getResources().getString(R.string.te_choose_province_first));
                    return;
                }
                Intent intent = new Intent(activity, TeGaodeMapSelectAddressActivity.class);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("county", county);
                intent.putExtra("location", location);
                startActivityForResult(intent, 101);
            } else if (v.getId() == R.id.tv_submit) {
                submit();
            }

        }
    };

    /**
     * Offers dates from today to the same day ten years later, in year-month-day-hour-minute mode.
     * startDate and endDate keep the current time of day, because set only replaces the year,
     * month and day.
     */
    public final void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTimeInMillis(System.currentTimeMillis());
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 10, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        //时间选择器
        TimePickerPopup timePicker = new TimePickerPopup(this);

        timePicker.setMode(TimePickerPopup.Mode.YMDHM);
        timePicker.setDateRange(startDate, endDate);
        Calendar defaultDate = Calendar.getInstance();
        // planLayDate must be non-null here; onRetry ensures it has a value.
        defaultDate.setTime(planLayDate);
        timePicker.setDefaultDate(defaultDate);
        timePicker.setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeConfirm(Date date, View v) {
                long currentTime = System.currentTimeMillis();
                // The range starts today, so earlier hours of today can still be picked, and this
                // check rejects them. For example, picking 09:00 at 10:30 shows a toast and keeps
                // the old time.
                if (date.getTime() < currentTime) {
                    showToast(getResources().getString(R.string.te_time_less_than_current));
                    return;
                }
                planLayDate = date;
                // Shown without seconds; submit reformats planLayDate with seconds.
                tvTime.setText(StringUtils.nullToEmpty(DateUtils.formatDateWithPattern(date, "yyyy-MM-dd HH:mm")));
                updateSubmitState();
            }

            @Override
            public void onTimeChanged(Date date) {

            }

            @Override
            public void onCancel() {

            }
        });

        new XPopup.Builder(this)
                .asCustom(timePicker).show();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are used, so a cancelled map screen leaves the address
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001 && data != null) {
                int parentPosition = data.getIntExtra("parent_position", 0);
                int currentPosition = data.getIntExtra("current_position", 0);
                TeCustomerGoodsInfo deliveryInfo = (TeCustomerGoodsInfo) data.getSerializableExtra("customer_goods_info");
                customerAdapter.notifyItemChanged(parentPosition);
                updateSubmitState();
            } else if (requestCode == 101 && data != null) {
                // The map screen returns its chosen point as a PoiItem. Its province, city and
                // district names fill the region, and its title becomes the detail location.
                PoiItem poiItem = data.getParcelableExtra("selectPoiItem");
                if (poiItem != null) {
                    province = poiItem.getProvinceName();
                    city = poiItem.getCityName();
                    county = poiItem.getAdName();
                    poiSnippet = poiItem.getSnippet();
                    location = poiItem.getTitle();
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    // Coordinates are kept as strings because the bean's setters take strings.
                    latitude = "" + latLonPoint.getLatitude();
                    longitude = "" + latLonPoint.getLongitude();

                    tvArea.setText(province + " " + city + " " + county);
                    tvAddressDetail.setText(location);
                    updateSubmitState();
                }
            }
        }
    }

    /**
     * Validates the phone and the unit prices, then copies the form into deliveryAddress, creating
     * it for a new stop. It then prices the customers and returns the bean as customer_goods_info
     * with RESULT_OK.
     */
    public final void submit() {
        if (deliveryAddress == null) {
            deliveryAddress = new TeDeliveryAddressBean();
        }
        // An empty phone is allowed; only a non-empty one must pass PhoneUtils.isValidPhone.
        if (!StringUtils.isEmpty(etPhone.getText().toString().trim()) && !PhoneUtils.isValidPhone(etPhone.getText().toString().trim())) {
            showToast(getResources().getString(com.ixtatro.mvpbase.R.string.toast_input_correct_phone));
            return;
        }
        for (int i = 0; i < customerList.size(); i++) {
            if (customerList.get(i).getHolderType() == 0 && customerList.get(i).getCarrierUnitPrice().doubleValue() == 0) {
                String num = "";
                // The row number is added only when there is more than one customer besides the
                // add row. For example, [A, B, add] with B at zero gives number 2, while [A, add]
                // gives no number.
                if (customerList.size() > 2) {//一个以内不显示序号
                    num = num + (i + 1);
                }
                showToast(getResources().getString(R.string.te_customer, num) + getResources().getString(R.string.te_carrier_unit_price) + getResources().getString(R.string.te_big_than_zero));
                return;
            }
        }
        deliveryAddress.setProvince(StringUtils.nullToEmpty(province));
        deliveryAddress.setCity(StringUtils.nullToEmpty(city));
        deliveryAddress.setCounty(StringUtils.nullToEmpty(county));
        deliveryAddress.setLocation(StringUtils.nullToEmpty(location));
        deliveryAddress.setLongitude(StringUtils.nullToEmpty(longitude));
        deliveryAddress.setLatitude(StringUtils.nullToEmpty(latitude));
        // The time is sent only if the field shows text, so the default planLayDate set by onRetry
        // is not saved on its own.
        if (StringUtils.isEmpty(tvTime.getText().toString())) {
            deliveryAddress.setPlanLayTime("");
        } else {
            deliveryAddress.setPlanLayTime(StringUtils.nullToEmpty(DateUtils.formatDateWithPattern(planLayDate, "yyyy-MM-dd HH:mm:ss")));
        }
        deliveryAddress.setContactName(etContacts.getText().toString().trim());
        deliveryAddress.setContactPhone(etPhone.getText().toString().trim());
        // Must run after the checks above and just before setCustomerList, because it removes the
        // add row from customerList.
        calculateCarrierAmounts();
        deliveryAddress.setCustomerList(customerList);
        Intent intent = new Intent();
        intent.putExtra("customer_goods_info", deliveryAddress);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * For each customer row, sets carrierAmount to the unit price times 1.0 when priced per car
     * and times 0.0 otherwise; for example, a price of 500 per car gives 500.
     */
    public final void calculateCarrierAmounts() {
        if (deliveryAddress != null) {
            for (int i = 0; i < customerList.size(); i++) {
                if (customerList.get(i).getHolderType() == 0) {
                    customerList.get(i).setCarrierAmount(MathUtils.multiply(
                            customerList.get(i).getCarrierUnitPrice().doubleValue(),
                            customerList.get(i).getPricingType() == 1 ? 1.0d : 0.0d));
                }
            }
            //去掉末尾的“添加”条目
            if (needCustomerList) {
                // Relies on the add row being last, as resetCustomerList and the add-row click
                // both keep it.
                customerList.remove(customerList.size() - 1);
            }
        }
    }

    @Override
    public void onAreaSelected(String province, String city, String county) {
        this.province = province;
        this.city = city;
        this.county = county;
        poiSnippet = "";
        location = "";
        latitude = "";
        longitude = "";
        if (StringUtils.isEmpty(province)) {
            tvArea.setText("");
        } else {
            tvArea.setText(province + " " + city + " " + county);
        }
        tvAddressDetail.setText("");
        updateSubmitState();
    }

    /**
     * 选择常用地址
     */
    public final void showAddressPopup() {

        // Opens the saved-address picker; touches outside the popup do not dismiss it.
        new XPopup.Builder(activity)
                .hasShadowBg(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TeLoadChooseAddressPop(activity, new TeLoadChooseAddressPop.OnAddressSelectListener() {
                    @Override
                    public void onAddressSelected(TeAddressInfo address) {
                        applyAddressInfo(address);
                    }
                })).show();

    }

    @SuppressLint("SetTextI18n")
    public final void applyAddressInfo(TeAddressInfo address) {
        if (address != null) {
            this.province = address.getProvince();
            this.city = address.getCity();
            this.county = address.getCounty();
            this.location = address.getLocation();
            this.latitude = address.getLatitude();
            this.longitude = address.getLongitude();

            tvArea.setText(StringUtils.nullToEmpty(province) + StringUtils.nullToEmpty(city) + StringUtils.nullToEmpty(county));
            tvAddressDetail.setText(StringUtils.nullToEmpty(location));
            etContacts.setText(StringUtils.nullToEmpty(address.getContactName()));
            etPhone.setText(StringUtils.nullToEmpty(address.getContactPhone()));

            updateSubmitState();
        }
    }

    /**
     * 删除客户确认
     */
    public final void showDeleteCustomerDialog(int position) {
        OneButtonDialog dialog = new OneButtonDialog(activity);
        dialog.setInfoRes(R.string.te_delete_customer);
        dialog.hideClose();
        dialog.setLeftVisible(Boolean.TRUE);
        dialog.setLeftText(com.ixtatro.mvpbase.R.string.common_cancel);
        dialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes, false);
        dialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // Rechecks the size because the list may change while the dialog is open.
                if (customerList.size() > position) {
                    // removeAt takes the data index that the child click reported.
                    customerAdapter.removeAt(position);
                    updateSubmitState();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    public final void showCustomerPopup(int position) {
        // Remembers the row so that the popup callback updates it.
        selectedPosition = position;

        new XPopup.Builder(activity)
                .hasShadowBg(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TeLoadChooseCustomerPop(activity, new TeLoadChooseCustomerPop.CustomerSelectListener() {
                    @Override
                    public void onCustomerSelected(TeCustomerInfo customer) {
                        customerList.get(selectedPosition).setCustomerId(customer.getId());
                        customerList.get(selectedPosition).setCustomerName(customer.getCompanyName());
                        // The department belonged to the previous customer, so it is cleared and
                        // must be chosen again.
                        customerList.get(selectedPosition).setCustomerDepartment("");
                        customerAdapter.notifyItemChanged(selectedPosition + 1);
                        updateSubmitState();
                    }
                })).show();
    }

    public final void showBranchPopup(int position) {
        // Branches are looked up by customer id, so a customer must be chosen first.
        if (StringUtils.isEmpty(customerList.get(position).getCustomerName())) {
            showToast(getResources().getString(R.string.te_choose_customer_name_please));
            return;
        }
        selectedPosition = position;

        new XPopup.Builder(activity)
                .hasShadowBg(Boolean.TRUE)
                .enableDrag(false)
                .maxHeight((int) (XPopupUtils.getAppHeight(activity) * 0.5f))
                .isDestroyOnDismiss(true)
                .asCustom(new TeLoadChooseBranchPop(activity, customerList.get(position).getCustomerId(), new TeLoadChooseBranchPop.BranchSelectListener() {
                    @Override
                    public void onBranchSelected(TeBranchInfo branch) {
                        customerList.get(selectedPosition).setCustomerDepartment(branch.getName());
                        customerAdapter.notifyItemChanged(selectedPosition + 1);
                    }
                })).show();
    }

    //计费类型 1：按车，2：按吨
    public final void changePricingType(int type, int position) {
        // Per-ton pricing is allowed only for delivery type 1, and there only while at most four
        // customer rows exist. For example, five customers with type 1 shows the toast and keeps
        // per-car pricing.
        if (deliveryType != 1 && type == 2) {
            showToast(getResources().getString(R.string.te_delivery_not_support_ton));
            return;
        }
        if (deliveryType == 1 && type == 2) {
            int num = 0;
            for (int i = 0; i < customerList.size(); i++) {
                if (customerList.get(i).getHolderType() == 0) {
                    num++;
                }
            }
            if (num > 4) {
                showToast(getResources().getString(R.string.te_delivery_not_support_ton));
                return;
            }
        }
        // The type is applied to every entry, the add row included, so all customers share one
        // pricing type. Nothing changes if the tapped row already has it.
        if (customerList.get(position).getPricingType() != type) {
            for (int i = 0; i < customerList.size(); i++) {
                customerList.get(i).setPricingType(type);
            }
            customerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Assembles the cached province, city, district and full-name lists into addressData, storing
     * it in the field and returning it.
     */
    public final CommonAddressBean loadAddressCache() {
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

    /**
     * 删除动作
     */
    public final void showDeleteGoodsDialog() {
        OneButtonDialog dialog = new OneButtonDialog(activity);
        if (goodsType == 1) {
            dialog.setInfoRes(R.string.te_delete_load_info);
        } else {
            dialog.setInfoRes(R.string.te_delete_unload_info);
        }
        dialog.hideClose();
        dialog.setLeftVisible(Boolean.TRUE);
        dialog.setLeftText(com.ixtatro.mvpbase.R.string.common_cancel);
        dialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes, false);
        dialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // Confirming returns RESULT_OK with te_goods_can_delete set to true and no
                // customer data, telling the caller to remove this stop.
                Intent intent = new Intent();
                intent.putExtra("te_goods_can_delete", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();

    }

    //部分配送类型下的装货或卸货不需要客户列表
    public final boolean needCustomerList() {
        // Stops without customers are delivery type 1 loading, type 2 with goods type 2, and type
        // 3 loading. Every other pair, including the default 0 values, shows the list.
        if (deliveryType == 1 &&
                goodsType == 1) {
            return false;
        }
        if (deliveryType == 2 &&
                goodsType == 2) {
            return false;
        }
        if (deliveryType == 3 &&
                goodsType == 1) {
            return false;
        }
        return true;
    }

    public final void updateSubmitState() {
        // Called after each edit so the submit button follows isInputValid.
        binding.tvSubmit.setEnabled(isInputValid());
    }
}
