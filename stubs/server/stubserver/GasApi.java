// Part of the stand-in for the app's backend: paying at a gas station by scanning its UnionPay QR
// code (order verification, user authorisation code, nearby stations, payment from the wallet).
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiException;
import stubserver.StubServer.Req;

final class GasApi {
    private GasApi() {
    }

    static final String P = "transport/app_driver_main_scan";

    static void register(StubServer s) {
        s.on(P + "/orderInfoVerify", GasApi::verify);
        s.on(P + "/queryUserAuthCode", GasApi::authCode);
        s.on(P + "/gasStationList", GasApi::stations);
        s.on(P + "/paymentRequest", GasApi::pay);
    }

    /** The order a scanned QR names: its orderNo (or txnNo) query parameter, or the text itself. */
    static State.ScanOrder order(State st, String qr) {
        if (qr == null || qr.isEmpty()) throw new ApiException(State.E_PARAM, "付款码不能为空");
        String q = qr.contains("?") ? qr.substring(qr.indexOf('?') + 1) : qr;
        Map<String, String> p = new LinkedHashMap<>();
        StubServer.parseQuery(q, p);
        String no = p.containsKey("orderNo") ? p.get("orderNo") : p.containsKey("txnNo") ? p.get("txnNo") : qr;
        for (State.ScanOrder o : st.scanOrders.values()) {
            if (o.orderNo.equals(no) || o.txnNo.equals(no)) return o;
        }
        throw new ApiException(State.E_NOT_FOUND, "无效的付款码");
    }

    /** DrScanPayVerifyBean of the scanned order; refused when already paid. */
    static Object verify(Req req) {
        req.driver();
        State.ScanOrder o = order(req.state, req.any("qrCode", "query", "url", "qrUrl", "code", "orderNo", "txnNo"));
        if (o.status == 1) throw new ApiException(19504, "该订单已支付");
        o.userId = req.user.userId;
        Map<String, Object> payee = new LinkedHashMap<>();
        payee.put("id", "M" + o.orderNo);
        payee.put("name", o.payeeName);
        payee.put("merCatCode", o.merCatCode);
        payee.put("termId", o.termId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("txnNo", o.txnNo);
        m.put("orderNo", o.orderNo);
        m.put("orderType", "10");
        m.put("orderDesc", o.orderDesc);
        m.put("txnAmt", Views.amount(o.txnAmt));
        m.put("payeeInfo", payee);
        m.put("frontUrl", req.state.baseUrl + "h5/gas/result?orderNo=" + o.orderNo);
        return m;
    }

    /** DrScanAuthCodeBean {authCode}: a fresh authorisation code for the signed-in driver. */
    static Object authCode(Req req) {
        req.driver();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("authCode", String.valueOf(100000000000L + Math.abs(req.state.uuid().hashCode())));
        return m;
    }

    /** DrScanPayStationBean list sorted by distance (km) from lng/lat. */
    static Object stations(Req req) {
        Double lat = req.number("lat");
        Double lng = req.number("lng");
        if (lat == null) lat = req.number("latitude");
        if (lng == null) lng = req.number("longitude");
        List<Map<String, Object>> l = new ArrayList<>();
        for (State.GasStation g : req.state.gasStations) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("innerId", g.innerId);
            m.put("gasStationName", g.gasStationName);
            m.put("distance", lat == null || lng == null ? 0 : Math.round(Views.km(lat, lng, g.lat, g.lng) * 10) / 10.0);
            l.add(m);
        }
        l.sort(Comparator.comparingDouble(m -> ((Number) m.get("distance")).doubleValue()));
        return l;
    }

    /**
     * Pays the order from the wallet: open wallet, pay password (password, hex MD5), a known
     * station, the order's amount. 19503 when the balance is short, 19504 when the order is
     * already paid. Answers DrScanPayResult.
     */
    static Object pay(Req req) {
        State st = req.state;
        req.driver();
        State.ScanOrder o = order(st, req.any("txnNo", "orderNo"));
        if (o.status == 1) throw new ApiException(19504, "该订单已支付");
        State.Wallet w = WalletApi.opened(req);
        WalletApi.checkPayPassword(w, req.any("password", "payPassword"));
        String station = req.any("gasStationCode", "stationCode", "innerId");
        boolean known = false;
        for (State.GasStation g : st.gasStations) if (g.innerId.equals(station)) known = true;
        if (!known) throw new ApiException(State.E_PARAM, "请选择加油站");
        BigDecimal amount = State.dec(req.str("txnAmt"));
        if (amount.compareTo(o.txnAmt) != 0) throw new ApiException(State.E_PARAM, "支付金额与订单不一致");
        BigDecimal pay = State.money(amount.subtract(o.discount));
        if (pay.compareTo(w.balance) > 0) throw new ApiException(19503, "余额不足");
        w.balance = State.money(w.balance.subtract(pay));
        o.status = 1;
        o.stationCode = station;
        o.userId = req.user.userId;
        State.Transaction t = new State.Transaction();
        t.id = st.nextId();
        t.transNo = "G" + t.id;
        t.transType = 7;
        t.amount = pay;
        t.createTime = State.now();
        w.transactions.add(0, t);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderTransactionId", t.transNo);
        m.put("transactionAmount", Views.amount(pay));
        m.put("discountAmount", Views.amount(o.discount));
        return m;
    }
}
