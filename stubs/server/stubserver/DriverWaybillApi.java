// Part of the stand-in for the app's backend: the driver's waybills (lists, detail, cancel), the
// goods hall (list, detail, accept), the accept-order checks, load and unload with their edits,
// the transport waybill, tracks, and the WeChat payment of the driver service fee.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiException;
import stubserver.StubServer.Req;

/**
 * Registers the driver-side waybill, goods-hall, track and service-fee routes on the StubServer
 * and answers them from the shared in-memory State, so every handler reads and changes the same
 * waybills, stops, track points and pay orders. Waybill status moves through these handlers:
 * accept takes a status-1 hall waybill to 2 for the calling driver, cancel sends a status-2 one
 * with no loaded stop and no paid fee back to 1, load moves it to 3 once every load stop is
 * recorded, and unload moves it to 4 once every unload stop is. Many handlers call own, which
 * throws a forbidden error unless the waybill's driverUserId is the caller. Load, unload and edit
 * check the request with requirePhotosAndWeight before writing the stop. The list handlers filter
 * State.waybills, sort the result, turn each waybill into a row through Views and page the rows.
 */
final class DriverWaybillApi {
    private DriverWaybillApi() {
    }

    static void register(StubServer s) {
        s.on("order/driver/vehicle_waybill", DriverWaybillApi::list);
        s.on("order/driver/vehicle_waybill/{id}", DriverWaybillApi::detail);
        s.on("order/driver/vehicle_waybill/cancel/{id}", DriverWaybillApi::cancel);
        s.on("order/driver/vehicle_waybill/address_list", DriverWaybillApi::addressList);
        s.on("order/driver/vehicle_waybill/goods", DriverWaybillApi::stopGoods);
        s.on("order/driver/vehicle_waybill/address_info/{id}", DriverWaybillApi::addressInfo);
        s.on("order/driver/vehicle_waybill/load", DriverWaybillApi::load);
        s.on("order/driver/vehicle_waybill/unload", DriverWaybillApi::unload);
        s.on("order/driver/vehicle_waybill/edit_load", req -> edit(req, 1));
        s.on("order/driver/vehicle_waybill/edit_unload", req -> edit(req, 2));
        s.on("order/driver/vehicle_waybill/transport_waybill", DriverWaybillApi::transportWaybill);
        s.on("order/driver/vehicle_waybill/hall_list", DriverWaybillApi::hallList);
        s.on("order/driver/vehicle_waybill/waybill_info/{id}", DriverWaybillApi::hallDetail);
        s.on("order/driver/vehicle_waybill/accept/{id}", DriverWaybillApi::accept);
        s.on("order/driver/vehicle_waybill/check", DriverWaybillApi::check);
        s.on("order/driver/vehicle_waybill/check_organic_fertilizer_contract", DriverWaybillApi::fertilizerCheck);
        s.on("order/driver/vehicle_waybill/organic_fertilizer_contract", DriverWaybillApi::fertilizerSign);
        s.on("transport/app_driver/view_organic_fertilizer_contract_template",
                req -> req.state.baseUrl + "h5/fertilizer/template");
        s.on("transport/driver_contract/convenient_sign", DriverWaybillApi::contractSign);
        s.on("order/vehicle_waybill/{id}", DriverWaybillApi::tracks);
        s.on("order/vehicle_waybill/{id}/tracks", DriverWaybillApi::tracks);
        s.open("gd_track_service", DriverWaybillApi::trackPoint);
        s.open("v1/track/point/upload", DriverWaybillApi::trackPoint);
        s.on("finance/pay/app/wechat_pay", DriverWaybillApi::wechatPay);
        s.on("finance/pay/wechat_pay/status/{id}", DriverWaybillApi::wechatPayStatus);
    }

    // ------------------------------------------------------------------ helpers

    static State.Waybill own(Req req, String id) {
        State.User u = req.driver();
        State.Waybill w = req.state.waybill(id);
        if (!u.userId.equals(w.driverUserId)) throw new ApiException(State.E_FORBIDDEN, "不是您的运单");
        return w;
    }

    static boolean visibleInHall(State.User u, State.Waybill w) {
        return !w.deleted && w.status == 1 && u.tenantIds.contains(w.tenantId);
    }

    static boolean matches(State st, State.Waybill w, String key) {
        if (key == null || key.isEmpty()) return true;
        if (w.number.contains(key) || w.allGoodsName().contains(key)) return true;
        String plate = Views.plate(st, w);
        if (plate != null && plate.contains(key)) return true;
        for (State.Stop s : w.stops) if (s.fullAddress().contains(key)) return true;
        State.Tenant t = st.tenant(w.tenantId);
        return t != null && t.name.contains(key);
    }

    static State.Stop stop(State.Waybill w, String id) {
        for (State.Stop s : w.stops) if (s.id.equals(id)) return s;
        throw new ApiException(State.E_NOT_FOUND, "地址不存在");
    }

    static State.Waybill waybillOfStop(State st, String stopId) {
        for (State.Waybill w : st.waybills.values()) {
            if (w.deleted) continue;
            for (State.Stop s : w.stops) if (s.id.equals(stopId)) return w;
        }
        throw new ApiException(State.E_NOT_FOUND, "地址不存在");
    }

    // ------------------------------------------------------------------ my waybills

    /**
     * WaybillData page of the driver's waybills. status 2 waiting to load, 3 waiting to unload,
     * 5 waiting to be signed or settled (4 and 5), 6 done; none (or 100) every status.
     */
    static Object list(Req req) {
        State.User u = req.driver();
        State st = req.state;
        int status = req.integer("status", 100);
        String key = req.any("searchKey", "keyword");
        List<State.Waybill> l = new ArrayList<>();
        for (State.Waybill w : st.waybills.values()) {
            if (w.deleted || !u.userId.equals(w.driverUserId)) continue;
            boolean ok;
            switch (status) {
                case 100:
                    ok = true;
                    break;
                case 5:
                    ok = w.status == 4 || w.status == 5;
                    break;
                default:
                    ok = w.status == status;
            }
            if (ok && matches(st, w, key)) l.add(w);
        }
        l.sort(Comparator.comparing((State.Waybill w) -> State.nz(w.acceptTime)).reversed());
        List<Object> rows = new ArrayList<>();
        for (State.Waybill w : l) rows.add(Views.driverRow(st, w));
        return Views.page(rows, req.integer("page", 1), req.integer("size", req.integer("pageSize", 10)));
    }

    static Object detail(Req req) {
        State.User u = req.driver();
        State.Waybill w = req.state.waybill(req.var("id"));
        if (!u.userId.equals(w.driverUserId) && !visibleInHall(u, w)) {
            throw new ApiException(State.E_FORBIDDEN, "不是您的运单");
        }
        return Views.driverDetail(req.state, w);
    }

    /** The driver gives back an accepted waybill before loading: it returns to the goods hall. */
    static Object cancel(Req req) {
        State.Waybill w = own(req, req.var("id"));
        if (w.status != 2) throw new ApiException(State.E_STATE, "当前状态不能取消");
        for (State.Stop s : w.loads()) {
            if (s.status == 1) throw new ApiException(State.E_STATE, "已装货的运单不能取消");
        }
        if (w.driverServiceFeePaid) throw new ApiException(State.E_STATE, "已支付信息服务费的运单不能取消");
        w.status = 1;
        w.driverUserId = null;
        w.vehicleId = null;
        w.acceptTime = null;
        w.orderSourceType = 3;
        w.updateTime = State.now();
        return "取消成功";
    }

    /**
     * The load (addressType 1) or unload (2) stops of one of the driver's waybills; sort=1 orders
     * them by distance from (latitude, longitude).
     */
    static Object addressList(Req req) {
        String id = req.any("vehicleWayBillId", "vehicleWaybillId", "waybillId");
        if (id == null) throw new ApiException(State.E_PARAM, "运单不能为空");
        State.Waybill w = own(req, id);
        int type = req.integer("addressType", 0);
        Double lat = req.number("latitude");
        Double lng = req.number("longitude");
        List<State.Stop> l = new ArrayList<>();
        for (State.Stop s : w.stops) if (type == 0 || s.addressType == type) l.add(s);
        if (req.integer("sort", 0) == 1 && lat != null && lng != null) {
            l.sort(Comparator.comparingDouble(s -> Views.km(lat, lng, Views.num(s.latitude), Views.num(s.longitude))));
        }
        List<Object> out = new ArrayList<>();
        for (State.Stop s : l) out.add(Views.stop(w, s, lat, lng));
        return out;
    }

    /** WaybillGoodsList of one stop. */
    static Object stopGoods(Req req) {
        String id = req.any("waybill_id", "waybillId", "vehicleWaybillId");
        String addressId = req.any("address_id", "addressId");
        if (id == null || addressId == null) throw new ApiException(State.E_PARAM, "参数不能为空");
        State.Waybill w = own(req, id);
        State.Stop s = stop(w, addressId);
        List<Object> out = new ArrayList<>();
        for (State.Goods g : s.goods) out.add(Views.goods(w, g));
        return out;
    }

    /** WaybillLoadUnloadAddressInfo: what was recorded at one stop. */
    static Object addressInfo(Req req) {
        State.User u = req.driver();
        State.Waybill w = waybillOfStop(req.state, req.var("id"));
        if (!u.userId.equals(w.driverUserId)) throw new ApiException(State.E_FORBIDDEN, "不是您的运单");
        State.Stop s = stop(w, req.var("id"));
        Map<String, Object> m = Views.stop(w, s, null, null);
        m.put("vehicleWaybillId", w.id);
        return m;
    }

    // ------------------------------------------------------------------ load / unload

    static void requirePhotosAndWeight(Req req) {
        String weight = req.str("goodsTotalWeight");
        if (weight == null || weight.isEmpty()) throw new ApiException(State.E_PARAM, "请输入货物重量");
        if (State.dec(weight).signum() <= 0) throw new ApiException(State.E_PARAM, "货物重量必须大于0");
        String vol = req.str("goodsTotalVolume");
        if (vol != null && !vol.isEmpty() && State.dec(vol).signum() < 0) throw new ApiException(State.E_PARAM, "体积不能为负数");
        if (State.nz(req.str("images")).isEmpty()) throw new ApiException(State.E_PARAM, "请上传货物照片");
        if (State.nz(req.str("documentImages")).isEmpty()) throw new ApiException(State.E_PARAM, "请上传单据照片");
    }

    static void record(Req req, State.Stop s) {
        s.status = 1;
        s.actualLayTime = State.now();
        s.goodsTotalWeight = req.str("goodsTotalWeight");
        s.goodsTotalVolume = req.str("goodsTotalVolume");
        s.images = req.str("images");
        s.documentImages = req.str("documentImages");
        s.actualLongitude = req.str("actualLongitude");
        s.actualLatitude = req.str("actualLatitude");
        s.isPositionDeviation = req.str("isPositionDeviation");
        s.trackId = req.str("trackId");
    }

    /** The vehicle the load uses: the driver's own, approved, and not on another waybill under way. */
    static State.Vehicle vehicleFor(Req req, State.Waybill w) {
        State st = req.state;
        String vid = req.str("vehicleId");
        if (vid == null || vid.isEmpty()) vid = w.vehicleId;
        if (vid == null || vid.isEmpty()) throw new ApiException(State.E_PARAM, "请选择车辆");
        State.Vehicle v = st.vehicles.get(vid);
        if (v == null || !req.user.userId.equals(v.ownerUserId)) throw new ApiException(State.E_FORBIDDEN, "车辆不属于您");
        if (v.certReviewStatus != 1) throw new ApiException(State.E_STATE, "车辆未通过审核");
        if (w.vehicleId != null && !w.vehicleId.equals(v.id)) {
            for (State.Stop s : w.loads()) {
                if (s.status == 1) throw new ApiException(State.E_STATE, "运单已装货，不能更换车辆");
            }
        }
        for (State.Waybill o : st.waybills.values()) {
            if (o != w && !o.deleted && v.id.equals(o.vehicleId) && Views.underWay(o)) {
                throw new ApiException(State.E_STATE, "该车辆正在运输中");
            }
        }
        return v;
    }

    /**
     * Load at one load stop of the driver's waybill (status 2): weight, photos and receipts
     * required, the service fee paid, no other waybill of the driver under way. When every load
     * stop is done the waybill moves to 3 (waiting to unload).
     */
    static Object load(Req req) {
        State st = req.state;
        String id = req.any("vehicleWaybillId", "vehicleWayBillId", "waybillId");
        if (id == null) throw new ApiException(State.E_PARAM, "运单不能为空");
        State.Waybill w = own(req, id);
        if (w.status != 2) throw new ApiException(State.E_STATE, "运单当前不能装货");
        State.Stop s = stop(w, req.need("addressId", "装货地址"));
        if (s.addressType != 1) throw new ApiException(State.E_PARAM, "不是装货地址");
        if (s.status == 1) throw new ApiException(State.E_STATE, "该地址已装货");
        if (w.driverServiceFee.signum() > 0 && !w.driverServiceFeePaid) {
            throw new ApiException(State.E_STATE, "请先支付信息服务费");
        }
        if (Views.canLoad(st, w) != 1) throw new ApiException(State.E_STATE, "您有正在运输中的运单，请先完成卸货");
        requirePhotosAndWeight(req);
        State.Vehicle v = vehicleFor(req, w);
        w.vehicleId = v.id;
        record(req, s);
        if (w.loadTime == null) w.loadTime = s.actualLayTime;
        boolean all = true;
        for (State.Stop x : w.loads()) if (x.status != 1) all = false;
        if (all) w.status = 3;
        w.updateTime = State.now();
        return "装货成功";
    }

    /**
     * Unload at one unload stop (waybill status 3). The last unload moves the waybill to 4
     * (waiting to be signed). Answers WaybillUnloadBean {isLastUnloadAddress}.
     */
    static Object unload(Req req) {
        String id = req.any("vehicleWaybillId", "vehicleWayBillId", "waybillId");
        if (id == null) throw new ApiException(State.E_PARAM, "运单不能为空");
        State.Waybill w = own(req, id);
        if (w.status != 3) throw new ApiException(State.E_STATE, "运单当前不能卸货");
        State.Stop s = stop(w, req.need("addressId", "卸货地址"));
        if (s.addressType != 2) throw new ApiException(State.E_PARAM, "不是卸货地址");
        if (s.status == 1) throw new ApiException(State.E_STATE, "该地址已卸货");
        requirePhotosAndWeight(req);
        String vid = req.str("vehicleId");
        if (vid != null && !vid.isEmpty() && !vid.equals(w.vehicleId)) {
            throw new ApiException(State.E_STATE, "卸货车辆与装货车辆不一致");
        }
        record(req, s);
        boolean last = true;
        for (State.Stop x : w.unloads()) if (x.status != 1) last = false;
        if (last) {
            w.status = 4;
            w.unloadTime = s.actualLayTime;
        }
        w.updateTime = State.now();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("isLastUnloadAddress", last ? 1 : 0);
        m.put("waybillStatus", w.status);
        return m;
    }

    /** Corrects the weight, volume and photos of a stop already done, until the waybill is signed. */
    static Object edit(Req req, int addressType) {
        String id = req.any("vehicleWaybillId", "vehicleWayBillId", "waybillId");
        if (id == null) throw new ApiException(State.E_PARAM, "运单不能为空");
        State.Waybill w = own(req, id);
        State.Stop s = stop(w, req.need("addressId", "地址"));
        if (s.addressType != addressType) throw new ApiException(State.E_PARAM, "地址类型不符");
        if (s.status != 1) throw new ApiException(State.E_STATE, "该地址尚未完成，不能修改");
        if (w.status >= 5) throw new ApiException(State.E_STATE, "运单已签收，不能修改");
        requirePhotosAndWeight(req);
        s.goodsTotalWeight = req.str("goodsTotalWeight");
        s.goodsTotalVolume = req.str("goodsTotalVolume");
        s.images = req.str("images");
        s.documentImages = req.str("documentImages");
        w.updateTime = State.now();
        return "修改成功";
    }

    /** WaybillTransportBean of the waybill under way, or an empty object when there is none. */
    static Object transportWaybill(Req req) {
        State.User u = req.driver();
        State st = req.state;
        for (State.Waybill w : st.waybills.values()) {
            if (w.deleted || !u.userId.equals(w.driverUserId) || !Views.underWay(w)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", w.id);
            m.put("vehicleWaybillId", w.id);
            m.put("tenantId", w.tenantId);
            m.put("type", w.type);
            m.put("waybillStatus", w.status);
            m.put("vehicleId", w.vehicleId);
            m.put("numberLicense", Views.plate(st, w));
            m.put("allGoodsName", w.allGoodsName());
            String trackId = null;
            for (State.Stop s : w.stops) if (s.trackId != null && !s.trackId.isEmpty()) trackId = s.trackId;
            m.put("trackId", trackId);
            return m;
        }
        return new LinkedHashMap<>();
    }

    // ------------------------------------------------------------------ goods hall

    /**
     * GoodsResourceData page of published waybills of the driver's tenants. Filters: loadAddress /
     * unloadAddress (province or city name), requiredVehicleLength / requiredVehicleType (comma
     * lists), loadTime 1 today, 2 tomorrow, 3 after tomorrow, min/maxWeight (t), min/maxVolumn
     * (m³), searchKey. sort 1 newest, 2 shortest mileage, 3 nearest load stop.
     */
    static Object hallList(Req req) {
        State.User u = req.driver();
        State st = req.state;
        String loadAddr = req.str("loadAddress");
        String unloadAddr = req.str("unloadAddress");
        String lengths = req.str("requiredVehicleLength");
        String types = req.str("requiredVehicleType");
        int loadTime = req.integer("loadTime", 0);
        Double minW = req.number("minWeight"), maxW = req.number("maxWeight");
        Double minV = req.number("minVolumn"), maxV = req.number("maxVolumn");
        String key = req.str("searchKey");
        Double lat = req.number("latitude"), lng = req.number("longitude");
        long dayMs = 24L * 3600 * 1000;
        long today = State.parseTime(State.day(System.currentTimeMillis()));
        List<State.Waybill> l = new ArrayList<>();
        for (State.Waybill w : st.waybills.values()) {
            if (!visibleInHall(u, w)) continue;
            List<State.Stop> loads = w.loads();
            List<State.Stop> unloads = w.unloads();
            if (loadAddr != null && !loadAddr.isEmpty() && !placeMatch(loads, loadAddr)) continue;
            if (unloadAddr != null && !unloadAddr.isEmpty() && !placeMatch(unloads, unloadAddr)) continue;
            if (lengths != null && !lengths.isEmpty() && !inList(lengths, w.requiredVehicleLength)) continue;
            if (types != null && !types.isEmpty() && !inList(types, w.requiredVehicleType)) continue;
            if (loadTime > 0 && !loads.isEmpty()) {
                long plan = State.parseTime(loads.get(0).planLayTime);
                long d = plan < today ? -1 : (plan - today) / dayMs;
                if (loadTime == 1 && d > 0) continue;
                if (loadTime == 2 && d != 1) continue;
                if (loadTime == 3 && d < 2) continue;
            }
            double weight = w.totalWeight().doubleValue();
            double volume = w.totalVolume().doubleValue();
            if (minW != null && weight < minW) continue;
            if (maxW != null && weight > maxW) continue;
            if (minV != null && volume < minV) continue;
            if (maxV != null && volume > maxV) continue;
            if (!matches(st, w, key)) continue;
            l.add(w);
        }
        int sort = req.integer("sort", 1);
        if (sort == 2) {
            l.sort(Comparator.comparingDouble(w -> Views.num(w.mileage)));
        } else if (sort == 3 && lat != null && lng != null) {
            l.sort(Comparator.comparingDouble(w -> w.loads().isEmpty() ? Double.MAX_VALUE
                    : Views.km(lat, lng, Views.num(w.loads().get(0).latitude), Views.num(w.loads().get(0).longitude))));
        } else {
            l.sort(Comparator.comparing((State.Waybill w) -> State.nz(w.publishTime)).reversed());
        }
        List<Object> rows = new ArrayList<>();
        for (State.Waybill w : l) rows.add(Views.hallRow(st, w, lat, lng));
        return Views.page(rows, req.integer("page", 1), req.integer("size", req.integer("pageSize", 10)));
    }

    static boolean placeMatch(List<State.Stop> stops, String place) {
        for (State.Stop s : stops) {
            if (place.equals(s.city) || place.equals(s.province) || place.equals(s.county)
                    || s.fullAddress().contains(place)) return true;
        }
        return false;
    }

    static boolean inList(String csv, String value) {
        if (value == null) return false;
        for (String p : csv.split(",")) if (p.trim().equals(value)) return true;
        return false;
    }

    static Object hallDetail(Req req) {
        State.User u = req.driver();
        State.Waybill w = req.state.waybill(req.var("id"));
        if (!visibleInHall(u, w) && !u.userId.equals(w.driverUserId)) {
            throw new ApiException(State.E_NOT_FOUND, "货源已失效");
        }
        return Views.hallDetail(req.state, w);
    }

    /** Why this driver may not take orders of the tenant, or null when they may. */
    static String acceptBlock(State st, State.User u, State.Tenant t) {
        if (t == null || t.isOpenAcceptOrderCheck != 1) return null;
        State.Driver d = u.driver;
        if (d == null || !(d.certReviewStatus == 1 || d.certReviewStatus == 4)) return "请先完成实名认证";
        if (d.needSignContract == 1 && d.contractStatus != 1) return "请先签署运输协议";
        if (st.wallet(u.userId).registerStatus != 2) return "请先开通钱包";
        return null;
    }

    /** Takes a published waybill from the hall: it becomes the driver's, waiting to load. */
    static Object accept(Req req) {
        State st = req.state;
        State.User u = req.driver();
        State.Waybill w = st.waybill(req.var("id"));
        if (w.status != 1) throw new ApiException(State.E_STATE, "手慢了，货源已被接单或已失效");
        if (!u.tenantIds.contains(w.tenantId)) throw new ApiException(State.E_FORBIDDEN, "您不是该企业的司机");
        String block = acceptBlock(st, u, st.tenant(w.tenantId));
        if (block != null) throw new ApiException(State.E_STATE, block);
        w.status = 2;
        w.driverUserId = u.userId;
        w.acceptTime = State.now();
        w.orderSourceType = 3;
        w.updateTime = w.acceptTime;
        return "接单成功";
    }

    /**
     * CommonDriverCheckData: certification, contract, wallet (1 ok, 0 missing); with a vehicleId
     * also vehicleCert ("1" approved), allowVehicle ("1" when the licence class may drive it) and
     * qualificationNum ("1" when a heavy vehicle needs a qualification the driver lacks).
     */
    static Object check(Req req) {
        State st = req.state;
        State.User u = req.driver();
        State.Driver d = u.driver;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("certification", d != null && (d.certReviewStatus == 1 || d.certReviewStatus == 4) ? 1 : 0);
        m.put("contract", d != null && (d.needSignContract != 1 || d.contractStatus == 1) ? 1 : 0);
        m.put("wallet", st.wallet(u.userId).registerStatus == 2 ? 1 : 0);
        String vid = req.str("vehicleId");
        if (vid != null && !vid.isEmpty()) {
            State.Vehicle v = st.vehicles.get(vid);
            if (v == null || !u.userId.equals(v.ownerUserId)) throw new ApiException(State.E_FORBIDDEN, "车辆不属于您");
            m.put("vehicleCert", v.certReviewStatus == 1 ? "1" : "0");
            m.put("allowVehicle", licenceAllows(d == null ? null : d.allowVehicleType, v) ? "1" : "0");
            boolean heavy = Views.num(v.approvedLoad) > 4500 || State.nz(v.vehicleType).contains("重型");
            boolean lacks = d == null || d.qualificationNum == null || d.qualificationNum.isEmpty();
            m.put("qualificationNum", heavy && lacks ? "1" : "0");
        } else {
            m.put("vehicleCert", "");
            m.put("allowVehicle", "");
            m.put("qualificationNum", "");
        }
        String wid = req.str("waybillId");
        if (wid != null && !wid.isEmpty()) {
            State.Waybill w = st.waybill(wid);
            String block = acceptBlock(st, u, st.tenant(w.tenantId));
            m.put("message", block);
        }
        return m;
    }

    /** Tractors need an A2 licence; other heavy trucks B2 or A-class; light trucks any C1 and up. */
    static boolean licenceAllows(String cls, State.Vehicle v) {
        if (cls == null || cls.isEmpty()) return false;
        String type = State.nz(v.vehicleType);
        if (type.contains("牵引")) return cls.contains("A2");
        if (type.contains("重型") || type.contains("中型")) return cls.contains("A") || cls.contains("B");
        return true;
    }

    /**
     * DrFertilizerContractBean {status, imageUrl}: status 1 when the waybill carries fertilizer and
     * its fertilizer agreement is not signed yet; imageUrl the driver's last signature ("" before
     * any), which the app's agree submits again when the driver saved it for reuse.
     */
    static Object fertilizerCheck(Req req) {
        State.User u = req.driver();
        State.Waybill w = req.state.waybill(req.need("waybillId", "运单"));
        boolean fertilizer = false;
        for (State.Goods g : w.allGoods()) {
            if (State.nz(g.goodsType).contains("化肥") || State.nz(g.goodsName).contains("肥")) fertilizer = true;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", fertilizer && w.fertilizerSignImage == null ? 1 : 0);
        m.put("imageUrl", State.nz(u.driver.fertilizerSignImage));
        m.put("waybillId", w.id);
        return m;
    }

    static Object fertilizerSign(Req req) {
        State.User u = req.driver();
        State.Waybill w = req.state.waybill(req.need("waybillId", "运单"));
        String sign = req.need("signImage", "签名");
        w.fertilizerSignImage = sign;
        u.driver.fertilizerSignImage = sign;
        return "签署成功";
    }

    /**
     * CommonContractData {url}: the transport agreement signing page (a one-time ticket; opening
     * it with confirm=1 signs), or the agreement itself once signed.
     */
    static Object contractSign(Req req) {
        State.User u = req.driver();
        Map<String, Object> m = new LinkedHashMap<>();
        if (u.driver.contractStatus == 1) {
            m.put("url", req.state.baseUrl + "h5/contract/view?userId=" + u.userId);
            m.put("contractStatus", 1);
            return m;
        }
        String ticket = req.state.uuid();
        req.state.contractTickets.put(ticket, u.userId);
        m.put("url", req.state.baseUrl + "h5/contract/sign?ticket=" + ticket);
        m.put("contractStatus", u.driver.contractStatus);
        return m;
    }

    // ------------------------------------------------------------------ tracks

    /**
     * WaybillTracksData: gaoDe [{location:"lng,lat", locatetime}] from the app's uploaded track
     * points and the load/unload positions; iot [{lat, lon, gpsTime}] from the load/unload
     * positions (the vehicle's GPS box).
     */
    static Object tracks(Req req) {
        State st = req.state;
        State.Waybill w = st.waybill(req.var("id"));
        State.User u = req.user;
        boolean mine = u.userId.equals(w.driverUserId) || (u.userType != 4 && u.tenantId != null && u.tenantId.equals(w.tenantId));
        if (!mine) throw new ApiException(State.E_FORBIDDEN, "无权查看该运单轨迹");
        return tracksOf(st, w);
    }

    static Object tracksOf(State st, State.Waybill w) {
        List<Object[]> pts = new ArrayList<>();
        for (State.Stop s : w.stops) {
            if (s.status == 1 && s.actualLatitude != null && s.actualLongitude != null) {
                pts.add(new Object[]{State.parseTime(s.actualLayTime), Views.num(s.actualLatitude), Views.num(s.actualLongitude)});
            }
        }
        for (State.TrackPoint p : st.trackPoints) {
            if (w.id.equals(p.waybillId)) pts.add(new Object[]{State.parseTime(p.time), p.lat, p.lng});
        }
        pts.sort(Comparator.comparingLong(a -> (Long) a[0]));
        List<Object> gaode = new ArrayList<>();
        List<Object> iot = new ArrayList<>();
        for (Object[] p : pts) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("location", p[2] + "," + p[1]);
            g.put("locatetime", p[0]);
            gaode.add(g);
        }
        for (State.Stop s : w.stops) {
            if (s.status == 1 && s.actualLatitude != null) {
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("lat", Views.num(s.actualLatitude));
                i.put("lon", Views.num(s.actualLongitude));
                i.put("gpsTime", s.actualLayTime);
                iot.add(i);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("gaoDe", gaode);
        m.put("iot", iot);
        return m;
    }

    /**
     * A track point upload (AMap Falcon shape: sid, tid, trid, points=[{location:"lng,lat",
     * locatetime}]). The points are kept for the waybill the track id was recorded on, or for the
     * signed-in driver's waybill under way.
     */
    static Object trackPoint(Req req) {
        State st = req.state;
        // Only trid and points are read; sid and tid are ignored here, unlike the AMap track
        // service, where sid and tid pick the service and terminal the points are stored under.
        // Points reach a waybill only through a trid recorded on one of its stops, or else through
        // the signed-in driver's waybill under way.
        String trid = req.str("trid");
        String points = req.need("points", "points");
        State.Waybill target = null;
        for (State.Waybill w : st.waybills.values()) {
            for (State.Stop s : w.stops) if (trid != null && trid.equals(s.trackId)) target = w;
        }
        if (target == null && req.user != null) {
            for (State.Waybill w : st.waybills.values()) {
                if (!w.deleted && req.user.userId.equals(w.driverUserId) && Views.underWay(w)) target = w;
            }
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(points);
        } catch (RuntimeException e) {
            throw new ApiException(State.E_PARAM, "points格式错误");
        }
        JsonArray arr = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        int n = 0;
        for (JsonElement e : arr) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            String loc = o.has("location") ? o.get("location").getAsString() : null;
            if (loc == null || !loc.contains(",")) continue;
            String[] p = loc.split(",");
            State.TrackPoint tp = new State.TrackPoint();
            tp.userId = req.user == null ? null : req.user.userId;
            tp.waybillId = target == null ? null : target.id;
            tp.lng = Views.num(p[0]);
            tp.lat = Views.num(p[1]);
            long t = o.has("locatetime") ? o.get("locatetime").getAsLong() : System.currentTimeMillis();
            tp.time = State.fmt(t);
            st.trackPoints.add(tp);
            n++;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("count", n);
        return m;
    }

    // ------------------------------------------------------------------ service fee by WeChat

    /**
     * Creates a WeChat prepay order for the driver service fee of one of the driver's waybills
     * (orderId = waybill id; amount must equal the fee). Answers WechatPayInfoBean.
     */
    static Object wechatPay(Req req) {
        State st = req.state;
        String orderId = req.any("orderId", "waybillId");
        if (orderId == null) throw new ApiException(State.E_PARAM, "订单不能为空");
        State.Waybill w = own(req, orderId);
        if (w.driverServiceFee.signum() <= 0) throw new ApiException(State.E_STATE, "该运单无需支付信息服务费");
        if (w.driverServiceFeePaid) throw new ApiException(State.E_STATE, "信息服务费已支付");
        Double amount = req.number("amount");
        if (amount == null || State.money(BigDecimal.valueOf(amount)).compareTo(State.money(w.driverServiceFee)) != 0) {
            throw new ApiException(State.E_PARAM, "支付金额不正确");
        }
        State.PayOrder o = new State.PayOrder();
        o.payId = "P" + st.nextId();
        o.waybillId = w.id;
        o.userId = req.user.userId;
        o.amount = w.driverServiceFee;
        // The prepayId is made up locally from a uuid rather than issued by WeChat Pay's order
        // API, as a real prepay id is, so the WeChat app SDK cannot complete a real payment with
        // it.
        o.prepayId = "wx" + st.uuid().substring(0, 24);
        o.createTime = State.now();
        st.payOrders.put(o.payId, o);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payId", o.payId);
        m.put("appId", req.str("appId"));
        m.put("partnerId", "1900000109");
        m.put("prepayId", o.prepayId);
        m.put("packageValue", "Sign=WXPay");
        m.put("nonceStr", st.uuid().substring(0, 16));
        m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The signature here is built from prepayId and payId alone, whereas WeChat Pay's app
        // payment signs appid, partnerid, prepayid, noncestr, timestamp and package with the
        // merchant key, so a real WeChat client would reject it.
        m.put("signature", State.md5(o.prepayId + o.payId).toUpperCase());
        m.put("sign", m.get("signature"));
        return m;
    }

    /**
     * WechatPayResult {payStatus}: 2 paid, 1 waiting, 3 closed. The id is the pay id or the
     * waybill id (the app polls with the waybill id); the newest order counts.
     */
    static Object wechatPayStatus(Req req) {
        State st = req.state;
        String id = req.var("id");
        State.PayOrder found = st.payOrders.get(id);
        if (found == null) {
            for (State.PayOrder o : st.payOrders.values()) if (id.equals(o.waybillId)) found = o;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        if (found == null) {
            State.Waybill w = st.waybills.get(id);
            if (w == null) throw new ApiException(State.E_NOT_FOUND, "支付订单不存在");
            m.put("payStatus", w.driverServiceFeePaid ? 2 : 1);
            return m;
        }
        if (!found.userId.equals(req.user.userId)) throw new ApiException(State.E_FORBIDDEN, "不是您的订单");
        m.put("payId", found.payId);
        m.put("payStatus", found.status == 1 ? 2 : found.status == 2 ? 3 : 1);
        m.put("amount", Views.amount(found.amount));
        return m;
    }
}
