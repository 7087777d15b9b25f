// Part of the stand-in for the app's backend: object storage (Aliyun OSS path-style PUT/GET of
// /<bucket>/<key> with STS credentials from third/ali/sts_token), the H5 pages the app opens
// (transport agreement, fertilizer agreement, gas site and its result pages) and the APK download.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import stubserver.StubServer.Req;

final class OssApi {
    private OssApi() {
    }

    static void register(StubServer s) {
        s.raw("*", "third/ali/sts_token", false, OssApi::sts);
        s.raw("GET", "h5/contract/sign", false, OssApi::contractPage);
        s.raw("GET", "h5/contract/view", false, OssApi::contractView);
        s.raw("GET", "h5/fertilizer/template", false, (req, ex) -> html(ex, "有机肥运输协议",
                "<p>甲方委托乙方运输有机肥料，乙方应按约定时间、地点完成运输……</p>"));
        s.raw("GET", "h5/gas/result", false, (req, ex) -> html(ex, "支付结果",
                "<p>订单 " + esc(req.str("orderNo", "")) + "</p>"));
        s.raw("GET", "h5/gas", false, (req, ex) -> html(ex, "加油",
                "<p>企业 " + esc(req.str("companyCode", "")) + " 司机 " + esc(req.str("userCode", "")) + "</p>"));
        s.raw("GET", "h5/gas/pages/result/index", false, (req, ex) -> html(ex, "支付结果",
                "<p id=\"type\">" + esc(req.str("type", "")) + "</p><p id=\"message\">" + esc(req.str("message", "")) + "</p>"));
        s.raw("GET", "h5/gas/pages/payment-result/index", false, (req, ex) -> html(ex, "支付成功",
                "<p id=\"price\">" + esc(req.str("price", "")) + "</p><p id=\"orderId\">" + esc(req.str("orderId", "")) + "</p>"));
        s.raw("GET", "download/{file}", false, OssApi::download);
    }

    /** Size of the stand-in APK the version check offers. */
    static final int APK_SIZE = 64 * 1024;

    /**
     * Temporary OSS credentials, plain JSON (no envelope) as OssClient reads them:
     * AccessKeyId, AccessKeySecret, SecurityToken, Expiration (ISO-8601 UTC, one hour ahead).
     */
    static void sts(Req req, HttpExchange ex) throws Exception {
        State st = req.state;
        String ak;
        synchronized (st) {
            ak = "STS." + st.uuid().substring(0, 20);
            st.stsKeys.put(ak, System.currentTimeMillis() + 3600 * 1000L);
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", 200);
        o.addProperty("AccessKeyId", ak);
        o.addProperty("AccessKeySecret", st.uuid());
        o.addProperty("SecurityToken", st.uuid() + st.uuid());
        o.addProperty("Expiration", f.format(new Date(System.currentTimeMillis() + 3600 * 1000L)));
        StubServer.writeJson(ex, o);
    }

    /**
     * Requests no route claims: PUT /&lt;bucket&gt;/&lt;key&gt; stores the body (when signed with an
     * issued, unexpired STS key), GET/HEAD serves what was stored.
     */
    static boolean fallback(StubServer s, Req req, HttpExchange ex) throws Exception {
        String path = req.path;
        int slash = path.indexOf('/');
        if (slash <= 0 || slash == path.length() - 1) return false;
        String bucket = path.substring(0, slash);
        String key = StubServer.urlDecode(path.substring(slash + 1).replace("+", "%2B"));
        State st = req.state;
        if ("PUT".equals(req.method)) {
            String auth = req.header("Authorization");
            String ak = null;
            if (auth != null && auth.startsWith("OSS ") && auth.contains(":")) {
                // In this stub only the key id before the last colon is used: the signature after
                // it is never checked and no x-oss-security-token header is required. Aliyun OSS
                // rejects a request signed with STS credentials when the signature does not match
                // or the security token is missing.
                ak = auth.substring(4, auth.lastIndexOf(':')).trim();
            }
            synchronized (st) {
                Long exp = ak == null ? null : st.stsKeys.get(ak);
                if (exp == null || exp < System.currentTimeMillis()) {
                    ossError(ex, 403, "AccessDenied", "The OSS Access Key Id you provided does not exist or has expired.");
                    return true;
                }
                if (!bucket.equals(st.bucket)) {
                    ossError(ex, 404, "NoSuchBucket", "The specified bucket does not exist.");
                    return true;
                }
                st.ossObjects.put(bucket + "/" + key, req.body);
            }
            Map<String, String> h = new LinkedHashMap<>();
            h.put("ETag", "\"" + State.md5Bytes(req.body).toUpperCase() + "\"");
            h.put("x-oss-request-id", st.uuid());
            h.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(req.body)));
            StubServer.writeBytes(ex, 200, null, new byte[0], h);
            return true;
        }
        if ("GET".equals(req.method) || "HEAD".equals(req.method)) {
            byte[] b;
            synchronized (st) {
                b = st.ossObjects.get(bucket + "/" + key);
            }
            if (b == null) {
                // For a bucket other than the seeded one, a missing object makes this stub return
                // false and leave the request to the caller. Aliyun OSS answers a request for a
                // bucket that does not exist with a 404 NoSuchBucket error.
                if (!bucket.equals(st.bucket)) return false;
                ossError(ex, 404, "NoSuchKey", "The specified key does not exist.");
                return true;
            }
            Map<String, String> h = new LinkedHashMap<>();
            h.put("ETag", "\"" + State.md5Bytes(b).toUpperCase() + "\"");
            // This stub ignores any Range header and always sends the whole object with status
            // 200. Aliyun OSS answers a valid Range request with 206 and only the requested bytes.
            StubServer.writeBytes(ex, 200, contentType(key), b, h);
            return true;
        }
        return false;
    }

    static String contentType(String key) {
        String k = key.toLowerCase(Locale.ROOT);
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".webp")) return "image/webp";
        return "application/octet-stream";
    }

    static void ossError(HttpExchange ex, int status, String code, String msg) throws Exception {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>0</RequestId><HostId>127.0.0.1</HostId></Error>";
        StubServer.writeBytes(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8), null);
    }

    /** CRC-64/XZ (ECMA-182 polynomial, reflected), what OSS reports as x-oss-hash-crc64ecma. */
    static long crc64(byte[] data) {
        long poly = 0xC96C5795D7870F42L;
        long crc = ~0L;
        for (byte b : data) {
            crc ^= (b & 0xff);
            for (int i = 0; i < 8; i++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ poly : crc >>> 1;
        }
        return ~crc;
    }

    // ------------------------------------------------------------------ H5 pages

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static void html(HttpExchange ex, String title, String body) throws Exception {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h3>" + esc(title)
                + "</h3>" + body + "</body></html>";
        StubServer.writeBytes(ex, 200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8), null);
    }

    /**
     * The transport agreement signing page of transport/driver_contract/convenient_sign. Opening it
     * with confirm=1 (its "同意并签署" link) signs the agreement for the driver the ticket names.
     */
    static void contractPage(Req req, HttpExchange ex) throws Exception {
        State st = req.state;
        String ticket = req.str("ticket", "");
        boolean signed = false;
        String error = null;
        synchronized (st) {
            String userId = st.contractTickets.get(ticket);
            State.User u = userId == null ? null : st.users.get(userId);
            if (u == null || u.driver == null) {
                error = "链接已失效";
            } else if ("1".equals(req.str("confirm"))) {
                u.driver.contractStatus = 1;
                st.contractTickets.remove(ticket);
                signed = true;
            }
        }
        if (error != null) {
            html(ex, "运输协议", "<p>" + error + "</p>");
        } else if (signed) {
            html(ex, "运输协议", "<p id=\"result\">签署成功</p>");
        } else {
            html(ex, "运输协议", "<p>承运人应按托运人要求按时、安全地完成运输……</p>"
                    + "<a id=\"sign\" href=\"sign?ticket=" + esc(ticket) + "&confirm=1\">同意并签署</a>");
        }
    }

    static void contractView(Req req, HttpExchange ex) throws Exception {
        html(ex, "运输协议", "<p>承运人应按托运人要求按时、安全地完成运输……</p>");
    }

    /** The APK the version check points at: APK_SIZE bytes, Range requests honoured. */
    static void download(Req req, HttpExchange ex) throws Exception {
        byte[] apk = new byte[APK_SIZE];
        byte[] head = {0x50, 0x4b, 0x03, 0x04};
        System.arraycopy(head, 0, apk, 0, head.length);
        String range = req.header("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] p = range.substring(6).split("-", -1);
            int from = p[0].isEmpty() ? 0 : Integer.parseInt(p[0]);
            if (from >= apk.length) {
                StubServer.writeBytes(ex, 416, null, new byte[0], null);
                return;
            }
            byte[] part = new byte[apk.length - from];
            System.arraycopy(apk, from, part, 0, part.length);
            Map<String, String> h = new LinkedHashMap<>();
            h.put("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
            StubServer.writeBytes(ex, 206, "application/vnd.android.package-archive", part, h);
            return;
        }
        StubServer.writeBytes(ex, 200, "application/vnd.android.package-archive", apk, null);
    }
}
