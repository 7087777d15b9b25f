/*
 * Gives every presenter subclass one ApiService instance, obtained from ServiceLocator.
 */
package mvp.presenter;

import app.mvp.BaseModel;
import app.network.ServiceLocator;
import app.api.ApiService;

public class BasePresenter extends BaseModel {

    public ApiService model = ServiceLocator.getInstance().create(ApiService.class);



}
