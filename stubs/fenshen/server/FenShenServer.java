// Stand-in for the app's server, which can't be had here: one small program on the JDK's own HTTP
// server that keeps its state in memory and starts from seed.json beside it. It serves every
// call of app/network/ApiService (user/...) and of FenShenApiService and PushApiService
// (api/<method>), answers in the envelope the app reads ({code, msg, data}; 200 is success,
// 20002 an unknown or expired login) and never encrypts (encryptMode 0). Outside services are
// plain stand-ins: the SMS gateway prints the code on standard output, a clone's reply is built
// from its stored data and the user's message, a voice is a WAV tone as long as its text, images
// are solid placeholder PNGs, and an order gets a WeChat prepay payload but is never paid.
// Start: java -cp <classes and gson> fenshen.server.FenShenServer [port]
package fenshen.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class FenShenServer {
    static final int OK = 200, BAD = 400, LOGIN_EXPIRED = 20002;
    static final long TOKEN_LIFE_MS = 7L * 24 * 3600 * 1000;
    static final int MAX_CLONES = 5;

    /** A failed call: its code and message go back in the envelope. */
    static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Seed {
        List<String> soulTags, soundList, banners, avatars, descriptions, prologues, avatarBriefs, replyOpenings;
        List<Map<String, Object>> rechargeItems;
        Map<String, Object> appInfo;
        User owner;
        List<Clone> clones;
    }

    static class User {
        int id;
        String nickname, avatar, mobile, accessToken;
        BigDecimal coin = BigDecimal.ZERO, coinPay = BigDecimal.ZERO, coinFree = BigDecimal.ZERO, coinObtain = BigDecimal.ZERO;
        int isVerify, status = 1;
    }

    static class Clone {
        int id, gender, age, owner, userId, opened = 1, allowOtherTrain, enableHoney, allowGift, status = 1, isVerify,
                sessionCount, costEnergy = 1, soundDuration, honey, honeyLevel;
        String nickname, avatar, intro, brief, tag, sound, userNickName, shareQrcode, addr, createTime, ossUrl;
    }

    static class Conversation {
        int id, userId, soulId, soulGender, soulOwner, memoryId, source, isVerify, status = 1, costEnergy = 1, isCreator,
                resetMode, checkPointMin, checkPointMax;
        String userNickName, userAvatar, soulNickName, soulAvatar, lastMessage, lastTime, reason, remark;
        long latestMsgSendTime;
    }

    static class Message {
        int id, fromId, toId, type = 1, readed, duration, feed, forLogId, honey, human, sessionId;
        String message, time, sendUserName, receiveUserName;
        long createTime;
    }

    static class Recall {
        int id, sessionId, userId, open, liked, likeCount, ralreTroId, score;
        String title, brief, messageList, messageIdList, name, time, iconUrl, userName, userImg, ralreTroName, ralreTroImg;
        long date;
        User userVO;
        Clone userSoulEntity;
    }

    final Gson gson = new GsonBuilder().serializeNulls().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    final SecureRandom random = new SecureRandom();
    final Seed seed;
    final Map<String, Object> appInfo;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Object[]> tokens = new HashMap<>(); // token -> {userId, expiry}
    final Map<Integer, Clone> clones = new LinkedHashMap<>();
    final Map<Integer, Conversation> conversations = new LinkedHashMap<>();
    final Map<Integer, Message> messages = new LinkedHashMap<>();
    final Map<Integer, Recall> recalls = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> recallLikes = new HashMap<>();
    final Map<Integer, Set<Integer>> blocked = new HashMap<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> orders = new ArrayList<>();
    final Map<Integer, String> pushBindings = new HashMap<>();
    int nextId = 1000;
    HttpServer http;

    public FenShenServer() throws IOException {
        try (InputStreamReader in = new InputStreamReader(FenShenServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(in, Seed.class);
        }
        appInfo = new LinkedHashMap<>(seed.appInfo);
        appInfo.put("soulTags", seed.soulTags);
        appInfo.put("soundList", seed.soundList);
        users.put(seed.owner.id, seed.owner);
        for (Clone clone : seed.clones) {
            clone.owner = clone.userId = seed.owner.id;
            clone.userNickName = seed.owner.nickname;
            clone.createTime = now();
            clones.put(clone.id, clone);
        }
    }

    public static void main(String[] args) throws IOException {
        FenShenServer server = new FenShenServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8099);
        System.out.println("FenShen stand-in server on http://127.0.0.1:" + server.port() + "/");
    }

    public FenShenServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        String base = "http://127.0.0.1:" + port() + "/";
        seed.owner.avatar = base + "img/user_" + seed.owner.id + ".png";
        for (Clone clone : seed.clones) {
            clone.avatar = base + "img/clone_" + clone.id + ".png";
            clone.shareQrcode = clone.addr = base + "share/clone/" + clone.id;
        }
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The code last sent by SMS to [mobile] and not yet used: what the phone would have received. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The push registration that the user with this mobile number bound (api/bindPush), or null. */
    public synchronized String pushRegistration(String mobile) {
        return users.values().stream().filter(u -> mobile.equals(u.mobile)).findFirst().map(u -> pushBindings.get(u.id)).orElse(null);
    }

    /** Adds [count] public clones of the seed's owner named [nickname] and a number, for lists longer than a page. */
    public synchronized List<Integer> addClones(String nickname, int count) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            Clone clone = new Clone();
            clone.id = ++nextId;
            clone.owner = clone.userId = seed.owner.id;
            clone.nickname = nickname + i;
            clone.createTime = now();
            clones.put(clone.id, clone);
            ids.add(clone.id);
        }
        return ids;
    }

    public synchronized void removeClones(List<Integer> ids) {
        clones.keySet().removeAll(ids);
    }

    /** Adds [count] public recalls of the seed's owner with its first clone, titled [title] and a number. */
    public synchronized List<Integer> addRecalls(String title, int count) {
        List<Integer> ids = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            Recall recall = new Recall();
            recall.id = ++nextId;
            recall.userId = seed.owner.id;
            recall.ralreTroId = seed.clones.get(0).id;
            recall.title = recall.name = title + i;
            recall.open = 1;
            recalls.put(recall.id, recall);
            ids.add(recall.id);
        }
        return ids;
    }

    public synchronized void removeRecalls(List<Integer> ids) {
        recalls.keySet().removeAll(ids);
    }

    /** Adds [count] conversations with the seed's first clone to the user with this mobile number. */
    public synchronized List<Integer> addConversations(String mobile, int count) {
        User user = users.values().stream().filter(u -> mobile.equals(u.mobile)).findFirst().orElseThrow();
        List<Integer> ids = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            Conversation conversation = new Conversation();
            conversation.id = ++nextId;
            conversation.userId = user.id;
            conversation.soulId = seed.clones.get(0).id;
            conversations.put(conversation.id, conversation);
            ids.add(conversation.id);
        }
        return ids;
    }

    public synchronized void removeConversations(List<Integer> ids) {
        conversations.keySet().removeAll(ids);
    }

    /** The app info that user/appInfo serves (version, update url, push prompt limits, ...). */
    public Map<String, Object> appInfo() {
        return appInfo;
    }

    // ---- HTTP ----

    void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        try {
            if (path.startsWith("img/")) {
                send(exchange, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("audio/")) {
                send(exchange, 200, "audio/wav", audio(path));
                return;
            }
            if (path.startsWith("download/")) {
                send(exchange, 200, "application/vnd.android.package-archive", ("fenshen " + appInfo.get("version")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            Object data;
            String msg = "success";
            synchronized (this) {
                Call call = new Call(body, exchange.getRequestHeaders().getFirst("token"), base);
                data = route(path, call);
                if (call.msg != null) msg = call.msg;
            }
            json(exchange, envelope(OK, msg, data));
        } catch (Refusal refusal) {
            json(exchange, envelope(refusal.code, refusal.getMessage(), null));
        } catch (RuntimeException e) {
            json(exchange, envelope(BAD, "请求有误：" + e.getMessage(), null));
        }
    }

    Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("msg", msg);
        out.put("data", data);
        out.put("encryptMode", 0);
        return out;
    }

    void json(HttpExchange exchange, Object value) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: its body values (all strings), the caller's token and the server's address. */
    class Call {
        final JsonObject body;
        final String token, base;
        String msg;

        Call(JsonObject body, String token, String base) {
            this.body = body;
            this.token = token == null ? "" : token;
            this.base = base;
        }

        String str(String key) {
            return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
        }

        int num(String key) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        int page() {
            return Math.max(1, num("pageIndex"));
        }

        int size() {
            int size = num("pageSize");
            return size > 0 ? size : 20;
        }

        /** The logged-in user, or null; a token that is given but unknown or expired is refused. */
        User viewer() {
            if (token.isEmpty()) return null;
            Object[] session = tokens.get(token);
            if (session == null || (long) session[1] < System.currentTimeMillis() || !users.containsKey((int) session[0])) {
                tokens.remove(token);
                throw new Refusal(LOGIN_EXPIRED, "登录已失效，请重新登录");
            }
            return users.get((int) session[0]);
        }

        User user() {
            User user = viewer();
            if (user == null) throw new Refusal(LOGIN_EXPIRED, "请先登录");
            return user;
        }
    }

    Object route(String path, Call c) {
        switch (path) {
            case "user/sendSms": return sendSms(c);
            case "user/loginByMobile": return login(c);
            case "user/info":
            case "api/userInfo": return c.user();
            case "user/appInfo": return absolute(appInfo, c.base);
            case "api/logout": return deleteAccount(c);
            case "api/rechargeItems": return seed.rechargeItems;
            case "api/order": return order(c);
            case "api/bindPush": pushBindings.put(c.user().id, c.str("regId")); return true;
            case "api/getBanner": return banners(c);
            case "api/beforeCreateRalreTro": return beforeCreate(c);
            case "api/getDiscoverList": return page(c, publicClones(c, clone -> true));
            case "api/searchDiscover": return search(c);
            case "api/getRandomDescription": return randomInformation(pick(seed.prologues), pick(seed.descriptions));
            case "api/getRandomAvatarDescription": return randomInformation(null, pick(seed.avatarBriefs));
            case "api/getRandomAvatars": return randomAvatars(c);
            case "api/createRalreTro": return saveClone(c, new Clone());
            case "api/updateRalreTro": return saveClone(c, ownClone(c, c.num("id")));
            case "api/deleteRalreTroInfo": clones.remove(ownClone(c, c.num("id")).id); return true;
            case "api/getRalreTroInfo": return clone(c.num("id"));
            case "api/getMyRalreTroList": return page(c, clones.values().stream().filter(x -> x.owner == c.num("owner")).collect(Collectors.toList()));
            case "api/getPrologueAudio": return Collections.singletonMap("introAudioUrl", c.base + "audio/soul/" + clone(c.num("soulId")).id + ".wav");
            case "api/shareRalreTro": return share(c);
            case "api/blockRalreTro": return block(c);
            case "api/reportRalreTro": return report(c);
            case "api/createConversation": return createConversation(c);
            case "api/getConversationList": return page(c, listConversations(c.user()));
            case "api/deleteConversation": conversations.remove(ownConversation(c).id); return true;
            case "api/getChatHistory": return history(c);
            case "api/sendMsg": return sendMsg(c);
            case "api/chatRead": return chatRead(c);
            case "api/chatFeed": return chatFeed(c);
            case "api/getChatAudio": return chatAudio(c);
            case "api/chatReset": return chatReset(c);
            case "api/answerChange": return answerChange(c);
            case "api/answerChangeOk": return answerChangeOk(c);
            case "api/getRecallList": return page(c, listRecalls(c, r -> r.open == 1 && (c.num("owner") == 0 || r.userId == c.num("owner"))));
            case "api/getMyRecallList": return listRecalls(c, r -> r.userId == c.user().id);
            case "api/createRecall": return createRecall(c);
            case "api/deleteRecall": return deleteRecall(c);
            case "api/recallInfo": return recallView(c, recall(c.num("id")));
            case "api/recallLike": return recallLike(c);
            default: throw new Refusal(404, "没有这个接口：" + path);
        }
    }

    // ---- users ----

    Object sendSms(Call c) {
        String mobile = c.str("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Refusal(BAD, "请输入正确的手机号");
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": 验证码 " + code);
        c.msg = "验证码已发送";
        return null;
    }

    Object login(Call c) {
        if (!c.str("token").isEmpty()) throw new Refusal(BAD, "本机号码一键登录不可用，请使用验证码登录");
        String mobile = c.str("mobile");
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(c.str("smsCode"))) throw new Refusal(BAD, "验证码错误");
        smsCodes.remove(mobile);
        User user = users.values().stream().filter(u -> mobile.equals(u.mobile)).findFirst().orElse(null);
        if (user == null) {
            user = new User();
            user.id = ++nextId;
            user.mobile = mobile;
            user.nickname = "用户" + mobile.substring(7);
            user.avatar = c.base + "img/user_" + user.id + ".png";
            user.coinFree = user.coin = new BigDecimal(100);
            users.put(user.id, user);
        }
        user.accessToken = UUID.randomUUID().toString().replace("-", "");
        tokens.put(user.accessToken, new Object[]{user.id, System.currentTimeMillis() + TOKEN_LIFE_MS});
        return user;
    }

    Object deleteAccount(Call c) {
        User user = c.user();
        users.remove(user.id);
        tokens.values().removeIf(session -> (int) session[0] == user.id);
        clones.values().removeIf(clone -> clone.owner == user.id);
        conversations.values().removeIf(conversation -> conversation.userId == user.id);
        recalls.values().removeIf(recall -> recall.userId == user.id);
        return user;
    }

    Object order(Call c) {
        User user = c.user();
        Map<String, Object> item = seed.rechargeItems.stream()
                .filter(x -> ((Number) x.get("id")).intValue() == c.num("productId")).findFirst()
                .orElseThrow(() -> new Refusal(BAD, "没有这个充值项"));
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id", ++nextId);
        order.put("orderNo", "FS" + System.currentTimeMillis() + nextId);
        order.put("userId", user.id);
        order.put("productId", item.get("id"));
        order.put("productName", item.get("count") + "能量");
        order.put("count", item.get("count"));
        order.put("payType", c.num("payType"));
        order.put("totalPrice", item.get("price"));
        order.put("payPrice", item.get("price"));
        order.put("status", 0);
        order.put("payStatus", 0);
        Map<String, Object> prepay = new LinkedHashMap<>();
        prepay.put("appid", "wx-stand-in");
        prepay.put("partnerid", "stand-in");
        prepay.put("prepayid", "prepay_" + order.get("orderNo"));
        prepay.put("package", "Sign=WXPay");
        prepay.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        prepay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // The sign is a hex Java hash of the map's text, not a signature made with a merchant key,
        // which is what WeChat Pay checks.
        prepay.put("sign", Integer.toHexString(prepay.toString().hashCode()));
        order.put("payPrepay", gson.toJson(Collections.singletonMap("data", prepay)));
        order.put("createTime", now());
        orders.add(order);
        return order;
    }

    // ---- clones ----

    Clone clone(int id) {
        Clone clone = clones.get(id);
        if (clone == null) throw new Refusal(BAD, "分身不存在或已删除");
        return clone;
    }

    Clone ownClone(Call c, int id) {
        Clone clone = clone(id);
        if (clone.owner != c.user().id) throw new Refusal(BAD, "只能修改自己的分身");
        return clone;
    }

    List<Map<String, Object>> banners(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String line : seed.banners) { // name$type$url
            String[] parts = line.split("\\$");
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("name", parts[0]);
            banner.put("type", Integer.parseInt(parts[1]));
            banner.put("url", parts[2]);
            banner.put("logo", c.base + "img/banner_" + out.size() + ".png");
            banner.put("expandParam", "");
            out.add(banner);
        }
        return out;
    }

    int beforeCreate(Call c) {
        User user = c.user();
        int left = MAX_CLONES - (int) clones.values().stream().filter(x -> x.owner == user.id).count();
        if (left <= 0) c.msg = "最多只能创建" + MAX_CLONES + "个分身";
        return Math.max(0, left);
    }

    List<Clone> publicClones(Call c, Predicate<Clone> also) {
        User viewer = c.viewer();
        Set<Integer> hidden = viewer == null ? Collections.emptySet() : blocked.getOrDefault(viewer.id, Collections.emptySet());
        List<Clone> out = clones.values().stream()
                .filter(x -> x.opened == 1 && !hidden.contains(x.id) && also.test(x)).collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    Object search(Call c) {
        String word = c.str("word").trim();
        if (word.isEmpty()) throw new Refusal(BAD, "请输入搜索内容");
        return page(c, publicClones(c, x -> x.nickname.contains(word) || String.valueOf(x.id).contains(word)));
    }

    Map<String, Object> randomInformation(String intro, String brief) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("intro", intro);
        out.put("brief", brief);
        return out;
    }

    List<String> randomAvatars(Call c) {
        List<String> pool = new ArrayList<>(seed.avatars);
        Collections.shuffle(pool, random);
        String gender = c.num("gender") == 2 ? "woman" : "man";
        return pool.subList(0, Math.min(6, pool.size())).stream()
                .map(name -> c.base + "img/" + gender + "_" + name + ".png").collect(Collectors.toList());
    }

    Object saveClone(Call c, Clone clone) {
        User user = c.user();
        String nickname = c.str("nickname").trim();
        if (nickname.isEmpty()) throw new Refusal(BAD, "请输入分身昵称");
        if (clone.id == 0) {
            if (beforeCreate(c) <= 0) throw new Refusal(BAD, c.msg);
            clone.id = ++nextId;
            clone.owner = clone.userId = user.id;
            clone.userNickName = user.nickname;
            clone.createTime = now();
            clones.put(clone.id, clone);
        }
        clone.nickname = nickname;
        clone.gender = c.num("gender");
        clone.age = c.num("age");
        clone.allowOtherTrain = c.num("allowOtherTrain");
        clone.allowGift = c.num("allowGift");
        clone.enableHoney = c.num("enableHoney");
        clone.avatar = c.str("avatar");
        clone.tag = c.str("tag");
        clone.sound = c.str("sound");
        clone.intro = c.str("intro");
        clone.brief = c.str("brief");
        clone.opened = c.num("opened");
        clone.soundDuration = voiceMillis(clone.intro) / 1000;
        clone.shareQrcode = clone.addr = c.base + "share/clone/" + clone.id;
        return clone;
    }

    Object share(Call c) {
        Clone clone = clone(c.num("soulId"));
        User viewer = c.viewer();
        String code = viewer == null ? "" : Integer.toString(viewer.id, 36).toUpperCase();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("url", c.str("url").isEmpty() ? c.base + "share/clone/" + clone.id : c.str("url") + clone.id);
        info.put("shareType", "clone");
        info.put("invitedCode", code);
        return Collections.singletonMap("shareInfo", info);
    }

    Object block(Call c) {
        Clone clone = clone(c.num("soulId"));
        blocked.computeIfAbsent(c.user().id, k -> new HashSet<>()).add(clone.id);
        return true;
    }

    Object report(Call c) {
        String reason = c.str("reason").trim();
        if (reason.isEmpty()) throw new Refusal(BAD, "请填写举报原因");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("soulId", clone(c.num("soulId")).id);
        report.put("userId", c.user().id);
        report.put("reason", reason);
        reports.add(report);
        return true;
    }

    // ---- chat ----

    Conversation ownConversation(Call c) {
        Conversation conversation = conversations.get(c.num("sessionId"));
        if (conversation == null || conversation.userId != c.user().id) throw new Refusal(BAD, "会话不存在");
        return conversation;
    }

    Object createConversation(Call c) {
        User user = c.user();
        Clone clone = clone(c.num("soulId"));
        int memoryId = c.num("memoryId");
        Conversation conversation = conversations.values().stream()
                .filter(x -> x.userId == user.id && x.soulId == clone.id && x.memoryId == memoryId).findFirst().orElse(null);
        if (conversation == null) {
            if (clone.opened != 1 && clone.owner != user.id) throw new Refusal(BAD, "该分身未公开");
            conversation = new Conversation();
            conversation.id = ++nextId;
            conversation.userId = user.id;
            conversation.soulId = clone.id;
            conversation.memoryId = memoryId;
            conversation.source = c.num("source");
            conversations.put(conversation.id, conversation);
            clone.sessionCount++;
            if (memoryId != 0) {
                for (Message old : recallMessages(recall(memoryId))) {
                    addMessage(conversation, old.fromId == clone.id ? clone.id : user.id, old.fromId == clone.id ? user.id : clone.id, old.message);
                }
            } else if (clone.intro != null && !clone.intro.isEmpty()) {
                addMessage(conversation, clone.id, user.id, clone.intro);
            }
        }
        return conversationView(conversation);
    }

    Conversation conversationView(Conversation conversation) {
        Clone clone = clones.get(conversation.soulId);
        User user = users.get(conversation.userId);
        conversation.userNickName = user.nickname;
        conversation.userAvatar = user.avatar;
        if (clone == null) {
            conversation.status = 0;
            conversation.reason = "该分身已被删除";
        } else {
            conversation.soulNickName = clone.nickname;
            conversation.soulAvatar = clone.avatar;
            conversation.soulGender = clone.gender;
            conversation.soulOwner = clone.owner;
            conversation.isVerify = clone.isVerify;
            conversation.costEnergy = clone.costEnergy;
            conversation.isCreator = clone.owner == user.id ? 1 : 0;
            boolean open = clone.opened == 1 || clone.owner == user.id;
            conversation.status = open ? 1 : 0;
            conversation.reason = open ? null : "该分身已设为私密";
        }
        List<Message> list = messagesOf(conversation.id);
        if (!list.isEmpty()) {
            Message last = list.get(list.size() - 1);
            conversation.lastMessage = last.message;
            conversation.latestMsgSendTime = last.createTime;
            conversation.lastTime = last.time;
            conversation.checkPointMin = list.get(0).id;
            conversation.checkPointMax = last.id;
        }
        return conversation;
    }

    List<Conversation> listConversations(User user) {
        List<Conversation> out = conversations.values().stream().filter(x -> x.userId == user.id)
                .map(this::conversationView).sorted((a, b) -> Long.compare(b.latestMsgSendTime, a.latestMsgSendTime))
                .collect(Collectors.toList());
        return out;
    }

    List<Message> messagesOf(int sessionId) {
        return messages.values().stream().filter(x -> x.sessionId == sessionId).collect(Collectors.toList());
    }

    Message addMessage(Conversation conversation, int fromId, int toId, String text) {
        Message message = new Message();
        message.id = ++nextId;
        message.sessionId = conversation.id;
        message.fromId = fromId;
        message.toId = toId;
        message.message = text;
        message.createTime = System.currentTimeMillis();
        message.time = now();
        message.human = fromId == conversation.userId ? 1 : 0;
        message.duration = voiceMillis(text) / 1000;
        Clone clone = clones.get(conversation.soulId);
        User user = users.get(conversation.userId);
        String soulName = clone == null ? "" : clone.nickname;
        message.sendUserName = message.human == 1 ? user.nickname : soulName;
        message.receiveUserName = message.human == 1 ? soulName : user.nickname;
        messages.put(message.id, message);
        return message;
    }

    Object history(Call c) {
        List<Message> list = new ArrayList<>(messagesOf(ownConversation(c).id));
        Collections.reverse(list);
        return page(c, list);
    }

    Object sendMsg(Call c) {
        Conversation conversation = ownConversation(c);
        User user = c.user();
        Clone clone = clone(conversation.soulId);
        String text = c.str("message").trim();
        if (text.isEmpty()) throw new Refusal(BAD, "消息不能为空");
        BigDecimal cost = new BigDecimal(clone.costEnergy);
        if (user.coin.compareTo(cost) < 0) throw new Refusal(BAD, "能量不足，请先充值");
        user.coin = user.coin.subtract(cost);
        user.coinFree = user.coinFree.max(cost).subtract(cost);
        Message mine = addMessage(conversation, user.id, clone.id, text);
        Message reply = addMessage(conversation, clone.id, user.id, reply(clone, text, 0));
        reply.forLogId = mine.id;
        clone.honey++;
        clone.honeyLevel = Math.min(4, clone.honey / 10 + 1);
        return reply;
    }

    /** What the clone answers: built from its own description and prologue and the user's words. */
    String reply(Clone clone, String text, int variant) {
        List<String> sentences = new ArrayList<>();
        for (String source : Arrays.asList(clone.brief, clone.intro)) {
            if (source != null) {
                for (String s : source.split("[。！？!?\\n]")) if (!s.isBlank()) sentences.add(s.trim());
            }
        }
        String topic = text.length() > 12 ? text.substring(0, 12) + "…" : text;
        String opening = seed.replyOpenings.get(Math.floorMod(text.hashCode() + variant, seed.replyOpenings.size()));
        String about = sentences.isEmpty() ? "我是" + clone.nickname : sentences.get(Math.floorMod(text.hashCode() * 31 + variant, sentences.size()));
        return String.format(opening, topic) + about + "。";
    }

    Object chatRead(Call c) {
        Conversation conversation = ownConversation(c);
        int count = 0;
        for (Message message : messagesOf(conversation.id)) {
            if (message.id <= c.num("maxLogId") && message.readed != c.num("readed")) {
                message.readed = c.num("readed");
                count++;
            }
        }
        return count;
    }

    Message ownMessage(Call c, String key) {
        Conversation conversation = ownConversation(c);
        Message message = messages.get(c.num(key));
        if (message == null || message.sessionId != conversation.id) throw new Refusal(BAD, "消息不存在");
        return message;
    }

    Object chatFeed(Call c) {
        Message message = ownMessage(c, "id");
        message.feed = c.num("good");
        return message.feed;
    }

    Object chatAudio(Call c) {
        Message message = ownMessage(c, "msgId");
        Clone clone = clone(ownConversation(c).soulId);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", clone.id);
        out.put("sound", clone.sound);
        out.put("soundDuration", voiceMillis(message.message) / 1000);
        out.put("ossUrl", c.base + "audio/msg/" + message.id + ".wav");
        return out;
    }

    /** mode 1 clears the conversation; mode 2 goes back to msgId and forgets what came after it. */
    Object chatReset(Call c) {
        Conversation conversation = ownConversation(c);
        int keepUpTo = c.num("mode") == 2 ? ownMessage(c, "msgId").id : Integer.MIN_VALUE;
        List<Integer> gone = messagesOf(conversation.id).stream().filter(m -> m.id > keepUpTo).map(m -> m.id).collect(Collectors.toList());
        gone.forEach(messages::remove);
        conversation.resetMode = c.num("mode");
        return gone.size();
    }

    Object answerChange(Call c) {
        Message message = ownMessage(c, "messageId");
        Clone clone = clone(ownConversation(c).soulId);
        Message asked = messages.get(message.forLogId);
        String question = asked == null ? message.message : asked.message;
        List<String> options = new ArrayList<>();
        for (int variant = 1; options.size() < 3 && variant < 10; variant++) {
            String option = reply(clone, question, variant);
            if (!option.equals(message.message) && !options.contains(option)) options.add(option);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("messageId", message.id);
        out.put("sessionId", message.sessionId);
        out.put("options", options);
        return out;
    }

    Object answerChangeOk(Call c) {
        Message message = ownMessage(c, "messageId");
        String text = c.str("message").trim();
        if (text.isEmpty()) throw new Refusal(BAD, "回复不能为空");
        message.message = text;
        message.human = c.num("edited") == 1 ? 1 : message.human;
        return message;
    }

    // ---- recalls ----

    Recall recall(int id) {
        Recall recall = recalls.get(id);
        if (recall == null) throw new Refusal(BAD, "回忆不存在或已删除");
        return recall;
    }

    List<Message> recallMessages(Recall recall) {
        return Arrays.asList(gson.fromJson(recall.messageList, Message[].class));
    }

    Recall recallView(Call c, Recall recall) {
        User viewer = c.viewer();
        Set<Integer> likes = recallLikes.getOrDefault(recall.id, Collections.emptySet());
        recall.likeCount = likes.size();
        recall.liked = viewer != null && likes.contains(viewer.id) ? 1 : 0;
        recall.userVO = users.get(recall.userId);
        recall.userSoulEntity = clones.get(recall.ralreTroId);
        return recall;
    }

    List<Recall> listRecalls(Call c, Predicate<Recall> which) {
        List<Recall> out = recalls.values().stream().filter(which).map(r -> recallView(c, r)).collect(Collectors.toList());
        Collections.reverse(out);
        return out;
    }

    Object createRecall(Call c) {
        Conversation conversation = ownConversation(c);
        User user = c.user();
        Clone clone = clone(conversation.soulId);
        String title = c.str("title").trim();
        if (title.isEmpty()) throw new Refusal(BAD, "请输入回忆标题");
        List<Message> chosen = new ArrayList<>();
        for (String id : c.str("messageIdList").split("[,\\s\\[\\]]+")) {
            if (id.isEmpty()) continue;
            Message message = messages.get(Integer.parseInt(id));
            if (message == null || message.sessionId != conversation.id) throw new Refusal(BAD, "消息不存在");
            chosen.add(message);
        }
        if (chosen.isEmpty()) throw new Refusal(BAD, "请选择消息");
        chosen.sort((a, b) -> Integer.compare(a.id, b.id));
        if (c.num("open") == 1 && clone.opened != 1) throw new Refusal(BAD, "私密分身的回忆不能公开");
        Recall recall = new Recall();
        recall.id = ++nextId;
        recall.sessionId = conversation.id;
        recall.userId = user.id;
        recall.userName = user.nickname;
        recall.userImg = user.avatar;
        recall.ralreTroId = clone.id;
        recall.ralreTroName = clone.nickname;
        recall.ralreTroImg = clone.avatar;
        recall.title = title;
        recall.name = title;
        recall.brief = c.str("brief");
        recall.open = c.num("open");
        recall.messageList = gson.toJson(chosen);
        recall.messageIdList = chosen.stream().map(m -> String.valueOf(m.id)).collect(Collectors.joining(","));
        recall.date = System.currentTimeMillis();
        recall.time = now();
        recalls.put(recall.id, recall);
        return recallView(c, recall);
    }

    Object deleteRecall(Call c) {
        Recall recall = recall(c.num("id"));
        if (recall.userId != c.user().id) throw new Refusal(BAD, "只能删除自己创建的回忆");
        recalls.remove(recall.id);
        return true;
    }

    Object recallLike(Call c) {
        User user = c.user();
        Recall recall = recall(c.num("memoryId"));
        Set<Integer> likes = recallLikes.computeIfAbsent(recall.id, k -> new HashSet<>());
        if (c.num("like") == 1) likes.add(user.id); else likes.remove(user.id);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", recall.id);
        out.put("userId", user.id);
        out.put("memoryId", recall.id);
        out.put("liked", likes.contains(user.id) ? 1 : 0);
        return out;
    }

    // ---- helpers ----

    <T> Map<String, Object> page(Call c, List<T> all) {
        int from = Math.min(all.size(), (c.page() - 1) * c.size());
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("pageIndex", c.page());
        out.put("pageSize", c.size());
        out.put("total", all.size());
        out.put("data", new ArrayList<>(all.subList(from, Math.min(all.size(), from + c.size()))));
        return out;
    }

    /** The app info with its own paths (img/, audio/, download/) made into urls of this server. */
    @SuppressWarnings("unchecked")
    Object absolute(Object value, String base) {
        if (value instanceof String && ((String) value).matches("(img|audio|download)/.*")) return base + value;
        if (value instanceof String && ((String) value).contains("$audio/")) return ((String) value).replace("$audio/", "$" + base + "audio/");
        if (value instanceof List) return ((List<Object>) value).stream().map(v -> absolute(v, base)).collect(Collectors.toList());
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> out.put(k, absolute(v, base)));
            return out;
        }
        return value;
    }

    String pick(List<String> pool) {
        return pool.get(random.nextInt(pool.size()));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A voice lasts 250 ms a character, between 1 and 15 seconds. */
    static int voiceMillis(String text) {
        int chars = text == null ? 0 : text.length();
        return Math.max(1000, Math.min(15000, chars * 250));
    }

    /** audio/soul/<id>.wav speaks a clone's prologue, audio/msg/<id>.wav a message. */
    byte[] audio(String path) {
        String[] parts = path.replace(".wav", "").split("/");
        int id = parts[2].matches("\\d+") ? Integer.parseInt(parts[2]) : 0;
        String text;
        synchronized (this) {
            if ("sample".equals(parts[1])) text = "你好，很高兴认识你，这是我的声音。";
            else if ("soul".equals(parts[1])) text = clone(id).intro;
            else if (messages.containsKey(id)) text = messages.get(id).message;
            else throw new Refusal(404, "没有这段语音");
        }
        int rate = 8000, samples = rate * voiceMillis(text) / 1000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        double pitch = 180 + Math.floorMod(text.hashCode(), 200);
        for (int i = 0; i < samples; i++) wav.putShort((short) (Math.sin(2 * Math.PI * pitch * i / rate) * 8000));
        return wav.array();
    }

    /** A solid 64 x 64 PNG whose colour comes from the image's name. */
    static byte[] png(String name) {
        int hash = name.hashCode();
        byte[] pixel = {(byte) (64 + (hash & 0x7f)), (byte) (64 + ((hash >> 8) & 0x7f)), (byte) (64 + ((hash >> 16) & 0x7f))};
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 64; y++) {
            raw.write(0);
            for (int x = 0; x < 64; x++) raw.write(pixel, 0, 3);
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        byte[] buffer = new byte[65536];
        byte[] idat = Arrays.copyOf(buffer, deflater.deflate(buffer));
        ByteBuffer header = ByteBuffer.allocate(13).putInt(64).putInt(64).put(new byte[]{8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(type.getBytes(), 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
