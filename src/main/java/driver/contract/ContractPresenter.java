package driver.contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;

/**
 * 请求合同接口
 */

public interface ContractPresenter extends ModelContract {

    //获取合同数据
    void fetchContract(String id, ResponseCallback rc);

}
