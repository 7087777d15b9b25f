/*
 * Edits one goods entry: the launching Intent supplies a TeCustomerGoodsInfo and two positions,
 * the form shows its values, and submit writes the form back into that same object and returns it
 * with RESULT_OK. The goods-type dictionary is fetched through the presenter and kept in
 * operateBeans, which both popups need before they can open. The goods picker fills name, code,
 * type and per-unit weight and volume, while the type popup sets only the type text and
 * goodsTypeCode. Every change to name, type or weight recomputes whether the submit button is
 * enabled.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lxj.xpopup.util.XPopupUtils;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.solmetix.saas.tenant.waybill.bean.TeOperateBean;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeCustomerGoodsBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeChooseCustomerGoodsPop;
import com.solmetix.saas.tenant.waybill.widget.popup.TeGoodsTypePop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.DicValueBean;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import contract.GoodsSearchView;
import click.DebouncedClickListener;
import app.mvp.BasePresenter;
import app.consignor.GoodsSearchPresenter;

import java.util.ArrayList;
import java.util.List;
import com.lxj.xpopup.XPopup;

/**
 * 货物信息
 */
public class TeCustomerGoodsActivity extends BaseNewActivity<ActivityTeCustomerGoodsBinding, BasePresenter> implements GoodsSearchView {

    /**
     * Object passed in under customer_goods_info; submit changes it in place and sends it back,
     * and when the caller passed none it is null and submit does nothing.
     */
    public TeCustomerGoodsInfo customerGoodsInfo;
    /**
     * Goods-type dictionary entries; stays null until the first showDicValues call, and both
     * popups use that null as the sign that data has not arrived yet.
     */
    public List<TeOperateBean> operateBeans;
    /**
     * Code matching the type text in tvType; set from the incoming info, the picked goods or the
     * type popup, and stored on submit with null turned into an empty string.
     */
    public String goodsTypeCode;
    /**
     * Both positions come from the Intent with default 0 and are sent back unchanged so the caller
     * can tell which entry was edited.
     */
    public int parentPosition;
    public int currentPosition;

    @Override
    public void onRetry() {
        super.onRetry();
        // A retry reloads the dictionary and then redraws the incoming goods.
        requestDictValues();
        fillFromGoodsInfo();
    }

    @Override
    public void initData() {
        super.initData();
        // All three clickable views share one listener that dispatches by view id.
        binding.tvChooseName.setOnClickListener(clickListener);
        binding.tvType.setOnClickListener(clickListener);
        binding.tvSubmit.setOnClickListener(clickListener);
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null result from limitTwoDecimals skips the submit-state refresh for this
                // change.
                if (CommonTextUtils.limitTwoDecimals(s, binding.etWeight) == null) {
                    return;
                }
                updateSubmitState();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Price and volume only get the two-decimal limit; isFormValid does not look at
                // them, so they never change the submit button.
                CommonTextUtils.limitTwoDecimals(s, binding.etPrice);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.etVolume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CommonTextUtils.limitTwoDecimals(s, binding.etVolume);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initView() {
        setTitleText(StringUtils.nullToEmpty(getIntent().getStringExtra("te_title")));
        parentPosition = getIntent().getIntExtra("parent_position", 0);
        currentPosition = getIntent().getIntExtra("current_position", 0);
        // May be null if the caller sent no goods; fillFromGoodsInfo and submit both check for
        // that.
        customerGoodsInfo = (TeCustomerGoodsInfo) getIntent().getSerializableExtra("customer_goods_info");
    }

    @Override
    public void showDicValues(List<DicValueBean> list) {
        // Created only on the first response; clear then refill means a repeated response replaces
        // the list instead of appending, and an empty response still leaves a non-null, empty list
        // so the popups will open with no entries.
        if (operateBeans == null) {
            operateBeans = new ArrayList<>();
        }
        operateBeans.clear();
        for (int i = 0; i < list.size(); i++) {
            operateBeans.add(new TeOperateBean(list.get(i).getDictValue(), list.get(i).getId()));
        }
    }

    @Override
    public void setGoodsList(List<TeCustomerGoodsInfo> list) {
    }

    @Override
    public BasePresenter createPresenter() {
        // requestDictValues casts presenter to GoodsSearchPresenter, so this must keep returning
        // that type.
        return new GoodsSearchPresenter();
    }

    public final void requestDictValues() {
        if (presenter != null) {
            // Shows loading before querying the dictionary; with no presenter nothing is
            // requested.
            showLoading();
            ((GoodsSearchPresenter) presenter).queryDictValues("20003");
        }
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Any other view id is ignored.
            if (v.getId() == R.id.tv_choose_name) {
                showChooseGoodsPopup();
            } else if (v.getId() == R.id.tv_type) {
                showGoodsTypePopup();
            } else if (v.getId() == R.id.tv_submit) {
                submit();
            }
        }
    };

    public final void submit() {
        if (customerGoodsInfo == null) {
            return;
        }
        // Weight is parsed to two decimals; an entry that parses to 0 shows the
        // must-be-greater-than-zero toast and keeps the screen open with nothing written.
        double weight = MathUtils.parseScaled(binding.etWeight.getText().toString().trim(), 2);
        if (weight == 0) {
            showToast(getResources().getString(R.string.te_weight) + getResources().getString(R.string.te_big_than_zero));
            return;
        }
        customerGoodsInfo.setGoodsName(binding.etName.getText().toString().trim());
        customerGoodsInfo.setGoodsCode(binding.etCode.getText().toString().trim());
        customerGoodsInfo.setGoodsType(binding.tvType.getText().toString().trim());
        customerGoodsInfo.setGoodsTypeCode(StringUtils.nullToEmpty(goodsTypeCode));
        // An empty number field becomes 0; any other text is parsed as a whole integer.
        int number = StringUtils.isEmpty(binding.etNumber.getText().toString().trim()) ? 0 : Integer.parseInt(binding.etNumber.getText().toString().trim());
        customerGoodsInfo.setGoodsNumber(number);

        customerGoodsInfo.setGoodsValue(MathUtils.parseScaled(binding.etPrice.getText().toString().trim(), 2));
        customerGoodsInfo.setGoodsWeight(weight);
        customerGoodsInfo.setGoodsVolume(MathUtils.parseScaled(binding.etVolume.getText().toString().trim(), 2));
        // The result carries the edited object and both positions back to the launching screen,
        // and finish then closes this one.
        Intent intent = new Intent();
        intent.putExtra("customer_goods_info", customerGoodsInfo);
        intent.putExtra("parent_position", parentPosition);
        intent.putExtra("current_position", currentPosition);
        intent.putExtra("current_position", currentPosition);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Requires name, type text and weight to be non-empty; these checks use the untrimmed text,
     * while submit trims before saving.
     */
    public final boolean isFormValid() {
        if (StringUtils.isEmpty(binding.etName.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(binding.tvType.getText().toString())) {
            return false;
        }
        if (StringUtils.isEmpty(binding.etWeight.getText().toString())) {
            return false;
        }
        return true;
    }

    /**
     * 读取传入的货物信息并展示
     */
    public final void fillFromGoodsInfo() {
        // Null input leaves the form blank. The setText calls on name and weight fire their
        // watchers, and updateSubmitState runs once more at the end so the type text is counted
        // too.
        if (customerGoodsInfo != null) {
            binding.etName.setText(StringUtils.nullToEmpty(customerGoodsInfo.getGoodsName()));
            binding.etCode.setText(StringUtils.nullToEmpty(customerGoodsInfo.getGoodsCode()));
            binding.tvType.setText(StringUtils.nullToEmpty(customerGoodsInfo.getGoodsType()));
            binding.etWeight.setText(MathUtils.formatDouble(customerGoodsInfo.getGoodsWeight()));
            binding.etVolume.setText(MathUtils.formatDouble(customerGoodsInfo.getGoodsVolume()));
            binding.etNumber.setText(MathUtils.formatDouble(customerGoodsInfo.getGoodsNumber()));
            binding.etPrice.setText(MathUtils.formatDouble(customerGoodsInfo.getGoodsValue()));
            goodsTypeCode = StringUtils.nullToEmpty(customerGoodsInfo.getGoodsTypeCode());
            updateSubmitState();
        }
    }

    public final void updateSubmitState() {
        binding.tvSubmit.setEnabled(isFormValid());
    }

    /**
     * 点击货物名称选择了货物
     */
    public final void fillFromUnitInfo(TeCustomerGoodsInfo goodsInfo) {
        // Unlike fillFromGoodsInfo, this takes per-unit weight and volume and leaves number and
        // price as already entered; goodsTypeCode is taken as is, possibly null, and turned into
        // an empty string only on submit.
        if (goodsInfo != null) {
            binding.etName.setText(StringUtils.nullToEmpty(goodsInfo.getGoodsName()));
            binding.etCode.setText(StringUtils.nullToEmpty(goodsInfo.getGoodsCode()));
            binding.tvType.setText(StringUtils.nullToEmpty(goodsInfo.getGoodsType()));
            binding.etWeight.setText(MathUtils.formatDouble(goodsInfo.getUnitWeight()));
            binding.etVolume.setText(MathUtils.formatDouble(goodsInfo.getUnitVolume()));
            goodsTypeCode = goodsInfo.getGoodsTypeCode();
            updateSubmitState();
        }
    }

    public final void showChooseGoodsPopup() {
        // Without dictionary data the tap only starts a request and returns, so the user has to
        // tap again once showDicValues has filled operateBeans.
        if (operateBeans == null) {
            requestDictValues();
            return;
        }
        // The popup cannot be dismissed by touching outside and is destroyed on dismiss, so each
        // tap builds a fresh one from the current operateBeans.
        new XPopup.Builder(activity).hasShadowBg(
                Boolean.TRUE).dismissOnTouchOutside(Boolean.FALSE).enableDrag(false).isDestroyOnDismiss(true).asCustom(new TeChooseCustomerGoodsPop(activity, operateBeans, new TeChooseCustomerGoodsPop.OnGoodsSelectedListener() {
            @Override
            public void onGoodsSelected(TeCustomerGoodsInfo goodsInfo) {
                fillFromUnitInfo(goodsInfo);
            }
        })).show();
    }

    public final void showGoodsTypePopup() {
        if (operateBeans == null) {
            requestDictValues();
            return;
        }
        // Same guard as the goods picker; this popup is capped at half the app height.
        new XPopup.Builder(activity)
                .hasShadowBg(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .maxHeight((int) (XPopupUtils.getAppHeight(activity) * 0.5f))
                .isDestroyOnDismiss(true)
                .asCustom(new TeGoodsTypePop(activity, operateBeans, new TeGoodsTypePop.OnTypeSelectedListener() {
                    @Override
                    public void onTypeSelected(String type, String code) {
                        // Type text and code are set together so tvType and goodsTypeCode stay
                        // matched for submit.
                        binding.tvType.setText(StringUtils.nullToEmpty(type));
                        goodsTypeCode = code;
                        updateSubmitState();
                    }
                })).show();
    }

}
