// Stands in for the app's backend (POST /interfaceAction) on a free port of 127.0.0.1, for the
// tests and the README's start: it checks signs and auth keys, "sends" login codes by printing
// them, and keeps users and exchanges in memory.
package backend;

import static java.nio.charset.StandardCharsets.UTF_8;

import app.api.ApiConstants;
import app.crypto.Md5Util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStub {
  /** Method, position, title and link of the entries that items, navs and myService pick from. */
  private static final String[][] ENTRIES = {
      {"items", "1", "春季特惠", "https://web.app.example/sale"},
      {"items", "2", "会员专享", "https://web.app.example/vip"},
      {"navs", "1", "帮助中心", "https://web.app.example/help"},
      {"navs", "2", "活动", "https://web.app.example/events"},
      {"myService", "", "在线客服", "https://web.app.example/service"}};

  /** This month's exchangeable items, rid to title. */
  private static final Map<String, String> MONTH_ITEMS = new TreeMap<>(Map.of("r1", "电影票", "r2", "咖啡券"));

  private final Map<String, String> codes = new ConcurrentHashMap<>();
  private final Map<String, String> users = new ConcurrentHashMap<>();
  private final Map<String, Map<String, String>> exchanges = new ConcurrentHashMap<>();
  private HttpServer server;

  /** Starts the stand-in and answers the base URL to give ApiClient.forBaseUrl. */
  public String start() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/interfaceAction", this::handle);
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    server.stop(0);
  }

  /** The last code sent to a phone, as its owner would read it in the SMS. */
  public String codeFor(String phone) {
    return codes.get(phone);
  }

  private void handle(HttpExchange exchange) throws IOException {
    Map<String, Object> reply = new TreeMap<>(Map.of("code", 0, "msg", "成功"));
    try {
      JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), UTF_8)).getAsJsonObject();
      reply.put("data", answer(request, request.has("params") ? request.getAsJsonObject("params") : new JsonObject()));
    } catch (IllegalArgumentException refused) {
      reply = Map.of("code", 1, "msg", refused.getMessage());
    }
    byte[] body = new Gson().toJson(reply).getBytes(UTF_8);
    exchange.sendResponseHeaders(200, body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }

  private Object answer(JsonObject request, JsonObject params) {
    String method = text(request, "method");
    String phone = text(params, "phone");
    if (Set.of("sendCode", "login", "myService", "items").contains(method)) {
      String sign = Md5Util.md5Upper("PIPappKey" + ApiConstants.APP_KEY + "timestamp" + text(params, "timestamp") + ApiConstants.APP_SECRET);
      check(ApiConstants.APP_KEY.equals(text(params, "appKey")) && sign.equals(text(params, "sign")), "签名错误");
    }
    String user = users.get(text(request, "authKey"));
    check(!request.has("authKey") || user != null, "登录已失效");
    Map<String, String> mine = user == null ? Map.of() : exchanges.computeIfAbsent(user, u -> new ConcurrentHashMap<>());
    List<Map<String, String>> list = new ArrayList<>();
    switch (method) {
      case "sendCode":
        check(!phone.isEmpty(), "手机号不能为空");
        codes.put(phone, String.format("%06d", new SecureRandom().nextInt(1000000)));
        System.out.println("SMS to " + phone + ": " + codes.get(phone));
        return null;
      case "login":
        check(text(params, "code").equals(codes.get(phone)), "验证码错误");
        String authKey = UUID.randomUUID().toString();
        users.put(authKey, phone);
        return authKey;
      case "curMonth":
        MONTH_ITEMS.forEach((rid, title) -> {
          if (!mine.containsKey(rid)) {
            list.add(Map.of("rid", rid, "title", title));
          }
        });
        return list;
      case "doExchange":
        String rid = text(params, "rid");
        check(user != null, "请先登录");
        check(MONTH_ITEMS.containsKey(rid), "没有这个兑换项");
        check(mine.putIfAbsent(rid, LocalDateTime.now().withNano(0).toString().replace('T', ' ')) == null, "本月已兑换");
        return null;
      case "curMonthExchangeByPage":
        check(user != null, "请先登录");
        mine.forEach((id, time) -> list.add(Map.of("title", MONTH_ITEMS.get(id), "time", time)));
        return list;
      default:
        String pos = text(params, "posId") + text(params, "pos");
        for (String[] entry : ENTRIES) {
          if (entry[0].equals(method) && entry[1].equals(pos)) {
            list.add(Map.of("title", entry[2], "link", entry[3]));
          }
        }
        return list;
    }
  }

  private static String text(JsonObject object, String name) {
    return object.has(name) ? object.get(name).getAsString() : "";
  }

  private static void check(boolean ok, String refusal) {
    if (!ok) {
      throw new IllegalArgumentException(refusal);
    }
  }
}
