// Part of the stand-in for the app's backend: the consignor (tenant) side — waybill list, detail,
// create, publish, dispatch, change driver, cancel, delete, fees, insurance, oil card, addresses,
// sign-for; the consignor's drivers, vehicles, projects, customers, goods, remarks and common
// addresses. Also the settlement that pays a signed waybill into the driver's wallet.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.ApiException;
import stubserver.StubServer.Req;

final class TenantApi {
    private TenantApi() {
    }

    static final String W = "order/app/consignor/vehicle_waybill";

    static void register(StubServer s) {
        s.on("GET", W, TenantApi::list);
        s.on("GET", W + "/{id}", TenantApi::detail);
        s.on("DELETE", W + "/{id}", TenantApi::delete);
        s.on("POST", W + "/{id}", TenantApi::tracks);
        s.on(W + "/{id}/tracks", TenantApi::tracks);
        s.on(W + "/create", TenantApi::create);
        s.on(W + "/publish/{id}", TenantApi::publish);
        s.on(W + "/cancel/{id}", TenantApi::cancel);
        s.on(W + "/cancel_assign/{id}", TenantApi::cancelAssign);
        s.on(W + "/dispatch/{id}", req -> dispatch(req, false));
        s.on(W + "/change_driver/{id}", req -> dispatch(req, true));
        s.on(W + "/service_charge", TenantApi::serviceCharge);
        s.on(W + "/insured", TenantApi::insured);
        s.on(W + "/gas_cost", TenantApi::gasCost);
        s.on(W + "/load_unload_address", TenantApi::editAddresses);
        s.on(W + "/sign_for/{id}", TenantApi::signFor);
        s.on("GET", W + "/remark", TenantApi::remarks);
        s.on("POST", W + "/remark", TenantApi::addRemark);
        s.on("PUT", W + "/remark", TenantApi::addRemark);
        s.on(W + "/remark/{id}", TenantApi::deleteRemark);
        s.on("system/project/get_project_list", TenantApi::projects);
        s.on("system/app/consignor/customer/search", TenantApi::customers);
        s.on("system/app/consignor/customer/{id}/dept", TenantApi::depts);
        s.on("system/app/consignor/customer/{id}", TenantApi::customerOrDepts);
        s.on("system/app/consignor/goods/search", TenantApi::goods);
        s.on("system/platform/tenant_insurance_setting/select_option", TenantApi::insuranceOptions);
        s.on("system/tenant_oil_card/queryTenantOilCardPercentConfigs", TenantApi::oilPercents);
        s.on("system/tenant_oil_card/queryTenantOilCardOpenStatusAndMaxPercent", TenantApi::oilStatus);
        s.on("transport/app/consignor/address/address_list", TenantApi::commonAddresses);
        s.on("transport/app/consignor/driver", TenantApi::drivers);
        s.on("transport/app/consignor/driver/search", TenantApi::searchDrivers);
        s.on("transport/app/consignor/driver/search_driver_info_by_phone/{phone}", TenantApi::addDriverByPhone);
        s.on("transport/app/consignor/vehicle/search", TenantApi::searchVehicles);
        s.on("system/tms/dict_value/query_by_codes", TenantApi::dict);
    }

    // ------------------------------------------------------------------ helpers

    static State.Waybill own(Req req, String id) {
        State.User u = req.consignor();
        if (id == null || id.isEmpty()) throw new ApiException(State.E_PARAM, "运单不能为空");
        State.Waybill w = req.state.waybill(id);
        if (!w.tenantId.equals(u.tenantId)) throw new ApiException(State.E_FORBIDDEN, "不是本企业的运单");
        return w;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
    }

    static BigDecimal d(JsonObject o, String k) {
        return State.dec(s(o, k));
    }

    static int i(JsonObject o, String k, int def) {
        String v = s(o, k);
        if (v == null || v.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static boolean anyLoadDone(State.Waybill w) {
        for (State.Stop s : w.loads()) if (s.status == 1) return true;
        return false;
    }

    static BigDecimal money(Double v) {
        return v == null ? BigDecimal.ZERO : State.money(BigDecimal.valueOf(v));
    }

    // ------------------------------------------------------------------ list / detail

    /**
     * WaybillListInfo page of the tenant's waybills. Filters: waybillStatus (one status or a comma
     * list), searchKey, createUserType 2 = created by me, createTime/loadTime/unloadTime/signForTime
     * Begin..End, projectId.
     */
    static Object list(Req req) {
        State.User u = req.consignor();
        State st = req.state;
        String statusParam = req.str("waybillStatus");
        List<Integer> statuses = new ArrayList<>();
        if (statusParam != null && !statusParam.isEmpty()) {
            for (String p : statusParam.split(",")) {
                try {
                    int v = (int) Double.parseDouble(p.trim());
                    if (v != 100) statuses.add(v);
                } catch (NumberFormatException ignored) {
                    // not a status
                }
            }
        }
        String key = req.str("searchKey");
        boolean mineOnly = req.integer("createUserType", 1) == 2;
        String projectId = req.str("projectId");
        List<State.Waybill> l = new ArrayList<>();
        for (State.Waybill w : st.waybills.values()) {
            if (w.deleted || !w.tenantId.equals(u.tenantId)) continue;
            if (!statuses.isEmpty() && !statuses.contains(w.status)) continue;
            if (mineOnly && !u.userId.equals(w.createUserId)) continue;
            if (projectId != null && !projectId.isEmpty() && !projectId.equals(w.projectId)) continue;
            if (!inRange(req, "createTime", w.createTime) || !inRange(req, "loadTime", w.loadTime)
                    || !inRange(req, "unloadTime", w.unloadTime) || !inRange(req, "signForTime", w.signForTime)) continue;
            if (key != null && !key.isEmpty() && !matches(st, w, key)) continue;
            l.add(w);
        }
        l.sort(Comparator.comparing((State.Waybill w) -> State.nz(w.createTime)).reversed());
        List<Object> rows = new ArrayList<>();
        for (State.Waybill w : l) rows.add(Views.consignorRow(st, w));
        return Views.page(rows, req.integer("page", 1), req.integer("size", req.integer("pageSize", 10)));
    }

    static boolean matches(State st, State.Waybill w, String key) {
        if (DriverWaybillApi.matches(st, w, key)) return true;
        State.User d = w.driverUserId == null ? null : st.users.get(w.driverUserId);
        return d != null && (State.nz(d.phone).contains(key) || State.nz(d.name).contains(key)
                || (d.driver != null && State.nz(d.driver.identityName).contains(key)));
    }

    static boolean inRange(Req req, String field, String value) {
        String b = req.str(field + "Begin");
        String e = req.str(field + "End");
        if ((b == null || b.isEmpty()) && (e == null || e.isEmpty())) return true;
        long t = State.parseTime(value);
        if (t == 0) return false;
        if (b != null && !b.isEmpty() && t < State.parseTime(b)) return false;
        if (e != null && !e.isEmpty()) {
            long end = State.parseTime(e);
            if (e.trim().length() <= 10) end += 24L * 3600 * 1000 - 1;
            if (t > end) return false;
        }
        return true;
    }

    static Object detail(Req req) {
        return Views.consignorDetail(req.state, own(req, req.var("id")));
    }

    static Object tracks(Req req) {
        return DriverWaybillApi.tracksOf(req.state, own(req, req.var("id")));
    }

    // ------------------------------------------------------------------ create

    /**
     * Creates a waybill (status 0) from a TeDeliveryBean-shaped JSON body. type 1 needs one load and
     * one unload stop, 2 several loads and one unload, 3 one load and several unloads; every stop
     * needs an area and a plan time, loads may not be planned after unloads; a positive unit price;
     * a driver service fee of 0 or at least 5; an oil fee only when the tenant's oil card is open,
     * a multiple of 10 and at most maxPercent of the total fee. Answers TeDeliverySuccessBean.
     */
    static Object create(Req req) {
        State st = req.state;
        State.User u = req.consignor();
        JsonObject b = req.jsonObject();
        if (b.size() == 0) throw new ApiException(State.E_PARAM, "运单信息不能为空");
        State.Waybill w = new State.Waybill();
        w.id = st.nextId();
        w.number = "YD" + State.day(System.currentTimeMillis()).replace("-", "") + w.id;
        w.tenantId = u.tenantId;
        w.createUserId = u.userId;
        w.createTime = State.now();
        w.updateTime = w.createTime;
        w.type = i(b, "type", 1);
        w.orderSourceType = i(b, "sourceType", 0);
        w.projectId = s(b, "projectId");
        w.projectName = s(b, "projectName");
        w.settleMode = State.nz(s(b, "settleMode"));
        w.outProjectRemark = s(b, "outProjectRemark");
        w.contactName = s(b, "contactName") != null && !s(b, "contactName").isEmpty() ? s(b, "contactName") : u.name;
        w.contactPhone = s(b, "contactPhone") != null && !s(b, "contactPhone").isEmpty() ? s(b, "contactPhone") : u.phone;
        w.pricingType = i(b, "pricingType", 1);
        w.unitPrice = d(b, "unitPrice");
        w.goodsUnitPrice = d(b, "goodsUnitPrice");
        w.roadLossType = i(b, "roadLossType", 0);
        w.roadLossWeight = s(b, "roadLossWeight");
        w.roadLossProportion = s(b, "roadLossProportion");
        w.isBuyInsurance = i(b, "isBuyInsurance", 0);
        w.insuranceCompanyCode = s(b, "insuranceCompanyCode");
        w.insuranceCompanyName = s(b, "insuranceCompanyName");
        w.insuranceRate = d(b, "insuranceRate");
        w.insuredAmountPerVehicle = d(b, "insuredAmountPerVehicle");
        w.driverServiceFee = State.money(d(b, "driverServiceFee"));
        w.isAddGasCost = i(b, "isAddGasCost", 0);
        w.gasCostType = i(b, "gasCostType", 0);
        w.gasCostAmount = d(b, "gasCostAmount");
        w.gasCostPercent = d(b, "gasCostPercent");
        w.requiredVehicleType = s(b, "requiredVehicleType");
        w.requiredVehicleLength = s(b, "requiredVehicleLength");
        w.remark = s(b, "remark");
        w.mileage = s(b, "mileage");
        for (JsonElement e : arr(b, "loadAddressList")) if (e.isJsonObject()) w.stops.add(stopFrom(st, e.getAsJsonObject(), 1));
        for (JsonElement e : arr(b, "unloadAddressList")) if (e.isJsonObject()) w.stops.add(stopFrom(st, e.getAsJsonObject(), 2));
        for (JsonElement e : arr(b, "otherFeeList")) if (e.isJsonObject()) w.otherFees.add(feeFrom(st, e.getAsJsonObject()));
        for (JsonElement e : arr(b, "customerList")) if (e.isJsonObject()) w.customers.add(customerFrom(e.getAsJsonObject()));
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (e.getValue().isJsonPrimitive()) w.extra.add(e.getKey(), e.getValue());
        }
        if (w.projectId != null && !w.projectId.isEmpty()) {
            State.Project project = null;
            for (State.Project p : st.projects) if (p.id.equals(w.projectId) && p.tenantId.equals(u.tenantId)) project = p;
            if (project == null) throw new ApiException(State.E_PARAM, "项目不存在");
            w.projectName = project.projectName;
            w.settleMode = project.settleMode;
        }
        validate(st, w);
        w.insuranceStatus = 0; // waiting: the policy is issued once the goods are loaded

        st.waybills.put(w.id, w);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("vehicleWaybillId", w.id);
        m.put("id", w.id);
        m.put("vehicleWaybillNumber", w.number);
        return m;
    }

    static void validate(State st, State.Waybill w) {
        int loads = w.loads().size(), unloads = w.unloads().size();
        if (loads == 0) throw new ApiException(State.E_PARAM, "请添加装货地址");
        if (unloads == 0) throw new ApiException(State.E_PARAM, "请添加卸货地址");
        if (w.type == 1 && (loads != 1 || unloads != 1)) throw new ApiException(State.E_PARAM, "一装一卸只能有一个装货地和一个卸货地");
        if (w.type == 2 && unloads != 1) throw new ApiException(State.E_PARAM, "多装一卸只能有一个卸货地");
        if (w.type == 3 && loads != 1) throw new ApiException(State.E_PARAM, "一装多卸只能有一个装货地");
        long lastLoad = 0, firstUnload = Long.MAX_VALUE;
        for (State.Stop s : w.stops) {
            if (State.nz(s.province).isEmpty() || State.nz(s.city).isEmpty()) throw new ApiException(State.E_PARAM, "请选择完整的省市区");
            long t = State.parseTime(s.planLayTime);
            if (t == 0) throw new ApiException(State.E_PARAM, s.addressType == 1 ? "请选择装货时间" : "请选择卸货时间");
            if (s.addressType == 1) lastLoad = Math.max(lastLoad, t);
            else firstUnload = Math.min(firstUnload, t);
        }
        if (lastLoad > firstUnload) throw new ApiException(State.E_PARAM, "装货时间不能晚于卸货时间");
        if (w.unitPrice.signum() <= 0) throw new ApiException(State.E_PARAM, "请输入运费单价");
        if (w.pricingType < 1 || w.pricingType > 5) throw new ApiException(State.E_PARAM, "计价方式不正确");
        if (w.driverServiceFee.signum() < 0 || (w.driverServiceFee.signum() > 0 && w.driverServiceFee.compareTo(new BigDecimal("5")) < 0)) {
            throw new ApiException(State.E_PARAM, "信息服务费不能低于5元");
        }
        if (w.isBuyInsurance == 1) {
            State.InsuranceOption o = option(st, w.insuranceCompanyCode);
            if (o == null) throw new ApiException(State.E_PARAM, "请选择保险公司");
            if (w.insuredAmountPerVehicle.compareTo(new BigDecimal("0.1")) < 0) throw new ApiException(State.E_PARAM, "保额不能低于0.1万元");
            w.insuranceCompanyName = o.name;
            w.insuranceRate = o.insuranceRate;
        }
        checkGas(st, w);
    }

    static void checkGas(State st, State.Waybill w) {
        if (w.isAddGasCost != 1) {
            w.gasCostType = 0;
            w.gasCostAmount = BigDecimal.ZERO;
            w.gasCostPercent = BigDecimal.ZERO;
            return;
        }
        State.Tenant t = st.tenant(w.tenantId);
        if (t == null || !t.oilCardOpen) throw new ApiException(State.E_STATE, "企业未开通油卡");
        if ("ZHWZMS".equals(w.settleMode)) throw new ApiException(State.E_STATE, "该结算模式不支持油卡");
        BigDecimal max = State.money(w.totalFee().multiply(BigDecimal.valueOf(t.oilMaxPercent)));
        if (w.gasCostType == 1) {
            if (w.gasCostAmount.signum() <= 0) throw new ApiException(State.E_PARAM, "请输入油卡金额");
            if (w.gasCostAmount.remainder(BigDecimal.TEN).signum() != 0) throw new ApiException(State.E_PARAM, "油卡金额须为10的整数倍");
            if (w.gasCostAmount.compareTo(max) > 0) throw new ApiException(State.E_PARAM, "油卡金额不能超过" + Views.amount(max) + "元");
            w.gasCostPercent = BigDecimal.ZERO;
        } else if (w.gasCostType == 2) {
            BigDecimal pct = w.gasCostPercent.multiply(new BigDecimal("100")).stripTrailingZeros();
            boolean allowed = false;
            for (String c : t.oilPercentConfigs) if (State.dec(c).compareTo(pct) == 0) allowed = true;
            if (!allowed) throw new ApiException(State.E_PARAM, "油卡比例不在可选范围内");
            if (w.gasCostPercent.doubleValue() > t.oilMaxPercent) throw new ApiException(State.E_PARAM, "油卡比例超过上限");
            w.gasCostAmount = BigDecimal.ZERO;
        } else {
            throw new ApiException(State.E_PARAM, "油卡类型不正确");
        }
    }

    static State.InsuranceOption option(State st, String code) {
        for (State.InsuranceOption o : st.insuranceOptions) if (o.code.equals(code)) return o;
        return null;
    }

    static State.Stop stopFrom(State st, JsonObject o, int type) {
        State.Stop s = new State.Stop();
        s.id = st.nextId();
        s.addressType = type;
        s.province = s(o, "province");
        s.city = s(o, "city");
        s.county = s(o, "county");
        s.location = s(o, "location");
        s.latitude = s(o, "latitude");
        s.longitude = s(o, "longitude");
        s.contactName = s(o, "contactName");
        s.contactPhone = s(o, "contactPhone");
        s.planLayTime = s(o, "planLayTime");
        for (JsonElement e : arr(o, "goodsList")) {
            if (!e.isJsonObject()) continue;
            JsonObject g = e.getAsJsonObject();
            if (i(g, "holderType", 0) == 1) continue; // the "add goods" row of the editor
            State.Goods x = new State.Goods();
            x.id = st.nextId();
            x.goodsName = s(g, "goodsName");
            x.goodsCode = s(g, "goodsCode");
            x.goodsType = s(g, "goodsType");
            x.goodsTypeCode = s(g, "goodsTypeCode");
            x.goodsNumber = s(g, "goodsNumber");
            x.goodsValue = s(g, "goodsValue");
            x.goodsWeight = s(g, "goodsWeight");
            x.goodsVolume = s(g, "goodsVolume");
            x.unitWeight = s(g, "unitWeight");
            x.unitVolume = s(g, "unitVolume");
            if (State.nz(x.goodsName).isEmpty()) throw new ApiException(State.E_PARAM, "请填写货物名称");
            if (State.dec(x.goodsWeight).signum() < 0 || State.dec(x.goodsVolume).signum() < 0) {
                throw new ApiException(State.E_PARAM, "货物重量和体积不能为负数");
            }
            s.goods.add(x);
        }
        return s;
    }

    static State.OtherFee feeFrom(State st, JsonObject o) {
        State.OtherFee f = new State.OtherFee();
        f.id = st.nextId();
        f.feeName = s(o, "feeName");
        f.fee = State.money(d(o, "fee"));
        f.remark = s(o, "remark");
        f.images = s(o, "images");
        f.customerId = s(o, "customerId");
        f.customerName = s(o, "customerName");
        f.customerDepartment = s(o, "customerDepartment");
        f.createTime = State.now();
        if (State.nz(f.feeName).isEmpty()) throw new ApiException(State.E_PARAM, "请填写费用名称");
        return f;
    }

    static State.CustomerPrice customerFrom(JsonObject o) {
        State.CustomerPrice c = new State.CustomerPrice();
        c.customerId = s(o, "customerId");
        c.customerName = s(o, "customerName");
        c.customerDepartment = s(o, "customerDepartment");
        c.pricingType = i(o, "pricingType", 2);
        c.carrierUnitPrice = d(o, "carrierUnitPrice");
        c.carrierAmount = d(o, "carrierAmount");
        return c;
    }

    // ------------------------------------------------------------------ operations

    static Object publish(Req req) {
        State.Waybill w = own(req, req.var("id"));
        if (w.status != 0) throw new ApiException(State.E_STATE, "只有待发布的运单可以发布");
        w.status = 1;
        w.publishTime = State.now();
        w.updateTime = w.publishTime;
        return "发布成功";
    }

    static Object cancel(Req req) {
        State.Waybill w = own(req, req.var("id"));
        if (w.status > 2 || w.status == 7 || (w.status == 2 && anyLoadDone(w))) {
            throw new ApiException(State.E_STATE, "运单已装货，不能取消");
        }
        if (w.driverServiceFeePaid) throw new ApiException(State.E_STATE, "司机已支付信息服务费，不能取消");
        w.status = 7;
        w.cancelTime = State.now();
        w.updateTime = w.cancelTime;
        return "取消成功";
    }

    static Object cancelAssign(Req req) {
        State.Waybill w = own(req, req.var("id"));
        if (w.status != 2 || anyLoadDone(w)) throw new ApiException(State.E_STATE, "只有待装货的运单可以取消指派");
        if (w.driverServiceFeePaid) throw new ApiException(State.E_STATE, "司机已支付信息服务费，不能取消指派");
        w.status = w.publishTime != null ? 1 : 0;
        w.driverUserId = null;
        w.vehicleId = null;
        w.acceptTime = null;
        w.updateTime = State.now();
        return "取消指派成功";
    }

    static Object delete(Req req) {
        State.Waybill w = own(req, req.var("id"));
        if (w.status != 0 && w.status != 7) throw new ApiException(State.E_STATE, "只有待发布或已取消的运单可以删除");
        w.deleted = true;
        return "删除成功";
    }

    /**
     * Dispatch (status 0 or 1) or change driver (status 2 before loading): driverUserId must be
     * one of the tenant's drivers; the optional vehicleId must be that driver's approved vehicle.
     */
    static Object dispatch(Req req, boolean change) {
        State st = req.state;
        State.Waybill w = own(req, req.var("id"));
        if (change) {
            if (w.status != 2 || anyLoadDone(w)) throw new ApiException(State.E_STATE, "只有待装货的运单可以更换司机");
        } else if (w.status != 0 && w.status != 1) {
            throw new ApiException(State.E_STATE, "运单已有司机");
        }
        String driverId = req.any("driverUserId", "userId");
        if (driverId == null) throw new ApiException(State.E_PARAM, "请选择司机");
        State.User d = st.users.get(driverId);
        if (d == null || d.userType != 4 || d.loggedOff || !d.tenantIds.contains(w.tenantId)) {
            throw new ApiException(State.E_PARAM, "司机不存在");
        }
        if (change && driverId.equals(w.driverUserId)) throw new ApiException(State.E_PARAM, "请选择其他司机");
        if (d.driver == null || !(d.driver.certReviewStatus == 1 || d.driver.certReviewStatus == 4)) {
            throw new ApiException(State.E_STATE, "该司机未完成实名认证");
        }
        String vid = req.str("vehicleId");
        State.Vehicle v = null;
        if (vid != null && !vid.isEmpty()) {
            v = st.vehicles.get(vid);
            if (v == null || !driverId.equals(v.ownerUserId)) throw new ApiException(State.E_PARAM, "车辆不属于该司机");
            if (v.certReviewStatus != 1) throw new ApiException(State.E_STATE, "车辆未通过审核");
        }
        if (change && w.driverServiceFeePaid) throw new ApiException(State.E_STATE, "司机已支付信息服务费，不能更换");
        w.status = 2;
        w.orderSourceType = 0;
        w.driverUserId = driverId;
        w.vehicleId = v == null ? null : v.id;
        w.acceptTime = State.now();
        w.updateTime = w.acceptTime;
        st.addNotice(driverId, 1, "新运单指派", "您有一个新的运单 " + w.number + "，请及时装货", false);
        return change ? "更换成功" : "指派成功";
    }

    /** type 1 add / 2 modify (serviceChargeAmount ≥ 5), 3 revoke; refused once the driver paid. */
    static Object serviceCharge(Req req) {
        State.Waybill w = own(req, req.any("id", "waybillId"));
        int type = req.integer("type", 1);
        if (w.status >= 3 || w.status == 7) throw new ApiException(State.E_STATE, "运单已装货，不能修改信息服务费");
        if (w.driverServiceFeePaid) throw new ApiException(State.E_STATE, "司机已支付，不能修改");
        if (type == 3) {
            w.driverServiceFee = BigDecimal.ZERO;
        } else {
            BigDecimal fee = money(req.number("serviceChargeAmount"));
            if (fee.compareTo(new BigDecimal("5")) < 0) throw new ApiException(State.E_PARAM, "信息服务费不能低于5元");
            w.driverServiceFee = fee;
        }
        w.updateTime = State.now();
        return "操作成功";
    }

    /**
     * type 1 add / 2 modify (insuredAmount ≥ 0.1 万元, a known insurance company), 3 revoke; before
     * loading. The insurance waits (insuranceStatus 0) until the goods are loaded.
     */
    static Object insured(Req req) {
        State st = req.state;
        State.Waybill w = own(req, req.any("id", "waybillId"));
        int type = req.integer("type", 1);
        if (w.status >= 3 || w.status == 7) throw new ApiException(State.E_STATE, "运单已装货，不能修改保险");
        if (type == 3) {
            if (w.isBuyInsurance != 1) throw new ApiException(State.E_STATE, "运单未投保");
            w.isBuyInsurance = 0;
            w.insuranceStatus = 0;
            w.insuredAmountPerVehicle = BigDecimal.ZERO;
        } else {
            State.InsuranceOption o = option(st, req.str("insuranceCompanyCode"));
            if (o == null) throw new ApiException(State.E_PARAM, "请选择保险公司");
            Double amount = req.number("insuredAmount");
            if (amount == null || amount < 0.1) throw new ApiException(State.E_PARAM, "保额不能低于0.1万元");
            if (type == 1 && w.isBuyInsurance == 1) throw new ApiException(State.E_STATE, "运单已投保");
            w.isBuyInsurance = 1;
            w.insuranceStatus = 0;
            w.insuranceCompanyCode = o.code;
            w.insuranceCompanyName = o.name;
            w.insuranceRate = o.insuranceRate;
            w.insuredAmountPerVehicle = BigDecimal.valueOf(amount);
        }
        w.updateTime = State.now();
        return "操作成功";
    }

    /** type 1 add / 2 modify (gasCostType 1 amount, 2 percent), 3 revoke; before settlement. */
    static Object gasCost(Req req) {
        State st = req.state;
        State.Waybill w = own(req, req.any("id", "waybillId"));
        int type = req.integer("type", 1);
        if (w.status >= 5 || w.status == 7) throw new ApiException(State.E_STATE, "运单已签收，不能修改油卡");
        if (type == 3) {
            if (w.isAddGasCost != 1) throw new ApiException(State.E_STATE, "运单未添加油卡");
            w.isAddGasCost = 0;
            checkGas(st, w);
        } else {
            int oldAdd = w.isAddGasCost, oldType = w.gasCostType;
            BigDecimal oldAmount = w.gasCostAmount, oldPct = w.gasCostPercent;
            w.isAddGasCost = 1;
            w.gasCostType = req.integer("gasCostType", 1);
            w.gasCostAmount = money(req.number("gasCostAmount"));
            Double pct = req.number("gasCostPercent");
            w.gasCostPercent = pct == null ? BigDecimal.ZERO : BigDecimal.valueOf(pct);
            try {
                checkGas(st, w);
            } catch (ApiException e) {
                w.isAddGasCost = oldAdd;
                w.gasCostType = oldType;
                w.gasCostAmount = oldAmount;
                w.gasCostPercent = oldPct;
                throw e;
            }
        }
        w.updateTime = State.now();
        return "操作成功";
    }

    /**
     * Changes the area and point of stops of a waybill not yet accepted (status 0 or 1):
     * {id, mileage, waybillAddresses:[{id, province, city, county, location, longitude, latitude}]}.
     */
    static Object editAddresses(Req req) {
        JsonObject b = req.jsonObject();
        String id = s(b, "id") != null ? s(b, "id") : req.str("id");
        State.Waybill w = own(req, id);
        if (w.status > 1) throw new ApiException(State.E_STATE, "运单已被接单，不能修改地址");
        JsonArray list = arr(b, "waybillAddresses");
        if (list.size() == 0) throw new ApiException(State.E_PARAM, "地址不能为空");
        for (JsonElement e : list) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            State.Stop s = DriverWaybillApi.stop(w, State.nz(s(o, "id")));
            if (State.nz(s(o, "province")).isEmpty() || State.nz(s(o, "city")).isEmpty()) {
                throw new ApiException(State.E_PARAM, "请选择完整的省市区");
            }
            s.province = s(o, "province");
            s.city = s(o, "city");
            s.county = s(o, "county");
            s.location = s(o, "location");
            s.longitude = s(o, "longitude");
            s.latitude = s(o, "latitude");
        }
        String mileage = s(b, "mileage");
        if (mileage != null) w.mileage = mileage;
        w.updateTime = State.now();
        return "修改成功";
    }

    /**
     * Signs for an unloaded waybill (status 4 → 5): signForValue (quantity signed), unitPrice,
     * freight, totalOtherFee, roundUpAmount, totalFee (what the driver is owed), the fee lists.
     */
    static Object signFor(Req req) {
        State st = req.state;
        State.Waybill w = own(req, req.var("id"));
        if (w.status != 4) throw new ApiException(State.E_STATE, "只有待签收的运单可以签收");
        JsonObject b = req.jsonObject();
        String value = s(b, "signForValue") != null ? s(b, "signForValue") : req.str("signForValue");
        if (w.pricingType != 1 && State.dec(value).signum() <= 0) throw new ApiException(State.E_PARAM, "请输入签收数量");
        BigDecimal totalFee = b.has("totalFee") ? d(b, "totalFee") : State.dec(req.str("totalFee"));
        if (totalFee.signum() < 0) throw new ApiException(State.E_PARAM, "签收总费用不能为负数");
        if (totalFee.signum() == 0 && !b.has("totalFee") && req.str("totalFee") == null) {
            throw new ApiException(State.E_PARAM, "签收总费用不能为空");
        }
        BigDecimal unitPrice = b.has("unitPrice") ? d(b, "unitPrice") : w.unitPrice;
        if (unitPrice.signum() < 0) throw new ApiException(State.E_PARAM, "单价不能为负数");
        if (w.isAddGasCost == 1 && w.gasCost().compareTo(totalFee) > 0) {
            throw new ApiException(State.E_PARAM, "签收总费用不能低于油卡金额");
        }
        w.unitPrice = unitPrice;
        w.signWeight = value;
        w.roundUpAmount = d(b, "roundUpAmount");
        if (b.has("otherFeeList")) {
            w.otherFees.clear();
            for (JsonElement e : arr(b, "otherFeeList")) if (e.isJsonObject()) w.otherFees.add(feeFrom(st, e.getAsJsonObject()));
        }
        if (b.has("carrierOtherFeeList")) {
            w.carrierOtherFees.clear();
            for (JsonElement e : arr(b, "carrierOtherFeeList")) if (e.isJsonObject()) w.carrierOtherFees.add(feeFrom(st, e.getAsJsonObject()));
        }
        if (b.has("customerList")) {
            w.customers.clear();
            for (JsonElement e : arr(b, "customerList")) if (e.isJsonObject()) w.customers.add(customerFrom(e.getAsJsonObject()));
        }
        if (b.has("actualLossWeight")) w.extra.addProperty("actualLossWeight", s(b, "actualLossWeight"));
        if (b.has("calculateRemark")) w.extra.addProperty("calculateRemark", s(b, "calculateRemark"));
        w.signAmount = State.money(totalFee);
        w.status = 5;
        w.signForTime = State.now();
        w.updateTime = w.signForTime;
        if (w.driverUserId != null) {
            st.addNotice(w.driverUserId, 1, "运单已签收", "运单 " + w.number + " 已签收，运费 " + Views.amount(w.signAmount) + " 元待结算", false);
        }
        return "签收成功";
    }

    /**
     * Pays a signed waybill (5 → 6): the driver's wallet gets the total fee minus the oil card part
     * (the oil card, not the wallet, gets that part plus its rebate), recorded as a freight income
     * (transType 5).
     */
    static void settle(State st, State.Waybill w) {
        if (w.status != 5) throw new IllegalStateException("waybill not signed");
        BigDecimal income = State.money(w.totalFee().subtract(w.gasCost()));
        State.Wallet wallet = st.wallet(w.driverUserId);
        wallet.balance = State.money(wallet.balance.add(income));
        State.Transaction t = new State.Transaction();
        t.id = st.nextId();
        t.transNo = "T" + t.id;
        t.transType = 5;
        t.amount = income;
        t.createTime = State.now();
        t.vehicleWaybillId = w.id;
        t.vehicleWaybillNo = w.number;
        wallet.transactions.add(0, t);
        w.status = 6;
        w.finishTime = t.createTime;
        w.applyPayStatus = 2;
        w.allocationRecordPaymentStatus = 1;
        st.addNotice(w.driverUserId, 4, "运费到账", "运单 " + w.number + " 运费 " + Views.amount(income) + " 元已到账", false);
    }

    // ------------------------------------------------------------------ catalogues

    static Object remarks(Req req) {
        State.User u = req.consignor();
        List<Object> l = new ArrayList<>();
        for (State.Remark r : req.state.remarks) {
            if (!r.tenantId.equals(u.tenantId)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", r.id);
            m.put("remark", r.remark);
            l.add(m);
        }
        return l;
    }

    static Object addRemark(Req req) {
        State.User u = req.consignor();
        String text = req.need("remark", "备注");
        if (text.length() > 50) throw new ApiException(State.E_PARAM, "备注不能超过50个字");
        for (State.Remark r : req.state.remarks) {
            if (r.tenantId.equals(u.tenantId) && r.remark.equals(text)) throw new ApiException(State.E_STATE, "备注已存在");
        }
        State.Remark r = new State.Remark();
        r.id = req.state.nextId();
        r.tenantId = u.tenantId;
        r.remark = text;
        req.state.remarks.add(r);
        return "添加成功";
    }

    static Object deleteRemark(Req req) {
        State.User u = req.consignor();
        String id = req.var("id");
        for (State.Remark r : req.state.remarks) {
            if (r.id.equals(id) && r.tenantId.equals(u.tenantId)) {
                req.state.remarks.remove(r);
                return "删除成功";
            }
        }
        throw new ApiException(State.E_NOT_FOUND, "备注不存在");
    }

    /** TeProjectInfo list of the tenant (searchKey filters by name); the default one is selected. */
    static Object projects(Req req) {
        State.User u = req.user;
        String key = req.str("searchKey");
        List<Object> l = new ArrayList<>();
        for (State.Project p : req.state.projects) {
            if (!p.tenantId.equals(u.tenantId)) continue;
            if (key != null && !key.isEmpty() && !p.projectName.contains(key)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", p.id);
            m.put("projectName", p.projectName);
            m.put("settleMode", p.settleMode);
            m.put("isDefault", p.isDefault);
            m.put("isSelected", p.isDefault);
            l.add(m);
        }
        return l;
    }

    static Object customers(Req req) {
        State.User u = req.consignor();
        String key = req.any("searchKey", "keyword");
        List<Object> l = new ArrayList<>();
        for (State.Customer c : req.state.customers) {
            if (!c.tenantId.equals(u.tenantId)) continue;
            if (key != null && !key.isEmpty() && !c.companyName.contains(key)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", c.id);
            m.put("companyName", c.companyName);
            m.put("customerName", c.companyName);
            l.add(m);
        }
        return l;
    }

    /** customer/{id}: that customer's departments; with an id that names no customer, the customers (keyword). */
    static Object customerOrDepts(Req req) {
        for (State.Customer c : req.state.customers) if (c.id.equals(req.var("id"))) return depts(req);
        return customers(req);
    }

    /** TeBranchInfo list (id, name) of one customer's departments. */
    static Object depts(Req req) {
        State.User u = req.consignor();
        String id = req.var("id");
        String key = req.any("keyword", "searchKey");
        for (State.Customer c : req.state.customers) {
            if (!c.id.equals(id) || !c.tenantId.equals(u.tenantId)) continue;
            List<Object> l = new ArrayList<>();
            for (String[] d : c.depts) {
                if (key != null && !key.isEmpty() && !d[1].contains(key)) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", d[0]);
                m.put("name", d[1]);
                l.add(m);
            }
            return l;
        }
        throw new ApiException(State.E_NOT_FOUND, "客户不存在");
    }

    /** TeCustomerGoodsInfo list of the tenant's goods catalogue (goodsType, searchKey). */
    static Object goods(Req req) {
        State.User u = req.consignor();
        String type = req.str("goodsType");
        String key = req.str("searchKey");
        List<Object> l = new ArrayList<>();
        for (State.CatalogGoods g : req.state.catalogGoods) {
            if (!g.tenantId.equals(u.tenantId)) continue;
            if (type != null && !type.isEmpty() && !type.equals(g.goodsType) && !type.equals(g.goodsTypeCode)) continue;
            if (key != null && !key.isEmpty() && !g.goodsName.contains(key) && !g.goodsCode.contains(key)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", g.id);
            m.put("goodsName", g.goodsName);
            m.put("goodsCode", g.goodsCode);
            m.put("goodsType", g.goodsType);
            m.put("goodsTypeCode", g.goodsTypeCode);
            m.put("unitWeight", g.unitWeight);
            m.put("unitVolume", g.unitVolume);
            m.put("goodsValue", g.goodsValue);
            m.put("goodsNumber", 1);
            m.put("goodsWeight", g.unitWeight);
            m.put("goodsVolume", g.unitVolume);
            l.add(m);
        }
        return l;
    }

    static Object insuranceOptions(Req req) {
        List<Object> l = new ArrayList<>();
        for (State.InsuranceOption o : req.state.insuranceOptions) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", o.code);
            m.put("name", o.name);
            m.put("insuranceRate", Views.plain(o.insuranceRate));
            l.add(m);
        }
        return l;
    }

    static Object oilPercents(Req req) {
        State.Tenant t = req.state.tenant(req.consignor().tenantId);
        return t == null || !t.oilCardOpen ? new ArrayList<String>() : new ArrayList<>(t.oilPercentConfigs);
    }

    /** TeOilCardStatusAndMaxPercent {status, maxPercent (fraction)}. */
    static Object oilStatus(Req req) {
        State.Tenant t = req.state.tenant(req.consignor().tenantId);
        Map<String, Object> m = new LinkedHashMap<>();
        boolean open = t != null && t.oilCardOpen;
        m.put("status", open);
        m.put("isStatus", open);
        m.put("maxPercent", t == null ? 0 : t.oilMaxPercent);
        return m;
    }

    /** TeRecordsList of TeAddressInfo: the tenant's common addresses (addressTypeName, searchKey). */
    static Object commonAddresses(Req req) {
        State.User u = req.consignor();
        String typeName = req.str("addressTypeName");
        String key = req.str("searchKey");
        List<Object> l = new ArrayList<>();
        for (State.CommonAddress a : req.state.commonAddresses) {
            if (!a.tenantId.equals(u.tenantId)) continue;
            if (typeName != null && !typeName.isEmpty() && !typeName.equals(a.addressTypeName)) continue;
            String full = a.province + a.city + a.county + a.location + a.contactName;
            if (key != null && !key.isEmpty() && !full.contains(key)) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", a.id);
            m.put("addressType", a.addressType);
            m.put("addressTypeName", a.addressTypeName);
            m.put("province", a.province);
            m.put("city", a.city);
            m.put("county", a.county);
            m.put("location", a.location);
            m.put("latitude", a.latitude);
            m.put("longitude", a.longitude);
            m.put("contactName", a.contactName);
            m.put("contactPhone", a.contactPhone);
            l.add(m);
        }
        return Views.page(l, req.integer("page", 1), req.integer("size", 10));
    }

    // ------------------------------------------------------------------ drivers and vehicles

    static Map<String, Object> driverBean(State st, State.User d, State.Tenant t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", d.userId);
        m.put("userId", d.userId);
        m.put("identityName", d.driver != null && d.driver.identityName != null ? d.driver.identityName : d.name);
        m.put("phone", d.phone);
        m.put("certReviewStatus", d.driver == null ? 0 : d.driver.certReviewStatus);
        m.put("driverType", "1");
        m.put("tenantId", t == null ? null : t.id);
        m.put("tenantName", t == null ? null : t.name);
        return m;
    }

    static List<State.User> tenantDrivers(State st, String tenantId) {
        List<State.User> l = new ArrayList<>();
        for (State.User u : st.users.values()) {
            if (u.userType == 4 && !u.loggedOff && u.tenantIds.contains(tenantId)) l.add(u);
        }
        return l;
    }

    /** TeDriverData page of the tenant's drivers (searchKey: name or phone). */
    static Object drivers(Req req) {
        State.User u = req.consignor();
        State st = req.state;
        State.Tenant t = st.tenant(u.tenantId);
        String key = req.str("searchKey");
        List<Object> l = new ArrayList<>();
        for (State.User d : tenantDrivers(st, u.tenantId)) {
            Map<String, Object> m = driverBean(st, d, t);
            if (key != null && !key.isEmpty() && !d.phone.contains(key) && !String.valueOf(m.get("identityName")).contains(key)) continue;
            l.add(m);
        }
        return Views.page(l, req.integer("page", 1), req.integer("size", req.integer("pageSize", 10)));
    }

    /** TeDriverInfo list for assigning: the tenant's certified drivers. */
    static Object searchDrivers(Req req) {
        State.User u = req.consignor();
        State st = req.state;
        String key = req.str("searchKey");
        List<Object> l = new ArrayList<>();
        for (State.User d : tenantDrivers(st, u.tenantId)) {
            if (d.driver == null || !(d.driver.certReviewStatus == 1 || d.driver.certReviewStatus == 4)) continue;
            Map<String, Object> m = driverBean(st, d, st.tenant(u.tenantId));
            if (key != null && !key.isEmpty() && !d.phone.contains(key) && !String.valueOf(m.get("identityName")).contains(key)) continue;
            l.add(m);
        }
        return l;
    }

    /**
     * Adds the driver with this phone to the tenant's drivers and answers their TeDriverBean. An
     * unknown phone gets a new driver account (the driver signs in by SMS later); a phone of a
     * consignor account, or a driver already in the list, is refused.
     */
    static Object addDriverByPhone(Req req) {
        State.User u = req.consignor();
        State st = req.state;
        String phone = req.var("phone");
        if (!AuthApi.validPhone(phone)) throw new ApiException(State.E_PARAM, "手机号格式不正确");
        State.User d = st.userByPhone(phone);
        if (d != null && d.userType != 4) throw new ApiException(State.E_STATE, "该手机号不是司机账号");
        if (d != null && d.tenantIds.contains(u.tenantId)) throw new ApiException(State.E_STATE, "该司机已在司机列表中");
        if (d == null) {
            d = st.registerDriver(phone);
            d.tenantIds.clear();
            d.tenantId = u.tenantId;
        }
        d.tenantIds.add(u.tenantId);
        return driverBean(st, d, st.tenant(u.tenantId));
    }

    /** TeVehicleInfo list: approved vehicles of the tenant's drivers (searchKey: plate). */
    static Object searchVehicles(Req req) {
        State.User u = req.consignor();
        State st = req.state;
        String key = req.str("searchKey");
        String driverId = req.any("driverUserId", "userId");
        List<Object> l = new ArrayList<>();
        for (State.Vehicle v : st.vehicles.values()) {
            State.User owner = st.users.get(v.ownerUserId);
            if (owner == null || !owner.tenantIds.contains(u.tenantId) || v.certReviewStatus != 1) continue;
            if (driverId != null && !driverId.isEmpty() && !driverId.equals(v.ownerUserId)) continue;
            if (key != null && !key.isEmpty() && !v.numberLicense.contains(key)) continue;
            boolean busy = false;
            for (State.Waybill w : st.waybills.values()) if (v.id.equals(w.vehicleId) && Views.underWay(w)) busy = true;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", v.id);
            m.put("vehicleId", v.id);
            m.put("numberLicense", v.numberLicense);
            m.put("status", busy ? 1 : 0);
            m.put("approvedLoad", v.approvedLoad);
            m.put("driverUserId", v.ownerUserId);
            l.add(m);
        }
        return l;
    }

    // ------------------------------------------------------------------ dictionaries

    /**
     * CommonDicValueBean for codes=a,b (value filters by text): each list under its code and under
     * a name — 20001 vehicleLength, 20002 vehicleModel, 20003 goodsType, 10004 energy, 10005 cars.
     * Items: {id, dictCode, dictValue, dictLabel, sort}.
     */
    static Object dict(Req req) {
        String codes = req.need("codes", "codes");
        String value = req.str("value");
        Map<String, Object> m = new LinkedHashMap<>();
        for (String code : codes.split(",")) {
            code = code.trim();
            List<State.DictValue> l = req.state.dicts.get(code);
            if (l == null) continue;
            List<Object> out = new ArrayList<>();
            for (State.DictValue d : l) {
                if (value != null && !value.isEmpty() && !d.dictValue.contains(value)) continue;
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("id", d.id);
                x.put("dictCode", d.dictCode);
                x.put("dictValue", d.dictValue);
                x.put("dictLabel", d.dictLabel);
                x.put("sort", d.sort);
                x.put("check", false);
                out.add(x);
            }
            m.put(code, out);
            String name = dictName(code);
            if (name != null) m.put(name, out);
        }
        return m;
    }

    static String dictName(String code) {
        switch (code) {
            case "20001":
                return "vehicleLength";
            case "20002":
                return "vehicleModel";
            case "20003":
                return "goodsType";
            case "10004":
                return "energy";
            case "10005":
                return "cars";
            default:
                return null;
        }
    }
}
