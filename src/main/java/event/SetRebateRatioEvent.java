package event;

/**
 * The gas H5 page reports that the rebate ratio was changed: the page it came from and its message.
 */
public class SetRebateRatioEvent {
    public final String page;
    public final String msg;

    public SetRebateRatioEvent(String page, String msg) {
        this.page = page;
        this.msg = msg;
    }
}
