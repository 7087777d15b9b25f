/*
 * Edits one loading or unloading stop (area, detailed address, coordinates, planned time, contact
 * and, for some type pairs, a list of goods) and returns it to the calling screen as a
 * TeDeliveryAddressBean. initView reads the intent extras, wires the views and decides whether the
 * goods section is shown, and refreshGoodsList fills the form and the goods list from any
 * passed-in address. The area, map and saved-address pickers, the time picker and the goods editor
 * each write into shared fields such as province, city, location and selectedTime, then call
 * updateSubmitState, which works out the submit button state from the visible text. submitDelivery
 * copies those fields into the bean, removes the trailing add row and finishes with RESULT_OK.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeAddressInfo;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeDeliveryGoodsInfoNewBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeLoadChooseAddressPop;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonAddressBean;
import com.ixtatro.mvpbase.bean.CommonAreaBean;
import com.ixtatro.mvpbase.bean.CommonChildAddressBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import areapicker.AreaSelectPop;
import click.DebouncedClickListener;
import app.dialog2.OneButtonDialog;
import util.holder.RefreshEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import tenant.waybill.adapter.CustomerGoodsAdapter;
import app.mvp.BasePresenter;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.Subscribe;

/**
 * 装车、卸车、装卸车共用的地址、时间和货物编辑页。
 */
public class TeDeliveryGoodsInfoNewActivity extends BaseNewActivity<ActivityTeDeliveryGoodsInfoNewBinding, BasePresenter>
        implements AreaSelectPop.AreaSelectListener {
    /**
     * Title text taken from the te_goods_name extra; it is not written into the result.
     */
    public String goodsName;
    /**
     * Comes from te_goods_type (default 0): 1 selects the loading wording for the time title and
     * delete prompt, and any other value selects the unloading wording; together with deliveryType
     * it also decides goodsVisible.
     */
    public int goodsType;
    /**
     * Address being edited, or null when the caller passes none, in which case submitDelivery
     * creates a new one; this object is returned under customer_goods_info.
     */
    public TeDeliveryAddressBean deliveryAddress;
    /**
     * Backing list of goodsAdapter. Real items carry holder type 0; refreshGoodsList fills it so
     * that, when not empty, it ends with one holder type 1 item acting as the add row, which
     * saveGoodsList removes before submitting.
     */
    public List<TeCustomerGoodsInfo> goodsList;
    public CustomerGoodsAdapter goodsAdapter;
    public int currentYear;
    public int currentMonth;
    public int currentDay;
    /**
     * Planned time behind tvTime. It is parsed from the passed-in address and defaulted to now in
     * onRetry when still null; a picker choice replaces it only if it is not earlier than the
     * current time.
     */
    public Date selectedTime;
    /**
     * Set by fillAddress, onAreaSelected, the map result or fillDeliveryAddress; submitDelivery
     * copies these address fields into the bean, turning nulls into empty strings.
     */
    public String province;
    public String city;
    public String county;
    /**
     * Set from the map POI snippet and cleared on a manual area choice; submitDelivery does not
     * copy it.
     */
    public String addressSnippet;
    /**
     * Detailed address title; onAreaSelected blanks it together with the coordinates, so a manual
     * area change needs a new map pick.
     */
    public String location;
    /**
     * Coordinates are kept as strings; the map result builds them from the double values by string
     * concatenation.
     */
    public String latitude;
    public String longitude;
    /**
     * Comes from te_delivery_type, default 1, and is combined with goodsType in shouldShowGoods.
     */
    public int deliveryType;
    /**
     * Set in initView from shouldShowGoods. It controls the goods section visibility, the goods
     * check in isFormValid, the default list in refreshGoodsList and the add-row removal in
     * saveGoodsList.
     */
    public boolean goodsVisible;
    /**
     * Area tree read from CacheUtils; it is built on the first tv_area click unless
     * loadAddressOptions has already filled it through onRetry.
     */
    public CommonAddressBean addressBean;

    /**
     * One debounced listener serves every clickable view of the form and dispatches on the view
     * id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            if (view.getId() == R.id.tv_use_address) {
                showAddressPicker();
            } else if (view.getId() == R.id.tv_time) {
                showTimePicker();
            } else if (view.getId() == R.id.tv_area) {
                if (addressBean == null) {
                    addressBean = loadAddressOptions();
                }
                // The current province, city and county are passed so the popup can start from the
                // existing choice; the result comes back through onAreaSelected.
                new AreaSelectPop(activity, addressBean, province, city, county, TeDeliveryGoodsInfoNewActivity.this).show();
            } else if (view.getId() == R.id.tv_address_detail || view.getId() == R.id.tv_address_location) {
                // The map page opens only once a province or a city is known; for example,
                // province set with city null still passes.
                if (StringUtils.isEmpty(province) && StringUtils.isEmpty(city)) {
                    showToast(getResources().getString(R.string.te_choose_province_first));
                    return;
                }
                Intent intent = new Intent(activity, TeGaodeMapSelectAddressActivity.class);
                intent.putExtra("province", province);
                intent.putExtra("city", city);
                intent.putExtra("county", county);
                intent.putExtra("location", location);
                // Request code 101 is handled in onActivityResult, which reads the chosen PoiItem.
                startActivityForResult(intent, 101);
            } else if (view.getId() == R.id.tv_submit) {
                submitDelivery();
            }
        }
    };
    /**
     * 常用地址弹窗选中后回填地址、联系人与经纬度。
     */
    @SuppressLint("SetTextI18n")
    public final void fillAddress(TeAddressInfo addressInfo) {
        // A null selection leaves every field and view unchanged.
        if (addressInfo != null) {
            province = addressInfo.getProvince();
            city = addressInfo.getCity();
            county = addressInfo.getCounty();
            location = addressInfo.getLocation();
            latitude = addressInfo.getLatitude();
            longitude = addressInfo.getLongitude();
            // The area text is a plain concatenation without separators, while onAreaSelected and
            // the map result join with spaces; isFormValid only checks that it is non-empty.
            binding.inBase.tvArea.setText(StringUtils.nullToEmpty(province) + StringUtils.nullToEmpty(city) + StringUtils.nullToEmpty(county));
            binding.inBase.tvAddressDetail.setText(StringUtils.nullToEmpty(location));
            binding.inBase.etContacts.setText(StringUtils.nullToEmpty(addressInfo.getContactName()));
            binding.inBase.etPhone.setText(StringUtils.nullToEmpty(addressInfo.getContactPhone()));
            updateSubmitState();
        }
    }

    /**
     * 去掉尾部“新增”占位项后，把货物列表写回地址模型。
     */
    public final void saveGoodsList() {
        // Runs only when the goods section is visible, so a hidden section leaves the bean's goods
        // list as it was. It expects the last element to be the add row, so [A, B, add] is stored
        // as [A, B].
        if (deliveryAddress != null && goodsVisible) {
            goodsList.remove(goodsList.size() - 1);
            deliveryAddress.setGoodsList(goodsList);
        }
    }

    /**
     * 按已有地址数据重建货物列表，有货物时在尾部追加“新增”占位项。
     */
    public final void refreshGoodsList() {
        // The list is cleared in place rather than replaced, since goodsAdapter was built on this
        // instance.
        goodsList.clear();
        if (deliveryAddress == null) {
            if (goodsVisible) {
                goodsList.addAll(createDefaultGoodsList());
            }
        } else {
            // Copies the bean into the views and fields before the goods are loaded.
            fillDeliveryAddress();
            if (deliveryAddress.getGoodsList() != null && deliveryAddress.getGoodsList().size() > 0) {
                goodsList.addAll(deliveryAddress.getGoodsList());
                // The add row goes after the existing goods, so two saved goods give [A, B, add],
                // size 3.
                TeCustomerGoodsInfo bean = new TeCustomerGoodsInfo();
                bean.setHolderType(1);
                goodsList.add(bean);
            } else {
                // With no saved goods, the default single empty item plus add row is used only
                // when the section is shown; otherwise the list stays empty.
                if (goodsVisible) {
                    goodsList.addAll(createDefaultGoodsList());
                }
            }
        }
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * 弹出常用地址选择弹窗，选中后回填地址。
     */
    public final void showAddressPicker() {
        // Touches outside do not close the popup, so it stays until a choice or an explicit close,
        // and it is destroyed on dismiss.
        new XPopup.Builder(activity)
                .hasShadowBg(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TeLoadChooseAddressPop(activity, new TeLoadChooseAddressPop.OnAddressSelectListener() {
                    @Override
                    public void onAddressSelected(TeAddressInfo addressInfo) {
                        fillAddress(addressInfo);
                    }
                })).show();
    }

    /**
     * 编辑态右上角删除会回传“可删除”结果给上一页面，而不是在当前页直接删。
     */
    public final void confirmDeleteLoad() {
        OneButtonDialog mDialog = new OneButtonDialog(activity);
        // goodsType 1 uses the loading message; any other value uses the unloading one.
        if (goodsType == 1) {
            mDialog.setInfoRes(R.string.te_delete_load_info);
        } else {
            mDialog.setInfoRes(R.string.te_delete_unload_info);
        }
        mDialog.hideClose();
        mDialog.setLeftVisible(true);
        mDialog.setLeftText(com.ixtatro.mvpbase.R.string.common_cancel);
        mDialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes, false);
        mDialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // The result carries only the te_goods_can_delete flag and no address, leaving the
                // removal to the caller.
                Intent intent = new Intent();
                intent.putExtra("te_goods_can_delete", true);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
        mDialog.show();
    }


    /**
     * 确认后删除指定位置的货物，列表剩两项时刷新首项。
     */
    public final void showDeleteGoodsDialog(int position, BaseQuickAdapter<?, ?> adapter) {
        if (adapter == null) {
            return;
        }
        OneButtonDialog mDialog = new OneButtonDialog(activity);
        mDialog.setInfoRes(R.string.te_delete_goods);
        mDialog.hideClose();
        mDialog.setLeftVisible(true);
        mDialog.setLeftText(com.ixtatro.mvpbase.R.string.common_cancel);
        mDialog.setButtonText(com.ixtatro.mvpbase.R.string.common_yes, false);
        mDialog.setCancelListener(new OneButtonDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                // Size is checked again at confirm time, because the list may have changed while
                // the dialog was open.
                if (adapter.getData().size() > position) {
                    adapter.removeAt(position);
                    // Size 2 means one real item plus the add row remain, for example [A, add]
                    // after removing B from [A, B, add]. Row 0 is then rebound, mirroring
                    // onActivityResult, which rebinds it when the count first reaches 3.
                    if (adapter.getData().size() == 2) {
                        adapter.notifyItemChanged(0);
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
        mDialog.show();
    }

    @Override
    public void onRetry() {
        // After the base handling, the goods list and form are rebuilt from deliveryAddress and
        // the area tree is loaded into addressBean. selectedTime is set to now if nothing was
        // parsed, so showTimePicker has a date to start from.
        super.onRetry();
        refreshGoodsList();
        updateSubmitState();
        loadAddressOptions();
        if (selectedTime == null) selectedTime = new Date();
    }

    /**
     * 弹出年月日时分选择器，可选范围为今天起十年内。
     */
    public final void showTimePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(System.currentTimeMillis());

        Calendar minCal = Calendar.getInstance();
        // The lower bound is today at the current time of day, because set(year, month, day)
        // leaves the hour and minute fields from getInstance untouched.
        minCal.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar maxCal = Calendar.getInstance();
        // The upper bound is the same calendar day ten years later.
        maxCal.set(startDate.get(Calendar.YEAR) + 10, startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        TimePickerPopup popup = new TimePickerPopup(this);
        popup.setMode(TimePickerPopup.Mode.YMDHM);
        popup.setDateRange(minCal, maxCal);
        Calendar initCal = Calendar.getInstance();
        // selectedTime must be non-null here; it seeds the wheels with the previous choice.
        initCal.setTime(selectedTime);
        popup.setDefaultDate(initCal);
        popup.setTimePickerListener(new TimePickerListener() {
            @Override
            public void onTimeConfirm(Date date, View view) {
                long selectTime = date.getTime();
                // A confirmed time earlier than now is rejected with a toast and leaves
                // selectedTime and the text unchanged; for example, at 10:30, picking 10:15 today
                // is refused.
                if (selectTime < System.currentTimeMillis()) {
                    showToast(getResources().getString(R.string.te_time_less_than_current));
                } else {
                    selectedTime = date;
                    // The display shows minutes only; submitDelivery reformats selectedTime with
                    // seconds.
                    binding.inBase.tvTime.setText(StringUtils.nullToEmpty(DateUtils.formatDateTimeWithPattern(date, "yyyy-MM-dd HH:mm")));
                    updateSubmitState();
                }
            }

            @Override
            public void onTimeChanged(Date date) {

            }

            @Override
            public void onCancel() {

            }
        });
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    @Override
    public void initData() {
        super.initData();
        // The submit button shares clickListener; the other form views are wired in initTimeViews.
        binding.tvSubmit.setOnClickListener(clickListener);
    }

    /**
     * 把地址、时间、联系人和货物列表组装为地址实体回传上一页。
     */
    public final void submitDelivery() {
        // Without a passed-in address a fresh bean is created, so the result carries an object
        // either way.
        if (deliveryAddress == null) deliveryAddress = new TeDeliveryAddressBean();

        // The phone number is optional: only a non-empty value is checked, and an invalid one
        // stops the submit before any field is written.
        if (!StringUtils.isEmpty(binding.inBase.etPhone.getText().toString().trim())) {
            if (!PhoneUtils.isPhoneNumber(binding.inBase.etPhone.getText().toString().trim())) {
                showToast(getResources().getString(com.ixtatro.mvpbase.R.string.toast_input_correct_phone));
                return;
            }
        }

        deliveryAddress.setProvince(StringUtils.nullToEmpty(province));
        deliveryAddress.setCity(StringUtils.nullToEmpty(city));
        deliveryAddress.setCounty(StringUtils.nullToEmpty(county));
        deliveryAddress.setLocation(StringUtils.nullToEmpty(location));
        deliveryAddress.setLongitude(StringUtils.nullToEmpty(longitude));
        deliveryAddress.setLatitude(StringUtils.nullToEmpty(latitude));
        // The visible text, not selectedTime, decides whether a time was chosen; when the text is
        // empty, the plan time is sent as an empty string even if onRetry defaulted selectedTime
        // to now.
        if (StringUtils.isEmpty(binding.inBase.tvTime.getText().toString()))
            deliveryAddress.setPlanLayTime("");
        else
            deliveryAddress.setPlanLayTime(StringUtils.nullToEmpty(DateUtils.formatDateTimeWithPattern(selectedTime, "yyyy-MM-dd HH:mm:ss")));
        deliveryAddress.setContactName(binding.inBase.etContacts.getText().toString().trim());
        deliveryAddress.setContactPhone(binding.inBase.etPhone.getText().toString().trim());
        // Removes the add row from goodsList; it runs last because the page finishes right after.
        saveGoodsList();
        Intent intent = new Intent();
        intent.putExtra("customer_goods_info", deliveryAddress);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 读取入参并初始化标题、地址时间区域和货物列表。
     */
    @Override
    public void initView() {
        goodsName = getIntent().getStringExtra("te_goods_name");
        // The address to edit; this extra may be absent, leaving deliveryAddress null.
        deliveryAddress = (TeDeliveryAddressBean) getIntent().getSerializableExtra("te_load_unload_goods");
        goodsType = getIntent().getIntExtra("te_goods_type", 0);
        deliveryType = getIntent().getIntExtra("te_delivery_type", 1);
        setTitleText(StringUtils.nullToEmpty(goodsName));
        // The red delete action on the right is added only when the caller allows deletion.
        if (getIntent().getBooleanExtra("te_goods_can_delete", false)) {
            setRightTextRes(R.string.te_delete, com.ixtatro.mvpbase.R.color.red_ff22b, new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    confirmDeleteLoad();
                }
            });
        }
        // initGoodsRecycler creates goodsList and goodsAdapter; both must exist before
        // refreshGoodsList or isFormValid run.
        initTimeViews();
        initGoodsRecycler();
        goodsVisible = shouldShowGoods();
        binding.clInfo.setVisibility(goodsVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * 人工选择省市区时仅保留区域信息，详细地址需要用户继续进入地图补齐。
     */
    @Override
    public void onAreaSelected(String province, String city, String area) {
        // The map coordinates and detailed address are cleared here, so isFormValid fails on the
        // empty detail text until the map page supplies a new location.
        this.province = province;
        this.city = city;
        this.county = area;
        this.addressSnippet = "";
        this.location = "";
        this.latitude = "";
        this.longitude = "";
        // An empty province clears the area text; otherwise the three parts are joined with single
        // spaces.
        if (StringUtils.isEmpty(province)) {
            binding.inBase.tvArea.setText("");
        } else {
            binding.inBase.tvArea.setText(province + " " + city + " " + area);
        }
        binding.inBase.tvAddressDetail.setText("");
        updateSubmitState();
    }

    /**
     * 地址地图页和货物编辑页都通过 {@code RESULT_OK} 回传数据，这里统一按请求码分发。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001 && data != null) {
                // current_position is the tapped row, echoed back by the goods page.
                int currentPosition = data.getIntExtra("current_position", 0);
                TeCustomerGoodsInfo customerGoodsInfo = (TeCustomerGoodsInfo) data.getSerializableExtra("customer_goods_info");
                if (customerGoodsInfo != null && goodsList.size() > currentPosition) {
                    // Holder type 1 means the add row was edited, so the item becomes a real item
                    // and is inserted at the add row's position, pushing the add row down; for
                    // example, [A, add] with position 1 becomes [A, B, add].
                    if (customerGoodsInfo.getHolderType() == 1) {
                        customerGoodsInfo.setHolderType(0);
                        goodsList.add(currentPosition, customerGoodsInfo);
                        goodsAdapter.notifyItemInserted(currentPosition);
                        // Reaching size 3 means the list went from one real item to two, so row 0
                        // is rebound as well.
                        if (goodsList.size() == 3) {
                            goodsAdapter.notifyItemChanged(0);
                        }
                    } else {
                        // Editing a real item replaces it in place, and the notifyItemChanged
                        // below redraws it.
                        goodsList.set(currentPosition, customerGoodsInfo);
                    }
                }
                goodsAdapter.notifyItemChanged(currentPosition);
                updateSubmitState();
            } else if (requestCode == 101 && data != null) {
                PoiItem poiItem = data.getParcelableExtra("selectPoiItem");
                if (poiItem != null) {
                    province = poiItem.getProvinceName();
                    city = poiItem.getCityName();
                    county = poiItem.getAdName();
                    addressSnippet = poiItem.getSnippet();
                    location = poiItem.getTitle();
                    LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                    // Coordinates are stored as the decimal string forms of the doubles.
                    latitude = latLonPoint.getLatitude() + "";
                    longitude = latLonPoint.getLongitude() + "";
                    // The map choice overwrites province, city and county with the POI's own
                    // names.
                    binding.inBase.tvArea.setText(province + " " + city + " " + county);
                    binding.inBase.tvAddressDetail.setText(location);
                    updateSubmitState();
                }
            }
        }
    }

    /**
     * 默认列表：一条空货物和尾部“新增”占位项。
     */
    public final List<TeCustomerGoodsInfo> createDefaultGoodsList() {
        // The result is [empty item, add row], so a fresh form starts with one goods entry to fill
        // in.
        List<TeCustomerGoodsInfo> infos = new ArrayList<>();
        TeCustomerGoodsInfo bean = new TeCustomerGoodsInfo();
        bean.setHolderType(0);
        infos.add(bean);

        bean = new TeCustomerGoodsInfo();
        bean.setHolderType(1);
        infos.add(bean);
        return infos;
    }

    /**
     * 按送货类型和装卸类型判断是否显示货物区域。
     */
    public final boolean shouldShowGoods() {
        // The section is hidden for the delivery/goods type pairs (1,1), (2,2) and (3,1) and shown
        // for every other pair; for example, deliveryType 3 with goodsType 2 shows it, and so do
        // the defaults (1, 0).
        if (deliveryType == 1 && goodsType == 1) {
            return false;
        } else if (deliveryType == 2 && goodsType == 2) {
            return false;
        } else return deliveryType != 3 || goodsType != 1;
    }

    /**
     * 从本地缓存读取省市区数据。
     */
    public final CommonAddressBean loadAddressOptions() {
        // Each call rebuilds addressBean from four cached lists and stores it in the field as well
        // as returning it.
        List<CommonChildAddressBean> provinces = CacheUtils.getList("key_address_province", CommonChildAddressBean.class);
        List<CommonChildAddressBean> citys = CacheUtils.getList("key_address_city", CommonChildAddressBean.class);
        List<CommonChildAddressBean> areas = CacheUtils.getList("key_address_area", CommonChildAddressBean.class);
        List<CommonAreaBean> fullAreas = CacheUtils.getList("key_address_full_area", CommonAreaBean.class);

        addressBean = new CommonAddressBean();
        addressBean.setProvince(provinces);
        addressBean.setCity(citys);
        addressBean.setArea(areas);
        addressBean.setFullName(fullAreas);

        return addressBean;
    }

    /**
     * 初始化货物列表及点击、删除事件。
     */
    public final void initGoodsRecycler() {
        goodsList = new ArrayList<>();
        goodsAdapter = new CustomerGoodsAdapter(goodsList);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(activity, TeCustomerGoodsActivity.class);
                // View type 1 is handled as the add row. It is refused until the first item has a
                // goods name, and its title numbers the new item as position + 1; for example,
                // tapping row 1 of [A, add] gives number 2.
                if (adapter.getItemViewType(position) == 1) {
                    if (StringUtils.isEmpty(goodsList.get(0).getGoodsName())) {
                        showToast(getResources().getString(R.string.te_edit_goods_first_please));
                        return;
                    }
                    intent.putExtra("te_title", getResources().getString(R.string.te_add_goods_title_name, String.valueOf(position + 1)));
                } else {
                    // A real item is numbered only when more than one real item exists (data size
                    // above 2); a single item gets an empty number.
                    if (adapter.getData().size() > 2) {
                        intent.putExtra("te_title", getResources().getString(R.string.te_add_goods_title_name, String.valueOf(position + 1)));
                    } else {
                        intent.putExtra("te_title", getResources().getString(R.string.te_add_goods_title_name, ""));
                    }
                }
                intent.putExtra("current_position", position);
                // The tapped item itself, the add row included, is sent; the result returns under
                // request code 10001.
                intent.putExtra("customer_goods_info", (Serializable) goodsList.get(position));
                startActivityForResult(intent, 10001);
            }
        });
        // Only the delete icon reports child clicks.
        goodsAdapter.addChildClickViewIds(R.id.iv_delete);
        goodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is bounds-checked before the confirmation dialog opens.
                if (adapter.getData().size() > position) {
                    if (view.getId() == R.id.iv_delete) {
                        showDeleteGoodsDialog(position, adapter);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.rlGoods.setLayoutManager(layoutManager);
        binding.rlGoods.setAdapter(goodsAdapter);
    }

    /**
     * 绑定地址与时间的点击事件，并按装卸类型设置时间标题。
     */
    public final void initTimeViews() {
        binding.inBase.tvUseAddress.setOnClickListener(clickListener);
        binding.inBase.tvArea.setOnClickListener(clickListener);
        binding.inBase.tvAddressDetail.setOnClickListener(clickListener);
        binding.inBase.tvAddressLocation.setOnClickListener(clickListener);
        binding.inBase.tvTime.setOnClickListener(clickListener);
        currentYear = DateUtils.getCurrentYear();
        currentMonth = DateUtils.getCurrentMonth();
        currentDay = DateUtils.getCurrentDay();
        // goodsType 1 titles the time as loading time; other values title it as unloading time.
        if (goodsType == 1) {
            binding.inBase.tvTimeTitle.setText(getResources().getString(R.string.te_load_time));
        } else {
            binding.inBase.tvTimeTitle.setText(getResources().getString(R.string.te_unload_time));
        }
    }

    @SuppressLint("SetTextI18n")
    public final void fillDeliveryAddress() {
        if (deliveryAddress != null) {
            binding.inBase.tvArea.setText(StringUtils.nullToEmpty(deliveryAddress.getProvince()) + StringUtils.nullToEmpty(deliveryAddress.getCity()) + StringUtils.nullToEmpty(deliveryAddress.getCounty()));
            binding.inBase.tvAddressDetail.setText(StringUtils.nullToEmpty(deliveryAddress.getLocation()));
            // The stored plan time text is shown as it is, with seconds, until the picker replaces
            // it with the minute format.
            binding.inBase.tvTime.setText(StringUtils.nullToEmpty(deliveryAddress.getPlanLayTime()));
            binding.inBase.etContacts.setText(StringUtils.nullToEmpty(deliveryAddress.getContactName()));
            binding.inBase.etPhone.setText(StringUtils.nullToEmpty(deliveryAddress.getContactPhone()));

            province = deliveryAddress.getProvince();
            city = deliveryAddress.getCity();
            county = deliveryAddress.getCounty();
            location = deliveryAddress.getLocation();
            longitude = deliveryAddress.getLongitude();
            latitude = deliveryAddress.getLatitude();
            // selectedTime is parsed from the stored text with the same seconds pattern that
            // submitDelivery writes.
            selectedTime = DateUtils.parseDateWithPattern(StringUtils.nullToEmpty(deliveryAddress.getPlanLayTime()), "yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * 提交条件只校验地址可用性和已填写的货物名称，不强制时间等非阻塞字段。
     */
    public final boolean isFormValid() {
        // Validity is read from the visible texts, so any path that fills the area and detail
        // views must also call updateSubmitState.
        if (StringUtils.isEmpty(binding.inBase.tvArea.getText().toString().trim())) {
            return false;
        }
        if (StringUtils.isEmpty(binding.inBase.tvAddressDetail.getText().toString().trim())) {
            return false;
        }
        if (goodsVisible) {
            // Every real item (holder type 0) needs a goods name; the placeholder is skipped.
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).getHolderType() == 0) {
                    if (StringUtils.isEmpty(goodsList.get(i).getGoodsName()))
                        return false;
                }
            }

        }

        // With the goods section hidden, an area and a detailed address are enough.
        return true;
    }

    /**
     * 根据表单是否完整启用提交按钮。
     */
    public final void updateSubmitState() {
        // Called after each change to the fields or views that isFormValid reads.
        binding.tvSubmit.setEnabled(isFormValid());
    }

    /**
     * 本页不使用 presenter。
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * 订阅事件总线以接收刷新事件。
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 收到刷新事件时基于 {@link #isFormValid()} 重新计算提交按钮状态。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshEvent event) {
        // Runs on the main thread, as the subscription requests, since it changes the submit
        // button.
        updateSubmitState();
    }
}
