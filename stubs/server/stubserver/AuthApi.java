// Part of the stand-in for the app's backend: sign-in, SMS codes, tokens, password and phone
// changes, the user's info, and the system settings (areas, service phone, CDN, version, waybill
// settings).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiException;
import stubserver.StubServer.Req;

/**
 * Answers the sign-in and account routes from the in-memory State that every handler reaches
 * through req.state, with register binding each path to its handler. SMS codes drive most flows:
 * smsSend stores one code per phone, replacing any earlier one, and useSmsCode consumes it and
 * records the phone's verification time. That stored code backs the sms_code token grant and the
 * ticket that smsVerify hands to changePassword. The verification time is what changePhone checks
 * for the current phone, so the old phone must pass a code within 30 minutes before a code sent to
 * the new phone is accepted. Tokens from issueToken are revoked, not removed, by logout and
 * logOff.
 */
final class AuthApi {
    private AuthApi() {
    }

    static void register(StubServer s) {
        s.open("api/auth/sms/send", AuthApi::smsSend);
        s.open("api/auth/sms/verify", AuthApi::smsVerify);
        s.open("api/auth/oauth/token", AuthApi::token);
        s.on("api/auth/info", AuthApi::info);
        s.on("api/auth/logout", AuthApi::logout);
        s.open("api/auth/change/password", AuthApi::changePassword);
        s.on("auth/change/phone", AuthApi::changePhone);
        s.on("api/auth/change/phone", AuthApi::changePhone);
        s.on("auth/log_off", AuthApi::logOff);
        s.on("api/system/company/list", AuthApi::companyList);
        s.on("api/auth/change/tenant", AuthApi::changeTenant);
        s.open("api/system/setting", AuthApi::systemSetting);
        s.open("api/system/area", AuthApi::areas);
        s.on("order/vehicle_waybill/setting", AuthApi::waybillSetting);
        s.open("system/version/latest_version", AuthApi::latestVersion);
        s.on("transport/app_driver/info", AuthApi::driverInfo);
        s.on("transport/app_driver/bind_tenant/{tenantId}", AuthApi::bindTenant);
        s.on("system/gaode/service", req -> req.state.gaodeServiceIds.clone());
    }

    // ------------------------------------------------------------------ SMS

    static boolean validPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** Issues a new 6-digit code for the phone; it replaces any earlier one. */
    static Object smsSend(Req req) {
        String phone = req.need("phone", "手机号");
        if (!validPhone(phone)) throw new ApiException(State.E_PARAM, "手机号格式不正确");
        State st = req.state;
        State.SmsCode c = new State.SmsCode();
        c.phone = phone;
        c.code = st.code6();
        c.type = req.str("type");
        c.issuedAt = System.currentTimeMillis();
        st.smsCodes.put(phone, c);
        st.smsOutbox.add(new String[]{phone, c.code, c.type});
        return "验证码已发送";
    }

    /** Checks the code against the last one issued for the phone and uses it up. */
    static void useSmsCode(State st, String phone, String code) {
        if (code == null || code.isEmpty()) throw new ApiException(State.E_PARAM, "验证码不能为空");
        State.SmsCode c = st.smsCodes.get(phone);
        if (c == null) throw new ApiException(State.E_SMS_WRONG, "请先获取验证码");
        if (c.used || System.currentTimeMillis() - c.issuedAt > st.smsTtlMillis || c.wrongAttempts >= st.smsMaxAttempts) {
            throw new ApiException(State.E_SMS_EXPIRED, "验证码已失效，请重新获取");
        }
        if (!c.code.equals(code)) {
            c.wrongAttempts++;
            throw new ApiException(State.E_SMS_WRONG, "验证码错误");
        }
        c.used = true;
        st.phoneVerifiedAt.put(phone, System.currentTimeMillis());
    }

    /** Verifies a code and hands back a one-time ticket ("uuid") for a password reset. */
    static Object smsVerify(Req req) {
        String phone = req.need("phone", "手机号");
        useSmsCode(req.state, phone, req.str("code"));
        State.Ticket t = new State.Ticket();
        t.uuid = req.state.uuid();
        t.phone = phone;
        t.expiresAt = System.currentTimeMillis() + 10 * 60 * 1000L;
        req.state.tickets.put(t.uuid, t);
        return t.uuid;
    }

    // ------------------------------------------------------------------ token grant

    static Object token(Req req) {
        State st = req.state;
        String clientId = req.str("client_id");
        String secret = req.str("client_secret");
        if (clientId == null || !clientId.equals(st.clientId) || secret == null || !secret.equals(st.clientSecret)) {
            throw new ApiException(State.E_CLIENT, "客户端认证失败");
        }
        String grant = req.need("grant_type", "grant_type");
        State.User u;
        switch (grant) {
            case "sms_code": {
                String phone = req.need("phone", "手机号");
                if (!validPhone(phone)) throw new ApiException(State.E_PARAM, "手机号格式不正确");
                useSmsCode(st, phone, req.str("code"));
                u = st.userByPhone(phone);
                if (u == null) u = st.registerDriver(phone);
                break;
            }
            case "password": {
                String username = req.need("username", "账号");
                String password = req.need("password", "密码");
                u = st.userByPhone(username);
                if (u == null || u.passwordMd5 == null || !u.passwordMd5.equalsIgnoreCase(password)) {
                    throw new ApiException(State.E_LOGIN, "账号或密码错误");
                }
                break;
            }
            case "mobile_token":
                // The carrier one-key login needs the carrier's server, which is not part of this
                // stand-in: every carrier token is refused, so the app falls back to SMS login.
                throw new ApiException(State.E_LOGIN, "一键登录不可用，请使用验证码登录");
            default:
                throw new ApiException(State.E_PARAM, "不支持的授权类型");
        }
        State.Token t = st.issueToken(u);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", t.token);
        m.put("token_type", "bearer");
        m.put("expires_in", st.tokenTtlSeconds);
        m.put("user_id", u.userId);
        return m;
    }

    // ------------------------------------------------------------------ user

    /** LoginInfoBean: userId, userType, isFirstLogin, passwdResetTime, name, phone. */
    static Object info(Req req) {
        State.User u = req.user;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("userType", u.userType);
        m.put("isFirstLogin", u.firstLogin);
        m.put("firstLogin", u.firstLogin);
        m.put("passwdResetTime", u.passwdResetTime);
        m.put("name", u.name);
        m.put("phone", u.phone);
        m.put("tenantId", u.tenantId);
        State.Tenant t = req.state.tenant(u.tenantId);
        m.put("tenantName", t == null ? null : t.name);
        // Reading the info once counts as the first login being over.
        u.firstLogin = false;
        return m;
    }

    static Object logout(Req req) {
        State.Token t = req.state.tokens.get(req.token);
        if (t != null) t.revoked = true;
        return "退出成功";
    }

    /**
     * Sets a new password (hex MD5 from the app). Allowed with a ticket from /api/auth/sms/verify
     * ("uuid"), with the current password ("oldPassword"), or for a signed-in user who has no
     * password yet.
     */
    static Object changePassword(Req req) {
        State st = req.state;
        String password = req.need("password", "密码");
        if (!password.matches("[0-9a-fA-F]{32}")) throw new ApiException(State.E_PARAM, "密码格式不正确");
        String uuid = req.str("uuid");
        State.User target;
        if (uuid != null && !uuid.isEmpty()) {
            State.Ticket t = st.tickets.get(uuid);
            if (t == null || t.used || t.expiresAt < System.currentTimeMillis()) {
                throw new ApiException(State.E_SMS_EXPIRED, "验证已过期，请重新验证手机号");
            }
            target = st.userByPhone(t.phone);
            if (target == null) throw new ApiException(State.E_NOT_FOUND, "该手机号未注册");
            if (req.user != null && !req.user.userId.equals(target.userId)) {
                throw new ApiException(State.E_FORBIDDEN, "只能修改自己的密码");
            }
            t.used = true;
        } else {
            if (req.token == null) throw new ApiException(401000, "请先登录");
            if (req.user == null) throw new ApiException(401001, "登录已失效，请重新登录");
            target = req.user;
            String old = req.str("oldPassword");
            if (old != null && !old.isEmpty()) {
                if (target.passwordMd5 == null || !target.passwordMd5.equalsIgnoreCase(old)) {
                    throw new ApiException(State.E_LOGIN, "原密码错误");
                }
            } else if (target.passwordMd5 != null) {
                throw new ApiException(State.E_FORBIDDEN, "已设置过密码，请通过短信验证后修改");
            }
        }
        target.passwordMd5 = password.toLowerCase();
        target.passwdResetTime = State.now();
        return "密码设置成功";
    }

    /**
     * Moves the signed-in user to a new phone: the code must be the last one sent to the new
     * phone, the current phone must have been verified by SMS in the last 30 minutes, and the new
     * phone must be free.
     */
    static Object changePhone(Req req) {
        State st = req.state;
        String phone = req.need("phone", "手机号");
        if (!validPhone(phone)) throw new ApiException(State.E_PARAM, "手机号格式不正确");
        State.User u = req.user;
        if (phone.equals(u.phone)) throw new ApiException(State.E_PARAM, "新手机号不能与原手机号相同");
        if (st.userByPhone(phone) != null) throw new ApiException(State.E_STATE, "该手机号已被注册");
        Long verified = st.phoneVerifiedAt.get(u.phone);
        if (verified == null || System.currentTimeMillis() - verified > 30 * 60 * 1000L) {
            throw new ApiException(State.E_FORBIDDEN, "请先验证原手机号");
        }
        useSmsCode(st, phone, req.str("code"));
        st.phoneVerifiedAt.remove(u.phone);
        u.phone = phone;
        State.Wallet w = st.wallets.get(u.userId);
        if (w != null && w.registerStatus == 0) w.phone = phone;
        return "手机号修改成功";
    }

    /** Closes the account: refused while the driver has a waybill between acceptance and signing. */
    static Object logOff(Req req) {
        State st = req.state;
        State.User u = req.user;
        for (State.Waybill w : st.waybills.values()) {
            if (!w.deleted && u.userId.equals(w.driverUserId) && w.status >= 2 && w.status <= 4) {
                throw new ApiException(State.E_STATE, "您有未完成的运单，暂不能注销");
            }
        }
        State.Wallet wallet = st.wallets.get(u.userId);
        if (wallet != null && wallet.balance.signum() > 0) {
            throw new ApiException(State.E_STATE, "钱包余额不为零，请先提现");
        }
        u.loggedOff = true;
        for (State.Token t : st.tokens.values()) if (t.userId.equals(u.userId)) t.revoked = true;
        return "注销成功";
    }

    /** DriverCompanyInfoBean list: the tenants the user works for. */
    static Object companyList(Req req) {
        List<Object> l = new ArrayList<>();
        State.User u = req.user;
        List<String> ids = u.userType == 4 ? u.tenantIds : java.util.Collections.singletonList(u.tenantId);
        for (String id : ids) {
            State.Tenant t = req.state.tenant(id);
            if (t != null) l.add(company(t, id.equals(u.tenantId)));
        }
        return l;
    }

    static Map<String, Object> company(State.Tenant t, boolean current) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tenantId", t.id);
        m.put("id", t.id);
        m.put("tenantName", t.name);
        m.put("contactName", t.contactName);
        m.put("contactPhone", t.contactPhone);
        return m;
    }

    static Object changeTenant(Req req) {
        String id = req.any("tenantId", "tenant_id", "id");
        if (id == null) throw new ApiException(State.E_PARAM, "租户不能为空");
        State.User u = req.user;
        if (!(u.userType == 4 ? u.tenantIds.contains(id) : id.equals(u.tenantId))) {
            throw new ApiException(State.E_FORBIDDEN, "您不属于该企业");
        }
        u.tenantId = id;
        return "切换成功";
    }

    /** Scanning a tenant's QR code binds the driver to that tenant. */
    static Object bindTenant(Req req) {
        State.User u = req.driver();
        String id = req.var("tenantId");
        if (req.state.tenant(id) == null) throw new ApiException(State.E_NOT_FOUND, "企业不存在");
        if (!u.tenantIds.contains(id)) u.tenantIds.add(id);
        return "绑定成功";
    }

    // ------------------------------------------------------------------ system

    /** CommonBaseUrlBean: servicePhone and cdnUrl (where uploaded images are read back). */
    static Object systemSetting(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("servicePhone", req.state.servicePhone);
        m.put("cdnUrl", req.state.baseUrl + req.state.bucket + "/");
        return m;
    }

    /** Provinces with their cities and their districts: id, parentId, areaName, shortName, level, children. */
    static Object areas(Req req) {
        return req.state.provinces;
    }

    /** CommonConfigBean: document-expiry warning window and the load/unload distance limit. */
    static Object waybillSetting(Req req) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("expirationDays", req.state.expirationDays);
        m.put("loadUnloadLimitKm", req.state.loadUnloadLimitKm);
        return m;
    }

    /**
     * CommonVersionBean for the app's versionNumber: by default the newest version is the one the
     * app has (no update); State.latestVersionCode offers a newer one.
     */
    static Object latestVersion(Req req) {
        State st = req.state;
        int current = req.integer("versionNumber", 0);
        int latest = Math.max(st.latestVersionCode, current);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("versionNumber", latest);
        m.put("version", latest > current ? st.latestVersionName : "当前版本");
        m.put("description", latest > current ? "1. 修复已知问题\n2. 优化体验" : "");
        m.put("downloadUrl", st.baseUrl + "download/app-" + latest + ".apk");
        m.put("size", OssApi.APK_SIZE);
        m.put("isValid", current >= st.minValidVersionCode ? 1 : 0);
        m.put("forceUpdate", st.forceUpdate);
        m.put("isRemind", 1);
        m.put("platform", req.integer("platform", 0));
        return m;
    }

    // ------------------------------------------------------------------ driver info

    /** DriverInfoBean of the signed-in driver. */
    static Object driverInfo(Req req) {
        State.User u = req.user;
        if (u.userType != 4 || u.driver == null) throw new ApiException(State.E_NOT_FOUND, "司机不存在");
        return driverInfoOf(req.state, u);
    }

    static Map<String, Object> driverInfoOf(State st, State.User u) {
        State.Driver d = u.driver;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", u.userId);
        m.put("id", u.userId);
        m.put("phone", u.phone);
        m.put("name", u.name);
        m.put("tenantId", u.tenantId);
        State.Tenant t = st.tenant(u.tenantId);
        m.put("tenantName", t == null ? null : t.name);
        m.put("certReviewStatus", d.certReviewStatus);
        m.put("isVerified", d.isVerified);
        m.put("reviewReason", d.reviewReason);
        m.put("updateTime", d.updateTime);
        m.put("identityName", d.identityName);
        m.put("identityNumber", d.identityNumber);
        m.put("identityFaceUrl", d.identityFaceUrl);
        m.put("identityBackUrl", d.identityBackUrl);
        m.put("identityAddress", d.identityAddress);
        m.put("identityBeginTime", d.identityBeginTime);
        m.put("identityEndTime", d.identityEndTime);
        m.put("identityExpiredStatus", st.expiredStatus(d.identityEndTime));
        m.put("driverLicenseNumber", d.driverLicenseNumber);
        m.put("driverLicenseName", d.driverLicenseName);
        m.put("driverLicenseFaceUrl", d.driverLicenseFaceUrl);
        m.put("driverLicenseBackUrl", d.driverLicenseBackUrl);
        m.put("driverLicenseBeginTime", d.driverLicenseBeginTime);
        m.put("driverLicenseEndTime", d.driverLicenseEndTime);
        m.put("drivingLicenseExpiredStatus", st.expiredStatus(d.driverLicenseEndTime));
        m.put("allowVehicleType", d.allowVehicleType);
        m.put("areaCode", d.areaCode);
        m.put("certificateAuthority", d.certificateAuthority);
        m.put("qualificationUrl", d.qualificationUrl);
        m.put("qualificationNum", d.qualificationNum);
        m.put("qualificationBeginTime", d.qualificationBeginTime);
        m.put("qualificationEndTime", d.qualificationEndTime);
        m.put("qualificationExpiredStatus", st.expiredStatus(d.qualificationEndTime));
        int roadStatus = 0;
        String roadVehicle = null;
        int vehicleCount = 0;
        for (State.Vehicle v : st.vehicles.values()) {
            if (!u.userId.equals(v.ownerUserId)) continue;
            vehicleCount++;
            int s = st.expiredStatus(v.roadLicenseEndTime);
            if (s == 1 || (s == 2 && roadStatus != 1)) {
                roadStatus = s;
                roadVehicle = v.id;
            }
        }
        m.put("roadLicenseExpiredStatus", roadStatus);
        m.put("roadLicenseExpiredVehicleId", roadVehicle);
        m.put("driverVehicleNumber", vehicleCount);
        m.put("isOpenAcceptOrderCheck", t == null ? 0 : t.isOpenAcceptOrderCheck);
        m.put("needSignContract", d.needSignContract);
        m.put("contractStatus", d.contractStatus);
        m.put("contractViewUrl", st.baseUrl + "h5/contract/view?userId=" + u.userId);
        State.Wallet w = st.wallet(u.userId);
        m.put("walletStatus", w.registerStatus == 2 ? 1 : 0);
        m.put("gasCompanyCode", d.gasCompanyCode);
        m.put("gasUserCode", d.gasUserCode);
        m.put("driverGasStatus", d.driverGasStatus);
        return m;
    }
}
