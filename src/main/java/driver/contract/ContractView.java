/*
 * View contract with one callback that displays common contract data.
 */
package driver.contract;

import com.ixtatro.mvpbase.bean.CommonContractData;

import app.mvp.ViewContract;

public interface ContractView extends ViewContract {

    void showContract(CommonContractData data);
}
