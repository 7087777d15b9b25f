/*
 * Lets the user pick a bank branch address in one of three ways, each a fragment page in a
 * ViewPager with a matching tab label above it. `currentMode` is the one shared index for the
 * pager page and the highlighted tab. Tab clicks set it and then move the pager. Swipes set it
 * through the page listener. Both paths then call `updateTabs`. `initView` reads the card details
 * from the launching intent into static fields, builds the three pages and selects the first.
 */
package com.ixtatro.wallet.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import click.DebouncedClickListener;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.wallet.R;
import wallet.bankaddress.BankAddressAreaFragment;
import wallet.bankaddress.BankAddressInputFragment;
import wallet.bankaddress.PoiSearchAddressFragment;
import com.ixtatro.wallet.bean.BankCardInfoBean;
import com.ixtatro.wallet.databinding.ActivityDrOpenBankAddressNewBinding;
import wallet.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public class WalletSelectOpenBankAddressNewActivity extends BaseNewActivity<ActivityDrOpenBankAddressNewBinding, BasePresenter> {


    /**
     * Page order in this list is the pager index, so it must stay aligned with the
     * `tv_mode_1`..`tv_mode_3` labels and the values of `currentMode`.
     */
    public List<BaseVbFragment> fragments = new ArrayList<>();
    /**
     * 0, 1 or 2, naming both the visible page and the tab drawn as selected.
     */
    public int currentMode;
    public BankAddressAreaFragment addressAreaFragment;
    public PoiSearchAddressFragment poiSearchFragment;
    public BankAddressInputFragment inputFragment;

    /**
     * Loaded in `initView`; `updateTabs` reads these, so it gives proper styling only after
     * `initView` has run.
     */
    public int selectedTextColor;
    public int normalTextColor;
    public Drawable selectedBackground;

    /**
     * Static, so these values belong to the class, not to one screen. `bankName`, `city` and
     * `province` are written only when a card bean arrives, so without one they keep whatever an
     * earlier launch stored.
     */
    public static String bankCardNum;
    public static String bankName;
    public static String city;
    public static String province;

    /**
     * Each branch updates `currentMode` and restyles before moving the pager. When the page
     * actually changes, `onPageSelected` then runs the same restyle a second time with the same
     * value.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_mode_1) {
                currentMode = 0;
                updateTabs();
                binding.viewPager.setCurrentItem(currentMode);
            } else if (id == R.id.tv_mode_2) {
                currentMode = 1;
                updateTabs();
                binding.viewPager.setCurrentItem(currentMode);
            } else if (id == R.id.tv_mode_3) {
                currentMode = 2;
                updateTabs();
                binding.viewPager.setCurrentItem(currentMode);
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step with swipes, which never go through the click
                // listener.
                currentMode = position;
                updateTabs();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvMode1.setOnClickListener(clickListener);
        binding.tvMode2.setOnClickListener(clickListener);
        binding.tvMode3.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        setTitle(R.string.common_opening_bank_address);

        selectedTextColor = ContextCompat.getColor(this, R.color.white);
        normalTextColor = ContextCompat.getColor(this, R.color.grey);
        selectedBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.shape_solid_22_red, null);
        Intent intent = getIntent();
        // The bean extra may be absent. Then only `bankCardNum` is refreshed and the other static
        // fields are left as they were.
        BankCardInfoBean bankCardInfoBean = (BankCardInfoBean) intent.getSerializableExtra("bankCardInfoBean");
        bankCardNum = intent.getStringExtra("bank_card_num");
        if(bankCardInfoBean!=null){
            bankName = bankCardInfoBean.getBankName();
            city = bankCardInfoBean.getCity();
            province = bankCardInfoBean.getProvince();
        }
        addressAreaFragment = new BankAddressAreaFragment();
        poiSearchFragment = new PoiSearchAddressFragment();
        inputFragment = new BankAddressInputFragment();
        // Adding order fixes the indices: 0 is the area page, 1 the POI search page, 2 the manual
        // input page.
        fragments.add(addressAreaFragment);
        fragments.add(poiSearchFragment);
        fragments.add(inputFragment);
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        currentMode = 0;
        updateTabs();
        binding.viewPager.setCurrentItem(currentMode);
    }
    /**
     * Clears all three tabs so that exactly one ends up highlighted after `updateTabs`.
     */
    public final void resetTabStyles() {
        binding.tvMode1.setTextColor(normalTextColor);
        binding.tvMode2.setTextColor(normalTextColor);
        binding.tvMode3.setTextColor(normalTextColor);
        binding.tvMode1.setBackground(null);
        binding.tvMode2.setBackground(null);
        binding.tvMode3.setBackground(null);
    }
    public final void updateTabs() {
        resetTabStyles();
        // The default branch also catches any value other than 1 or 2, so for example a
        // `currentMode` of 5 highlights the first tab while the pager shows some other page.
        switch (currentMode) {
            default:
                binding.tvMode1.setTextColor(selectedTextColor);
                binding.tvMode1.setBackground(selectedBackground);
                break;
            case 1:
                binding.tvMode2.setTextColor(selectedTextColor);
                binding.tvMode2.setBackground(selectedBackground);
                break;
            case 2:
                binding.tvMode3.setTextColor(selectedTextColor);
                binding.tvMode3.setBackground(selectedBackground);
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume so the status bar style comes back after returning from
        // another screen.
        StatusBarUtils.setStatusBarColor(this, "#00000000", true, true);
    }
}
