/*
 * Turns a contract-signing request into a web page. setSignState records whether signing is wanted
 * and which caller asked, then asks the ContractSignPresenter from createPresenter to sign. The
 * showContract callback opens WebViewActivity with the returned URL. The caller tag decides the
 * page title and the extra flags passed along.
 */
package app.account;

import android.content.Context;
import android.content.Intent;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.CommonContractData;
import com.ixtatro.mvpbase.ui.WebViewActivity;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;
import presenter.ContractSignPresenter;
import driver.contract.ContractView;

public class ContractPresenter extends BaseViewDelegate<BasePresenter> implements ContractView {
    /**
     * Gates showContract. It is false until setSignState sets it, so a callback that arrives first
     * opens nothing.
     */
    public boolean  needSign = false;
    public String fromTag;

    public ContractPresenter(Context context) {
        super(context);
    }

    public void setSignState(boolean state,String tag) {
        // Both fields are set before the request goes out, so showContract reads the new values.
        // With no presenter, the state is stored but nothing is requested.
        this.fromTag = tag;
        this.needSign = state;
        if (presenter != null) {
            ((ContractSignPresenter) presenter).signContract();
        }
    }

    @Override
    public void showContract(CommonContractData contractData) {
        if (needSign) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", contractData.getUrl());
            // A non-empty tag marks a signing flow, which gets the signing title, tag_from and
            // permission=true. A null or empty tag gets only the view-contract title.
            if (!StringUtils.isEmpty(fromTag)) {
                intent.putExtra("title", context.getResources().getString(R.string.h5_sign_contract));
                intent.putExtra("tag_from", fromTag);
                intent.putExtra("permission", true);

            } else {
                intent.putExtra("title", context.getResources().getString(R.string.look_contract));
            }
            context.startActivity(intent);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new ContractSignPresenter();
    }

    @Override
    public void release() {
        super.release();
    }
}
