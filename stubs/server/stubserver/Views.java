// Part of the stand-in for the app's backend: the JSON shapes of waybills, stops, goods and fees
// as the app's beans read them (field names of com.ixtatro.waybill.bean.*, com.ixtatro.goods.bean.*,
// com.solmetix.saas.tenant.waybill.bean.*).
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Views {
    private Views() {
    }

    static String amount(BigDecimal v) {
        return v == null ? "0.00" : State.money(v).toPlainString();
    }

    static String plain(BigDecimal v) {
        if (v == null) return "0";
        BigDecimal s = v.stripTrailingZeros();
        return s.scale() < 0 ? s.setScale(0).toPlainString() : s.toPlainString();
    }

    static Map<String, Object> page(List<?> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 10;
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("records", new ArrayList<>(all.subList(from, to)));
        m.put("total", all.size());
        m.put("size", size);
        m.put("current", page);
        m.put("pages", (all.size() + size - 1) / size);
        return m;
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static double num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String shortPlace(State.Stop s) {
        return State.nz(s.city) + State.nz(s.county);
    }

    static String plate(State st, State.Waybill w) {
        State.Vehicle v = w.vehicleId == null ? null : st.vehicles.get(w.vehicleId);
        return v == null ? null : v.numberLicense;
    }

    // ------------------------------------------------------------------ goods, stops, fees

    static Map<String, Object> goods(State.Waybill w, State.Goods g) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", g.id);
        m.put("tenantId", w.tenantId);
        m.put("vehicleWaybillId", w.id);
        m.put("waybillCustomerId", g.waybillCustomerId);
        m.put("goodsName", g.goodsName);
        m.put("goodsCode", g.goodsCode);
        m.put("goodsType", g.goodsType);
        m.put("goodsTypeCode", g.goodsTypeCode);
        m.put("goodsNumber", g.goodsNumber);
        m.put("goodsValue", g.goodsValue);
        m.put("goodsWeight", g.goodsWeight);
        m.put("goodsVolume", g.goodsVolume);
        m.put("unitWeight", g.unitWeight);
        m.put("unitVolume", g.unitVolume);
        m.put("createTime", w.createTime);
        m.put("updateTime", w.updateTime);
        m.put("createUser", w.createUserId);
        m.put("updateUser", w.createUserId);
        return m;
    }

    static BigDecimal stopWeight(State.Stop s) {
        if (s.status == 1 && s.goodsTotalWeight != null) return State.dec(s.goodsTotalWeight);
        BigDecimal t = BigDecimal.ZERO;
        for (State.Goods g : s.goods) t = t.add(State.dec(g.goodsWeight));
        return t;
    }

    static BigDecimal stopVolume(State.Stop s) {
        if (s.status == 1 && s.goodsTotalVolume != null) return State.dec(s.goodsTotalVolume);
        BigDecimal t = BigDecimal.ZERO;
        for (State.Goods g : s.goods) t = t.add(State.dec(g.goodsVolume));
        return t;
    }

    /** WaybillAddressInfoBean / GoodsAddressInfoBean / TeWaybillAddressBean. */
    static Map<String, Object> stop(State.Waybill w, State.Stop s, Double lat, Double lng) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("tenantId", w.tenantId);
        m.put("vehicleWaybillId", w.id);
        m.put("addressType", s.addressType);
        m.put("province", s.province);
        m.put("city", s.city);
        m.put("county", s.county);
        m.put("location", s.location);
        m.put("latitude", s.latitude);
        m.put("longitude", s.longitude);
        m.put("contactName", s.contactName);
        m.put("contactPhone", s.contactPhone);
        m.put("planLayTime", s.planLayTime);
        m.put("status", s.status);
        m.put("actualLayTime", s.actualLayTime);
        m.put("actualLatitude", s.actualLatitude);
        m.put("actualLongitude", s.actualLongitude);
        m.put("isPositionDeviation", s.isPositionDeviation);
        m.put("goodsTotalWeight", plain(stopWeight(s)));
        m.put("goodsTotalVolume", plain(stopVolume(s)));
        m.put("images", s.images);
        m.put("documentImages", s.documentImages);
        m.put("acceptTime", w.acceptTime);
        List<Object> goods = new ArrayList<>();
        for (State.Goods g : s.goods) goods.add(goods(w, g));
        m.put("goodsList", goods);
        if (lat != null && lng != null && s.latitude != null && s.longitude != null) {
            m.put("distance", String.format(java.util.Locale.ROOT, "%.1f",
                    km(lat, lng, num(s.latitude), num(s.longitude))));
        }
        return m;
    }

    static List<Object> stops(State.Waybill w, List<State.Stop> l) {
        List<Object> out = new ArrayList<>();
        for (State.Stop s : l) out.add(stop(w, s, null, null));
        return out;
    }

    /** WaybillOtherFeeBean / GoodsOtherFeeBean / TeOtherFee / TeCarrierOtherFee. */
    static Map<String, Object> fee(State.Waybill w, State.OtherFee f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id);
        m.put("vehicleWaybillId", w.id);
        m.put("tenantId", w.tenantId);
        m.put("feeName", f.feeName);
        m.put("fee", amount(f.fee));
        m.put("remark", f.remark);
        m.put("images", f.images);
        m.put("customerId", f.customerId);
        m.put("customerName", f.customerName);
        m.put("customerDepartment", f.customerDepartment);
        m.put("createTime", f.createTime);
        m.put("updateTime", f.createTime);
        m.put("createUser", w.createUserId);
        m.put("updateUser", w.createUserId);
        return m;
    }

    static List<Object> fees(State.Waybill w, List<State.OtherFee> l) {
        List<Object> out = new ArrayList<>();
        for (State.OtherFee f : l) out.add(fee(w, f));
        return out;
    }

    // ------------------------------------------------------------------ driver side

    /** 1 when the driver may load this waybill now: no other waybill of theirs is under way. */
    static int canLoad(State st, State.Waybill w) {
        if (w.status != 2 || w.driverUserId == null) return 0;
        for (State.Waybill o : st.waybills.values()) {
            if (o == w || o.deleted || !w.driverUserId.equals(o.driverUserId)) continue;
            if (underWay(o)) return 0;
        }
        return 1;
    }

    /** Loaded at least once and not yet fully unloaded. */
    static boolean underWay(State.Waybill w) {
        if (w.status == 3) return true;
        if (w.status != 2) return false;
        for (State.Stop s : w.loads()) if (s.status == 1) return true;
        return false;
    }

    /** com.ixtatro.waybill.bean.WaybillBean (driver list row). */
    static Map<String, Object> driverRow(State st, State.Waybill w) {
        Map<String, Object> m = new LinkedHashMap<>();
        State.Tenant t = st.tenant(w.tenantId);
        List<State.Stop> loads = w.loads();
        List<State.Stop> unloads = w.unloads();
        m.put("id", w.id);
        m.put("vehicleWayBillId", w.id);
        m.put("vehicleWaybillNumber", w.number);
        m.put("waybillStatus", w.status);
        m.put("pricingType", w.pricingType);
        m.put("tenantId", w.tenantId);
        m.put("tenantName", t == null ? null : t.name);
        m.put("type", String.valueOf(w.type));
        m.put("orderSourceType", w.orderSourceType);
        m.put("vehicleId", w.vehicleId);
        m.put("numberLicense", plate(st, w));
        m.put("loadAddress", loads.isEmpty() ? "" : shortPlace(loads.get(0)));
        m.put("loadAddressNum", loads.size());
        m.put("unloadAddress", unloads.isEmpty() ? "" : shortPlace(unloads.get(unloads.size() - 1)));
        m.put("unloadAddressNum", unloads.size());
        m.put("firstLoadAddress", w.firstLoadAddress());
        m.put("lastUnloadAddress", w.lastUnloadAddress());
        m.put("loadTime", w.loadTime != null ? w.loadTime : (loads.isEmpty() ? null : loads.get(0).planLayTime));
        m.put("unloadTime", w.unloadTime != null ? w.unloadTime : (unloads.isEmpty() ? null : unloads.get(unloads.size() - 1).planLayTime));
        m.put("nextOperateTime", nextOperateTime(w));
        m.put("driverServiceFee", amount(w.driverServiceFee));
        m.put("isDriverServiceFeePaid", w.driverServiceFeePaid);
        m.put("isCanLoad", canLoad(st, w));
        m.put("unitPrice", amount(w.unitPrice));
        m.put("allGoodsName", w.allGoodsName());
        return m;
    }

    static String nextOperateTime(State.Waybill w) {
        for (State.Stop s : w.stops) if (s.status == 0) return s.planLayTime;
        return null;
    }

    /** com.ixtatro.waybill.bean.WaybillInfoData (driver detail). */
    static Map<String, Object> driverDetail(State st, State.Waybill w) {
        Map<String, Object> m = driverRow(st, w);
        User(st, w, m);
        m.put("acceptTime", w.acceptTime);
        m.put("publishTime", w.publishTime);
        m.put("signForTime", w.signForTime);
        m.put("finishTime", w.finishTime);
        m.put("contactName", w.contactName);
        m.put("contactPhone", w.contactPhone);
        m.put("remark", w.remark);
        List<Object> addresses = new ArrayList<>();
        for (State.Stop s : w.loads()) addresses.add(stop(w, s, null, null));
        for (State.Stop s : w.unloads()) addresses.add(stop(w, s, null, null));
        m.put("addressList", addresses);
        m.put("allocationRecordCreateStatus", w.allocationRecordCreateStatus);
        m.put("isAddGasCost", w.isAddGasCost);
        m.put("gasCostType", w.gasCostType);
        m.put("gasCostAmount", amount(w.gasCost()));
        m.put("gasCostPercent", plain(w.gasCostPercent));
        m.put("gasCostRebateAmount", amount(w.gasRebate()));
        m.put("goodsTotalWeight", plain(w.totalWeight()));
        m.put("goodsTotalVolume", plain(w.totalVolume()));
        m.put("isBuyInsurance", w.isBuyInsurance);
        m.put("insuredAmountPerVehicle", plain(w.insuredAmountPerVehicle));
        m.put("otherFeeList", fees(w, w.otherFees));
        m.put("totalOtherFee", amount(w.totalOtherFee()));
        m.put("totalFee", amount(w.totalFee()));
        m.put("freight", amount(w.freight()));
        return m;
    }

    private static void User(State st, State.Waybill w, Map<String, Object> m) {
        State.User d = w.driverUserId == null ? null : st.users.get(w.driverUserId);
        m.put("driverUserId", w.driverUserId);
        m.put("driverName", d == null ? null : (d.driver != null && d.driver.identityName != null ? d.driver.identityName : d.name));
        m.put("driverPhone", d == null ? null : d.phone);
    }

    /** com.ixtatro.goods.bean.GoodsResourceBean (goods hall row). */
    static Map<String, Object> hallRow(State st, State.Waybill w, Double lat, Double lng) {
        Map<String, Object> m = new LinkedHashMap<>();
        State.Tenant t = st.tenant(w.tenantId);
        List<State.Stop> loads = w.loads();
        List<State.Stop> unloads = w.unloads();
        State.Stop first = loads.isEmpty() ? null : loads.get(0);
        m.put("vehicleWayBillId", w.id);
        m.put("id", w.id);
        m.put("vehicleWaybillNumber", w.number);
        m.put("tenantId", w.tenantId);
        m.put("tenantName", t == null ? null : t.name);
        m.put("type", w.type);
        m.put("pricingType", w.pricingType);
        m.put("unitPrice", amount(w.unitPrice));
        m.put("allGoodsName", w.allGoodsName());
        m.put("goodsTotalWeight", plain(w.totalWeight()));
        m.put("goodsTotalVolume", plain(w.totalVolume()));
        m.put("loadAddress", first == null ? "" : shortPlace(first));
        m.put("loadAddressNum", loads.size());
        m.put("unloadAddress", unloads.isEmpty() ? "" : shortPlace(unloads.get(unloads.size() - 1)));
        m.put("unloadAddressNum", unloads.size());
        m.put("firstLoadAddress", w.firstLoadAddress());
        m.put("lastUnloadAddress", w.lastUnloadAddress());
        m.put("firstLoadLatitude", first == null ? 0 : num(first.latitude));
        m.put("firstLoadLongitude", first == null ? 0 : num(first.longitude));
        m.put("publishTime", w.publishTime);
        m.put("mileage", w.mileage);
        m.put("requiredVehicleLength", w.requiredVehicleLength);
        m.put("requiredVehicleType", w.requiredVehicleType);
        if (first != null && lat != null && lng != null) {
            m.put("distance", String.format(java.util.Locale.ROOT, "%.1f",
                    km(lat, lng, num(first.latitude), num(first.longitude))));
        } else {
            m.put("distance", null);
        }
        return m;
    }

    /** com.ixtatro.goods.bean.GoodsResourceInfoData (goods source detail). */
    static Map<String, Object> hallDetail(State st, State.Waybill w) {
        Map<String, Object> m = new LinkedHashMap<>();
        State.Tenant t = st.tenant(w.tenantId);
        m.put("id", w.id);
        m.put("vehicleWaybillNumber", w.number);
        m.put("waybillStatus", w.status);
        m.put("type", w.type);
        m.put("tenantId", w.tenantId);
        m.put("tenantInfo", t == null ? null : AuthApi.company(t, false));
        m.put("allGoodsName", w.allGoodsName());
        m.put("pricingType", w.pricingType);
        m.put("unitPrice", amount(w.unitPrice));
        m.put("goodsUnitPrice", amount(w.goodsUnitPrice));
        m.put("goodsTotalWeight", plain(w.totalWeight()));
        m.put("goodsTotalVolume", plain(w.totalVolume()));
        m.put("loadAddressNum", w.loads().size());
        m.put("unloadAddressNum", w.unloads().size());
        m.put("remark", w.remark);
        m.put("requiredVehicleLength", w.requiredVehicleLength);
        m.put("requiredVehicleType", w.requiredVehicleType);
        m.put("roadLossType", w.roadLossType);
        m.put("roadLossWeight", w.roadLossWeight);
        m.put("roadLossProportion", w.roadLossProportion);
        m.put("allocationRecordCreateStatus", w.allocationRecordCreateStatus);
        m.put("isAddGasCost", w.isAddGasCost);
        m.put("gasCostType", w.gasCostType);
        m.put("gasCostAmount", amount(w.gasCost()));
        m.put("gasCostPercent", plain(w.gasCostPercent));
        m.put("gasCostRebateAmount", amount(w.gasRebate()));
        m.put("totalFee", amount(w.totalFee()));
        m.put("totalOtherFee", amount(w.totalOtherFee()));
        m.put("driverServiceFee", amount(w.driverServiceFee));
        m.put("mileage", w.mileage);
        List<Object> addresses = new ArrayList<>();
        for (State.Stop s : w.loads()) addresses.add(stop(w, s, null, null));
        for (State.Stop s : w.unloads()) addresses.add(stop(w, s, null, null));
        m.put("addressList", addresses);
        List<Object> goods = new ArrayList<>();
        for (State.Goods g : w.allGoods()) goods.add(goods(w, g));
        m.put("goodsList", goods);
        m.put("otherFeeList", fees(w, w.otherFees));
        m.put("publishTime", w.publishTime);
        return m;
    }

    // ------------------------------------------------------------------ consignor side

    static BigDecimal carrierFee(State.Waybill w) {
        BigDecimal t = BigDecimal.ZERO;
        for (State.CustomerPrice c : w.customers) t = t.add(c.carrierAmount);
        return t;
    }

    static BigDecimal carrierOtherFee(State.Waybill w) {
        BigDecimal t = BigDecimal.ZERO;
        for (State.OtherFee f : w.carrierOtherFees) t = t.add(f.fee);
        return t;
    }

    /** com.solmetix.saas.tenant.waybill.bean.WaybillBean (consignor list row). */
    static Map<String, Object> consignorRow(State st, State.Waybill w) {
        Map<String, Object> m = new LinkedHashMap<>();
        List<State.Stop> loads = w.loads();
        List<State.Stop> unloads = w.unloads();
        State.User creator = st.users.get(w.createUserId);
        m.put("id", w.id);
        m.put("vehicleWaybillNumber", w.number);
        m.put("transportPlanNumber", null);
        m.put("waybillStatus", w.status);
        m.put("type", String.valueOf(w.type));
        m.put("pricingType", w.pricingType);
        m.put("unitPrice", amount(w.unitPrice));
        m.put("allGoodsName", w.allGoodsName());
        m.put("projectId", w.projectId);
        m.put("projectName", w.projectName);
        m.put("relationId", w.extra.has("relationId") ? w.extra.get("relationId").getAsString() : null);
        m.put("createTime", w.createTime);
        m.put("createUser", w.createUserId);
        m.put("createUserName", creator == null ? null : creator.name);
        m.put("publishTime", w.publishTime);
        m.put("acceptTime", w.acceptTime);
        m.put("loadTime", w.loadTime);
        m.put("unloadTime", w.unloadTime);
        m.put("signForTime", w.signForTime);
        m.put("finishTime", w.finishTime);
        m.put("firstLoadTime", loads.isEmpty() ? null : loads.get(0).planLayTime);
        m.put("lastUnloadTime", unloads.isEmpty() ? null : unloads.get(unloads.size() - 1).planLayTime);
        m.put("loadAddress", loads.isEmpty() ? "" : loads.get(0).fullAddress());
        m.put("loadAddressNum", loads.size());
        m.put("unloadAddress", unloads.isEmpty() ? "" : unloads.get(unloads.size() - 1).fullAddress());
        m.put("unloadAddressNum", unloads.size());
        User(st, w, m);
        m.put("vehicleId", w.vehicleId);
        m.put("numberLicense", plate(st, w));
        m.put("driverServiceFee", amount(w.driverServiceFee));
        m.put("isDriverServiceFeePaid", w.driverServiceFeePaid);
        m.put("totalFee", amount(w.totalFee()));
        m.put("totalOtherFee", amount(w.totalOtherFee()));
        m.put("totalCarrierFee", amount(carrierFee(w)));
        m.put("totalCarrierOtherFee", amount(carrierOtherFee(w)));
        boolean paid = w.status == 6;
        m.put("paidAmount", amount(paid ? w.totalFee() : BigDecimal.ZERO));
        m.put("unpaidAmount", amount(paid ? BigDecimal.ZERO : w.totalFee()));
        m.put("applyPayStatus", w.applyPayStatus);
        m.put("checkStatus", w.status >= 5 ? 1 : 0);
        return m;
    }

    /** com.solmetix.saas.tenant.waybill.bean.TeWaybillDetail (also copied into a new delivery). */
    static Map<String, Object> consignorDetail(State st, State.Waybill w) {
        Map<String, Object> m = consignorRow(st, w);
        for (Map.Entry<String, com.google.gson.JsonElement> e : w.extra.entrySet()) {
            if (!m.containsKey(e.getKey())) m.put(e.getKey(), e.getValue());
        }
        m.put("sourceType", w.orderSourceType);
        m.put("settleMode", w.settleMode);
        m.put("outProjectRemark", w.outProjectRemark);
        m.put("contactName", w.contactName);
        m.put("contactPhone", w.contactPhone);
        m.put("remark", w.remark);
        m.put("mileage", w.mileage);
        m.put("requiredVehicleType", w.requiredVehicleType);
        m.put("requiredVehicleLength", w.requiredVehicleLength);
        m.put("updateTime", w.updateTime);
        m.put("loadAddressList", stops(w, w.loads()));
        m.put("unloadAddressList", stops(w, w.unloads()));
        List<Object> customers = new ArrayList<>();
        for (State.CustomerPrice c : w.customers) {
            Map<String, Object> cm = new LinkedHashMap<>();
            cm.put("customerId", c.customerId);
            cm.put("customerName", c.customerName);
            cm.put("companyName", c.customerName);
            cm.put("customerDepartment", c.customerDepartment);
            cm.put("pricingType", c.pricingType);
            cm.put("carrierUnitPrice", amount(c.carrierUnitPrice));
            cm.put("carrierAmount", amount(c.carrierAmount));
            customers.add(cm);
        }
        m.put("customerList", customers);
        m.put("otherFeeList", fees(w, w.otherFees));
        m.put("carrierOtherFeeList", fees(w, w.carrierOtherFees));
        m.put("freight", amount(w.freight()));
        m.put("carrierTotalFee", amount(carrierFee(w).add(carrierOtherFee(w))));
        m.put("roundUpAmount", amount(w.roundUpAmount));
        m.put("goodsUnitPrice", amount(w.goodsUnitPrice));
        m.put("roadLossType", w.roadLossType);
        m.put("roadLossWeight", w.roadLossWeight);
        m.put("roadLossProportion", w.roadLossProportion);
        m.put("roadLossAmount", amount(w.roadLossAmount));
        m.put("isBuyInsurance", w.isBuyInsurance);
        // a waiting insurance (0) is in force (1) once the goods are loaded
        m.put("insuranceStatus", w.isBuyInsurance == 1 && w.insuranceStatus == 0 && w.status >= 3 && w.status != 7 ? 1 : w.insuranceStatus);
        m.put("insuranceCompanyCode", w.insuranceCompanyCode);
        m.put("insuranceCompanyName", w.insuranceCompanyName);
        m.put("insuranceRate", plain(w.insuranceRate));
        m.put("insuredAmountPerVehicle", plain(w.insuredAmountPerVehicle));
        m.put("isAddGasCost", w.isAddGasCost);
        m.put("gasCostType", w.gasCostType);
        m.put("gasCostAmount", amount(w.gasCost()));
        m.put("gasCostPercent", plain(w.gasCostPercent));
        m.put("gasCostRebateAmount", amount(w.gasRebate()));
        m.put("rebatePercent", plain(w.rebatePercent));
        m.put("allocationRecordCreateStatus", w.allocationRecordCreateStatus);
        m.put("allocationRecordPaymentStatus", w.allocationRecordPaymentStatus);
        m.put("signForValue", w.signWeight);
        m.put("goodsTotalWeight", plain(w.totalWeight()));
        m.put("goodsTotalVolume", plain(w.totalVolume()));
        return m;
    }
}
