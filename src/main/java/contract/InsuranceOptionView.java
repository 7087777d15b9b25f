/*
 * Declares the view callback that receives the insurance company options as TeInsuranceCompanyBean
 * entries.
 */
package contract;

import app.mvp.ViewContract;
import com.solmetix.saas.tenant.waybill.bean.TeInsuranceCompanyBean;
import java.util.List;

/**
 * Insurance company options.
 */
public interface InsuranceOptionView extends ViewContract {
    void onCompaniesLoaded(List<TeInsuranceCompanyBean> companies);
}
