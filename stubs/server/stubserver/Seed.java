// Part of the stand-in for the app's backend: the seed data a fresh server starts with.
package stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Seed: two tenants; consignor 13800000002 (type 2) and 13800000003 (type 3); drivers
 * 13800000004 (certified, contract signed, wallet open with balance, bank card and pay password
 * "123456", two vehicles), 13800000005 (certified, one vehicle, wallet not opened) and 13800000006
 * (fresh: nothing submitted, wallet registerStatus 0). Every seeded login password is "abc12345".
 * Waybills of tenant 2001 in every status, notices, dictionaries, a small area tree, banks,
 * projects, customers, goods, remarks, insurance options, common addresses and gas stations.
 */
final class Seed {
    private Seed() {
    }

    static final String PASSWORD = "abc12345";

    static void seed(State s) {
        long now = System.currentTimeMillis();
        long day = 24L * 3600 * 1000;

        s.gaodeServiceIds = new String[15];
        for (int i = 0; i < 15; i++) s.gaodeServiceIds[i] = String.valueOf(900001 + i);

        // ---------------------------------------------------------- tenants
        State.Tenant t1 = new State.Tenant();
        t1.id = "2001";
        t1.name = "示例物流有限公司";
        t1.contactName = "王经理";
        t1.contactPhone = "13800000002";
        t1.oilPercentConfigs.addAll(Arrays.asList("10", "20", "30"));
        t1.oilMaxPercent = 0.3;
        t1.gasCompanyCode = "GC2001";
        s.tenants.put(t1.id, t1);
        State.Tenant t2 = new State.Tenant();
        t2.id = "2002";
        t2.name = "华东运输有限公司";
        t2.contactName = "赵经理";
        t2.contactPhone = "13900000002";
        t2.oilPercentConfigs.addAll(Arrays.asList("10", "20"));
        t2.oilMaxPercent = 0.2;
        s.tenants.put(t2.id, t2);

        // ---------------------------------------------------------- users
        State.User tenantAdmin = user(s, "1002", 2, "13800000002", "王经理", "2001");
        tenantAdmin.firstLogin = false;
        State.User tenantStaff = user(s, "1003", 3, "13800000003", "刘调度", "2001");
        tenantStaff.firstLogin = false;

        State.User d1 = user(s, "1004", 4, "13800000004", "张三", "2001");
        d1.firstLogin = false;
        d1.tenantIds.addAll(Arrays.asList("2001", "2002"));
        d1.driver = certifiedDriver(s, "张三", "110101199001011237", now, day);
        d1.driver.gasCompanyCode = "GC2001";
        d1.driver.gasUserCode = "GU1004";
        d1.driver.driverGasStatus = 1;

        State.User d2 = user(s, "1005", 4, "13800000005", "李四", "2001");
        d2.firstLogin = false;
        d2.tenantIds.add("2001");
        d2.driver = certifiedDriver(s, "李四", "110101198505051238", now, day);

        State.User d3 = user(s, "1006", 4, "13800000006", "王五", "2001");
        d3.tenantIds.add("2001");
        d3.driver = new State.Driver();
        d3.driver.updateTime = State.fmt(now);

        // ---------------------------------------------------------- wallets
        State.Wallet w1 = s.wallet(d1.userId);
        w1.registerStatus = 2;
        w1.balance = new BigDecimal("1000.00");
        w1.payPasswordMd5 = State.md5("123456");
        w1.merchName = d1.driver.identityName;
        w1.authUserId = "A" + d1.userId;
        State.BankCard c1 = new State.BankCard();
        c1.id = s.nextId();
        c1.bankAccount = "6222020200112233445";
        c1.bankDeposit = "中国工商银行";
        c1.bankDepositAddress = "中国工商银行北京朝阳支行";
        c1.bankReservedPhone = d1.phone;
        c1.merchName = d1.driver.identityName;
        c1.bindTime = State.fmt(now - 30 * day);
        w1.cards.add(c1);
        s.wallet(d2.userId);
        s.wallet(d3.userId);
        s.wallet(tenantAdmin.userId).registerStatus = 2;
        s.wallet(tenantStaff.userId);

        // ---------------------------------------------------------- vehicles
        State.Vehicle v1 = vehicle(s, d1, "京A12345", "重型厢式货车", "9600", 1);
        State.Vehicle v2 = vehicle(s, d1, "京A67890", "重型半挂牵引车", "13000", 0);
        State.Vehicle v3 = vehicle(s, d2, "沪B11111", "重型厢式货车", "9600", 1);

        // ---------------------------------------------------------- dictionaries
        dict(s, "20001", "4.2米", "6.8米", "7.6米", "9.6米", "13米", "17.5米");
        dict(s, "20002", "平板", "高栏", "厢式", "冷藏", "危险品", "自卸");
        dict(s, "20003", "钢材", "建材", "食品", "化肥", "日用品", "机械设备");
        dict(s, "10004", "柴油", "汽油", "电", "天然气", "混合油");
        dict(s, "10005", "重型厢式货车", "重型半挂牵引车", "重型仓栅式货车", "中型厢式货车", "轻型厢式货车", "重型自卸货车", "重型平板货车");

        // ---------------------------------------------------------- areas (small tree)
        State.Area bj = area(s.provinces, 1, 0, "北京市", "北京", 1);
        State.Area bjc = area(bj.children, 2, 1, "北京市", "北京", 2);
        area(bjc.children, 3, 2, "朝阳区", "朝阳", 3);
        area(bjc.children, 4, 2, "海淀区", "海淀", 3);
        area(bjc.children, 5, 2, "大兴区", "大兴", 3);
        State.Area sh = area(s.provinces, 10, 0, "上海市", "上海", 1);
        State.Area shc = area(sh.children, 11, 10, "上海市", "上海", 2);
        area(shc.children, 12, 11, "浦东新区", "浦东", 3);
        area(shc.children, 13, 11, "闵行区", "闵行", 3);
        State.Area hb = area(s.provinces, 20, 0, "河北省", "河北", 1);
        State.Area sjz = area(hb.children, 21, 20, "石家庄市", "石家庄", 2);
        area(sjz.children, 22, 21, "长安区", "长安", 3);
        area(sjz.children, 23, 21, "桥西区", "桥西", 3);
        State.Area bd = area(hb.children, 24, 20, "保定市", "保定", 2);
        area(bd.children, 25, 24, "竞秀区", "竞秀", 3);
        State.Area js = area(s.provinces, 30, 0, "江苏省", "江苏", 1);
        State.Area nj = area(js.children, 31, 30, "南京市", "南京", 2);
        area(nj.children, 32, 31, "玄武区", "玄武", 3);
        State.Area sz = area(js.children, 33, 30, "苏州市", "苏州", 2);
        area(sz.children, 34, 33, "工业园区", "园区", 3);

        // ---------------------------------------------------------- banks
        bank(s, "ICBC", "中国工商银行", "427018", "622202", "621226", "955880");
        bank(s, "CCB", "中国建设银行", "436742", "621700", "622700");
        bank(s, "ABC", "中国农业银行", "622836", "622848", "103");
        bank(s, "CMB", "招商银行", "410062", "621483", "622588");
        bank(s, "BOC", "中国银行", "456351", "621661", "601382");
        branch(s, "中国工商银行", "102100000010", "中国工商银行北京朝阳支行", "北京市", "北京市", "朝阳区", "朝阳路100号", "39.92", "116.48");
        branch(s, "中国工商银行", "102100000028", "中国工商银行北京海淀支行", "北京市", "北京市", "海淀区", "中关村大街1号", "39.98", "116.31");
        branch(s, "中国工商银行", "102290000011", "中国工商银行上海浦东分行", "上海市", "上海市", "浦东新区", "世纪大道8号", "31.23", "121.51");
        branch(s, "中国建设银行", "105100000017", "中国建设银行北京朝阳支行", "北京市", "北京市", "朝阳区", "建国路88号", "39.91", "116.46");
        branch(s, "中国建设银行", "105121000014", "中国建设银行石家庄长安支行", "河北省", "石家庄市", "长安区", "中山东路1号", "38.05", "114.52");
        branch(s, "中国农业银行", "103100000026", "中国农业银行北京大兴支行", "北京市", "北京市", "大兴区", "兴华大街2号", "39.73", "116.34");
        branch(s, "招商银行", "308100005019", "招商银行北京分行营业部", "北京市", "北京市", "海淀区", "复兴门内大街156号", "39.91", "116.36");
        branch(s, "中国银行", "104100000004", "中国银行北京分行", "北京市", "北京市", "朝阳区", "东三环北路8号", "39.94", "116.46");

        // ---------------------------------------------------------- consignor side catalogues
        project(s, "2001", "华北钢材运输项目", "1", 1);
        project(s, "2001", "上海日用品配送项目", "ZHWZMS", 0);
        project(s, "2002", "江苏化肥项目", "1", 1);
        customer(s, "2001", "北京钢铁贸易有限公司", "销售部", "采购部");
        customer(s, "2001", "上海百货有限公司", "物流部");
        customer(s, "2001", "河北建材集团", "运输部", "财务部");
        goods(s, "2001", "螺纹钢", "G001", "钢材", "1", "1", "0.13", "4000");
        goods(s, "2001", "水泥", "G002", "建材", "2", "0.05", "0.04", "20");
        goods(s, "2001", "日用品", "G003", "日用品", "5", "0.01", "0.05", "50");
        goods(s, "2001", "复合肥", "G004", "化肥", "4", "0.05", "0.06", "150");
        remark(s, "2001", "需要带篷布");
        remark(s, "2001", "装货前电话联系");
        remark(s, "2001", "不可超载");
        insurance(s, "PICC", "中国人民财产保险", "0.0003");
        insurance(s, "PAIC", "中国平安财产保险", "0.00025");
        insurance(s, "CPIC", "中国太平洋财产保险", "0.0002");
        commonAddress(s, "2001", 1, "装货地", "北京市", "北京市", "朝阳区", "朝阳路100号钢材市场", "39.92", "116.48", "陈库管", "13811110001");
        commonAddress(s, "2001", 2, "卸货地", "上海市", "上海市", "浦东新区", "张江路88号仓库", "31.20", "121.59", "周收货", "13811110002");
        commonAddress(s, "2001", 2, "卸货地", "河北省", "石家庄市", "长安区", "建设北大街9号", "38.05", "114.52", "吴收货", "13811110003");
        gasStation(s, "GS001", "中石化北京朝阳加油站", 39.92, 116.47);
        gasStation(s, "GS002", "中石油北京大兴加油站", 39.73, 116.33);
        gasStation(s, "GS003", "中石化上海浦东加油站", 31.22, 121.53);

        // ---------------------------------------------------------- waybills (tenant 2001)
        State.Waybill wb;
        // 0 waiting to be published
        wb = waybill(s, tenantAdmin, 1, 1, "6000.00", now - 3 * day);
        stop(s, wb, 1, "北京市", "北京市", "朝阳区", "朝阳路100号钢材市场", "39.92", "116.48", now + day, goodsOf(s, "螺纹钢", "钢材", "30", "30", "4"));
        stop(s, wb, 2, "上海市", "上海市", "浦东新区", "张江路88号仓库", "31.20", "121.59", now + 3 * day, goodsOf(s, "螺纹钢", "钢材", "30", "30", "4"));
        // 1 published, per ton, in the goods hall
        wb = waybill(s, tenantAdmin, 1, 2, "180.00", now - 2 * day);
        publish(wb, now - 2 * day);
        wb.requiredVehicleLength = "9.6米";
        wb.requiredVehicleType = "厢式";
        wb.isAddGasCost = 1;
        wb.gasCostType = 1;
        wb.gasCostAmount = new BigDecimal("500.00");
        wb.roadLossType = 1;
        wb.roadLossWeight = "0.1";
        fee(s, wb, "装卸费", "200.00");
        stop(s, wb, 1, "河北省", "石家庄市", "长安区", "中山东路1号建材厂", "38.05", "114.52", now + day, goodsOf(s, "水泥", "建材", "32", "32", "25"));
        stop(s, wb, 2, "北京市", "北京市", "大兴区", "兴华大街2号工地", "39.73", "116.34", now + 2 * day, goodsOf(s, "水泥", "建材", "32", "32", "25"));
        // 1 published, several unloads
        wb = waybill(s, tenantAdmin, 3, 1, "3500.00", now - day);
        publish(wb, now - day);
        wb.requiredVehicleLength = "6.8米";
        wb.requiredVehicleType = "厢式";
        stop(s, wb, 1, "北京市", "北京市", "海淀区", "中关村大街1号配送中心", "39.98", "116.31", now + day, goodsOf(s, "日用品", "日用品", "500", "5", "25"));
        stop(s, wb, 2, "北京市", "北京市", "朝阳区", "建国路88号超市", "39.91", "116.46", now + 2 * day, goodsOf(s, "日用品", "日用品", "300", "3", "15"));
        stop(s, wb, 2, "北京市", "北京市", "大兴区", "兴华大街2号超市", "39.73", "116.34", now + 2 * day, goodsOf(s, "日用品", "日用品", "200", "2", "10"));
        // 2 accepted by driver 1004, waiting to load
        wb = waybill(s, tenantAdmin, 1, 1, "5200.00", now - 2 * day);
        publish(wb, now - 2 * day);
        assign(wb, d1, v1, now - day);
        stop(s, wb, 1, "北京市", "北京市", "朝阳区", "朝阳路100号钢材市场", "39.92", "116.48", now, goodsOf(s, "螺纹钢", "钢材", "28", "28", "4"));
        stop(s, wb, 2, "河北省", "保定市", "竞秀区", "朝阳北大街1号工地", "38.87", "115.46", now + day, goodsOf(s, "螺纹钢", "钢材", "28", "28", "4"));
        // 2 dispatched to driver 1004 with an unpaid driver service fee
        wb = waybill(s, tenantAdmin, 1, 1, "4800.00", now - day);
        wb.orderSourceType = 0;
        wb.driverServiceFee = new BigDecimal("20.00");
        publish(wb, now - day);
        assign(wb, d1, null, now - day / 2);
        stop(s, wb, 1, "江苏省", "南京市", "玄武区", "中山路1号仓库", "32.05", "118.80", now + day, goodsOf(s, "复合肥", "化肥", "600", "30", "36"));
        stop(s, wb, 2, "江苏省", "苏州市", "工业园区", "星湖街328号", "31.30", "120.73", now + 2 * day, goodsOf(s, "复合肥", "化肥", "600", "30", "36"));
        // 3 loaded by driver 1005, waiting to unload
        wb = waybill(s, tenantAdmin, 1, 1, "3000.00", now - 3 * day);
        publish(wb, now - 3 * day);
        assign(wb, d2, v3, now - 2 * day);
        stop(s, wb, 1, "上海市", "上海市", "闵行区", "莘庄工业区1号", "31.11", "121.38", now - day, goodsOf(s, "日用品", "日用品", "400", "4", "20"));
        stop(s, wb, 2, "江苏省", "苏州市", "工业园区", "星湖街328号", "31.30", "120.73", now + day, goodsOf(s, "日用品", "日用品", "400", "4", "20"));
        doStop(wb.loads().get(0), "4", "20", now - day);
        wb.status = 3;
        wb.loadTime = State.fmt(now - day);
        // 4 unloaded by driver 1004, waiting to be signed
        wb = waybill(s, tenantAdmin, 1, 2, "200.00", now - 6 * day);
        publish(wb, now - 6 * day);
        assign(wb, d1, v1, now - 5 * day);
        stop(s, wb, 1, "河北省", "石家庄市", "桥西区", "自强路5号", "38.04", "114.49", now - 5 * day, goodsOf(s, "螺纹钢", "钢材", "25", "25", "4"));
        stop(s, wb, 2, "北京市", "北京市", "朝阳区", "东三环北路8号工地", "39.94", "116.46", now - 4 * day, goodsOf(s, "螺纹钢", "钢材", "25", "25", "4"));
        doStop(wb.loads().get(0), "25", "4", now - 5 * day);
        doStop(wb.unloads().get(0), "24.9", "4", now - 4 * day);
        wb.status = 4;
        wb.loadTime = State.fmt(now - 5 * day);
        wb.unloadTime = State.fmt(now - 4 * day);
        // 5 signed, waiting to be settled (driver 1004)
        wb = waybill(s, tenantAdmin, 1, 1, "2600.00", now - 10 * day);
        publish(wb, now - 10 * day);
        assign(wb, d1, v1, now - 9 * day);
        stop(s, wb, 1, "北京市", "北京市", "海淀区", "中关村大街1号", "39.98", "116.31", now - 9 * day, goodsOf(s, "日用品", "日用品", "100", "1", "8"));
        stop(s, wb, 2, "河北省", "保定市", "竞秀区", "朝阳北大街1号", "38.87", "115.46", now - 8 * day, goodsOf(s, "日用品", "日用品", "100", "1", "8"));
        doStop(wb.loads().get(0), "1", "8", now - 9 * day);
        doStop(wb.unloads().get(0), "1", "8", now - 8 * day);
        wb.status = 5;
        wb.loadTime = State.fmt(now - 9 * day);
        wb.unloadTime = State.fmt(now - 8 * day);
        wb.signForTime = State.fmt(now - 7 * day);
        wb.signAmount = wb.totalFee();
        // 6 done (driver 1004), freight paid into the wallet
        wb = waybill(s, tenantAdmin, 1, 1, "1500.00", now - 20 * day);
        publish(wb, now - 20 * day);
        assign(wb, d1, v1, now - 19 * day);
        stop(s, wb, 1, "北京市", "北京市", "朝阳区", "朝阳路100号", "39.92", "116.48", now - 19 * day, goodsOf(s, "水泥", "建材", "20", "20", "16"));
        stop(s, wb, 2, "北京市", "北京市", "大兴区", "兴华大街2号", "39.73", "116.34", now - 18 * day, goodsOf(s, "水泥", "建材", "20", "20", "16"));
        doStop(wb.loads().get(0), "20", "16", now - 19 * day);
        doStop(wb.unloads().get(0), "20", "16", now - 18 * day);
        wb.status = 6;
        wb.loadTime = State.fmt(now - 19 * day);
        wb.unloadTime = State.fmt(now - 18 * day);
        wb.signForTime = State.fmt(now - 17 * day);
        wb.finishTime = State.fmt(now - 16 * day);
        wb.signAmount = wb.totalFee();
        wb.applyPayStatus = 2;
        State.Transaction tx = new State.Transaction();
        tx.id = s.nextId();
        tx.transNo = "T" + tx.id;
        tx.transType = 5;
        tx.amount = wb.signAmount;
        tx.createTime = wb.finishTime;
        tx.vehicleWaybillId = wb.id;
        tx.vehicleWaybillNo = wb.number;
        w1.transactions.add(tx);
        State.Transaction wd = new State.Transaction();
        wd.id = s.nextId();
        wd.transNo = "W" + wd.id;
        wd.transType = 4;
        wd.amount = new BigDecimal("500.00");
        wd.bankName = c1.bankDeposit;
        wd.cardNo = c1.bankAccount;
        wd.createTime = State.fmt(now - 15 * day);
        w1.transactions.add(0, wd);
        // 7 cancelled
        wb = waybill(s, tenantAdmin, 1, 1, "2000.00", now - 5 * day);
        publish(wb, now - 5 * day);
        wb.status = 7;
        wb.cancelTime = State.fmt(now - 4 * day);
        stop(s, wb, 1, "上海市", "上海市", "浦东新区", "世纪大道8号", "31.23", "121.51", now - 3 * day, goodsOf(s, "日用品", "日用品", "50", "1", "5"));
        stop(s, wb, 2, "上海市", "上海市", "闵行区", "莘庄工业区1号", "31.11", "121.38", now - 2 * day, goodsOf(s, "日用品", "日用品", "50", "1", "5"));

        // ---------------------------------------------------------- notices
        s.addNotice(d1.userId, 1, "平台公告", "<p>春节期间运费结算顺延至节后第一个工作日。</p>", false);
        s.notices.get(0).read = true;
        s.notices.get(0).pulled = true;
        s.addNotice(d1.userId, 4, "提现到账", "您的500.00元提现已到账", false);
        s.addNotice(d1.userId, 1, "安全提醒", "<p>请勿疲劳驾驶，雨天注意减速慢行。</p>", true);
        s.addNotice(d2.userId, 1, "安全提醒", "<p>请勿疲劳驾驶，雨天注意减速慢行。</p>", true);

        // ---------------------------------------------------------- stored images of the seed
        List<String> keys = new ArrayList<>();
        for (State.User u : s.users.values()) {
            State.Driver d = u.driver;
            if (d == null) continue;
            keys.addAll(Arrays.asList(d.identityFaceUrl, d.identityBackUrl, d.driverLicenseFaceUrl,
                    d.driverLicenseBackUrl, d.qualificationUrl));
        }
        for (State.Vehicle v : s.vehicles.values()) {
            keys.addAll(Arrays.asList(v.drivingLicenseFaceUrl, v.drivingLicenseBackUrl, v.roadLicenseUrl));
        }
        for (State.Waybill w : s.waybills.values()) {
            for (State.Stop st : w.stops) {
                if (st.images != null) keys.addAll(Arrays.asList(st.images.split(",")));
                if (st.documentImages != null) keys.addAll(Arrays.asList(st.documentImages.split(",")));
            }
        }
        byte[] png = png(16, 16, 0xB0B8C0);
        for (String k : keys) if (k != null && !k.isEmpty()) s.ossObjects.put(s.bucket + "/" + k, png);
    }

    /** A small solid-colour PNG (what the seeded photos show). */
    static byte[] png(int w, int h, int rgb) {
        try {
            java.io.ByteArrayOutputStream raw = new java.io.ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write((rgb >> 16) & 0xff);
                    raw.write((rgb >> 8) & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            java.nio.ByteBuffer ihdr = java.nio.ByteBuffer.allocate(13);
            ihdr.putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", ihdr.array());
            java.io.ByteArrayOutputStream z = new java.io.ByteArrayOutputStream();
            try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(t);
        crc.update(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // -------------------------------------------------------------- builders

    private static State.User user(State s, String id, int type, String phone, String name, String tenantId) {
        State.User u = new State.User();
        u.userId = id;
        u.userType = type;
        u.phone = phone;
        u.name = name;
        u.passwordMd5 = State.md5(PASSWORD);
        u.passwdResetTime = State.fmt(System.currentTimeMillis() - 40L * 24 * 3600 * 1000);
        u.tenantId = tenantId;
        u.createTime = State.fmt(System.currentTimeMillis() - 100L * 24 * 3600 * 1000);
        s.users.put(id, u);
        return u;
    }

    private static State.Driver certifiedDriver(State s, String name, String idNo, long now, long day) {
        State.Driver d = new State.Driver();
        d.certReviewStatus = 1;
        d.isVerified = 1;
        d.updateTime = State.fmt(now - 60 * day);
        d.identityName = name;
        d.identityNumber = idNo;
        d.identityAddress = "北京市朝阳区朝阳路1号";
        d.identityFaceUrl = "identification/id_card/" + idNo + "/face.jpg";
        d.identityBackUrl = "identification/id_card/" + idNo + "/back.jpg";
        d.identityBeginTime = State.day(now - 3 * 365 * day);
        d.identityEndTime = State.day(now + 7 * 365 * day);
        d.driverLicenseNumber = idNo;
        d.driverLicenseName = name;
        d.driverLicenseFaceUrl = "identification/driver_license/" + idNo + "/face.jpg";
        d.driverLicenseBackUrl = "identification/driver_license/" + idNo + "/back.jpg";
        d.driverLicenseBeginTime = State.day(now - 4 * 365 * day);
        d.driverLicenseEndTime = State.day(now + 2 * 365 * day);
        d.allowVehicleType = "A2";
        d.areaCode = "110105";
        d.certificateAuthority = "北京市公安局公安交通管理局";
        d.qualificationNum = "110101" + idNo.substring(6, 12);
        d.qualificationUrl = "qualification/" + idNo + "/q.jpg";
        d.qualificationBeginTime = State.day(now - 2 * 365 * day);
        d.qualificationEndTime = State.day(now + 4 * 365 * day);
        d.needSignContract = 1;
        d.contractStatus = 1;
        return d;
    }

    private static State.Vehicle vehicle(State s, State.User owner, String plate, String type, String length, int isDefault) {
        State.Vehicle v = new State.Vehicle();
        v.id = s.nextId();
        v.ownerUserId = owner.userId;
        v.tenantId = owner.tenantId;
        v.numberLicense = plate;
        v.vehicleType = type;
        v.vehicleEnergyType = "柴油";
        v.vehicleLength = Integer.parseInt(length);
        v.vehicleWidth = 2450;
        v.vehicleHigh = 3800;
        v.approvedLoad = "18000";
        v.approveTon = "18";
        v.curbWeight = "12000";
        v.brandName = "解放牌";
        v.engineNo = "E" + v.id;
        v.vin = "LFWSRXRJ0" + v.id + "00";
        v.drivingLicenseName = owner.name;
        v.drivingLicenseFaceUrl = "identification/vehicle/" + v.id + "/face.jpg";
        v.drivingLicenseBackUrl = "identification/vehicle/" + v.id + "/back.jpg";
        v.vehicleRegisterAt = "2019-05-01";
        v.vehicleCertificateAt = "2019-05-01";
        v.roadLicenseNumber = "京交运管" + v.id;
        v.roadLicenseUrl = "identification/transport/" + v.id + "/r.jpg";
        v.roadLicenseCertificateTime = "2019-06-01";
        v.roadLicenseEndTime = State.day(System.currentTimeMillis() + 700L * 24 * 3600 * 1000);
        v.certReviewStatus = 1;
        v.isDefault = isDefault;
        v.createTime = State.now();
        v.updateTime = v.createTime;
        s.vehicles.put(v.id, v);
        return v;
    }

    private static void dict(State s, String code, String... values) {
        List<State.DictValue> l = new ArrayList<>();
        int i = 0;
        for (String v : values) {
            State.DictValue d = new State.DictValue();
            d.id = code + String.format("%02d", ++i);
            d.dictCode = code;
            d.dictValue = v;
            d.dictLabel = v;
            d.sort = i;
            l.add(d);
        }
        s.dicts.put(code, l);
    }

    private static State.Area area(List<State.Area> into, int id, int parent, String name, String shortName, int level) {
        State.Area a = new State.Area();
        a.id = id;
        a.parentId = parent;
        a.areaName = name;
        a.shortName = shortName;
        a.level = level;
        into.add(a);
        return a;
    }

    /** The first prefix is the bank's credit card BIN, the rest are debit card BINs. */
    private static void bank(State s, String code, String name, String creditBin, String... bins) {
        State.Bank b = new State.Bank();
        b.code = code;
        b.name = name;
        b.creditBins.add(creditBin);
        b.bins.addAll(Arrays.asList(bins));
        s.banks.add(b);
    }

    private static void branch(State s, String bank, String code, String name, String prov, String city, String district,
                               String addr, String lat, String lng) {
        State.BankBranch b = new State.BankBranch();
        b.bank = bank;
        b.bankcode = code;
        b.lname = name;
        b.province = prov;
        b.city = city;
        b.district = district;
        b.addr = addr;
        b.tel = "95588";
        b.lat = lat;
        b.lng = lng;
        s.bankBranches.add(b);
    }

    private static void project(State s, String tenant, String name, String settle, int isDefault) {
        State.Project p = new State.Project();
        p.id = s.nextId();
        p.tenantId = tenant;
        p.projectName = name;
        p.settleMode = settle;
        p.isDefault = isDefault;
        s.projects.add(p);
    }

    private static void customer(State s, String tenant, String name, String... depts) {
        State.Customer c = new State.Customer();
        c.id = s.nextId();
        c.tenantId = tenant;
        c.companyName = name;
        for (String d : depts) c.depts.add(new String[]{s.nextId(), d});
        s.customers.add(c);
    }

    private static void goods(State s, String tenant, String name, String code, String type, String typeCode,
                              String unitWeight, String unitVolume, String value) {
        State.CatalogGoods g = new State.CatalogGoods();
        g.id = s.nextId();
        g.tenantId = tenant;
        g.goodsName = name;
        g.goodsCode = code;
        g.goodsType = type;
        g.goodsTypeCode = "2000" + typeCode;
        g.unitWeight = unitWeight;
        g.unitVolume = unitVolume;
        g.goodsValue = value;
        s.catalogGoods.add(g);
    }

    private static void remark(State s, String tenant, String text) {
        State.Remark r = new State.Remark();
        r.id = s.nextId();
        r.tenantId = tenant;
        r.remark = text;
        s.remarks.add(r);
    }

    private static void insurance(State s, String code, String name, String rate) {
        State.InsuranceOption o = new State.InsuranceOption();
        o.code = code;
        o.name = name;
        o.insuranceRate = new BigDecimal(rate);
        s.insuranceOptions.add(o);
    }

    private static void commonAddress(State s, String tenant, int type, String typeName, String prov, String city,
                                      String county, String loc, String lat, String lng, String contact, String phone) {
        State.CommonAddress a = new State.CommonAddress();
        a.id = s.nextId();
        a.tenantId = tenant;
        a.addressType = type;
        a.addressTypeName = typeName;
        a.province = prov;
        a.city = city;
        a.county = county;
        a.location = loc;
        a.latitude = lat;
        a.longitude = lng;
        a.contactName = contact;
        a.contactPhone = phone;
        s.commonAddresses.add(a);
    }

    private static void gasStation(State s, String id, String name, double lat, double lng) {
        State.GasStation g = new State.GasStation();
        g.innerId = id;
        g.gasStationName = name;
        g.lat = lat;
        g.lng = lng;
        s.gasStations.add(g);
    }

    static State.Waybill waybill(State s, State.User creator, int type, int pricingType, String unitPrice, long created) {
        State.Waybill w = new State.Waybill();
        w.id = s.nextId();
        w.number = "YD" + State.day(created).replace("-", "") + w.id;
        w.tenantId = creator.tenantId;
        w.createUserId = creator.userId;
        w.type = type;
        w.pricingType = pricingType;
        w.unitPrice = new BigDecimal(unitPrice);
        w.goodsUnitPrice = new BigDecimal("100.00");
        w.contactName = creator.name;
        w.contactPhone = creator.phone;
        w.createTime = State.fmt(created);
        w.updateTime = w.createTime;
        w.mileage = "300";
        w.remark = "装货前电话联系";
        for (State.Project p : s.projects) {
            if (p.tenantId.equals(creator.tenantId) && p.isDefault == 1) {
                w.projectId = p.id;
                w.projectName = p.projectName;
                w.settleMode = p.settleMode;
            }
        }
        s.waybills.put(w.id, w);
        return w;
    }

    private static void publish(State.Waybill w, long at) {
        w.status = 1;
        w.publishTime = State.fmt(at);
    }

    private static void assign(State.Waybill w, State.User driver, State.Vehicle v, long at) {
        w.status = 2;
        w.driverUserId = driver.userId;
        w.vehicleId = v == null ? null : v.id;
        w.acceptTime = State.fmt(at);
    }

    private static void fee(State s, State.Waybill w, String name, String amount) {
        State.OtherFee f = new State.OtherFee();
        f.id = s.nextId();
        f.feeName = name;
        f.fee = new BigDecimal(amount);
        f.createTime = w.createTime;
        w.otherFees.add(f);
    }

    static State.Goods goodsOf(State s, String name, String type, String number, String weight, String volume) {
        State.Goods g = new State.Goods();
        g.id = s.nextId();
        g.goodsName = name;
        g.goodsType = type;
        for (State.CatalogGoods c : s.catalogGoods) {
            if (c.goodsName.equals(name)) {
                g.goodsCode = c.goodsCode;
                g.goodsTypeCode = c.goodsTypeCode;
                g.unitWeight = c.unitWeight;
                g.unitVolume = c.unitVolume;
                g.goodsValue = c.goodsValue;
            }
        }
        g.goodsNumber = number;
        g.goodsWeight = weight;
        g.goodsVolume = volume;
        return g;
    }

    private static void stop(State s, State.Waybill w, int type, String prov, String city, String county, String loc,
                             String lat, String lng, long plan, State.Goods goods) {
        State.Stop st = new State.Stop();
        st.id = s.nextId();
        st.addressType = type;
        st.province = prov;
        st.city = city;
        st.county = county;
        st.location = loc;
        st.latitude = lat;
        st.longitude = lng;
        st.contactName = type == 1 ? "陈库管" : "周收货";
        st.contactPhone = type == 1 ? "13811110001" : "13811110002";
        st.planLayTime = State.fmt(plan);
        st.goods.add(goods);
        w.stops.add(st);
    }

    private static void doStop(State.Stop st, String weight, String volume, long at) {
        st.status = 1;
        st.actualLayTime = State.fmt(at);
        st.actualLatitude = st.latitude;
        st.actualLongitude = st.longitude;
        st.goodsTotalWeight = weight;
        st.goodsTotalVolume = volume;
        st.images = (st.addressType == 1 ? "load/" : "unload/") + st.id + "/1.jpg";
        st.documentImages = (st.addressType == 1 ? "load_bill/" : "unload_bill/") + st.id + "/1.jpg";
        st.isPositionDeviation = "0";
    }
}
