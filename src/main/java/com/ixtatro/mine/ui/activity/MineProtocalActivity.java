/*
 * Shows a screen titled with the protocol string. Its content comes from the bound layout, and no
 * presenter is used.
 */
package com.ixtatro.mine.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ActivityProtocalBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;

import app.mvp.BasePresenter;

@Route(path = "/mine/ui/activity/MineProtocalActivity")
public class MineProtocalActivity extends BaseNewActivity<ActivityProtocalBinding, BasePresenter> {
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Only the title is set here; everything else on the screen is static layout.
     */
    @Override
    public void initView() {
        String title = getResources().getString(R.string.mine_setting_protocal);
        setTitleText(title);
    }
}
