// Part of the stand-in for the app's backend: the driver's "mine" side — vehicles (list, default,
// add, edit, detail, plate lookup), real-name certification, driver notices, and certificate OCR.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiException;
import stubserver.StubServer.Req;

/**
 * Answers the driver's vehicle, certification, notice and OCR routes by reading and changing the
 * shared in-memory State. A vehicle belongs to the driver whose userId matches its ownerUserId,
 * and it counts as busy while a waybill that is not deleted and is under way names it; a busy
 * vehicle cannot be edited. saveVehicle and certify check the input before writing any field, so a
 * refused request leaves the stored record unchanged. Review status then comes from the State's
 * auto-approve switches. Notices are filtered per user by mine(), and deletion only flags them.
 * OCR reads no pixels: it looks for JSON text embedded in the uploaded bytes as ocr:{...}, or else
 * decodes a QR code in the image, and fails when neither is present.
 */
final class MineApi {
    private MineApi() {
    }

    static final String V = "transport/app_vehicle";
    static final String N = "system/driver/notice/message";

    static void register(StubServer s) {
        s.on(V + "/driver_vehicles", MineApi::vehicles);
        s.on(V + "/set_default_vehicle/{id}", MineApi::setDefault);
        s.on(V + "/driver_add", req -> saveVehicle(req, false));
        s.on(V + "/driver_edit", req -> saveVehicle(req, true));
        s.on(V + "/get_info_by_id/{id}", MineApi::vehicleInfo);
        s.on(V + "/check_number_license_exists/{plate}", MineApi::checkPlate);
        s.on("transport/app_driver/certification", MineApi::certify);
        s.on(N + "/list", MineApi::notices);
        s.on(N + "/queryNoReadMessageCount", MineApi::unread);
        s.on(N + "/viewDriverNoticeMessage", MineApi::viewNotice);
        s.on(N + "/mark_read", MineApi::markRead);
        s.on(N + "/pullDriverNoticeMessage", MineApi::pullNotice);
        s.on(N + "/delete", MineApi::deleteNotices);
        s.on("transport/ocr/certificate", MineApi::ocrCertificate);
    }

    // ------------------------------------------------------------------ vehicles

    static boolean busy(State st, State.Vehicle v) {
        for (State.Waybill w : st.waybills.values()) {
            if (!w.deleted && v.id.equals(w.vehicleId) && Views.underWay(w)) return true;
        }
        return false;
    }

    /** DrVehicleDetailBean / WaybillFreeVehicleBean list of the driver's vehicles (status 0 = free only; searchKey = plate). */
    static Object vehicles(Req req) {
        State st = req.state;
        State.User u = req.driver();
        String status = req.str("status");
        String key = req.str("searchKey");
        List<Object> l = new ArrayList<>();
        for (State.Vehicle v : st.vehicles.values()) {
            if (!u.userId.equals(v.ownerUserId)) continue;
            boolean isBusy = busy(st, v);
            if ("0".equals(status) && isBusy) continue;
            if ("1".equals(status) && !isBusy) continue;
            if (key != null && !key.isEmpty() && !v.numberLicense.contains(key.toUpperCase())) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", v.id);
            m.put("numberLicense", v.numberLicense);
            m.put("status", isBusy ? "1" : "0");
            m.put("isDefault", v.isDefault);
            m.put("certReviewStatus", v.certReviewStatus);
            m.put("approvedLoad", v.approvedLoad);
            m.put("vehicleColor", v.vehicleColor);
            m.put("vehicleType", v.vehicleType);
            m.put("vehicleEnergyType", v.vehicleEnergyType);
            m.put("vehicleUseType", v.vehicleUseType);
            m.put("vehicleCategory", String.valueOf(v.vehicleCategory));
            m.put("vehicleLength", String.valueOf(v.vehicleLength));
            m.put("vehicleWidth", String.valueOf(v.vehicleWidth));
            m.put("vehicleHigh", String.valueOf(v.vehicleHigh));
            m.put("boxType", v.boxType);
            l.add(m);
        }
        l.sort((a, b) -> Integer.compare((Integer) ((Map<?, ?>) b).get("isDefault"), (Integer) ((Map<?, ?>) a).get("isDefault")));
        return l;
    }

    static State.Vehicle ownVehicle(Req req, String id) {
        State.User u = req.driver();
        State.Vehicle v = id == null ? null : req.state.vehicles.get(id);
        if (v == null || !u.userId.equals(v.ownerUserId)) throw new ApiException(State.E_NOT_FOUND, "车辆不存在");
        return v;
    }

    static Object setDefault(Req req) {
        State.Vehicle v = ownVehicle(req, req.var("id"));
        for (State.Vehicle o : req.state.vehicles.values()) {
            if (v.ownerUserId.equals(o.ownerUserId)) o.isDefault = 0;
        }
        v.isDefault = 1;
        return "设置成功";
    }

    static final String PLATE = "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警港澳]$";

    /**
     * Adds or edits a vehicle: a valid plate unique on the platform, vehicle type and colour,
     * approvedLoad 500–100000 kg, driving licence photos; tractors need the trailer plate; more
     * than 4500 kg needs the road transport licence number and photo. The vehicle then waits for
     * review (certReviewStatus 0; State.reviewVehicle or State.autoApproveVehicle).
     */
    static Object saveVehicle(Req req, boolean edit) {
        State st = req.state;
        State.User u = req.driver();
        State.Vehicle v;
        if (edit) {
            v = ownVehicle(req, req.any("vehicleId", "id"));
            if (busy(st, v)) throw new ApiException(State.E_STATE, "车辆运输中，不能修改");
        } else {
            v = new State.Vehicle();
            v.id = st.nextId();
            v.ownerUserId = u.userId;
            v.tenantId = u.tenantId;
            v.createTime = State.now();
        }
        String plate = req.need("numberLicense", "车牌号").toUpperCase();
        if (!plate.matches(PLATE)) throw new ApiException(State.E_PARAM, "车牌号格式不正确");
        for (State.Vehicle o : st.vehicles.values()) {
            if (o != v && o.numberLicense.equals(plate)) throw new ApiException(State.E_STATE, "该车牌号已存在");
        }
        String type = req.need("vehicleType", "车辆类型");
        String color = req.need("vehicleColor", "车牌颜色");
        int load = (int) Views.num(req.need("approvedLoad", "核定载质量"));
        if (load < 500 || load > 100000) throw new ApiException(State.E_PARAM, "核定载质量应在500-100000kg之间");
        String face = req.need("drivingLicenseFaceUrl", "行驶证主页");
        String back = req.need("drivingLicenseBackUrl", "行驶证副页");
        boolean tractor = type.contains("牵引");
        String trailer = req.str("tractorNumberLicense");
        if (tractor && (trailer == null || trailer.isEmpty())) throw new ApiException(State.E_PARAM, "请填写挂车车牌号");
        String roadNo = req.str("roadLicenseNumber");
        String roadUrl = req.str("roadLicenseUrl");
        if (load > 4500 && (roadNo == null || roadNo.isEmpty() || roadUrl == null || roadUrl.isEmpty())) {
            throw new ApiException(State.E_PARAM, "总质量4.5吨以上车辆须上传道路运输证");
        }
        v.numberLicense = plate;
        v.vehicleType = type;
        v.vehicleColor = color;
        v.approvedLoad = String.valueOf(load);
        v.approveTon = req.str("approveTon");
        v.curbWeight = req.str("curbWeight");
        v.dragLoad = req.str("dragLoad");
        v.vehicleEnergyType = req.str("vehicleEnergyType");
        v.vehicleUseType = req.str("vehicleUseType");
        v.drivingLicenseName = req.str("drivingLicenseName");
        v.drivingLicenseFaceUrl = face;
        v.drivingLicenseBackUrl = back;
        v.brandName = req.str("brandName");
        v.vehicleRegisterAt = req.str("vehicleRegisterAt");
        v.vehicleCertificateAt = req.str("vehicleCertificateAt");
        v.vin = req.str("vin");
        v.engineNo = req.str("engineNo");
        v.vehicleLength = (int) Views.num(req.str("vehicleLength"));
        v.vehicleWidth = (int) Views.num(req.str("vehicleWidth"));
        v.vehicleHigh = (int) Views.num(req.str("vehicleHigh"));
        v.certificateGrantOrgan = req.str("certificateGrantOrgan");
        v.tractorNumberLicense = trailer;
        v.tractorFrontUrl = req.str("tractorFrontUrl");
        v.tractorBackUrl = req.str("tractorBackUrl");
        v.roadLicenseNumber = roadNo;
        v.roadLicenseUrl = roadUrl;
        v.businessLicenseNumber = req.str("businessLicenseNumber");
        v.roadLicenseCertificateTime = req.str("roadLicenseCertificateTime");
        String roadEnd = req.str("roadLicenseEndTime");
        if (roadEnd != null && !roadEnd.isEmpty()) v.roadLicenseEndTime = roadEnd;
        v.vehicleCategory = tractor ? 2 : 1;
        v.certReviewStatus = st.autoApproveVehicle ? 1 : 0;
        v.reviewReason = null;
        v.updateTime = State.now();
        if (!edit) {
            boolean hasDefault = false;
            for (State.Vehicle o : st.vehicles.values()) if (u.userId.equals(o.ownerUserId) && o.isDefault == 1) hasDefault = true;
            v.isDefault = hasDefault ? 0 : 1;
            st.vehicles.put(v.id, v);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vehicleId", v.id);
        m.put("certReviewStatus", v.certReviewStatus);
        return edit ? "修改成功" : "添加成功";
    }

    /** DrCarInfoBean of one of the driver's vehicles. */
    static Object vehicleInfo(Req req) {
        State st = req.state;
        State.Vehicle v = ownVehicle(req, req.var("id"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", v.id);
        m.put("tenantId", v.tenantId);
        m.put("numberLicense", v.numberLicense);
        m.put("vehicleType", v.vehicleType);
        m.put("vehicleColor", v.vehicleColor);
        m.put("vehicleEnergyType", v.vehicleEnergyType);
        m.put("vehicleUseType", v.vehicleUseType);
        m.put("vehicleCategory", v.vehicleCategory);
        m.put("vehicleLength", v.vehicleLength);
        m.put("vehicleWidth", v.vehicleWidth);
        m.put("vehicleHigh", v.vehicleHigh);
        m.put("approvedLoad", v.approvedLoad);
        m.put("approveTon", v.approveTon);
        m.put("curbWeight", v.curbWeight);
        m.put("dragLoad", v.dragLoad);
        m.put("brandName", v.brandName);
        m.put("engineNo", v.engineNo);
        m.put("vin", v.vin);
        m.put("businessLicenseNumber", v.businessLicenseNumber);
        m.put("certificateGrantOrgan", v.certificateGrantOrgan);
        m.put("vehicleRegisterAt", v.vehicleRegisterAt);
        m.put("vehicleCertificateAt", v.vehicleCertificateAt);
        m.put("drivingLicenseName", v.drivingLicenseName);
        m.put("drivingLicenseFaceUrl", v.drivingLicenseFaceUrl);
        m.put("drivingLicenseBackUrl", v.drivingLicenseBackUrl);
        m.put("tractorNumberLicense", v.tractorNumberLicense);
        m.put("tractorFrontUrl", v.tractorFrontUrl);
        m.put("tractorBackUrl", v.tractorBackUrl);
        m.put("roadLicenseNumber", v.roadLicenseNumber);
        m.put("roadLicenseUrl", v.roadLicenseUrl);
        m.put("roadLicenseCertificateTime", v.roadLicenseCertificateTime);
        m.put("roadLicenseEndTime", v.roadLicenseEndTime);
        m.put("roadLicenseExpiredStatus", st.expiredStatus(v.roadLicenseEndTime));
        m.put("certReviewStatus", v.certReviewStatus);
        m.put("reviewStatus", v.certReviewStatus);
        m.put("certStatus", v.certReviewStatus == 1 ? 1 : 0);
        m.put("isVerified", v.certReviewStatus == 1 ? 1 : 0);
        m.put("reviewReason", v.reviewReason);
        m.put("createTime", v.createTime);
        m.put("updateTime", v.updateTime);
        m.put("isDefault", v.isDefault);
        return m;
    }

    /**
     * DrCheckVehicleBean for a plate the driver types while adding: when the driver already has
     * it, its id, review status and road licence expiry; a plate unknown to the platform is refused
     * (404000, the app then goes on with the form), one of another driver is refused too.
     */
    static Object checkPlate(Req req) {
        State st = req.state;
        State.User u = req.driver();
        String plate = req.var("plate").toUpperCase();
        for (State.Vehicle v : st.vehicles.values()) {
            if (!v.numberLicense.equals(plate)) continue;
            if (!u.userId.equals(v.ownerUserId)) throw new ApiException(State.E_STATE, "该车辆已被其他司机绑定");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("isVehicleExists", true);
            m.put("vehicleId", v.id);
            m.put("certReviewStatus", v.certReviewStatus);
            m.put("expiredStatus", st.expiredStatus(v.roadLicenseEndTime));
            return m;
        }
        throw new ApiException(State.E_NOT_FOUND, "车辆未登记，请填写车辆信息");
    }

    // ------------------------------------------------------------------ certification

    /**
     * One step of real-name certification. Identity step (identityName, identityNumber, photos,
     * validity): a valid ID not used by another account, not expired, unchangeable once verified.
     * Licence step (driverLicenseNumber = the ID number, class, validity, photos). Qualification
     * step (qualificationNum, photo, validity). certStatus=1 submits everything for review
     * (certReviewStatus 3); State.reviewCertification finishes it (or autoApproveCertification).
     */
    static Object certify(Req req) {
        State st = req.state;
        State.User u = req.driver();
        State.Driver d = u.driver;
        if (d.certReviewStatus == 3) throw new ApiException(State.E_STATE, "认证审核中，请耐心等待");
        if (req.str("identityNumber") != null || req.str("identityName") != null) {
            String name = req.need("identityName", "姓名");
            String number = req.need("identityNumber", "身份证号").toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new ApiException(State.E_PARAM, "姓名格式不正确");
            if (!WalletApi.validId(number)) throw new ApiException(State.E_PARAM, "身份证号不正确");
            if (d.isVerified == 1 && (!name.equals(d.identityName) || !number.equalsIgnoreCase(d.identityNumber))) {
                throw new ApiException(State.E_STATE, "已实名的姓名和身份证号不能修改");
            }
            for (State.User o : st.users.values()) {
                if (o != u && o.driver != null && number.equalsIgnoreCase(o.driver.identityNumber)) {
                    throw new ApiException(State.E_STATE, "该身份证已被其他账号认证");
                }
            }
            String end = req.need("identityEndTime", "身份证有效期");
            if (st.expiredStatus(end) == 1) throw new ApiException(State.E_PARAM, "身份证已过期");
            d.identityName = name;
            d.identityNumber = number;
            d.identityAddress = req.str("identityAddress");
            d.identityFaceUrl = req.need("identityFaceUrl", "身份证人像面");
            d.identityBackUrl = req.need("identityBackUrl", "身份证国徽面");
            d.identityBeginTime = req.need("identityBeginTime", "身份证有效期");
            d.identityEndTime = end;
        }
        if (req.str("driverLicenseNumber") != null) {
            String no = req.need("driverLicenseNumber", "驾驶证号").toUpperCase();
            if (d.identityNumber == null) throw new ApiException(State.E_STATE, "请先完成身份证认证");
            if (!no.equalsIgnoreCase(d.identityNumber)) throw new ApiException(State.E_PARAM, "驾驶证号与身份证号不一致");
            String cls = req.need("allowVehicleType", "准驾车型").toUpperCase();
            if (!cls.matches("[ABCDEFMNP][0-9]?([ABCDEFMNP][0-9]?)*")) throw new ApiException(State.E_PARAM, "准驾车型不正确");
            String end = req.need("driverLicenseEndTime", "驾驶证有效期");
            if (st.expiredStatus(end) == 1) throw new ApiException(State.E_PARAM, "驾驶证已过期");
            d.driverLicenseNumber = no;
            d.driverLicenseName = req.str("driverLicenseName");
            d.driverLicenseFaceUrl = req.need("driverLicenseFaceUrl", "驾驶证正页");
            d.driverLicenseBackUrl = req.need("driverLicenseBackUrl", "驾驶证副页");
            d.driverLicenseBeginTime = req.need("driverLicenseBeginTime", "驾驶证有效期");
            d.driverLicenseEndTime = end;
            d.allowVehicleType = cls;
            d.certificateAuthority = req.str("certificateAuthority");
            d.areaCode = req.str("areaCode");
        }
        String qNum = req.str("qualificationNum");
        if (qNum != null && !qNum.isEmpty()) {
            String end = req.need("qualificationEndTime", "从业资格证有效期");
            if (st.expiredStatus(end) == 1) throw new ApiException(State.E_PARAM, "从业资格证已过期");
            d.qualificationNum = qNum;
            d.qualificationUrl = req.need("qualificationUrl", "从业资格证照片");
            d.qualificationBeginTime = req.str("qualificationBeginTime");
            d.qualificationEndTime = end;
        } else if (qNum != null) {
            d.qualificationNum = null;
            d.qualificationUrl = null;
            d.qualificationBeginTime = null;
            d.qualificationEndTime = null;
        }
        if (req.integer("certStatus", 0) == 1) {
            if (d.identityNumber == null) throw new ApiException(State.E_STATE, "请先完成身份证认证");
            if (d.driverLicenseNumber == null) throw new ApiException(State.E_STATE, "请先完成驾驶证认证");
            String cls = State.nz(d.allowVehicleType);
            if ((cls.contains("A") || cls.contains("B")) && (d.qualificationNum == null || d.qualificationNum.isEmpty())) {
                throw new ApiException(State.E_STATE, "A、B类驾照须上传从业资格证");
            }
            d.certReviewStatus = st.autoApproveCertification ? 1 : 3;
            d.isVerified = st.autoApproveCertification ? 1 : d.isVerified;
            d.reviewReason = null;
        }
        d.updateTime = State.now();
        return "提交成功";
    }

    // ------------------------------------------------------------------ notices

    static Map<String, Object> notice(State.Notice n) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("noticeMessageId", n.id);
        m.put("id", n.id);
        m.put("type", n.type);
        m.put("title", n.title);
        m.put("message", n.content);
        m.put("publishTime", n.createTime);
        m.put("createTime", n.createTime);
        m.put("read", n.read);
        m.put("isRead", n.read);
        return m;
    }

    static List<State.Notice> mine(Req req) {
        List<State.Notice> l = new ArrayList<>();
        for (State.Notice n : req.state.notices) if (!n.deleted && req.user.userId.equals(n.userId)) l.add(n);
        return l;
    }

    static State.Notice findNotice(Req req, String id) {
        for (State.Notice n : mine(req)) if (n.id.equals(id)) return n;
        throw new ApiException(State.E_NOT_FOUND, "消息不存在");
    }

    /** NoticeMessageDataBean page {records: NoticeMessageBean}. */
    static Object notices(Req req) {
        List<Object> l = new ArrayList<>();
        for (State.Notice n : mine(req)) l.add(notice(n));
        return Views.page(l, req.integer("page", 1), req.integer("size", 10));
    }

    static Object unread(Req req) {
        int n = 0;
        for (State.Notice x : mine(req)) if (!x.read) n++;
        return n;
    }

    /** NoticeMessageDetailBean {title, message, publishTime}. */
    static Object viewNotice(Req req) {
        State.Notice n = findNotice(req, req.any("noticeMessageId", "id"));
        return notice(n);
    }

    static Object markRead(Req req) {
        State.Notice n = findNotice(req, req.any("id", "noticeMessageId"));
        n.read = true;
        return "操作成功";
    }

    /** The newest pop-up notice not shown yet (then marked shown), or data null when there is none. */
    static Object pullNotice(Req req) {
        for (State.Notice n : mine(req)) {
            if (n.popup && !n.pulled) {
                n.pulled = true;
                return notice(n);
            }
        }
        return StubServer.NULL;
    }

    /** Clears all of the user's notices. */
    static Object deleteNotices(Req req) {
        List<State.Notice> l = mine(req);
        if (l.isEmpty()) throw new ApiException(State.E_STATE, "暂无消息");
        for (State.Notice n : l) n.deleted = true;
        return "清空成功";
    }

    // ------------------------------------------------------------------ OCR

    /**
     * The stand-in has no image recognizer: it reads only text embedded in the image bytes as
     * ocr:{...json...} (for example in a JPEG comment). Returns that object, or null.
     */
    static JsonObject embeddedText(byte[] bytes) {
        if (bytes == null) return null;
        String latin = new String(bytes, StandardCharsets.ISO_8859_1);
        int at = latin.indexOf("ocr:{");
        if (at < 0) return null;
        int start = at + 4, depth = 0;
        for (int i = start; i < latin.length(); i++) {
            char c = latin.charAt(i);
            if (c == '{') depth++;
            if (c == '}' && --depth == 0) {
                String text = new String(bytes, start, i + 1 - start, StandardCharsets.UTF_8);
                try {
                    JsonElement e = JsonParser.parseString(text);
                    return e.isJsonObject() ? e.getAsJsonObject() : null;
                } catch (RuntimeException ex) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Text the picture itself shows as a QR code (it survives re-encoding, unlike a comment):
     * ocr:{...json...} or {...json...}. A photo without one gives null.
     */
    static JsonObject qrText(byte[] bytes) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            if (img == null) return null;
            int w = img.getWidth(), h = img.getHeight();
            com.google.zxing.LuminanceSource src = new com.google.zxing.RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w));
            String text = new com.google.zxing.qrcode.QRCodeReader().decode(
                    new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(src))).getText();
            return embeddedText(text.startsWith("ocr:") ? text.getBytes(StandardCharsets.UTF_8) : ("ocr:" + text).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    /** Bytes of an uploaded image, by full URL, "/bucket/key" or key. */
    static byte[] ossBytes(State st, String url) {
        if (url == null) return null;
        String p = url;
        if (p.startsWith(st.baseUrl)) p = p.substring(st.baseUrl.length());
        p = StubServer.trim(p);
        byte[] b = st.ossObjects.get(p);
        if (b == null) b = st.ossObjects.get(st.bucket + "/" + p);
        return b;
    }

    /**
     * Certificate OCR of an uploaded image (type|sideType 1 bank card, 2 driver licence, 3
     * vehicle licence, 4 ID card; url|imageUrl; side). Bank cards answer BankCardBean {bankName,
     * cardNumber, type}; other kinds {result:{...}} as recognised.
     */
    static Object ocrCertificate(Req req) {
        State st = req.state;
        String url = req.any("url", "imageUrl", "image_url", "path");
        String image = req.str("image");
        if (url == null && image == null) throw new ApiException(State.E_PARAM, "图片不能为空");
        byte[] bytes = url != null ? ossBytes(st, url) : java.util.Base64.getDecoder().decode(image);
        if (bytes == null) throw new ApiException(State.E_NOT_FOUND, "图片不存在");
        JsonObject text = embeddedText(bytes);
        if (text == null) text = qrText(bytes);
        if (text == null) throw new ApiException(State.E_STATE, "识别失败，请手动填写");
        int type = req.integer("type", req.integer("sideType", req.integer("ocrType", 0)));
        if (type == 1) {
            String card = text.has("card_number") ? text.get("card_number").getAsString()
                    : text.has("cardNumber") ? text.get("cardNumber").getAsString() : null;
            if (card == null) throw new ApiException(State.E_STATE, "识别失败，请手动填写");
            card = card.replace(" ", "");
            boolean[] credit = {false};
            State.Bank b = WalletApi.bankOf(st, card, credit);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("cardNumber", card);
            m.put("bankName", b == null ? null : b.name);
            m.put("type", credit[0] ? "信用卡" : "储蓄卡");
            return m;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("result", text);
        return m;
    }
}
