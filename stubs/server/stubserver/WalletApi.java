// Part of the stand-in for the app's backend: the driver's wallet — info, opening, pay password
// (set, verify, change, reset by SMS), bank cards (lookup, branches, bind, unbind), withdrawal,
// bills, and the "receiver" driver who collects freight on the driver's behalf.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiException;
import stubserver.StubServer.Req;

final class WalletApi {
    private WalletApi() {
    }

    static final String F = "api/finance/wallet";

    static void register(StubServer s) {
        s.on(F + "/info", WalletApi::info);
        s.on(F + "/driver/open", WalletApi::open);
        s.on(F + "/password/set", WalletApi::setPassword);
        s.on(F + "/password/verify", WalletApi::verifyPassword);
        s.on(F + "/password/change", WalletApi::changePassword);
        s.on(F + "/password/reset", WalletApi::resetPassword);
        s.on(F + "/send_verify_code", WalletApi::sendCode);
        s.on(F + "/code/verify", WalletApi::verifyCode);
        s.on(F + "/bank_card_info", WalletApi::cardInfo);
        s.on(F + "/bank_sub_info", WalletApi::branches);
        s.on(F + "/bind_bank_card", WalletApi::bind);
        s.on(F + "/unbind_bank_card", WalletApi::unbind);
        s.on(F + "/withdraw", WalletApi::withdraw);
        s.on("api/finance/app/transaction/record", WalletApi::bills);
        s.on("transport/app_driver/get_receiver", WalletApi::getReceiver);
        s.on("transport/app_driver/receiver_search/{phone}", WalletApi::searchReceiver);
        s.on("transport/app_driver/set_receiver", WalletApi::setReceiver);
        s.on("transport/app_driver/reset_receiver", WalletApi::resetReceiver);
    }

    // ------------------------------------------------------------------ helpers

    static State.Wallet opened(Req req) {
        State.Wallet w = req.state.wallet(req.user.userId);
        if (w.registerStatus != 2) throw new ApiException(State.E_STATE, "钱包未开通");
        return w;
    }

    static void checkPayPassword(State.Wallet w, String md5) {
        if (w.payPasswordMd5 == null) throw new ApiException(State.E_STATE, "请先设置支付密码");
        if (md5 == null || !w.payPasswordMd5.equalsIgnoreCase(md5)) throw new ApiException(State.E_PAY_PASSWORD, "支付密码错误");
    }

    static String need32(Req req, String name) {
        String v = req.need(name, "支付密码");
        if (!v.matches("[0-9a-fA-F]{32}")) throw new ApiException(State.E_PARAM, "支付密码格式不正确");
        return v.toLowerCase();
    }

    static Map<String, Object> card(State.BankCard c) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("bankAccount", c.bankAccount);
        m.put("bankDeposit", c.bankDeposit);
        m.put("bankDepositAddress", c.bankDepositAddress);
        m.put("bankReservedPhone", c.bankReservedPhone);
        m.put("merchName", c.merchName);
        m.put("select", false);
        return m;
    }

    // ------------------------------------------------------------------ info / open

    /** CommonWalletInfoBean of the signed-in user. */
    static Object info(Req req) {
        State st = req.state;
        State.User u = req.user;
        State.Wallet w = st.wallet(u.userId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("registerStatus", w.registerStatus);
        m.put("failReason", w.failReason);
        m.put("balance", Views.amount(w.balance));
        m.put("isSetPayPassword", w.payPasswordMd5 == null ? 0 : 1);
        m.put("isBindBankCard", w.cards.isEmpty() ? 0 : 1);
        List<Object> cards = new ArrayList<>();
        for (State.BankCard c : w.cards) cards.add(card(c));
        m.put("bindBankList", cards);
        m.put("merchName", w.merchName);
        m.put("identityName", w.merchName != null ? w.merchName
                : (u.driver != null ? u.driver.identityName : u.name));
        m.put("phone", w.phone != null ? w.phone : u.phone);
        m.put("authUserId", w.authUserId);
        return m;
    }

    /** 18-character resident ID with a valid check digit. */
    static boolean validId(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] check = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weight[i];
        return Character.toUpperCase(id.charAt(17)) == check[sum % 11];
    }

    /**
     * Applies for a wallet (registerStatus 0 or 3 → 1, in review): the driver must be certified;
     * name, ID number (valid, the certified one), ID validity (not expired), phone and both ID
     * images are required. State.reviewWallet finishes the review (or State.autoApproveWallet).
     */
    static Object open(Req req) {
        State st = req.state;
        State.User u = req.driver();
        State.Wallet w = st.wallet(u.userId);
        if (w.registerStatus == 1) throw new ApiException(State.E_STATE, "钱包开通审核中");
        if (w.registerStatus == 2) throw new ApiException(State.E_STATE, "钱包已开通");
        if (u.driver == null || !(u.driver.certReviewStatus == 1 || u.driver.certReviewStatus == 4)) {
            throw new ApiException(State.E_STATE, "请先完成实名认证");
        }
        String name = req.need("identityName", "姓名");
        String number = req.need("identityNumber", "身份证号");
        String begin = req.need("identityBeginTime", "身份证有效期");
        String end = req.need("identityEndTime", "身份证有效期");
        String phone = req.need("phone", "手机号");
        String face = req.need("identityFaceUrl", "身份证人像面");
        String back = req.need("identityBackUrl", "身份证国徽面");
        if (!validId(number)) throw new ApiException(State.E_PARAM, "身份证号不正确");
        if (u.driver.identityNumber != null && !u.driver.identityNumber.equalsIgnoreCase(number)) {
            throw new ApiException(State.E_PARAM, "身份证号与实名认证信息不一致");
        }
        if (!AuthApi.validPhone(phone)) throw new ApiException(State.E_PARAM, "手机号格式不正确");
        if (st.expiredStatus(end) == 1) throw new ApiException(State.E_PARAM, "身份证已过期");
        if (State.parseTime(begin) == 0) throw new ApiException(State.E_PARAM, "身份证有效期格式不正确");
        w.registerStatus = 1;
        w.failReason = null;
        w.merchName = name;
        w.phone = phone;
        w.openInfo.addProperty("identityNumber", number);
        w.openInfo.addProperty("identityBeginTime", begin);
        w.openInfo.addProperty("identityEndTime", end);
        w.openInfo.addProperty("identityFaceUrl", face);
        w.openInfo.addProperty("identityBackUrl", back);
        w.openInfo.addProperty("applyTime", State.now());
        if (st.autoApproveWallet) {
            w.registerStatus = 2;
            w.authUserId = "A" + u.userId;
        }
        return "提交成功";
    }

    // ------------------------------------------------------------------ pay password

    static Object setPassword(Req req) {
        State.Wallet w = opened(req);
        if (w.payPasswordMd5 != null) throw new ApiException(State.E_STATE, "支付密码已设置");
        w.payPasswordMd5 = need32(req, "payPassword");
        return "设置成功";
    }

    static Object verifyPassword(Req req) {
        State.Wallet w = opened(req);
        checkPayPassword(w, req.str("payPassword"));
        return "验证成功";
    }

    static Object changePassword(Req req) {
        State.Wallet w = opened(req);
        checkPayPassword(w, req.str("payPassword"));
        String next = need32(req, "newPayPassword");
        if (next.equalsIgnoreCase(w.payPasswordMd5)) throw new ApiException(State.E_PARAM, "新密码不能与原密码相同");
        w.payPasswordMd5 = next;
        return "修改成功";
    }

    /** Sends an SMS code to the wallet's phone (the phone given must be that phone). */
    static Object sendCode(Req req) {
        State.Wallet w = opened(req);
        String phone = req.str("phone");
        String walletPhone = w.phone != null ? w.phone : req.user.phone;
        if (phone != null && !phone.isEmpty() && !phone.equals(walletPhone)) {
            throw new ApiException(State.E_PARAM, "手机号与钱包预留手机号不一致");
        }
        State st = req.state;
        State.SmsCode c = new State.SmsCode();
        c.phone = walletPhone;
        c.code = st.code6();
        c.type = "wallet";
        c.issuedAt = System.currentTimeMillis();
        st.smsCodes.put(walletPhone, c);
        st.smsOutbox.add(new String[]{walletPhone, c.code, c.type});
        return "验证码已发送";
    }

    static Object verifyCode(Req req) {
        State.Wallet w = opened(req);
        String code = req.need("code", "验证码");
        String walletPhone = w.phone != null ? w.phone : req.user.phone;
        AuthApi.useSmsCode(req.state, walletPhone, code);
        w.resetCodeTicket = code + "@" + System.currentTimeMillis();
        return "验证成功";
    }

    /** New pay password with the code verified by /code/verify within 10 minutes. */
    static Object resetPassword(Req req) {
        State.Wallet w = opened(req);
        String code = req.need("code", "验证码");
        String t = w.resetCodeTicket;
        if (t == null || !t.startsWith(code + "@")
                || System.currentTimeMillis() - Long.parseLong(t.substring(t.indexOf('@') + 1)) > 10 * 60 * 1000L) {
            throw new ApiException(State.E_SMS_EXPIRED, "验证已过期，请重新验证手机号");
        }
        w.payPasswordMd5 = need32(req, "payPassword");
        w.resetCodeTicket = null;
        return "重置成功";
    }

    // ------------------------------------------------------------------ bank cards

    static String digits(String card) {
        return card == null ? "" : card.replace(" ", "");
    }

    static State.Bank bankOf(State st, String card, boolean[] credit) {
        for (State.Bank b : st.banks) {
            for (String bin : b.bins) if (card.startsWith(bin)) return b;
            for (String bin : b.creditBins) {
                if (card.startsWith(bin)) {
                    credit[0] = true;
                    return b;
                }
            }
        }
        return null;
    }

    /** BankCardInfoBean {bankName, cardNumber, type 储蓄卡|信用卡, province, city} by card BIN. */
    static Object cardInfo(Req req) {
        String card = digits(req.any("bank_account", "bankAccount", "cardNumber"));
        if (!card.matches("\\d{16,19}")) throw new ApiException(State.E_PARAM, "银行卡号格式不正确");
        boolean[] credit = {false};
        State.Bank b = bankOf(req.state, card, credit);
        if (b == null) throw new ApiException(State.E_NOT_FOUND, "无法识别该银行卡");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("bankName", b.name);
        m.put("bankCode", b.code);
        m.put("cardNumber", card);
        m.put("type", credit[0] ? "信用卡" : "储蓄卡");
        m.put("province", "北京市");
        m.put("city", "北京市");
        return m;
    }

    /** DrBankCardRecordBean list of bank branches (bank or bankCard, province, city, key), 20 a page. */
    static Object branches(Req req) {
        State st = req.state;
        String bank = req.str("bank");
        String card = digits(req.str("bankCard"));
        if ((bank == null || bank.isEmpty()) && !card.isEmpty()) {
            State.Bank b = bankOf(st, card, new boolean[1]);
            if (b != null) bank = b.name;
        }
        String province = req.str("province");
        String city = req.str("city");
        String key = req.str("key");
        List<Object> l = new ArrayList<>();
        for (State.BankBranch x : st.bankBranches) {
            if (bank != null && !bank.isEmpty() && !x.bank.equals(bank)) continue;
            if (province != null && !province.isEmpty() && !x.province.equals(province)) continue;
            if (city != null && !city.isEmpty() && !x.city.equals(city)) continue;
            if (key != null && !key.isEmpty() && !x.lname.contains(key) && !x.addr.contains(key)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("bank", x.bank);
            m.put("bankcode", x.bankcode);
            m.put("lname", x.lname);
            m.put("province", x.province);
            m.put("city", x.city);
            m.put("district", x.district);
            m.put("addr", x.addr);
            m.put("tel", x.tel);
            m.put("lat", x.lat);
            m.put("lng", x.lng);
            m.put("isHead", x.isHead);
            l.add(m);
        }
        int page = Math.max(1, req.integer("page", 1));
        int from = Math.min(l.size(), (page - 1) * 20);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + 20)));
    }

    /** Binds a debit card (16–19 digits, known bank, not already bound) to the opened wallet. */
    static Object bind(Req req) {
        State st = req.state;
        State.Wallet w = opened(req);
        String card = digits(req.need("bankAccount", "银行卡号"));
        if (!card.matches("\\d{16,19}")) throw new ApiException(State.E_PARAM, "银行卡号格式不正确");
        String deposit = req.need("bankDeposit", "开户银行");
        String address = req.need("bankDepositAddress", "开户网点");
        String phone = req.str("bankReservedPhone");
        if (phone != null && !phone.isEmpty() && !AuthApi.validPhone(phone)) throw new ApiException(State.E_PARAM, "预留手机号格式不正确");
        boolean[] credit = {false};
        State.Bank b = bankOf(st, card, credit);
        if (credit[0]) throw new ApiException(State.E_PARAM, "不支持绑定信用卡");
        if (b != null && !deposit.contains(b.name) && !b.name.contains(deposit)) {
            throw new ApiException(State.E_PARAM, "银行卡号与开户银行不一致");
        }
        for (State.BankCard c : w.cards) if (c.bankAccount.equals(card)) throw new ApiException(State.E_STATE, "该银行卡已绑定");
        State.BankCard c = new State.BankCard();
        c.id = st.nextId();
        c.bankAccount = card;
        c.bankDeposit = deposit;
        c.bankDepositAddress = address;
        c.bankReservedPhone = phone;
        c.merchName = w.merchName;
        c.bindTime = State.now();
        w.cards.add(c);
        return "绑定成功";
    }

    static Object unbind(Req req) {
        State.Wallet w = opened(req);
        checkPayPassword(w, req.str("payPassword"));
        String card = digits(req.need("bankAccount", "银行卡号"));
        for (State.BankCard c : w.cards) {
            if (c.bankAccount.equals(card)) {
                w.cards.remove(c);
                return "解绑成功";
            }
        }
        throw new ApiException(State.E_NOT_FOUND, "银行卡不存在");
    }

    /**
     * Withdraws to a bound card: pay password, 0 &lt; amount ≤ balance with at most two decimals;
     * the balance drops at once and a transType 4 bill is written.
     */
    static Object withdraw(Req req) {
        State st = req.state;
        State.Wallet w = opened(req);
        checkPayPassword(w, req.str("payPassword"));
        String card = digits(req.need("bankAccount", "银行卡"));
        State.BankCard target = null;
        for (State.BankCard c : w.cards) if (c.bankAccount.equals(card)) target = c;
        if (target == null) throw new ApiException(State.E_PARAM, "请选择已绑定的银行卡");
        String raw = req.need("withdrawAmount", "提现金额");
        BigDecimal amount = State.dec(raw);
        if (amount.signum() <= 0) throw new ApiException(State.E_PARAM, "提现金额必须大于0");
        if (amount.stripTrailingZeros().scale() > 2) throw new ApiException(State.E_PARAM, "提现金额最多两位小数");
        if (amount.compareTo(w.balance) > 0) throw new ApiException(State.E_BALANCE, "余额不足");
        amount = State.money(amount);
        w.balance = State.money(w.balance.subtract(amount));
        State.Transaction t = new State.Transaction();
        t.id = st.nextId();
        t.transNo = "W" + t.id;
        t.transType = 4;
        t.amount = amount;
        t.bankName = target.bankDeposit;
        t.cardNo = target.bankAccount;
        t.createTime = State.now();
        w.transactions.add(0, t);
        st.addNotice(w.userId, 4, "提现申请已提交", "您申请提现 " + Views.amount(amount) + " 元到尾号"
                + card.substring(card.length() - 4) + "的银行卡", false);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("transNo", t.transNo);
        m.put("balance", Views.amount(w.balance));
        return m;
    }

    /**
     * WalletBillsRecordBean {page, totalCount, totalAmount, records: WalletMoneyHistoryBean} of one
     * month; type 0 all, else that transType (State.Transaction). totalAmount sums the listed type
     * (for type 0: income minus spending).
     */
    static Object bills(Req req) {
        State st = req.state;
        State.Wallet w = st.wallet(req.user.userId);
        int year = req.integer("year", 0);
        int month = req.integer("month", 0);
        int type = req.integer("type", 0);
        int page = Math.max(1, req.integer("page", 1));
        int size = req.integer("size", 10);
        List<Object> l = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        Calendar cal = Calendar.getInstance();
        for (State.Transaction t : w.transactions) {
            cal.setTimeInMillis(State.parseTime(t.createTime));
            if (year > 0 && cal.get(Calendar.YEAR) != year) continue;
            if (month > 0 && cal.get(Calendar.MONTH) + 1 != month) continue;
            if (type != 0 && t.transType != type) continue;
            boolean out = t.transType == 2 || t.transType == 3 || t.transType == 4 || t.transType == 7;
            total = type == 0 && out ? total.subtract(t.amount) : total.add(t.amount);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", t.id);
            m.put("transNo", t.transNo);
            m.put("transType", t.transType);
            m.put("amount", Views.amount(t.amount));
            m.put("bankName", t.bankName);
            m.put("cardNo", t.cardNo);
            m.put("createTime", t.createTime);
            m.put("vehicleWaybillId", t.vehicleWaybillId);
            m.put("vehicleWaybillNo", t.vehicleWaybillNo);
            m.put("status", t.status);
            l.add(m);
        }
        int from = Math.min(l.size(), (page - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("page", page);
        m.put("totalCount", l.size());
        m.put("totalAmount", Views.amount(total));
        m.put("records", new ArrayList<>(l.subList(from, Math.min(l.size(), from + size))));
        return m;
    }

    // ------------------------------------------------------------------ receiver

    static Map<String, Object> receiverBean(State st, State.User r) {
        Map<String, Object> m = new LinkedHashMap<>();
        State.Wallet rw = st.wallet(r.userId);
        m.put("id", r.userId);
        m.put("authUserId", rw.authUserId != null ? rw.authUserId : r.userId);
        m.put("identityName", r.driver != null && r.driver.identityName != null ? r.driver.identityName : r.name);
        m.put("identityNumber", r.driver == null ? null : r.driver.identityNumber);
        m.put("phone", r.phone);
        return m;
    }

    /** DrMyReceiverInfoBean of the driver's receiver, or an empty object when none is set. */
    static Object getReceiver(Req req) {
        State.User u = req.driver();
        String id = u.driver == null ? null : u.driver.receiverUserId;
        State.User r = id == null ? null : req.state.users.get(id);
        return r == null ? new LinkedHashMap<>() : receiverBean(req.state, r);
    }

    /** A receiver must be another certified driver whose wallet is open. */
    static State.User receiverCandidate(State st, State.User me, State.User r) {
        if (r == null || r.userType != 4) throw new ApiException(State.E_NOT_FOUND, "未找到该司机");
        if (r.userId.equals(me.userId)) throw new ApiException(State.E_PARAM, "不能设置自己为收款人");
        if (r.driver == null || !(r.driver.certReviewStatus == 1 || r.driver.certReviewStatus == 4)) {
            throw new ApiException(State.E_STATE, "该司机未完成实名认证");
        }
        if (st.wallet(r.userId).registerStatus != 2) throw new ApiException(State.E_STATE, "该司机未开通钱包");
        return r;
    }

    static Object searchReceiver(Req req) {
        State.User u = req.driver();
        String phone = req.var("phone");
        if (!AuthApi.validPhone(phone)) throw new ApiException(State.E_PARAM, "手机号格式不正确");
        return receiverBean(req.state, receiverCandidate(req.state, u, req.state.userByPhone(phone)));
    }

    static Object setReceiver(Req req) {
        State st = req.state;
        State.User u = req.driver();
        State.Wallet w = opened(req);
        checkPayPassword(w, req.str("password"));
        String id = req.need("receiverUserId", "收款人");
        State.User r = st.users.get(id);
        if (r == null) {
            for (State.User x : st.users.values()) {
                State.Wallet xw = st.wallets.get(x.userId);
                if (xw != null && id.equals(xw.authUserId)) r = x;
            }
        }
        receiverCandidate(st, u, r);
        u.driver.receiverUserId = r.userId;
        return "设置成功";
    }

    static Object resetReceiver(Req req) {
        State.User u = req.driver();
        if (u.driver.receiverUserId == null) throw new ApiException(State.E_STATE, "未设置收款人");
        u.driver.receiverUserId = null;
        return "已取消";
    }
}
