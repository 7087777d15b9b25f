package event;

/**
 * WeChat pay result: payType 1 paid, 2 failed; tag is the order's extData.
 */
public class PayEvent {
    private final int payType;
    private final String tag;

    public PayEvent(int payType, String tag) {
        this.payType = payType;
        this.tag = tag;
    }

    public int getPayType() {
        return payType;
    }

    public String getTag() {
        return tag;
    }
}
