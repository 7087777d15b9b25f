/*
 * View contract with two display callbacks: one receives driver check data, the other fertilizer
 * contract data.
 */
package driver.contract;

import com.ixtatro.mvpbase.bean.CommonDriverCheckData;
import com.ixtatro.mvpbase.bean.DrFertilizerContractBean;

import app.mvp.ViewContract;

public interface CheckView extends ViewContract {

    void showDriverCheck(CommonDriverCheckData driverCheck);

    void showFertilizerContract(DrFertilizerContractBean contractData);
}
