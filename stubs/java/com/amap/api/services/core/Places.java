// Part of the stand-in for AMap's search SDK (com.amap.api:search needs AMap's servers): its own
// small map data, a few districts (adcode, names, centre) and named places in them, from which the
// POI, reverse-geocode and district searches compute their answers.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    private Places() {
    }

    /** A district; its boundary is the square of HALF degrees around the centre. */
    public static final class District {
        static final double HALF = 0.05;
        public final String adcode, province, city, name;
        public final double lat, lng;

        District(String row) {
            String[] f = row.split("\\|");
            adcode = f[0];
            province = f[1];
            city = f[2];
            name = f[3];
            lat = Double.parseDouble(f[4]);
            lng = Double.parseDouble(f[5]);
        }

        /** "lng,lat;..." corners of the boundary square. */
        public String boundary() {
            double[][] c = {{lng - HALF, lat - HALF}, {lng + HALF, lat - HALF}, {lng + HALF, lat + HALF}, {lng - HALF, lat + HALF}};
            StringBuilder sb = new StringBuilder();
            for (double[] p : c) sb.append(sb.length() == 0 ? "" : ";").append(p[0]).append(',').append(p[1]);
            return sb.toString();
        }
    }

    private static final List<District> DISTRICTS = new ArrayList<>();
    private static final List<PoiItem> PLACES = new ArrayList<>();

    static {
        for (String row : new String[]{
                "110101|北京市|北京市|东城区|39.93|116.42", "110102|北京市|北京市|西城区|39.91|116.37",
                "110105|北京市|北京市|朝阳区|39.92|116.48", "110108|北京市|北京市|海淀区|39.96|116.30",
                "110115|北京市|北京市|大兴区|39.73|116.34", "310115|上海市|上海市|浦东新区|31.22|121.54",
                "310112|上海市|上海市|闵行区|31.11|121.38", "130102|河北省|石家庄市|长安区|38.06|114.54",
                "130104|河北省|石家庄市|桥西区|38.03|114.47", "130602|河北省|保定市|竞秀区|38.87|115.46",
                "320571|江苏省|苏州市|工业园区|31.30|120.73", "320102|江苏省|南京市|玄武区|32.05|118.80",
                "320104|江苏省|南京市|秦淮区|32.03|118.79", "320505|江苏省|苏州市|虎丘区|31.30|120.57",
                "320506|江苏省|苏州市|吴中区|31.26|120.63", "440104|广东省|广州市|越秀区|23.13|113.27",
                "440106|广东省|广州市|天河区|23.12|113.36", "440304|广东省|深圳市|福田区|22.54|114.05",
                "440305|广东省|深圳市|南山区|22.53|113.93", "510104|四川省|成都市|锦江区|30.66|104.08",
                "510107|四川省|成都市|武侯区|30.64|104.04"}) {
            DISTRICTS.add(new District(row));
        }
        for (String row : new String[]{
                "中国工商银行北京朝阳支行|朝阳路100号|110105|39.921|116.481",
                "中国建设银行北京朝阳支行|建国路88号|110105|39.909|116.470",
                "朝阳公园|朝阳公园南路1号|110105|39.933|116.478",
                "中国农业银行北京东城支行|东长安街1号|110101|39.908|116.412",
                "中国银行北京西城支行|复兴门内大街1号|110102|39.907|116.359",
                "中国工商银行北京海淀支行|中关村大街1号|110108|39.983|116.316",
                "招商银行北京大兴支行|兴华大街2号|110115|39.730|116.340",
                "中国工商银行上海浦东分行|世纪大道8号|310115|31.230|121.510",
                "世纪公园|锦绣路1001号|310115|31.216|121.551",
                "中国建设银行上海闵行支行|莘庄工业区1号|310112|31.110|121.380",
                "中国工商银行南京玄武支行|中山路1号|320102|32.046|118.790",
                "中国建设银行苏州吴中支行|东吴北路1号|320506|31.270|120.630",
                "中国工商银行广州天河支行|天河路1号|440106|23.132|113.330",
                "中国工商银行深圳福田支行|深南大道1号|440304|22.541|114.057",
                "中国工商银行成都锦江支行|红星路1号|510104|30.657|104.083"}) {
            String[] f = row.split("\\|");
            District d = byAdcode(f[2]);
            PLACES.add(new PoiItem(f[0], f[1], d.province, d.city, d.name,
                    new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4]))));
        }
    }

    static District byAdcode(String adcode) {
        for (District d : DISTRICTS) if (d.adcode.equals(adcode)) return d;
        return null;
    }

    /** The districts whose adcode or name is the keyword. */
    public static List<District> districts(String keyword) {
        List<District> l = new ArrayList<>();
        for (District d : DISTRICTS) if (d.adcode.equals(keyword) || d.name.equals(keyword)) l.add(d);
        return l;
    }

    /**
     * Places whose name or address holds the keyword, in the given city: a province, city or
     * district name (or its start, e.g. "北京") or an adcode; empty means anywhere.
     */
    public static List<PoiItem> search(String keyword, String city) {
        List<PoiItem> l = new ArrayList<>();
        if (keyword == null || keyword.isEmpty()) return l;
        for (PoiItem p : PLACES) {
            if (!p.getTitle().contains(keyword) && !p.getSnippet().contains(keyword)) continue;
            if (city == null || city.isEmpty() || p.getProvinceName().startsWith(city) || p.getCityName().startsWith(city)
                    || p.getAdName().startsWith(city) || districtOf(p).adcode.equals(city)) {
                l.add(p);
            }
        }
        return l;
    }

    static District districtOf(PoiItem p) {
        for (District d : DISTRICTS) if (d.name.equals(p.getAdName()) && d.city.equals(p.getCityName())) return d;
        return null;
    }

    /** The district whose centre is nearest to the point. */
    public static District nearestDistrict(double lat, double lng) {
        District best = null;
        for (District d : DISTRICTS) {
            if (best == null || metres(lat, lng, d.lat, d.lng) < metres(lat, lng, best.lat, best.lng)) best = d;
        }
        return best;
    }

    /** The nearest place within radius metres of the point, or null. */
    public static PoiItem nearestPlace(double lat, double lng, double radius) {
        PoiItem best = null;
        double bestM = radius;
        for (PoiItem p : PLACES) {
            double m = metres(lat, lng, p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude());
            if (m <= bestM) {
                best = p;
                bestM = m;
            }
        }
        return best;
    }

    /** Metres between two points on a sphere of the earth's mean radius (great circle). */
    public static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
