package server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Stand-in for the web pages of the merchant app's server that its web screen opens (/html/...,
 * /webview/...): plain HTML made from the seed's page texts and the state. Also draws the
 * placeholder images served for the seed's stored files.
 */
final class Pages {
    private Pages() {
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The page at q.path, or null when there is none. */
    static String page(StubServer server, StubServer.Req q) {
        String key = q.path.substring(1);
        if (key.equals("webview/merchant/wallet/bankcard")) return bankCard(server, q);
        if (key.startsWith("html/ticket/")) {
            JsonObject t = q.s.find("tickets", "ticket_id", key.substring("html/ticket/".length()));
            if (t == null) return null;
            JsonObject pond = q.s.find("ponds", "pond_id", Store.s(t, "pond_id"));
            return html(Store.s(t, "title"), "<p>" + esc(Store.s(pond, "pond_name")) + " · " + esc(Store.s(t, "date")) + " "
                    + esc(Store.s(t, "begin_time")) + "</p><p>价格 ¥" + esc(Store.s(t, "jingou_price")) + "，余票 "
                    + (Store.i(t, "total_num") - SalesRoutes.sold(q.s, t).size()) + "</p>");
        }
        if (key.startsWith("html/pond/")) {
            JsonObject pond = q.s.find("ponds", "pond_id", key.substring("html/pond/".length()));
            if (pond == null) return null;
            StringBuilder b = new StringBuilder("<p>" + esc(Store.s(pond, "address")) + "</p><ul>");
            for (JsonObject t : q.s.where("tickets", t -> Store.s(t, "pond_id").equals(Store.s(pond, "pond_id")) && Store.i(t, "status") == 1))
                b.append("<li><a href=\"/html/ticket/").append(Store.s(t, "ticket_id")).append("\">").append(esc(Store.s(t, "title"))).append("</a></li>");
            return html(Store.s(pond, "pond_name"), b.append("</ul>").toString());
        }
        if (key.startsWith("html/rank/")) {
            JsonObject t = q.s.find("tickets", "ticket_id", key.substring("html/rank/".length()));
            if (t == null) return null;
            java.util.List<JsonObject> os = SalesRoutes.sold(q.s, t);
            os.sort(java.util.Comparator.comparingDouble(o -> -Store.d(o, "weight")));
            StringBuilder b = new StringBuilder("<ol>");
            for (JsonObject o : os)
                b.append("<li>").append(esc(Store.s(q.s.find("users", "user_id", Store.s(o, "user_id")), "nickname"))).append(" ")
                        .append(Store.plain(Store.d(o, "weight"))).append("斤</li>");
            return html(Store.s(t, "title") + " 收鱼排名", b.append("</ol>").toString());
        }
        JsonObject p = q.s.root.getAsJsonObject("pages").getAsJsonObject(key);
        if (p == null) return null;
        StringBuilder body = new StringBuilder();
        for (String para : Store.s(p, "body").split("\n")) body.append("<p>").append(esc(para)).append("</p>");
        return html(Store.s(p, "title"), body.toString());
    }

    /** The merchant's bank card, and a form that binds one (the way out of code -3001). */
    private static String bankCard(StubServer server, StubServer.Req q) {
        try {
            server.auth(null, q);
        } catch (StubServer.Fail f) {
            return html("银行卡", "<p>" + esc(f.getMessage()) + "</p>");
        }
        String note = "";
        if (!q.p("card_no").isEmpty()) {
            if (!q.p("card_no").matches("\\d{12,19}") || q.p("real_name").isEmpty() || q.p("bank_name").isEmpty()) {
                note = "<p>请填写完整的开户名、开户行和12到19位卡号</p>";
            } else {
                q.m.add("bank_card", Store.obj("bank_name", q.p("bank_name"), "card_no", q.p("card_no"), "real_name", q.p("real_name")));
                note = "<p>绑定成功</p>";
            }
        }
        JsonObject card = q.m.has("bank_card") && q.m.get("bank_card").isJsonObject() ? q.m.getAsJsonObject("bank_card") : null;
        String no = Store.s(card, "card_no");
        String current = card == null ? "<p>未绑定银行卡</p>"
                : "<p>" + esc(Store.s(card, "bank_name")) + " 尾号" + esc(no.substring(Math.max(0, no.length() - 4))) + "（" + esc(Store.s(card, "real_name")) + "）</p>";
        return html("银行卡", note + current + "<form method=\"post\"><input type=\"hidden\" name=\"token\" value=\"" + esc(q.p("token"))
                + "\"><p>开户名 <input name=\"real_name\"></p><p>开户行 <input name=\"bank_name\"></p><p>卡号 <input name=\"card_no\"></p>"
                + "<p><button type=\"submit\">绑定</button></p></form>");
    }

    /** A solid PNG in the colour given (#rrggbb), for stored files that have no bytes. */
    static byte[] placeholder(String color, int w, int h) {
        BufferedImage img = new BufferedImage(Math.max(w, 1), Math.max(h, 1), BufferedImage.TYPE_INT_RGB);
        Color c = color.startsWith("#") ? Color.decode(color) : Color.LIGHT_GRAY;
        for (int x = 0; x < img.getWidth(); x++) for (int y = 0; y < img.getHeight(); y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
