// Part of the stand-in for the app's backend: the in-memory state the endpoints read and change,
// with its seed data. Tests read it through the accessors below.
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Everything the stand-in holds. Endpoint handlers run one at a time under this object's lock;
 * the accessors tests call are synchronized on it too.
 */
public class State {

    // ------------------------------------------------------------------ refusal codes
    static final int E_PARAM = 400000;
    static final int E_SMS_WRONG = 400010;
    static final int E_SMS_EXPIRED = 400011;
    static final int E_LOGIN = 400020;
    static final int E_CLIENT = 400021;
    static final int E_PAY_PASSWORD = 400030;
    static final int E_BALANCE = 400031;
    static final int E_FORBIDDEN = 403000;
    static final int E_NOT_FOUND = 404000;
    static final int E_STATE = 409000;

    // ------------------------------------------------------------------ settings (defaults in settingsDefaults)
    public String clientId;
    public String clientSecret;
    public String servicePhone;
    public String bucket;
    /** Set by {@link StubServer#start()}. */
    public volatile String baseUrl = "http://127.0.0.1/";
    public long tokenTtlSeconds;
    public long smsTtlMillis;
    public int smsMaxAttempts;
    /** Newest app version code the server offers; 0 means "whatever the app has" (no update). */
    public int latestVersionCode;
    public String latestVersionName;
    public int forceUpdate;
    /** Versions below this one are no longer valid (isValid 0 forces the update dialog). */
    public int minValidVersionCode;
    public int expirationDays;
    public double loadUnloadLimitKm;
    public String[] gaodeServiceIds;
    /** When true a wallet application is approved at once instead of waiting for reviewWallet. */
    public boolean autoApproveWallet;
    /** When true a submitted certification is approved at once (else it waits in status 3). */
    public boolean autoApproveCertification;
    /** When true an added or edited vehicle is approved at once (else it waits in status 0). */
    public boolean autoApproveVehicle;

    private void settingsDefaults() {
        clientId = "saas_app";
        clientSecret = "saas_app_secret";
        servicePhone = "400-800-1234";
        bucket = "saas-app";
        tokenTtlSeconds = 7L * 24 * 3600;
        smsTtlMillis = 5 * 60 * 1000L;
        smsMaxAttempts = 5;
        latestVersionCode = 0;
        latestVersionName = "1.0.0";
        forceUpdate = 0;
        minValidVersionCode = 0;
        expirationDays = 30;
        loadUnloadLimitKm = 5;
        autoApproveWallet = false;
        autoApproveCertification = false;
        autoApproveVehicle = false;
    }

    private final AtomicLong ids = new AtomicLong(10000);
    private final SecureRandom random = new SecureRandom();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<String>());

    // ------------------------------------------------------------------ data
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Token> tokens = new LinkedHashMap<>();
    final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    final List<String[]> smsOutbox = new ArrayList<>();
    final Map<String, Ticket> tickets = new LinkedHashMap<>();
    final Map<String, Long> phoneVerifiedAt = new LinkedHashMap<>();
    final Map<String, Tenant> tenants = new LinkedHashMap<>();
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    final Map<String, Waybill> waybills = new LinkedHashMap<>();
    final Map<String, Wallet> wallets = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final Map<String, List<DictValue>> dicts = new LinkedHashMap<>();
    final List<Area> provinces = new ArrayList<>();
    final List<Bank> banks = new ArrayList<>();
    final List<BankBranch> bankBranches = new ArrayList<>();
    final Map<String, byte[]> ossObjects = new LinkedHashMap<>();
    final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    final List<Project> projects = new ArrayList<>();
    final List<Customer> customers = new ArrayList<>();
    final List<CatalogGoods> catalogGoods = new ArrayList<>();
    final List<Remark> remarks = new ArrayList<>();
    final List<InsuranceOption> insuranceOptions = new ArrayList<>();
    final List<CommonAddress> commonAddresses = new ArrayList<>();
    final List<GasStation> gasStations = new ArrayList<>();
    final Map<String, ScanOrder> scanOrders = new LinkedHashMap<>();
    final List<TrackPoint> trackPoints = new ArrayList<>();
    /** STS access key ids handed out, with their expiry (millis). */
    final Map<String, Long> stsKeys = new LinkedHashMap<>();
    /** One-time tickets of transport agreement signing pages, to the driver's user id. */
    final Map<String, String> contractTickets = new LinkedHashMap<>();

    public State() {
        settingsDefaults();
        Seed.seed(this);
    }

    /**
     * Back to the seed: every setting, account, token, code, waybill, wallet, upload and log as a
     * freshly started server has them (ids restart, so seeded ids are the same again). The base
     * URL stays, and so do the storage credentials already issued (third/ali/sts_token): they stay
     * valid until they expire, as the app keeps using them.
     */
    public synchronized void reset() {
        settingsDefaults();
        ids.set(10000);
        for (Object c : new Object[]{users, tokens, smsCodes, tickets, phoneVerifiedAt, tenants, vehicles, waybills,
                wallets, dicts, ossObjects, payOrders, scanOrders, contractTickets}) {
            ((Map<?, ?>) c).clear();
        }
        for (List<?> l : java.util.Arrays.<List<?>>asList(smsOutbox, notices, provinces, banks, bankBranches, projects,
                customers, catalogGoods, remarks, insuranceOptions, commonAddresses, gasStations, trackPoints)) {
            l.clear();
        }
        requestLog.clear();
        Seed.seed(this);
    }

    // ------------------------------------------------------------------ model

    /** An account of either kind: driver (userType 4) or consignor (2 tenant admin, 3 staff). */
    public static class User {
        public String userId;
        public int userType;
        public String phone;
        public String name;
        /** Lowercase hex MD5 of the password (the app sends it so); null while none is set. */
        public String passwordMd5;
        public String passwdResetTime;
        public boolean firstLogin = true;
        public boolean loggedOff;
        /** Consignor: the tenant it works for. Driver: the tenants it drives for. */
        public String tenantId;
        public List<String> tenantIds = new ArrayList<>();
        public String createTime;
        public Driver driver;
    }

    /** A driver's identity, licence and qualification data and its review. */
    public static class Driver {
        /** 0 not submitted, 1 approved, 2 rejected, 3 in review, 4 approved (again), 5 rejected (again). */
        public int certReviewStatus;
        public int isVerified;
        public String reviewReason;
        public String updateTime;
        public String identityName, identityNumber, identityFaceUrl, identityBackUrl, identityAddress;
        public String identityBeginTime, identityEndTime;
        public String driverLicenseNumber, driverLicenseName, driverLicenseFaceUrl, driverLicenseBackUrl;
        public String driverLicenseBeginTime, driverLicenseEndTime, allowVehicleType, areaCode, certificateAuthority;
        public String qualificationUrl, qualificationNum, qualificationBeginTime, qualificationEndTime;
        public int needSignContract;
        public int contractStatus;
        public String gasCompanyCode, gasUserCode;
        public int driverGasStatus;
        public String receiverUserId;
        /** The signature (uploaded image key) of the driver's last signed fertilizer agreement. */
        public String fertilizerSignImage;
    }

    public static class Token {
        public String token;
        public String userId;
        public long expiresAt;
        public boolean revoked;
    }

    public static class SmsCode {
        public String phone;
        public String code;
        public String type;
        public long issuedAt;
        public boolean used;
        public int wrongAttempts;
    }

    /** Proof of a verified SMS code, handed out by /api/auth/sms/verify (the "uuid"). */
    public static class Ticket {
        public String uuid;
        public String phone;
        public long expiresAt;
        public boolean used;
    }

    public static class Tenant {
        public String id;
        public String name;
        public String contactName;
        public String contactPhone;
        public int isOpenAcceptOrderCheck = 1;
        public boolean oilCardOpen = true;
        public double oilMaxPercent = 0.3;
        public List<String> oilPercentConfigs = new ArrayList<>();
        public String gasCompanyCode;
    }

    public static class Vehicle {
        public String id;
        public String ownerUserId;
        public String tenantId;
        public String numberLicense;
        public String vehicleColor = "黄色";
        public String vehicleType;
        public String vehicleEnergyType;
        public String vehicleUseType = "货运";
        public int vehicleLength, vehicleWidth, vehicleHigh;
        public String approvedLoad;
        public String approveTon;
        public String curbWeight;
        public String dragLoad;
        public int vehicleCategory = 1;
        public String brandName, engineNo, vin, businessLicenseNumber, certificateGrantOrgan;
        public String vehicleRegisterAt, vehicleCertificateAt;
        public String drivingLicenseName, drivingLicenseFaceUrl, drivingLicenseBackUrl;
        public String tractorNumberLicense, tractorFrontUrl, tractorBackUrl;
        public String roadLicenseNumber, roadLicenseUrl, roadLicenseCertificateTime, roadLicenseEndTime;
        public String boxType;
        /** 0 waiting for review, 1 approved, 2 rejected. */
        public int certReviewStatus = 1;
        public String reviewReason;
        public int isDefault;
        public String createTime, updateTime;
        public JsonObject extra = new JsonObject();
    }

    public static class Goods {
        public String id;
        public String goodsName;
        public String goodsCode;
        public String goodsType;
        public String goodsTypeCode;
        public String goodsNumber = "1";
        public String goodsValue = "0";
        public String goodsWeight = "0";
        public String goodsVolume = "0";
        public String unitWeight;
        public String unitVolume;
        public String waybillCustomerId;
    }

    /** One load (addressType 1) or unload (addressType 2) stop of a waybill. */
    public static class Stop {
        public String id;
        public int addressType;
        public String province, city, county, location;
        public String latitude, longitude;
        public String contactName, contactPhone;
        public String planLayTime;
        /** 0 pending, 1 done. */
        public int status;
        public String actualLayTime;
        public String actualLatitude, actualLongitude;
        public String isPositionDeviation;
        public String goodsTotalWeight;
        public String goodsTotalVolume;
        public String images;
        public String documentImages;
        public String trackId;
        public List<Goods> goods = new ArrayList<>();

        /** Province, city (left out when it repeats the province, as for 北京市), district, place. */
        public String fullAddress() {
            String c = nz(city).equals(nz(province)) ? "" : nz(city);
            return nz(province) + c + nz(county) + nz(location);
        }
    }

    public static class OtherFee {
        public String id;
        public String feeName;
        public BigDecimal fee = BigDecimal.ZERO;
        public String remark;
        public String images;
        public String customerId, customerName, customerDepartment;
        public String createTime;
    }

    public static class CustomerPrice {
        public String customerId, customerName, customerDepartment;
        public int pricingType = 2;
        public BigDecimal carrierUnitPrice = BigDecimal.ZERO;
        public BigDecimal carrierAmount = BigDecimal.ZERO;
    }

    /**
     * A vehicle waybill. Status: 0 waiting to be published, 1 published (in the goods hall), 2
     * accepted/dispatched (waiting to load), 3 loaded (waiting to unload), 4 unloaded (waiting to
     * be signed), 5 signed (waiting to be settled), 6 done (settled), 7 cancelled.
     */
    public static class Waybill {
        public String id;
        public String number;
        public String tenantId;
        public String createUserId;
        public int createUserType = 1;
        public int status;
        /** 1 one load one unload, 2 several loads, 3 several unloads. */
        public int type = 1;
        /** 0 consignor's own dispatch, 3 goods hall. */
        public int orderSourceType = 3;
        public String projectId, projectName, outProjectRemark;
        public String settleMode = "1";
        public String contactName, contactPhone;
        /** 1 per car, 2 per ton, 3 per piece, 4 per cubic metre, 5 per km. */
        public int pricingType = 1;
        public BigDecimal unitPrice = BigDecimal.ZERO;
        public BigDecimal goodsUnitPrice = BigDecimal.ZERO;
        public List<OtherFee> otherFees = new ArrayList<>();
        public List<OtherFee> carrierOtherFees = new ArrayList<>();
        public List<CustomerPrice> customers = new ArrayList<>();
        public int roadLossType;
        public String roadLossWeight, roadLossProportion;
        public BigDecimal roadLossAmount = BigDecimal.ZERO;
        public int isBuyInsurance;
        public int insuranceStatus;
        public String insuranceCompanyCode, insuranceCompanyName;
        public BigDecimal insuranceRate = BigDecimal.ZERO;
        public BigDecimal insuredAmountPerVehicle = BigDecimal.ZERO;
        public BigDecimal driverServiceFee = BigDecimal.ZERO;
        public boolean driverServiceFeePaid;
        /** The driver's signature on this waybill's fertilizer agreement, once signed. */
        public String fertilizerSignImage;
        public int isAddGasCost;
        /** 1 fixed amount, 2 percent of the freight. */
        public int gasCostType = 1;
        public BigDecimal gasCostAmount = BigDecimal.ZERO;
        public BigDecimal gasCostPercent = BigDecimal.ZERO;
        public BigDecimal rebatePercent = new BigDecimal("0.05");
        public String requiredVehicleType, requiredVehicleLength;
        public String remark;
        public String mileage;
        public List<Stop> stops = new ArrayList<>();
        public String driverUserId;
        public String vehicleId;
        public String createTime, publishTime, acceptTime, loadTime, unloadTime, signForTime, finishTime, cancelTime, updateTime;
        /** Set when signed: the amount that was settled, and the signed quantity. */
        public BigDecimal signAmount;
        public String signWeight;
        public BigDecimal roundUpAmount = BigDecimal.ZERO;
        public int applyPayStatus;
        public int allocationRecordCreateStatus;
        public int allocationRecordPaymentStatus;
        public boolean deleted;
        public JsonObject extra = new JsonObject();

        public List<Stop> loads() {
            List<Stop> l = new ArrayList<>();
            for (Stop s : stops) if (s.addressType == 1) l.add(s);
            return l;
        }

        public List<Stop> unloads() {
            List<Stop> l = new ArrayList<>();
            for (Stop s : stops) if (s.addressType == 2) l.add(s);
            return l;
        }

        public List<Goods> allGoods() {
            List<Goods> l = new ArrayList<>();
            for (Stop s : loads()) l.addAll(s.goods);
            if (l.isEmpty()) for (Stop s : unloads()) l.addAll(s.goods);
            return l;
        }

        public String allGoodsName() {
            List<String> names = new ArrayList<>();
            for (Goods g : allGoods()) if (g.goodsName != null && !names.contains(g.goodsName)) names.add(g.goodsName);
            return String.join(",", names);
        }

        public BigDecimal totalWeight() {
            BigDecimal t = BigDecimal.ZERO;
            for (Goods g : allGoods()) t = t.add(dec(g.goodsWeight));
            return t;
        }

        public BigDecimal totalVolume() {
            BigDecimal t = BigDecimal.ZERO;
            for (Goods g : allGoods()) t = t.add(dec(g.goodsVolume));
            return t;
        }

        public BigDecimal totalOtherFee() {
            BigDecimal t = BigDecimal.ZERO;
            for (OtherFee f : otherFees) t = t.add(f.fee);
            return t;
        }

        /** Freight: unit price times the quantity the pricing type names (the whole car for 1). */
        public BigDecimal freight() {
            BigDecimal qty;
            switch (pricingType) {
                case 2:
                    qty = signWeight != null ? dec(signWeight) : totalWeight();
                    break;
                case 3: {
                    BigDecimal n = BigDecimal.ZERO;
                    for (Goods g : allGoods()) n = n.add(dec(g.goodsNumber));
                    qty = n;
                    break;
                }
                case 4:
                    qty = totalVolume();
                    break;
                case 5:
                    qty = dec(mileage);
                    break;
                default:
                    qty = BigDecimal.ONE;
            }
            return money(unitPrice.multiply(qty));
        }

        /** What the driver is paid: freight plus other fees minus road loss, before oil card. */
        public BigDecimal totalFee() {
            if (signAmount != null) return money(signAmount);
            return money(freight().add(totalOtherFee()).subtract(roadLossAmount));
        }

        public BigDecimal gasCost() {
            if (isAddGasCost != 1) return BigDecimal.ZERO;
            if (gasCostType == 2) return money(totalFee().multiply(gasCostPercent));
            return money(gasCostAmount);
        }

        public BigDecimal gasRebate() {
            return money(gasCost().multiply(rebatePercent));
        }

        public String firstLoadAddress() {
            List<Stop> l = loads();
            return l.isEmpty() ? "" : l.get(0).fullAddress();
        }

        public String lastUnloadAddress() {
            List<Stop> l = unloads();
            return l.isEmpty() ? "" : l.get(l.size() - 1).fullAddress();
        }
    }

    public static class Wallet {
        public String userId;
        /** 0 not opened, 1 opening (in review), 2 opened, 3 opening failed. */
        public int registerStatus;
        public String failReason;
        public BigDecimal balance = BigDecimal.ZERO;
        public String payPasswordMd5;
        public String phone;
        public String merchName;
        public String authUserId;
        public JsonObject openInfo = new JsonObject();
        public List<BankCard> cards = new ArrayList<>();
        public List<Transaction> transactions = new ArrayList<>();
        public String resetCodeTicket;
    }

    public static class BankCard {
        public String id;
        public String bankAccount;
        public String bankDeposit;
        public String bankDepositAddress;
        public String bankReservedPhone;
        public String merchName;
        public String bindTime;
    }

    /**
     * A wallet movement; transType as the app's bill list reads it: 1 recharge, 2 freight paid, 3
     * service fee paid, 4 withdrawal, 5 freight income, 7 paid by scan (receiver out), 8 received by
     * scan (receiver in).
     */
    public static class Transaction {
        public String id;
        public String transNo;
        public int transType;
        public BigDecimal amount;
        public String bankName;
        public String cardNo;
        public String createTime;
        public String vehicleWaybillId;
        public String vehicleWaybillNo;
        /** Withdrawals: 0 processing, 1 done. */
        public int status = 1;
    }

    /** A driver notice. type 1 plain (detail page), 4 wallet, 5 gas rebate. */
    public static class Notice {
        public String id;
        public String userId;
        public int type = 1;
        public String title;
        public String content;
        public String createTime;
        public boolean read;
        public boolean pulled;
        public boolean popup;
        public boolean deleted;
    }

    public static class DictValue {
        public String id;
        public String dictCode;
        public String dictValue;
        public String dictLabel;
        public int sort;
    }

    public static class Area {
        public int id;
        public int parentId;
        public String areaName;
        public String shortName;
        public int level;
        public List<Area> children = new ArrayList<>();
    }

    public static class Bank {
        public String code;
        public String name;
        /** Debit card number prefixes (BIN) of this bank. */
        public List<String> bins = new ArrayList<>();
        /** Credit card prefixes (credit cards cannot be bound). */
        public List<String> creditBins = new ArrayList<>();
    }

    public static class BankBranch {
        public String bank, bankcode, lname, province, city, district, addr, tel, lat, lng;
        public String isHead = "0";
    }

    /** A WeChat payment of a driver service fee. status 0 unpaid, 1 paid, 2 failed/closed. */
    public static class PayOrder {
        public String payId;
        public String waybillId;
        public String userId;
        public BigDecimal amount;
        public int status;
        public String prepayId;
        public String createTime;
    }

    public static class Project {
        public String id, tenantId, projectName;
        /** "1" settle by waybill, "ZHWZMS" settled outside the platform (no oil card). */
        public String settleMode = "1";
        public int isDefault;
    }

    public static class Customer {
        public String id, tenantId, companyName;
        public List<String[]> depts = new ArrayList<>();
    }

    public static class CatalogGoods {
        public String id, tenantId, goodsName, goodsCode, goodsType, goodsTypeCode;
        public String unitWeight, unitVolume, goodsValue;
    }

    public static class Remark {
        public String id, tenantId, remark;
    }

    public static class InsuranceOption {
        public String code, name;
        public BigDecimal insuranceRate;
    }

    public static class CommonAddress {
        public String id, tenantId, addressTypeName;
        public int addressType;
        public String province, city, county, location, latitude, longitude, contactName, contactPhone;
    }

    public static class GasStation {
        public String innerId, gasStationName;
        public double lat, lng;
    }

    /** A UnionPay QR order scanned at a gas station. status 0 verified, 1 paid. */
    public static class ScanOrder {
        public String txnNo, orderNo, payeeName, merCatCode, termId, orderDesc;
        public BigDecimal txnAmt;
        public String userId;
        public int status;
        public String stationCode;
        public BigDecimal discount = BigDecimal.ZERO;
    }

    public static class TrackPoint {
        public String userId, waybillId;
        public double lat, lng;
        public String time;
    }

    // ------------------------------------------------------------------ helpers

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String code6() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    }

    String uuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    static String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(millis));
    }

    static long parseTime(String s) {
        if (s == null || s.isEmpty()) return 0;
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy.MM.dd", "yyyyMMdd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
                f.setLenient(false);
                return f.parse(s).getTime();
            } catch (Exception ignored) {
                // try the next
            }
        }
        return 0;
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static BigDecimal dec(String s) {
        if (s == null || s.trim().isEmpty()) return BigDecimal.ZERO;
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static String md5(String text) {
        return md5Bytes(text.getBytes(StandardCharsets.UTF_8));
    }

    static String md5Bytes(byte[] bytes) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] d = md.digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    void log(String line) {
        requestLog.add(line);
    }

    /** 0 when the document has not expired, 2 when it expires within expirationDays, 1 when expired. */
    int expiredStatus(String endTime) {
        if (endTime == null || endTime.isEmpty() || endTime.contains("长期")) return 0;
        long end = parseTime(endTime);
        if (end == 0) return 0;
        long now = System.currentTimeMillis();
        if (end < now) return 1;
        if (end - now < expirationDays * 24L * 3600 * 1000) return 2;
        return 0;
    }

    // ------------------------------------------------------------------ lookups used by the APIs

    public User userByPhone(String phone) {
        for (User u : users.values()) if (!u.loggedOff && phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    synchronized User userForToken(String token) {
        Token t = tokens.get(token);
        if (t == null || t.revoked || t.expiresAt < System.currentTimeMillis()) return null;
        User u = users.get(t.userId);
        return u == null || u.loggedOff ? null : u;
    }

    Token issueToken(User u) {
        Token t = new Token();
        t.token = uuid() + uuid();
        t.userId = u.userId;
        t.expiresAt = System.currentTimeMillis() + tokenTtlSeconds * 1000;
        tokens.put(t.token, t);
        return t;
    }

    Wallet wallet(String userId) {
        Wallet w = wallets.get(userId);
        if (w == null) {
            w = new Wallet();
            w.userId = userId;
            User u = users.get(userId);
            if (u != null) w.phone = u.phone;
            wallets.put(userId, w);
        }
        return w;
    }

    Tenant tenant(String id) {
        return id == null ? null : tenants.get(id);
    }

    Waybill waybill(String id) {
        Waybill w = id == null ? null : waybills.get(id);
        if (w == null || w.deleted) throw new StubServer.ApiException(E_NOT_FOUND, "运单不存在");
        return w;
    }

    /** A user's account, created as a fresh driver when a new phone signs in by SMS code. */
    User registerDriver(String phone) {
        User u = new User();
        u.userId = nextId();
        u.userType = 4;
        u.phone = phone;
        u.name = "司机" + phone.substring(Math.max(0, phone.length() - 4));
        u.firstLogin = true;
        u.createTime = now();
        u.driver = new Driver();
        u.driver.updateTime = u.createTime;
        for (Tenant t : tenants.values()) {
            u.tenantIds.add(t.id);
            if (u.tenantId == null) u.tenantId = t.id;
        }
        users.put(u.userId, u);
        wallet(u.userId);
        return u;
    }

    void addNotice(String userId, int type, String title, String content, boolean popup) {
        Notice n = new Notice();
        n.id = nextId();
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.content = content;
        n.createTime = now();
        n.popup = popup;
        notices.add(0, n);
    }

    // ------------------------------------------------------------------ accessors for tests

    /** The last SMS code issued for this phone (used or not), or null. */
    public synchronized String lastSmsCode(String phone) {
        SmsCode c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    /** Every SMS sent, oldest first, as {phone, code, type}. */
    public synchronized List<String[]> smsOutbox() {
        return new ArrayList<>(smsOutbox);
    }

    public synchronized User user(String phone) {
        return userByPhone(phone);
    }

    public synchronized User userById(String userId) {
        return users.get(userId);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** True when the password (plain text) is the user's current login password. */
    public synchronized boolean passwordMatches(String phone, String plainPassword) {
        User u = userByPhone(phone);
        return u != null && u.passwordMd5 != null && u.passwordMd5.equalsIgnoreCase(md5(plainPassword));
    }

    /** Tokens currently valid for this phone's user. */
    public synchronized List<String> validTokens(String phone) {
        List<String> l = new ArrayList<>();
        User u = userByPhone(phone);
        if (u == null) return l;
        long now = System.currentTimeMillis();
        for (Token t : tokens.values()) {
            if (t.userId.equals(u.userId) && !t.revoked && t.expiresAt > now) l.add(t.token);
        }
        return l;
    }

    /** Makes a token expire now (the next request with it gets 401001). */
    public synchronized void expireToken(String token) {
        Token t = tokens.get(token);
        if (t != null) t.expiresAt = System.currentTimeMillis() - 1;
    }

    /** Logs a user in without the app (for tests that start past the login screen). */
    public synchronized String issueTokenFor(String phone) {
        User u = userByPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        return issueToken(u).token;
    }

    public synchronized Waybill waybillById(String id) {
        return waybills.get(id);
    }

    public synchronized Waybill waybillByNumber(String number) {
        for (Waybill w : waybills.values()) if (w.number.equals(number)) return w;
        return null;
    }

    public synchronized List<Waybill> waybills() {
        return new ArrayList<>(waybills.values());
    }

    /** Waybills assigned to this driver (any status). */
    public synchronized List<Waybill> waybillsOfDriver(String phone) {
        List<Waybill> l = new ArrayList<>();
        User u = userByPhone(phone);
        if (u == null) return l;
        for (Waybill w : waybills.values()) if (!w.deleted && u.userId.equals(w.driverUserId)) l.add(w);
        return l;
    }

    public synchronized Wallet walletOf(String phone) {
        User u = userByPhone(phone);
        return u == null ? null : wallet(u.userId);
    }

    public synchronized BigDecimal balance(String phone) {
        Wallet w = walletOf(phone);
        return w == null ? null : w.balance;
    }

    /** Completes a wallet opening review: approved gives registerStatus 2, refused 3 with the reason. */
    public synchronized void reviewWallet(String phone, boolean approved, String reason) {
        Wallet w = walletOf(phone);
        if (w == null || w.registerStatus != 1) throw new IllegalStateException("wallet not in review");
        w.registerStatus = approved ? 2 : 3;
        w.failReason = approved ? null : reason;
        addNotice(w.userId, 4, approved ? "钱包开通成功" : "钱包开通失败",
                approved ? "您的钱包已开通，可以提现了" : "钱包开通失败：" + reason, false);
    }

    /** Completes a driver certification review (status 3): approved gives 1, refused 2. */
    public synchronized void reviewCertification(String phone, boolean approved, String reason) {
        User u = userByPhone(phone);
        if (u == null || u.driver == null || u.driver.certReviewStatus != 3) {
            throw new IllegalStateException("certification not in review");
        }
        u.driver.certReviewStatus = approved ? 1 : 2;
        u.driver.isVerified = approved ? 1 : 0;
        u.driver.reviewReason = approved ? null : reason;
        u.driver.updateTime = now();
    }

    /** Signs the transport agreement for the driver (as its H5 signing page does). */
    public synchronized void signContract(String phone) {
        User u = userByPhone(phone);
        if (u == null || u.driver == null) throw new IllegalArgumentException("no driver " + phone);
        u.driver.contractStatus = 1;
    }

    /** Completes a vehicle review: approved 1, refused 2. */
    public synchronized void reviewVehicle(String vehicleId, boolean approved, String reason) {
        Vehicle v = vehicles.get(vehicleId);
        if (v == null) throw new IllegalArgumentException("no vehicle " + vehicleId);
        v.certReviewStatus = approved ? 1 : 2;
        v.reviewReason = approved ? null : reason;
    }

    public synchronized List<Vehicle> vehiclesOf(String phone) {
        List<Vehicle> l = new ArrayList<>();
        User u = userByPhone(phone);
        if (u == null) return l;
        for (Vehicle v : vehicles.values()) if (u.userId.equals(v.ownerUserId)) l.add(v);
        return l;
    }

    public synchronized List<Notice> noticesOf(String phone) {
        List<Notice> l = new ArrayList<>();
        User u = userByPhone(phone);
        if (u == null) return l;
        for (Notice n : notices) if (!n.deleted && u.userId.equals(n.userId)) l.add(n);
        return l;
    }

    public synchronized int unreadNotices(String phone) {
        int n = 0;
        for (Notice x : noticesOf(phone)) if (!x.read) n++;
        return n;
    }

    /** Adds a notice for the user as the platform would (type 1 plain, 4 wallet, 5 gas). */
    public synchronized void sendNotice(String phone, int type, String title, String content, boolean popup) {
        User u = userByPhone(phone);
        if (u == null) throw new IllegalArgumentException("no user " + phone);
        addNotice(u.userId, type, title, content, popup);
    }

    /** The bytes stored under bucket/key by an OSS upload, or null. */
    public synchronized byte[] ossObject(String bucket, String key) {
        return ossObjects.get(bucket + "/" + key);
    }

    public synchronized List<String> ossKeys() {
        return new ArrayList<>(ossObjects.keySet());
    }

    public synchronized PayOrder payOrder(String payId) {
        return payOrders.get(payId);
    }

    public synchronized List<PayOrder> payOrders() {
        return new ArrayList<>(payOrders.values());
    }

    /**
     * Settles a WeChat payment as WeChat's notification would: paid marks the waybill's service
     * fee paid (and writes a transType 3 bill); otherwise the order is closed. The id is the pay
     * id, or the waybill id (its newest order).
     */
    public synchronized void completePayment(String payId, boolean paid) {
        PayOrder o = payOrders.get(payId);
        if (o == null) {
            for (PayOrder x : payOrders.values()) if (payId.equals(x.waybillId)) o = x;
        }
        if (o == null) throw new IllegalArgumentException("no pay order " + payId);
        
        if (o.status != 0) return;
        o.status = paid ? 1 : 2;
        if (paid) {
            Waybill w = waybills.get(o.waybillId);
            if (w != null) {
                w.driverServiceFeePaid = true;
                Transaction t = new Transaction();
                t.id = nextId();
                t.transNo = o.payId;
                t.transType = 3;
                t.amount = o.amount;
                t.createTime = now();
                t.vehicleWaybillId = w.id;
                t.vehicleWaybillNo = w.number;
                wallet(o.userId).transactions.add(0, t);
            }
        }
    }

    /**
     * A gas station's POS issues a UnionPay QR order of this amount (yuan); returns the QR URL the
     * driver scans (https://qr.95516.com/pay?orderNo=...), which the app hands to orderInfoVerify.
     */
    public synchronized String newGasOrder(String amount, String payeeName) {
        ScanOrder o = new ScanOrder();
        o.orderNo = "Q" + nextId();
        o.txnNo = "TXN" + o.orderNo.substring(1);
        o.txnAmt = money(new BigDecimal(amount));
        o.payeeName = payeeName == null ? "中石化北京朝阳加油站" : payeeName;
        o.merCatCode = "5541";
        o.termId = "T0001";
        o.orderDesc = "加油消费";
        scanOrders.put(o.orderNo, o);
        return "https://qr.95516.com/pay?orderNo=" + o.orderNo;
    }

    public synchronized ScanOrder gasOrder(String orderNo) {
        return scanOrders.get(orderNo);
    }

    public synchronized List<TrackPoint> trackPoints() {
        return new ArrayList<>(trackPoints);
    }

    public List<String> requestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /**
     * Pays a signed waybill (status 5) as the platform's settlement run would: status 6, the
     * driver's wallet gets the total fee minus the oil card part (transType 5), plus a notice.
     */
    public synchronized void settleWaybill(String waybillId) {
        Waybill w = waybills.get(waybillId);
        if (w == null) throw new IllegalArgumentException("no waybill " + waybillId);
        TenantApi.settle(this, w);
    }

    public synchronized Tenant tenantById(String id) {
        return tenants.get(id);
    }
}
