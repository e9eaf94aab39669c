package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

import server.StubServer.Fail;
import server.StubServer.Req;

import static server.Store.d;
import static server.Store.i;
import static server.Store.obj;
import static server.Store.s;

/**
 * Stand-in server, core part: home page, merchant and its ponds, pond users and their blacklist,
 * pond info and pools with their fish-position rules, uploads, app update, and the map look-ups
 * (keyword search and reverse geocoding) the app asks of Tencent LBS.
 */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static JsonObject userInfo(Req q) {
        return obj("user_id", i(q.m, "user_id"), "avatar", s(q.m, "avatar"), "mobile", s(q.m, "mobile"), "nickname", s(q.m, "nickname"),
                "username", s(q.m, "username"), "remark", s(q.m, "remark"), "check_bind_wechat", s(q.m, "open_id").isEmpty() ? 1 : 2);
    }

    static List<JsonObject> ponds(Req q) {
        return q.s.where("ponds", p -> s(p, "owner").equals(s(q.m, "user_id")));
    }

    static JsonObject pool(Req q, String id) {
        JsonObject p = q.s.find("pools", "id", id);
        if (p == null || !s(p, "pond_id").equals(q.pondId())) throw new Fail(-1, "鱼坑不存在");
        return p;
    }

    /** Position numbers of a pool's rules, less the excluded ones. */
    static List<Integer> positions(JsonObject pool) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : pool.getAsJsonArray("rules")) {
            JsonObject r = e.getAsJsonObject();
            List<String> ex = List.of(s(r, "exclude").split(","));
            for (int n = i(r, "range_min"); n <= i(r, "range_max"); n++) if (!ex.contains(String.valueOf(n))) out.add(n);
        }
        return out;
    }

    static JsonObject user(Req q, String userId) {
        JsonObject u = q.s.find("users", "user_id", userId);
        return u == null ? new JsonObject() : u;
    }

    static void register(StubServer sv) {
        sv.on("/merchant/index/index", CoreRoutes::home);
        sv.on("/merchant/user/info", q -> userInfo(q));
        sv.on("/merchant/user/ponds", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : ponds(q))
                list.add(obj("pond_id", s(p, "pond_id"), "pond_name", s(p, "pond_name"), "scheme", "jingou://pond_list",
                        "is_check", s(p, "pond_id").equals(q.pondId()) ? 2 : 1));
            return obj("list", list);
        });
        sv.on("/merchant/user/selectpond", q -> {
            JsonObject p = q.s.find("ponds", "pond_id", q.p("pond_id"));
            if (p == null || !s(p, "owner").equals(s(q.m, "user_id"))) throw new Fail(-1, "钓场不存在");
            q.m.addProperty("pond_id", i(p, "pond_id"));
            return q.ok("已切换到" + s(p, "pond_name"));
        });
        sv.on("/merchant/user/pond_user_list", CoreRoutes::pondUsers);
        sv.on("/merchant/user/pond_user_detail", CoreRoutes::pondUser);
        sv.on("/merchant/user/black_pond_user", q -> {
            JsonObject u = q.s.find("users", "user_id", q.p("user_id"));
            if (u == null || !s(u, "pond_id").equals(q.pondId())) throw new Fail(-1, "用户不存在");
            boolean black = q.p("action").equals("2");
            u.addProperty("black_status", black ? 2 : 1);
            u.addProperty("black_time", black ? Store.now() : "");
            return q.ok(black ? "已拉黑该用户" : "已恢复该用户");
        });
        sv.on("/merchant/pond/pond_qrcode_config", q -> obj(
                "pond_qrcode", obj("label", "钓场二维码", "desc", "钓友扫码进入" + s(q.pond, "pond_name"), "qrcode_text", q.base + "/html/pond/" + q.pondId()),
                "wechat_group_data", obj("label", "钓友微信群", "desc", s(q.pond, "wechat_group_img").isEmpty() ? "上传群二维码，钓友可扫码进群" : "钓友可扫码进群",
                        "img_url", q.url(s(q.pond, "wechat_group_img")))));
        sv.on("/merchant/pond/save_pond_qrcode_config", q -> {
            q.pond.addProperty("wechat_group_img", q.p("wechat_group_img"));
            return q.ok("保存成功");
        });
        sv.on("/merchant/user/income", CoreRoutes::income);
        sv.on("/merchant/user/income_detail", q -> {
            JsonObject in = q.s.find("incomes", "id", q.p("id"));
            if (in == null || !s(in, "user_id").equals(s(q.m, "user_id"))) throw new Fail(-1, "记录不存在");
            return obj("id", i(in, "id"), "label", s(in, "label"), "value", s(in, "value"), "action", i(in, "action"),
                    "action_text", s(in, "action_text"), "create_time", s(in, "create_time"), "info", s(in, "info"));
        });
        sv.on("/common/common/uploadimage", q -> upload(sv, q));
        sv.openOn("/common/common/update", q -> {
            JsonObject best = null;
            for (JsonObject v : q.s.all("versions"))
                if ((s(v, "channel").isEmpty() || s(v, "channel").equals(q.p("version_type"))) && (best == null || s(v, "version").compareTo(s(best, "version")) > 0))
                    best = v;
            if (best == null) throw new Fail(-1, "没有版本信息");
            return best.deepCopy();
        });
        sv.openOn("/common/lbs/search", CoreRoutes::search);
        sv.openOn("/common/lbs/geocoder", CoreRoutes::geocoder);
        sv.on("/merchant/pond/info", CoreRoutes::pondInfo);
        sv.on("/merchant/pond/savepondinfo", CoreRoutes::savePondInfo);
        sv.on("/merchant/pond/pools", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : q.s.where("pools", p -> s(p, "pond_id").equals(q.pondId())))
                list.add(obj("id", s(p, "id"), "name", s(p, "name"), "area", s(p, "area") + "亩", "position", positions(p).size() + "个钓位"));
            return Store.page(new JsonObject(), "pools", list, q.page());
        });
        sv.on("/merchant/pond/pool", CoreRoutes::poolInfo);
        sv.on("/merchant/pond/savepool", CoreRoutes::savePool);
        sv.on("/merchant/pond/delpool", q -> {
            JsonObject p = pool(q, q.p("pool_id"));
            if (!q.s.where("tickets", t -> s(t, "pool_id").equals(s(p, "id")) && i(t, "status") == 1).isEmpty())
                throw new Fail(-1, "该鱼坑有在售鱼讯，不能删除");
            q.s.remove("pools", p);
            return q.ok("删除成功");
        });
        sv.on("/merchant/pond/positionrule", q -> {
            JsonObject p = pool(q, q.p("pool_id"));
            return obj("pond_id", i(p, "pond_id"), "pool_id", i(p, "id"), "pool_name", s(p, "name"), "rules", p.get("rules").deepCopy());
        });
        sv.on("/merchant/pond/savepositionrule", q -> {
            JsonObject p = pool(q, q.p("pool_id"));
            JsonArray rules = new JsonArray();
            for (JsonElement e : JsonParser.parseString(q.p("rules").isEmpty() ? "[]" : q.p("rules")).getAsJsonArray()) {
                JsonObject r = e.getAsJsonObject();
                if (!Store.isNum(s(r, "range_min")) || !Store.isNum(s(r, "range_max")) || i(r, "range_min") > i(r, "range_max"))
                    throw new Fail(-1, "钓位编号不完整");
                rules.add(obj("range_min", s(r, "range_min"), "range_max", s(r, "range_max"), "exclude", s(r, "exclude"), "remark", s(r, "remark")));
            }
            p.add("rules", rules);
            p.addProperty("position_num", positions(p).size());
            return q.ok("保存成功");
        });
    }

    private static Object home(Req q) {
        List<JsonObject> onSale = q.s.where("tickets", t -> s(t, "pond_id").equals(q.pondId()) && i(t, "status") == 1);
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject t : onSale) items.add(SalesRoutes.ticketItem(q, t));
        List<JsonObject> orders = q.s.where("orders", o -> s(o, "pond_id").equals(q.pondId()));
        double income = 0;
        int paid = 0, checked = 0;
        for (JsonObject o : orders) {
            if (i(o, "status") == 4) continue;
            income += d(o, "real_amount");
            paid++;
            if (i(o, "status") >= 2) checked++;
        }
        List<JsonObject> msgs = q.s.where("messages", m -> s(m, "pond_id").equals(q.pondId()));
        msgs.sort(Comparator.comparing(m -> s((JsonObject) m, "create_time")).reversed());
        JsonObject msg = msgs.isEmpty() ? null : msgs.get(0);
        return obj("switch_wechat", i(q.m, "switch_wechat"),
                "user_data", obj("avatar", s(q.m, "avatar"), "user_id", i(q.m, "user_id"), "username", s(q.m, "nickname"),
                        "user_role_type", s(q.m, "user_role_type"), "wallet_scheme", "jingou://wallet", "has_other_pond", ponds(q).size(),
                        "pond_name", s(q.pond, "pond_name")),
                "message", msg == null ? null : obj("title", s(msg, "title"), "desc", s(msg, "desc"), "create_time_text", s(msg, "create_time"),
                        "scheme", s(msg, "scheme"), "umeng_stats_param", "home_message"),
                "sale_tickets", obj("title", "在售鱼讯", "is_show", "1", "sale_tickets", items,
                        "empty_btn", obj("icon", "", "desc", "还没有在售的鱼讯", "btn_text", "去发布", "scheme", "jingou://ticket_tpls")),
                "income", obj("title", "经营数据", "is_show", "1",
                        "income_price", obj("number", Store.money(income), "rate", paid == 0 ? "0" : Store.plain((double) checked / paid), "label_text", "累计收入(元)"),
                        "income_val", obj("number", String.valueOf(paid), "rate", paid == 0 ? "0" : Store.plain((double) checked / paid), "label_text", "累计售票(张)")),
                "pond_nums", List.of(
                        obj("name", "在售鱼讯", "num", String.valueOf(onSale.size()), "scheme", "jingou://ticket"),
                        obj("name", "鱼坑", "num", String.valueOf(q.s.where("pools", p -> s(p, "pond_id").equals(q.pondId())).size()), "scheme", "jingou://pools"),
                        obj("name", "待验票", "num", String.valueOf(paid - checked), "scheme", "jingou://orders"),
                        obj("name", "钓友", "num", String.valueOf(q.s.where("users", u -> s(u, "pond_id").equals(q.pondId())).size()), "scheme", "jingou://favorite_users")),
                "quick_btns", List.of(obj("title", "扫码验票", "desc", "", "icon", "/upload/i2.png", "scheme", "jingou://check_ticket", "umeng_stats_param", "home_quick_scan"),
                        obj("title", "钓友", "desc", "", "icon", "/upload/i1.png", "scheme", "jingou://favorite_users", "umeng_stats_param", "home_quick_users")),
                "common_btns", q.s.arr("home_btns").deepCopy(),
                "others", new JsonArray());
    }

    private static Object pondUsers(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : q.s.where("users", u -> s(u, "pond_id").equals(q.pondId()) && s(u, "mobile").contains(q.p("mobile")))) {
            boolean black = i(u, "black_status") == 2;
            int bought = SalesRoutes.ordersOf(q, u).size();
            rows.add(obj("user_id", i(u, "user_id"), "nickname", s(u, "nickname"), "avatar", s(u, "avatar"), "mobile", s(u, "mobile"),
                    "create_time_text", s(u, "create_time"), "status", black ? "2" : "1", "status_text", black ? "已拉黑" : "正常",
                    "black_status", black ? "2" : "1", "black_status_text", black ? "已拉黑" : "", "black_time", s(u, "black_time"),
                    "buy_number", bought));
        }
        int sort = q.i("buy_number_sort") == 2 ? 2 : 1;
        rows.sort(Comparator.comparingInt(r -> (sort == 1 ? -1 : 1) * i(r, "buy_number")));
        JsonObject out = obj("buy_number_sort", sort, "show_sort_icon", 1);
        Store.page(out, "users", rows, q.page());
        return out;
    }

    private static Object pondUser(Req q) {
        JsonObject u = q.s.find("users", "user_id", q.p("user_id"));
        if (u == null || !s(u, "pond_id").equals(q.pondId())) throw new Fail(-1, "用户不存在");
        List<JsonObject> orders = SalesRoutes.ordersOf(q, u);
        double spent = 0;
        String last = "";
        for (JsonObject o : orders) {
            if (i(o, "status") != 4) spent += d(o, "real_amount");
            if (s(o, "buy_time").compareTo(last) > 0) last = s(o, "buy_time");
        }
        boolean black = i(u, "black_status") == 2;
        return obj("user_data", obj("user_id", i(u, "user_id"), "avatar", s(u, "avatar"), "count", "购票" + orders.size() + "次",
                        "price", "消费¥" + Store.money(spent), "info", s(u, "nickname") + " " + s(u, "mobile"), "status", black ? "2" : "1",
                        "tips", black ? "确定恢复该用户吗？恢复后可正常购票" : "确定拉黑该用户吗？拉黑后将不能购买本钓场的鱼票"),
                "list_data", List.of(obj("label", "手机号", "value", s(u, "mobile"), "style", 1),
                        obj("label", "首次到访", "value", s(u, "create_time"), "style", 1),
                        obj("label", "最近购票", "value", last.isEmpty() ? "无" : last, "style", 1),
                        obj("label", "状态", "value", black ? "已拉黑（" + s(u, "black_time") + "）" : "正常", "style", black ? 2 : 1)));
    }

    private static Object income(Req q) {
        List<JsonObject> logs = q.s.where("incomes", in -> s(in, "user_id").equals(s(q.m, "user_id")));
        logs.sort(Comparator.comparing(in -> s((JsonObject) in, "create_time")).reversed());
        double total = 0, month = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject in : logs) {
            total += d(in, "value");
            if (s(in, "create_time").startsWith(Store.today().substring(0, 7))) month += d(in, "value");
            rows.add(obj("id", i(in, "id"), "create_time", s(in, "create_time"), "info", s(in, "info"), "value", s(in, "value"), "action", i(in, "action")));
        }
        JsonObject data = Store.page(new JsonObject(), "list", rows, q.page());
        return obj("title", "权益收入",
                "income_val", obj("number", String.valueOf(logs.size()), "rate", logs.isEmpty() ? "0" : "1", "label_text", "收益笔数"),
                "income_price", obj("number", Store.money(total), "rate", total == 0 ? "0" : Store.plain(month / total), "label_text", "累计收益(元)"),
                "income_val_tips", List.of(obj("label", "本月收益", "value", Store.money(month)), obj("label", "收益笔数", "value", String.valueOf(logs.size()))),
                "income_price_tips", List.of(obj("label", "累计收益", "value", Store.money(total))),
                "logs", obj("title", "收益明细", "code", 1, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "message", "", "data", data));
    }

    private static Object upload(StubServer sv, Req q) throws Exception {
        StubServer.Upload f = q.files.get("publish_img");
        if (f == null) f = q.files.values().stream().findFirst().orElse(null);
        if (f == null || f.bytes.length == 0) throw new Fail(-1, "请选择要上传的图片");
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(f.bytes));
        String ext = f.name.contains(".") ? f.name.substring(f.name.lastIndexOf('.') + 1).toLowerCase() : "jpg";
        JsonObject rec = q.s.add("uploads", "n", obj("type", q.p("type"), "width", img == null ? 0 : img.getWidth(),
                "height", img == null ? 0 : img.getHeight(), "size", f.bytes.length));
        String id = "f" + s(rec, "n");
        rec.addProperty("fileId", id);
        rec.addProperty("filePath", "/upload/" + id + "." + ext);
        sv.files.put(id, f.bytes);
        q.msg = "上传成功";
        return obj("fileId", id, "filePath", s(rec, "filePath"), "fileUrl", s(rec, "filePath"),
                "width", i(rec, "width"), "height", i(rec, "height"), "size", i(rec, "size"));
    }

    private static JsonObject place(JsonObject p) {
        return obj("id", s(p, "id"), "title", s(p, "title"), "address", s(p, "address"), "category", s(p, "category"),
                "location", obj("lat", d(p, "lat"), "lng", d(p, "lng")),
                "ad_info", obj("adcode", s(p, "adcode"), "province", s(p, "province"), "city", s(p, "city"), "district", s(p, "district")));
    }

    /**
     * Unlike Tencent LBS place search, which looks places up in Tencent's own map data, this stub
     * only scans the places already stored. It keeps a place when the keyword is a plain substring
     * of its title followed by its address. When a region is given, the place's city must also
     * start with that region.
     */
    private static Object search(Req q) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : q.s.all("places"))
            if ((s(p, "title") + s(p, "address")).contains(q.p("keyword")) && (q.p("region").isEmpty() || s(p, "city").startsWith(q.p("region"))))
                found.add(place(p));
        JsonObject out = obj("count", found.size());
        Store.page(out, "data", found, q.page());
        return out;
    }

    /**
     * Unlike Tencent LBS reverse geocoding, which works out the address of the given point from
     * Tencent's map data, this stub returns the stored place nearest the point. Nearness is the
     * squared difference in degrees of latitude and longitude, computed by dist. The stub fails
     * when no places are stored.
     */
    private static Object geocoder(Req q) {
        String[] ll = q.p("location").split(",");
        if (ll.length != 2 || !Store.isNum(ll[0]) || !Store.isNum(ll[1])) throw new Fail(-1, "location 参数错误");
        double lat = Store.num(ll[0]), lng = Store.num(ll[1]);
        JsonObject best = null;
        for (JsonObject p : q.s.all("places"))
            if (best == null || dist(p, lat, lng) < dist(best, lat, lng)) best = p;
        if (best == null) throw new Fail(-1, "没有地址数据");
        // The nation is always the fixed value 中国 here, whatever the coordinates, whereas Tencent
        // LBS reports the nation the point lies in.
        return obj("location", obj("lat", lat, "lng", lng), "address", s(best, "province") + s(best, "city") + s(best, "district") + s(best, "address"),
                "formatted_addresses", obj("recommend", s(best, "title")),
                "address_component", obj("nation", "中国", "province", s(best, "province"), "city", s(best, "city"), "district", s(best, "district"),
                        "street", s(best, "address")),
                "ad_info", obj("adcode", s(best, "adcode"), "name", s(best, "province") + "," + s(best, "city") + "," + s(best, "district")));
    }

    private static double dist(JsonObject p, double lat, double lng) {
        return Math.pow(d(p, "lat") - lat, 2) + Math.pow(d(p, "lng") - lng, 2);
    }

    private static Object pondInfo(Req q) {
        JsonObject p = q.pond;
        List<String> checked = List.of(s(p, "service").split(","));
        List<JsonObject> services = new ArrayList<>();
        for (JsonObject a : q.s.all("attrs"))
            services.add(obj("attr_id", i(a, "attr_id"), "attr_name", s(a, "attr_name"), "is_check", checked.contains(s(a, "attr_id")) ? 2 : 1));
        List<JsonObject> images = new ArrayList<>();
        StringBuilder imageText = new StringBuilder();
        for (JsonElement e : p.getAsJsonArray("images")) {
            JsonObject f = q.s.find("uploads", "fileId", e.getAsString());
            if (f == null) continue;
            images.add(obj("id", i(f, "n"), "url", s(f, "fileId"), "show_url", s(f, "filePath"), "width", s(f, "width"), "height", s(f, "height")));
            imageText.append(imageText.length() == 0 ? "" : ",").append(s(f, "fileId")).append('|').append(s(f, "width")).append('|').append(s(f, "height"));
        }
        List<JsonObject> pools = new ArrayList<>();
        for (JsonObject pl : q.s.where("pools", x -> s(x, "pond_id").equals(q.pondId())))
            pools.add(obj("name", s(pl, "name"), "area", s(pl, "area") + "亩", "positions", positions(pl).size() + "个钓位"));
        return obj("pond_id", i(p, "pond_id"), "address", s(p, "address"), "latitude", s(p, "latitude"), "longitude", s(p, "longitude"),
                "area_code", s(p, "area_code"), "thumb", s(p, "thumb"), "thumb_url", q.url(s(p, "thumb")), "images", imageText.toString(),
                "show_images", images, "service", s(p, "service"), "services", services, "pools", pools);
    }

    private static Object savePondInfo(Req q) {
        JsonObject p = q.pond;
        JsonArray images = new JsonArray();
        for (String img : q.p("images").split(",")) {
            String id = img.split("\\|")[0];
            if (id.isEmpty()) continue;
            JsonObject f = q.s.find("uploads", "fileId", id);
            if (f == null) for (JsonObject u : q.s.all("uploads")) if (id.endsWith(s(u, "filePath"))) f = u;
            if (f == null) throw new Fail(-1, "图片不存在: " + id);
            images.add(s(f, "fileId"));
        }
        if (images.size() > 10) throw new Fail(-1, "最多上传10张图片");
        p.add("images", images);
        if (q.params.containsKey("thumb")) p.addProperty("thumb", q.p("thumb"));
        p.addProperty("service", q.p("service"));
        if (q.params.containsKey("address")) {
            String[] loc = q.p("pond_location").split(",");
            if (loc.length == 2) {
                p.addProperty("longitude", loc[0]);
                p.addProperty("latitude", loc[1]);
            }
            p.addProperty("address", q.p("address"));
            p.addProperty("area_code", q.p("area_code"));
        }
        return q.ok("保存成功");
    }

    private static final String[] CONF = {"water_deep", "limit_lever", "limit_drift", "hook_bottom_disc"};

    private static Object poolInfo(Req q) {
        boolean add = q.p("pool_id").isEmpty() || q.p("pool_id").equals("0");
        JsonObject p = add ? obj("id", 0, "pond_id", q.pondId(), "name", "", "area", "", "position_num", 0, "other_claim", "", "type", 1) : pool(q, q.p("pool_id"));
        boolean selling = !add && !q.s.where("tickets", t -> s(t, "pool_id").equals(s(p, "id")) && i(t, "status") == 1).isEmpty();
        JsonObject out = obj("pool_id", i(p, "id"), "pond_id", i(p, "pond_id"), "name", s(p, "name"), "area", s(p, "area"),
                "position_num", add ? "" : String.valueOf(positions(p).size()), "other_claim", s(p, "other_claim"), "type", i(p, "type"),
                "is_modify_name", 2, "is_modify_area", 2, "is_modify_water_deep", 2, "is_modify_limit_lever", 2, "is_modify_limit_drift", 2,
                "is_modify_hook_bottom_disc", 2, "is_modify_other_claim", 2, "is_modify_position_num", selling ? 1 : 2);
        for (String c : CONF) {
            out.addProperty(c, i(p, c));
            out.addProperty(c + "_text", q.s.optName(c, s(p, c)));
            out.add(c + "_conf", q.s.options(c, s(p, c)));
        }
        return out;
    }

    private static Object savePool(Req q) {
        if (q.p("name").isEmpty()) throw new Fail(-1, "请填写鱼坑名称");
        if (q.d("area") <= 0) throw new Fail(-1, "请填写鱼坑面积");
        if (q.i("position_num") <= 0) throw new Fail(-1, "请填写钓位数");
        for (String c : CONF) if (q.s.optName(c, q.p(c)).isEmpty()) throw new Fail(-1, "请选择" + q.s.label(c));
        boolean add = q.p("pool_id").isEmpty() || q.p("pool_id").equals("0");
        JsonObject p;
        if (add) {
            p = q.s.add("pools", "id", obj("pond_id", i(q.pond, "pond_id"), "type", 1));
        } else {
            p = pool(q, q.p("pool_id"));
        }
        if (add || positions(p).size() != q.i("position_num"))
            p.add("rules", Store.json(List.of(obj("range_min", "1", "range_max", q.p("position_num"), "exclude", "", "remark", ""))));
        p.addProperty("name", q.p("name"));
        p.addProperty("area", q.p("area"));
        p.addProperty("position_num", q.i("position_num"));
        for (String c : CONF) p.addProperty(c, q.p(c));
        p.addProperty("other_claim", q.p("other_claim"));
        return q.ok(add ? "添加成功" : "保存成功");
    }
}
