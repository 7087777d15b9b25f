/*
 * The single hook BasePresenter.detachView calls to cancel a model's pending requests.
 */
package app.mvp;

public interface ModelContract {
    /**
     * 退订。
     */
    void unSubscribe();

}
