// Stand-in for the app's back end: the seed data, the generated meter readings and the mutable state.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything the server knows. Loaded from {@code seed.json}; meter readings are not stored but computed,
 * deterministically, for every 15-minute slot from 1 January of last year up to {@link #now()}.
 * All methods are synchronized on this object. The public fields of the record classes are the live state:
 * tests may read them (and, with care, change them).
 */
public class State {
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    public static final String[] MESSAGE_TYPES = {"ConfirmEnergy", "DealInformation", "DeclareEnergy", "EleBill", "Normal", "WarningMessage"};
    public static final String[] MESSAGE_TYPE_NAMES = {"电量确认", "结算信息", "申报提醒", "电费单上传", "通知公告", "告警消息"};

    public static class Account {
        public String empId, userName, password, phone, name, email;
        public List<String> companies = new ArrayList<>();
        public JsonArray urls;
    }

    public static class Company {
        public String orgId, orgCode, orgName, pmId, dataAmmeterId, address, telephone, contact, industry, area, areaCode, grid, volLevel;
        public int collectOverall, pOrgType, settleType, estimateEnergy;
        public boolean declareAuth;
        public double declareBias;
        public List<Station> stations = new ArrayList<>();

        public List<Meter> meters() {
            List<Meter> all = new ArrayList<>();
            for (Station s : stations) all.addAll(s.meters);
            return all;
        }
    }

    public static class Station {
        public String orgId, orgCode, orgName, ammeterId;
        public Company company;
        public List<Meter> meters = new ArrayList<>();
    }

    public static class Meter {
        public String orgId, ammeterId, code, name, status;
        public double base, amp, capacity, contDemand, register0;
        public Integer billingType;
        public Station station;
        long salt;
    }

    /** A message of one of {@link #MESSAGE_TYPES}; alarms (WarningMessage) use state 0 new, 1 handled, 2 ignored. */
    public static class Message {
        public String id, orgId, type, title, content, sendTime, readTime, dt;
        public int state;
        public String meterId, eventName, eventAmmeterId, replyContent, handleTime;
    }

    public static class Post {
        public String postId, empId, orgId, orgName, classifyId, createTime, content, replyContent;
    }

    public static class Upload {
        public String id, orgId, month, fileName, contentType, uploadTime, uploader;
        public byte[] bytes;

        public String path() {
            return "upload/" + id + "/" + fileName;
        }
    }

    public static class DeclareRecord {
        public String orgName, remark, time;
        public double sbdl;
    }

    /** The declared (planned) energy of one company for one month, in 10,000 kWh (万kWh). */
    public static class Declaration {
        public String orgId, month;
        public Double sbdl;
        public List<DeclareRecord> records = new ArrayList<>();
    }

    /** Work-calendar entry of one day: event codes like "5,3," and their texts like "正常节假日,检修,". */
    public static class WorkDay {
        public String orgId, date, codes, rems, updater, updateTime;
        public boolean holidayToggled;
    }

    public static class Session {
        public String id, empId, device, created;
    }

    static class Sms {
        String code;
        LocalDateTime expires;
    }

    /** Sums over the 15-minute slots of one day (kW, kWh). */
    static class Agg {
        double energy, maxP = -1, minP = Double.MAX_VALUE, fzSum, u[] = new double[3], i[] = new double[3];
        String maxAt, minAt;
        int n;
    }

    public final File seedDir;
    final JsonObject seed;
    private LocalDateTime fixedNow;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Object> nodes = new HashMap<>();
    final List<Message> messages = new ArrayList<>();
    final List<Post> posts = new ArrayList<>();
    final List<Upload> uploads = new ArrayList<>();
    final Map<String, Declaration> declarations = new HashMap<>();
    final Map<String, WorkDay> workDays = new HashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, List<Map<String, Object>>> news = new LinkedHashMap<>();
    /** Dictionary entries {dictId, category, categoryName, code, name, value}, from the seed's compact form. */
    final List<JsonObject> dicts = new ArrayList<>();
    private final Map<String, Agg> dayCache = new HashMap<>();
    private int seq = 100;
    int appVersionCode;
    String appVersionName;

    /** The seed folder: system property {@code stubserver.seed}, else {@code stubs/server/seed} under the working directory. */
    public static File seedDir() {
        String p = System.getProperty("stubserver.seed");
        if (p != null && !p.isEmpty()) return new File(p).getAbsoluteFile();
        File f = new File("stubs/server/seed");
        if (!f.isDirectory() && new File("seed/seed.json").isFile()) f = new File("seed");
        return f.getAbsoluteFile();
    }

    public State(File seedDir) {
        this.seedDir = seedDir;
        String now = System.getProperty("stubserver.now");
        if (now != null && !now.isEmpty()) fixedNow = parseTime(now);
        try (Reader r = new InputStreamReader(Files.newInputStream(new File(seedDir, "seed.json").toPath()), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read " + new File(seedDir, "seed.json"), e);
        }
        load();
    }

    // ---------------------------------------------------------------- seed

    private void load() {
        JsonObject app = seed.getAsJsonObject("app");
        appVersionCode = app.get("versionCode").getAsInt();
        appVersionName = str(app, "versionName");
        for (JsonElement e : seed.getAsJsonArray("companies")) {
            JsonObject o = e.getAsJsonObject();
            Company c = new Company();
            c.orgId = str(o, "orgId"); c.orgCode = str(o, "orgCode"); c.orgName = str(o, "orgName"); c.pmId = str(o, "pmId");
            c.dataAmmeterId = str(o, "dataAmmeterId"); c.address = str(o, "address"); c.telephone = str(o, "telephone");
            c.contact = str(o, "contact"); c.industry = str(o, "industry"); c.area = str(o, "area"); c.areaCode = str(o, "areaCode");
            c.grid = str(o, "grid"); c.volLevel = str(o, "volLevel");
            c.collectOverall = num(o, "collectOverall", 0).intValue(); c.pOrgType = num(o, "pOrgType", 11).intValue();
            c.settleType = num(o, "settleType", 1).intValue(); c.estimateEnergy = num(o, "estimateEnergy", 0).intValue();
            c.declareAuth = !o.has("declareAuth") || o.get("declareAuth").getAsBoolean();
            c.declareBias = num(o, "declareBias", 0).doubleValue();
            companies.put(c.orgId, c);
            nodes.put(c.orgId, c);
            nodes.put(c.dataAmmeterId, c);
            for (JsonElement se : o.getAsJsonArray("stations")) {
                JsonObject so = se.getAsJsonObject();
                Station s = new Station();
                s.orgId = str(so, "orgId"); s.orgCode = str(so, "orgCode"); s.orgName = str(so, "orgName"); s.ammeterId = str(so, "ammeterId");
                s.company = c;
                c.stations.add(s);
                nodes.put(s.orgId, s);
                nodes.put(s.ammeterId, s);
                for (JsonElement me : so.getAsJsonArray("meters")) {
                    JsonObject mo = me.getAsJsonObject();
                    Meter m = new Meter();
                    m.orgId = str(mo, "orgId"); m.ammeterId = str(mo, "ammeterId"); m.code = str(mo, "code"); m.name = str(mo, "name");
                    m.status = mo.has("status") ? str(mo, "status") : "ok";
                    m.base = num(mo, "base", 0).doubleValue(); m.amp = num(mo, "amp", 0).doubleValue();
                    m.capacity = num(mo, "capacity", 0).doubleValue(); m.contDemand = num(mo, "contDemand", 0).doubleValue();
                    m.register0 = num(mo, "register0", 0).doubleValue();
                    m.billingType = mo.has("billingType") ? mo.get("billingType").getAsInt() : null;
                    m.station = s;
                    m.salt = m.orgId.hashCode();
                    s.meters.add(m);
                    nodes.put(m.orgId, m);
                    nodes.put(m.ammeterId, m);
                }
            }
        }
        for (Map.Entry<String, JsonElement> cat : seed.getAsJsonObject("dicts").entrySet()) {
            for (JsonElement e : cat.getValue().getAsJsonObject().getAsJsonArray("items")) {
                JsonArray a = e.getAsJsonArray();
                JsonObject d = new JsonObject();
                d.addProperty("dictId", a.get(0).getAsString()); d.addProperty("code", a.get(1).getAsString());
                d.addProperty("name", a.get(2).getAsString()); d.addProperty("value", a.get(3).getAsString());
                d.addProperty("category", cat.getKey()); d.addProperty("categoryName", str(cat.getValue().getAsJsonObject(), "name"));
                dicts.add(d);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account a = new Account();
            a.empId = str(o, "empId"); a.userName = str(o, "userName"); a.password = str(o, "password"); a.phone = str(o, "phone");
            a.name = str(o, "name"); a.email = str(o, "email"); a.urls = o.getAsJsonArray("urls");
            for (JsonElement c : o.getAsJsonArray("companies")) a.companies.add(c.getAsString());
            accounts.put(a.empId, a);
        }
        LocalDateTime now = now();
        YearMonth cur = YearMonth.from(now);
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject o = e.getAsJsonObject();
            Message m = new Message();
            m.id = String.format("M%03d", messages.size() + 1);
            m.orgId = str(o, "org"); m.type = str(o, "type"); m.title = str(o, "title"); m.content = str(o, "content");
            LocalDateTime t = now.minusDays(num(o, "days", 0).intValue()).minusMinutes(50).withSecond(0).withNano(0);
            m.sendTime = t.format(TIME);
            m.dt = o.has("month") ? cur.plusMonths(num(o, "month", 0).intValue()).atDay(1).toString() : t.toLocalDate().toString();
            if (o.has("read") && o.get("read").getAsBoolean()) {
                m.state = 1;
                m.readTime = t.plusHours(2).isAfter(now) ? m.sendTime : t.plusHours(2).format(TIME);
            }
            messages.add(m);
        }
        int w = 0;
        for (JsonElement e : seed.getAsJsonArray("warnings")) {
            JsonObject o = e.getAsJsonObject();
            Message m = new Message();
            w++;
            m.id = String.format("W%03d", w);
            m.eventAmmeterId = String.format("EA%03d", w);
            m.type = "WarningMessage"; m.orgId = str(o, "org"); m.meterId = str(o, "meter");
            m.eventName = str(o, "event"); m.title = m.eventName; m.content = str(o, "message");
            LocalDateTime t = now.toLocalDate().minusDays(num(o, "days", 0).intValue()).atTime(num(o, "hour", 9).intValue(), 15);
            if (t.isAfter(now)) t = now.minusMinutes(45).withSecond(0).withNano(0);
            m.sendTime = t.format(TIME);
            m.dt = m.sendTime;
            if (o.has("reply")) {
                m.state = 1;
                m.replyContent = str(o, "reply");
                m.handleTime = m.sendTime;
            }
            messages.add(m);
        }
        for (JsonElement e : seed.getAsJsonArray("posts")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.postId = nextId("PO"); p.empId = str(o, "empId"); p.orgId = str(o, "org"); p.classifyId = str(o, "classify");
            p.orgName = companies.get(p.orgId).orgName; p.content = str(o, "content"); p.replyContent = str(o, "reply");
            p.createTime = now.minusDays(num(o, "days", 0).intValue()).withSecond(0).withNano(0).format(TIME);
            posts.add(p);
        }
        for (JsonElement e : seed.getAsJsonArray("bills")) {
            JsonObject o = e.getAsJsonObject();
            YearMonth ym = cur.plusMonths(num(o, "month", 0).intValue());
            int k = 0;
            for (JsonElement f : o.getAsJsonArray("files")) {
                Upload u = new Upload();
                u.id = nextId("F"); u.orgId = str(o, "org"); u.month = ym.toString(); u.fileName = f.getAsString();
                u.contentType = contentType(u.fileName); u.bytes = seedFile(u.fileName); u.uploader = "E1001";
                u.uploadTime = ym.plusMonths(1).atDay(3).atTime(10, k++).format(TIME);
                uploads.add(u);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("workEvents")) {
            JsonObject o = e.getAsJsonObject();
            WorkDay d = workDay(str(o, "org"), now.toLocalDate().minusDays(num(o, "days", 0).intValue()), true);
            d.codes = str(o, "codes"); d.rems = str(o, "rems"); d.updater = "张三"; d.updateTime = now.minusDays(10).withNano(0).format(TIME);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("news").entrySet()) {
            JsonObject o = e.getValue().getAsJsonObject();
            JsonArray titles = o.getAsJsonArray("titles");
            List<Map<String, Object>> list = new ArrayList<>();
            int count = o.get("count").getAsInt();
            for (int i = 0; i < count; i++) {
                Map<String, Object> n = new LinkedHashMap<>();
                String title = titles.get(i % titles.size()).getAsString();
                if (i >= titles.size()) title += "（" + (i / titles.size() + 1) + "）";
                n.put("newsId", "NW-" + e.getKey() + "-" + (i + 1));
                n.put("state", 1);
                n.put("author", str(o, "author"));
                n.put("name", str(o, "name"));
                n.put("summary", str(o, "summary"));
                n.put("imgPath", "files/news.png");
                n.put("title", title);
                n.put("newsTypeId", e.getKey());
                n.put("dt", now.toLocalDate().minusDays(i * 2L).atTime(9, 0).format(TIME));
                n.put("topState", i < 3 ? 1 : 0);
                list.add(n);
            }
            news.put(e.getKey(), list);
        }
        // declarations: every month from the start of the readings to this month, near the expected energy
        for (Company c : companies.values()) {
            String who = "张三";
            for (Account a : accounts.values()) if (a.companies.contains(c.orgId)) { who = a.name; break; }
            for (YearMonth ym = YearMonth.from(dataStart()); !ym.isAfter(cur); ym = ym.plusMonths(1)) {
                double factor = 1 + c.declareBias + 0.03 * noise(c.orgId.hashCode(), ym.getYear() * 12L + ym.getMonthValue());
                double sbdl = round(expectedEnergy(c.meters(), ym) * factor / 10000, 2);
                DeclareRecord r = new DeclareRecord();
                r.orgName = who; r.remark = "按生产计划申报"; r.sbdl = sbdl;
                r.time = ym.minusMonths(1).atDay(20).atTime(10, 30).format(TIME);
                declare(c.orgId, ym, r);
            }
        }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static Number num(JsonObject o, String k, Number def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsNumber();
    }

    synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    /** Bytes of a file in the seed's files folder, or null. */
    public byte[] seedFile(String name) {
        if (name == null || name.contains("..") || name.contains("/") || name.contains("\\")) return null;
        File f = new File(new File(seedDir, "files"), name);
        try {
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            return null;
        }
    }

    static String contentType(String name) {
        String n = name == null ? "" : name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (n.endsWith(".json")) return "application/json;charset=UTF-8";
        if (n.endsWith(".html")) return "text/html;charset=UTF-8";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- clock

    /** The server's clock: system property {@code stubserver.now} (e.g. 2024-05-20T10:30) or {@link #setNow}, else the real time. */
    public synchronized LocalDateTime now() {
        return fixedNow != null ? fixedNow : LocalDateTime.now().withNano(0);
    }

    /** Fixes the clock (null: real time again). Readings follow it; seeded relative dates do not move. */
    public synchronized void setNow(LocalDateTime t) {
        fixedNow = t;
        dayCache.clear();
    }

    /** First day with readings: 1 January of last year. */
    public LocalDate dataStart() {
        return LocalDate.of(now().getYear() - 1, 1, 1);
    }

    private static final Pattern DATE = Pattern.compile("^(\\d{4})[-/.年]?(\\d{1,2})(?:[-/.月]?(\\d{1,2})日?)?(?:[ T]+(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");

    /** Lenient: yyyy-MM-dd HH:mm:ss, yyyy-MM-dd, yyyy-M-d, yyyy-MM, yyyyMM, yyyyMMdd, ISO; too-large days (2024-06-31) are clamped. */
    public static LocalDateTime parseTime(String s) {
        if (s == null) return null;
        Matcher m = DATE.matcher(s.trim());
        if (!m.find()) return null;
        int y = Integer.parseInt(m.group(1)), mo = Integer.parseInt(m.group(2));
        if (mo < 1 || mo > 12) return null;
        YearMonth ym = YearMonth.of(y, mo);
        int d = m.group(3) == null ? 1 : Math.max(1, Math.min(Integer.parseInt(m.group(3)), ym.lengthOfMonth()));
        int h = m.group(4) == null ? 0 : Math.min(23, Integer.parseInt(m.group(4)));
        int mi = m.group(5) == null ? 0 : Math.min(59, Integer.parseInt(m.group(5)));
        int se = m.group(6) == null ? 0 : Math.min(59, Integer.parseInt(m.group(6)));
        return ym.atDay(d).atTime(h, mi, se);
    }

    public static YearMonth parseMonth(String s) {
        LocalDateTime t = parseTime(s);
        return t == null ? null : YearMonth.from(t);
    }

    // ---------------------------------------------------------------- readings

    static double noise(long salt, long index) {
        long z = salt * 0x9E3779B97F4A7C15L + index * 0xD1B54A32D192ED03L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        z ^= z >>> 31;
        return ((z >>> 11) * 0x1.0p-53) * 2 - 1;
    }

    public static double round(double v, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(v * f) / f;
    }

    private static double shape(LocalDateTime t) {
        double h = t.getHour() + t.getMinute() / 60.0;
        return 0.5 - 0.5 * Math.cos(2 * Math.PI * (h - 3) / 24);
    }

    private static double season(LocalDate d) {
        return 1 + 0.12 * Math.cos(2 * Math.PI * (d.getDayOfYear() - 200) / 365.0);
    }

    private static boolean weekend(LocalDate d) {
        return d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
    }

    /**
     * Readings of one meter in the 15-minute slot starting at t: {P kW, E kWh, FZ, UA, UB, UC, IA, IB, IC},
     * or null before the first day, after now, or for a meter that reports nothing.
     */
    public synchronized double[] reading(Meter m, LocalDateTime t) {
        return reading(m, t, now());
    }

    private double[] reading(Meter m, LocalDateTime t, LocalDateTime now) {
        if ("nodata".equals(m.status) || t.isAfter(now) || t.getYear() < now.getYear() - 1) return null;
        long idx = t.toEpochSecond(ZoneOffset.UTC) / 900;
        double sh = shape(t);
        double p = round((m.base + m.amp * sh * (weekend(t.toLocalDate()) ? 0.6 : 1)) * season(t.toLocalDate()) * (1 + 0.05 * noise(m.salt, idx)), 2);
        double fz = round(Math.min(0.99, 0.86 + 0.1 * sh + 0.01 * noise(m.salt + 5, idx)), 3);
        double[] r = {p, round(p / 4, 3), fz, 0, 0, 0, 0, 0, 0};
        for (int k = 0; k < 3; k++) {
            double u = round(220 * (1 + 0.02 * noise(m.salt + 1 + k, idx)), 1);
            r[3 + k] = u;
            r[6 + k] = round(p * 1000 / (3 * u * fz) * (1 + 0.03 * noise(m.salt + 7 + k, idx)), 2);
        }
        return r;
    }

    /** The same readings summed over meters (P, E and currents summed; FZ and voltages averaged), or null. */
    public synchronized double[] reading(List<Meter> ms, LocalDateTime t) {
        return reading(ms, t, now());
    }

    private double[] reading(List<Meter> ms, LocalDateTime t, LocalDateTime now) {
        double[] sum = null;
        int n = 0;
        for (Meter m : ms) {
            double[] r = reading(m, t, now);
            if (r == null) continue;
            if (sum == null) sum = new double[9];
            for (int k = 0; k < 9; k++) sum[k] += r[k];
            n++;
        }
        if (sum == null) return null;
        sum[0] = round(sum[0], 2); sum[1] = round(sum[1], 3); sum[2] = round(sum[2] / n, 3);
        for (int k = 3; k < 6; k++) sum[k] = round(sum[k] / n, 1);
        for (int k = 6; k < 9; k++) sum[k] = round(sum[k], 2);
        return sum;
    }

    /** Aggregate of the slots of one day that have readings, or null when none has. Complete days are cached. */
    synchronized Agg dayAgg(List<Meter> ms, LocalDate d) {
        StringBuilder key = new StringBuilder(d.toString());
        for (Meter m : ms) key.append('|').append(m.orgId);
        LocalDateTime now = now();
        boolean complete = d.isBefore(now.toLocalDate());
        Agg a = complete ? dayCache.get(key.toString()) : null;
        if (a != null) return a.n == 0 ? null : a;
        a = new Agg();
        for (int s = 0; s < 96; s++) {
            LocalDateTime t = d.atStartOfDay().plusMinutes(15L * s);
            double[] r = reading(ms, t, now);
            if (r == null) continue;
            a.n++;
            a.energy += r[1];
            a.fzSum += r[2];
            for (int k = 0; k < 3; k++) { a.u[k] += r[3 + k]; a.i[k] += r[6 + k]; }
            if (r[0] > a.maxP) { a.maxP = r[0]; a.maxAt = t.format(TIME); }
            if (r[0] < a.minP) { a.minP = r[0]; a.minAt = t.format(TIME); }
        }
        a.energy = round(a.energy, 3);
        if (complete) dayCache.put(key.toString(), a);
        return a.n == 0 ? null : a;
    }

    /** Energy of one day in kWh, or null without readings. */
    public synchronized Double dayEnergy(List<Meter> ms, LocalDate d) {
        Agg a = dayAgg(ms, d);
        return a == null ? null : a.energy;
    }

    /** The days of a month merged (energy summed, largest power kept), or null without readings. */
    synchronized Agg monthAgg(List<Meter> ms, YearMonth ym) {
        Agg m = null;
        for (int d = 1; d <= ym.lengthOfMonth(); d++) {
            Agg a = dayAgg(ms, ym.atDay(d));
            if (a == null) continue;
            if (m == null) m = new Agg();
            m.energy += a.energy; m.n += a.n; m.fzSum += a.fzSum;
            for (int k = 0; k < 3; k++) { m.u[k] += a.u[k]; m.i[k] += a.i[k]; }
            if (a.maxP > m.maxP) { m.maxP = a.maxP; m.maxAt = a.maxAt; }
            if (a.minP < m.minP) { m.minP = a.minP; m.minAt = a.minAt; }
        }
        if (m != null) m.energy = round(m.energy, 3);
        return m;
    }

    /** Energy of one month in kWh (so far, for the current month), or null without readings. */
    public synchronized Double monthEnergy(List<Meter> ms, YearMonth ym) {
        Agg a = monthAgg(ms, ym);
        return a == null ? null : a.energy;
    }

    /** Latest reading (of the current slot or the one before), or null. */
    public synchronized double[] latest(List<Meter> ms) {
        LocalDateTime t = now();
        LocalDateTime slot = t.withMinute(t.getMinute() / 15 * 15).withSecond(0).withNano(0);
        double[] r = reading(ms, slot);
        return r != null ? r : reading(ms, slot.minusMinutes(15));
    }

    /** Meter register (cumulative kWh) now. */
    public synchronized double register(List<Meter> ms) {
        double sum = 0;
        for (Meter m : ms) sum += m.register0;
        for (YearMonth ym = YearMonth.from(dataStart()); !ym.isAfter(YearMonth.from(now())); ym = ym.plusMonths(1)) {
            Double e = monthEnergy(ms, ym);
            if (e != null) sum += e;
        }
        return round(sum, 2);
    }

    /** Rough energy of a whole month (kWh) from the meters' parameters, used to seed declared values. */
    static double expectedEnergy(List<Meter> ms, YearMonth ym) {
        double kw = 0;
        for (Meter m : ms) if (!"nodata".equals(m.status)) kw += m.base + m.amp * 0.5 * (5 + 2 * 0.6) / 7;
        return kw * season(ym.atDay(15)) * 24 * ym.lengthOfMonth();
    }

    // ---------------------------------------------------------------- lookups

    /** Company, station or meter by orgId or ammeterId. */
    public synchronized Object node(String id) {
        return id == null ? null : nodes.get(id);
    }

    public synchronized Company companyOf(String id) {
        return companyOf(node(id));
    }

    /** The company a node (company, station or meter) belongs to, or null. */
    public static Company companyOf(Object n) {
        if (n instanceof Company) return (Company) n;
        if (n instanceof Station) return ((Station) n).company;
        if (n instanceof Meter) return ((Meter) n).station.company;
        return null;
    }

    public static List<Meter> meters(Object node) {
        if (node instanceof Company) return ((Company) node).meters();
        if (node instanceof Station) return new ArrayList<>(((Station) node).meters);
        if (node instanceof Meter) return Collections.singletonList((Meter) node);
        return new ArrayList<>();
    }

    public synchronized Company company(String orgId) {
        return companies.get(orgId);
    }

    public synchronized Meter meter(String orgIdOrAmmeterId) {
        Object n = node(orgIdOrAmmeterId);
        return n instanceof Meter ? (Meter) n : null;
    }

    public synchronized Account account(String empId) {
        return accounts.get(empId);
    }

    /** Account by user name or phone number. */
    public synchronized Account accountByLogin(String login) {
        for (Account a : accounts.values()) if (a.userName.equals(login) || a.phone.equals(login)) return a;
        return null;
    }

    public synchronized Account accountByPhone(String phone) {
        for (Account a : accounts.values()) if (a.phone.equals(phone)) return a;
        return null;
    }

    // ---------------------------------------------------------------- sessions and SMS

    public synchronized Session newSession(Account a, String device) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder id = new StringBuilder();
        for (byte x : b) id.append(String.format("%02X", x));
        Session s = new Session();
        s.id = id.toString(); s.empId = a.empId; s.device = device; s.created = now().format(TIME);
        sessions.put(s.id, s);
        return s;
    }

    public synchronized Session session(String id) {
        return id == null ? null : sessions.get(id);
    }

    public synchronized List<Session> sessions() {
        return new ArrayList<>(sessions.values());
    }

    /** Ends every session: later calls answer code 901 until the next login. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    synchronized void endSessions(String empId) {
        sessions.values().removeIf(s -> s.empId.equals(empId));
    }

    synchronized String newSmsCode(String phone) {
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1000000));
        s.expires = now().plusMinutes(10);
        sms.put(phone, s);
        lastSms.put(phone, s.code);
        return s.code;
    }

    /** True once for the code last sent to the phone (within 10 minutes). */
    synchronized boolean takeSmsCode(String phone, String code) {
        Sms s = sms.get(phone);
        if (s == null || !s.code.equals(code) || now().isAfter(s.expires)) return false;
        sms.remove(phone);
        return true;
    }

    /** The last SMS code sent to a phone (still readable after it was used), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    public synchronized void setPassword(Account a, String password) {
        a.password = password;
        endSessions(a.empId);
    }

    public synchronized String password(String userName) {
        Account a = accountByLogin(userName);
        return a == null ? null : a.password;
    }

    // ---------------------------------------------------------------- messages

    public synchronized List<Message> messages(String orgId, String type) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) if (m.orgId.equals(orgId) && (type == null || m.type.equals(type))) out.add(m);
        out.sort((a, b) -> b.sendTime.compareTo(a.sendTime));
        return out;
    }

    public synchronized Message message(String id) {
        for (Message m : messages) if (m.id.equals(id)) return m;
        return null;
    }

    /** Alarm by monitorEventSendId (its id) or eventAmmeterId. */
    public synchronized Message warning(String id) {
        for (Message m : messages) if (m.type.equals("WarningMessage") && (m.id.equals(id) || id != null && id.equals(m.eventAmmeterId))) return m;
        return null;
    }

    public synchronized boolean isRead(String messageId) {
        Message m = message(messageId);
        return m != null && m.state == 1;
    }

    synchronized void markRead(Message m) {
        if (m.state == 0) {
            m.state = 1;
            m.readTime = now().format(TIME);
        }
    }

    /** Unread messages of a company (alarms count while new). */
    public synchronized int unreadCount(String orgId) {
        int n = 0;
        for (Message m : messages) if (m.orgId.equals(orgId) && m.state == 0) n++;
        return n;
    }

    // ---------------------------------------------------------------- declarations

    public synchronized Declaration declaration(String orgId, YearMonth ym) {
        return declarations.get(orgId + "|" + ym);
    }

    /** Declared energy of a month in 万kWh, or null. */
    public synchronized Double declared(String orgId, YearMonth ym) {
        Declaration d = declaration(orgId, ym);
        return d == null ? null : d.sbdl;
    }

    synchronized void declare(String orgId, YearMonth ym, DeclareRecord r) {
        Declaration d = declarations.get(orgId + "|" + ym);
        if (d == null) {
            d = new Declaration();
            d.orgId = orgId;
            d.month = ym.toString();
            declarations.put(orgId + "|" + ym, d);
        }
        d.sbdl = r.sbdl;
        d.records.add(0, r);
    }

    /** -1 no right to declare, 0 not yet open, 1 open (next month only), 2 closed. */
    public synchronized int declareState(Company c, YearMonth ym) {
        YearMonth cur = YearMonth.from(now());
        if (!c.declareAuth) return -1;
        if (!ym.isAfter(cur)) return 2;
        return ym.equals(cur.plusMonths(1)) ? 1 : 0;
    }

    // ---------------------------------------------------------------- uploads, posts, work days

    public synchronized List<Upload> uploads(String orgId, String month) {
        List<Upload> out = new ArrayList<>();
        for (Upload u : uploads) if (u.orgId.equals(orgId) && (month == null || u.month.equals(month))) out.add(u);
        return out;
    }

    public synchronized Upload upload(String id) {
        for (Upload u : uploads) if (u.id.equals(id)) return u;
        return null;
    }

    public synchronized List<Post> posts(String empId) {
        List<Post> out = new ArrayList<>();
        for (Post p : posts) if (empId == null || p.empId.equals(empId)) out.add(p);
        return out;
    }

    public static String holidayId(String orgId, LocalDate d) {
        return "H" + orgId + "-" + d.toString().replace("-", "");
    }

    /** The work-calendar entry of a day, created on demand when create is true (else null if absent). */
    public synchronized WorkDay workDay(String orgId, LocalDate d, boolean create) {
        String k = orgId + "|" + d;
        WorkDay w = workDays.get(k);
        if (w == null && create) {
            w = new WorkDay();
            w.orgId = orgId;
            w.date = d.toString();
            workDays.put(k, w);
        }
        return w;
    }

    // ---------------------------------------------------------------- app version

    public synchronized int appVersionCode() {
        return appVersionCode;
    }

    public synchronized String appVersionName() {
        return appVersionName;
    }

    /** Changes what /android/version.json announces (e.g. a code at or below the app's, so no update dialog opens). */
    public synchronized void setAppVersion(int code, String name) {
        appVersionCode = code;
        appVersionName = name;
    }
}
