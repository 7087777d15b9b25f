/*
 * Shows a bottom wheel picker of insurance companies that a presenter loads. onCreate wires cancel
 * and confirm, styles the wheel over the still-empty company list, and asks the presenter to load.
 * When the companies arrive, onCompaniesLoaded refills the list, moves the wheel to the company
 * matching the preselected one by code, and sets a new adapter. Confirm passes the company at the
 * wheel's current index to the listener when that index is in range, then closes. The chainable
 * setters are meant to be called before showing, so the preselection is in place when the data
 * arrives.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.contrarywind.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeInsuranceCompanyBean;

import contract.InsuranceOptionView;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BasePresenter;

import app.consignor.InsuranceOptionPresenter;

public class TeInsuranceCompanyPickerPop extends TeBaseBottomPop<BasePresenter> implements InsuranceOptionView {
    public interface OnCompanySelectedListener {
        void onCompanySelected(TeInsuranceCompanyBean company);
    }

    public OnCompanySelectedListener listener;
    public ImageView cancelButton;
    public TextView confirmButton;
    public WheelView wheelView;

    /**
     * Used only in onCompaniesLoaded to place the wheel; it is compared by code, not by identity.
     */
    public TeInsuranceCompanyBean selectedCompany;

    /**
     * Style defaults are read once in applyWheelStyle during onCreate; later changes to these
     * fields do not restyle a wheel that already exists.
     */
    public int visibleItemCount = 5;
    public int textSize = 24;
    public int initialIndex = 0;
    public int dividerColor = 0xFFF0F0F0;
    public float lineSpacing = 2.8f;
    public int textColorOut = 0xFF595959;
    public int textColorCenter = 0xFF1D39C4;
    /**
     * This list is owned by the popup and refilled in place, so the confirm handler always reads
     * the current contents.
     */
    public List<TeInsuranceCompanyBean> companies = new ArrayList<>();

    public TeInsuranceCompanyPickerPop(Context context) {
        super(context);
    }

    public TeInsuranceCompanyPickerPop setListener(OnCompanySelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public TeInsuranceCompanyPickerPop setSelectedCompany(TeInsuranceCompanyBean selectedCompany) {
        this.selectedCompany = selectedCompany;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_insure_company_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);
        wheelView = findViewById(R.id.commonWheel);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = wheelView.getCurrentItem();
                // The range check also covers an empty list: index 0 with size 0 skips the
                // listener, but the popup still closes.
                if (listener != null && index >= 0 && index < companies.size()) {
                    listener.onCompanySelected(companies.get(index));
                }
                dismiss();
            }
        });
        applyWheelStyle();
        // The cast matches what createPresenter returns. The load result comes back through
        // onCompaniesLoaded.
        if (presenter != null) {
            ((InsuranceOptionPresenter) presenter).loadInsuranceOptions();
        }
    }

    public final void applyWheelStyle() {
        wheelView.setItemsVisibleCount(visibleItemCount);
        wheelView.setAlphaGradient(true);
        wheelView.setTextSize(textSize);
        wheelView.setCyclic(false);
        // Dark mode swaps in fixed divider and centre-text colours instead of the configured
        // fields.
        wheelView.setDividerColor(ThemeConfig.isDarkMode ? Color.parseColor("#444444") : dividerColor);
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setLineSpacingMultiplier(lineSpacing);
        wheelView.setTextColorOut(textColorOut);
        wheelView.setTextColorCenter(ThemeConfig.isDarkMode ? Color.parseColor("#CCCCCC") : textColorCenter);
        wheelView.isCenterLabel(false);
        // At this point the adapter wraps the list as it stands, which is empty unless data has
        // already loaded.
        wheelView.setCurrentItem(initialIndex);
        wheelView.setAdapter(new ArrayWheelAdapter<>(companies));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return new InsuranceOptionPresenter();
    }

    @Override
    public void onCompaniesLoaded(List<TeInsuranceCompanyBean> companies) {
        // Clear plus addAll copies the caller's elements into the owned list instead of keeping
        // the caller's list.
        this.companies.clear();
        this.companies.addAll(companies);
        if (selectedCompany != null) {
            // The first company whose code equals the preselected one wins; with no match, the
            // wheel stays on its current item.
            for (int i = 0; i < this.companies.size(); i++) {
                TeInsuranceCompanyBean it = this.companies.get(i);
                if (selectedCompany.getCode().equals(it.getCode())) {
                    wheelView.setCurrentItem(i);
                    break;
                }
            }
        }
        // A new adapter is set so the wheel redraws with the refilled list.
        wheelView.setAdapter(new ArrayWheelAdapter<>(this.companies));
    }
}
