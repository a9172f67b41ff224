/*
 * Part of the backend stand-in (see StubServer): one small handler per path that the app's Retrofit interfaces
 * declare (relative paths, method as declared), reading and writing the Store. Answers take the JSON keys the app's
 * response beans read. Paths answered the same every time come from the seed's "pages" document, keyed by path.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static stubs.server.Store.array;
import static stubs.server.Store.copy;
import static stubs.server.Store.num;
import static stubs.server.Store.obj;
import static stubs.server.Store.str;

final class Routes {

    interface Handler {
        Object handle(Req r);
    }

    static final class Route {
        final String method;
        final boolean open;
        final boolean raw;
        final Handler handler;

        Route(String method, boolean open, boolean raw, Handler handler) {
            this.method = method;
            this.open = open;
            this.raw = raw;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Store s;

    Routes(Store store) {
        this.s = store;
        account();
        shell();
        uploads();
        noticesAndChat();
        share();
        classes();
        groupsAndStudents();
        homework();
        homeworkReport();
        courses();
        papers();
        testbank();
        labels();
        game();
        aiReports();
        oralReports();
    }

    Route find(String path) {
        Route route = routes.get(path);
        // An object path (<bucket>/<key>) is answered by its bucket's route.
        return route != null || path.indexOf('/') < 0 ? route : routes.get(path.substring(0, path.indexOf('/') + 1));
    }

    private void get(String path, Handler h) {
        routes.put(path, new Route("GET", false, false, h));
    }

    private void post(String path, Handler h) {
        routes.put(path, new Route("POST", false, false, h));
    }

    private void openGet(String path, Handler h) {
        routes.put(path, new Route("GET", true, false, h));
    }

    private void openPost(String path, Handler h) {
        routes.put(path, new Route("POST", true, false, h));
    }

    /** A path answered with the seed's fixed document for it. */
    private void fixedGet(String path) {
        get(path, r -> page(path));
    }

    private void fixedPost(String path) {
        post(path, r -> page(path));
    }

    private JsonElement page(String path) {
        JsonElement e = s.doc("pages").get(path);
        if (e == null) {
            throw new IllegalStateException("seed has no pages entry for " + path);
        }
        return e.deepCopy();
    }

    private static StubServer.Refusal refuse(String message) {
        return new StubServer.Refusal(StubServer.SHOW_MESSAGE, message);
    }

    /** An answer with no data to speak of (the interfaces declare Any / Object). */
    private static JsonObject ok() {
        return new JsonObject();
    }

    // ------------------------------------------------------------------ account (auth, userinfo)

    private JsonObject teacher(Req r) {
        return s.find("teachers", "id", r.account);
    }

    private JsonObject account(Req r) {
        return teacher(r).getAsJsonObject("account");
    }

    private JsonObject loginBean(JsonObject teacher) {
        JsonArray accounts = new JsonArray();
        if (teacher.has("account") && teacher.get("account").isJsonObject()) {
            accounts.add(teacher.get("account"));
        }
        return obj("phone", str(teacher, "phone"), "password", "",
                "token", s.newToken(num(teacher, "id")), "account", accounts);
    }

    /** The code last sent to the phone (kept in the store's "captchas", by phone); an unsent phone has none. */
    private void checkCaptcha(Req r) {
        String sent = str(s.doc("captchas"), r.str("phone"));
        if (sent.isEmpty() || !r.str("code").equals(sent)) {
            throw refuse("验证码错误");
        }
    }

    private void checkConfirmation(Req r) {
        if (r.str("password").isEmpty() || !r.str("password").equals(r.str("password_confirmation"))) {
            throw refuse("两次输入的密码不一致");
        }
    }

    private JsonObject newAccount(JsonObject teacher, String nickname, int typeId) {
        JsonObject type = s.find("user_types", "id", typeId);
        JsonObject school = s.doc("school");
        return obj("id", num(teacher, "id"), "nickname", nickname, "head_url", "", "pendant_url", "",
                "type", type == null ? obj("id", typeId, "type_code", "", "type_name", "") : type,
                "school", copy(school),
                "user", obj("id", num(teacher, "id"), "username", str(teacher, "phone"), "phone", str(teacher, "phone"),
                        "email", "", "qq_id", "", "wechat_id", "", "wechat_qrcode", null));
    }

    private void account() {
        openPost("api/auth/login", r -> {
            JsonObject teacher = s.find("teachers", "phone", r.str("phone"));
            if (teacher == null || !str(teacher, "password").equals(r.str("password"))) {
                throw refuse("手机号或密码错误");
            }
            return loginBean(teacher);
        });
        Handler sendCaptcha = r -> {
            if (r.str("phone").length() != 11) {
                throw refuse("请输入正确的手机号");
            }
            // A new four-digit code for the phone, kept for the check and printed in place of the text message.
            String code = String.format("%04d", new java.util.Random().nextInt(10_000));
            s.doc("captchas").addProperty(r.str("phone"), code);
            System.out.println("stub server: captcha for " + r.str("phone") + " is " + code);
            return "验证码已发送";
        };
        openPost("api/auth/registerSendCaptcha", r -> {
            if (s.find("teachers", "phone", r.str("phone")) != null) {
                throw refuse("该手机号已注册");
            }
            return sendCaptcha.handle(r);
        });
        openPost("api/auth/checkRegisterPwdSendCaptcha", r -> {
            checkCaptcha(r);
            return obj("phone", r.str("phone"), "password", "", "token", "", "account", new JsonArray());
        });
        openPost("api/auth/register", r -> {
            checkCaptcha(r);
            checkConfirmation(r);
            if (s.find("teachers", "phone", r.str("phone")) != null) {
                throw refuse("该手机号已注册");
            }
            JsonObject teacher = s.add("teachers", obj("phone", r.str("phone"), "password", r.str("password")));
            teacher.add("account", newAccount(teacher, r.str("nickname"), r.num("user_type_id", 1)));
            return loginBean(teacher);
        });
        openPost("api/auth/addRegister", r -> {
            JsonObject teacher = s.find("teachers", "phone", r.str("phone"));
            if (teacher == null || !str(teacher, "password").equals(r.str("password"))) {
                throw refuse("手机号或密码错误");
            }
            teacher.add("account", newAccount(teacher, r.str("nickname"), r.num("user_type_id", 1)));
            return loginBean(teacher);
        });
        openPost("api/user/resetPasswordPwdSendCaptcha", r -> {
            if (s.find("teachers", "phone", r.str("phone")) == null) {
                throw refuse("该手机号未注册");
            }
            return sendCaptcha.handle(r);
        });
        openPost("api/user/checkResetPasswordPwdSendCaptcha", r -> {
            checkCaptcha(r);
            return ok();
        });
        openPost("api/user/resetPassword", r -> {
            checkCaptcha(r);
            checkConfirmation(r);
            JsonObject teacher = s.find("teachers", "phone", r.str("phone"));
            if (teacher == null) {
                throw refuse("该手机号未注册");
            }
            teacher.addProperty("password", r.str("password"));
            s.dropTokens(num(teacher, "id"));
            return ok();
        });
        openGet("api/user/getAdData", r -> page("api/user/getAdData"));
        get("api/userinfo/getAccount", this::account);
        get("api/userInfo/teacher/personalCenter", r -> {
            JsonArray groups = page("api/userInfo/teacher/personalCenter").getAsJsonArray();
            for (JsonElement group : groups) {
                group.getAsJsonObject().add("account", account(r).deepCopy());
            }
            return groups;
        });
        post("api/userinfo/editNickname", r -> {
            account(r).addProperty("nickname", r.str("nickname"));
            return account(r);
        });
        post("api/userinfo/editSchool", r -> {
            if (r.str("school_name").trim().isEmpty()) {
                throw refuse("请输入学校名称");
            }
            account(r).getAsJsonObject("school").addProperty("name", r.str("school_name"));
            return account(r);
        });
        post("api/userinfo/editPassword", r -> {
            if (!str(teacher(r), "password").equals(r.str("password_old"))) {
                throw refuse("原密码错误");
            }
            checkConfirmation(r);
            teacher(r).addProperty("password", r.str("password"));
            return "修改成功";
        });
        post("api/userinfo/editPhoneSendCaptcha", sendCaptcha);
        post("api/userinfo/editPhone", r -> {
            checkCaptcha(r);
            if (!str(teacher(r), "password").equals(r.str("password"))) {
                throw refuse("密码错误");
            }
            if (s.find("teachers", "phone", r.str("phone")) != null) {
                throw refuse("该手机号已注册");
            }
            teacher(r).addProperty("phone", r.str("phone"));
            account(r).getAsJsonObject("user").addProperty("phone", r.str("phone"));
            return ok();
        });
        post("api/userinfo/uploadPic", r -> {
            account(r).addProperty("head_url", upload(r));
            return account(r);
        });
        post("api/userinfo/uploadQrcodeByApp", r -> {
            account(r).getAsJsonObject("user").addProperty("wechat_qrcode", upload(r));
            return account(r);
        });
    }

    private String upload(Req r) {
        Req.Upload file = r.files.get("files");
        if (file == null && !r.files.isEmpty()) {
            file = r.files.values().iterator().next();
        }
        if (file == null) {
            throw refuse("请选择文件");
        }
        return s.saveFile(file.filename, file.bytes);
    }

    // ------------------------------------------------------------------ app shell, home, config

    private void shell() {
        openGet("api/tool/getUpdateInfo", r -> {
            // The latest version kept in the store (the update document's versionName) against the app's header.
            JsonObject info = page("api/tool/getUpdateInfo").getAsJsonObject();
            info.addProperty("hasUpdate", Store.olderThan(r.header("app-version"), str(info, "versionName")));
            return info;
        });
        openGet("api/common/getDevBranch", r -> {
            JsonArray list = page("api/common/getDevBranch").getAsJsonArray();
            JsonArray out = new JsonArray();
            out.add(obj("id", 0, "url", s.base, "label", "stub", "branch", "local", "project", "teacher",
                    "group", "dev", "sub_group", "", "extra", "", "is_available", 1, "created_at", "", "updated_at", ""));
            out.addAll(list);
            return out;
        });
        get("api/user/getTeacherMobileHomePage", r -> {
            JsonObject home = page("api/user/getTeacherMobileHomePage").getAsJsonObject();
            home.addProperty("school_name", str(account(r).getAsJsonObject("school"), "name"));
            home.add("jaldera_list", array(classesOf(r).stream().map(this::classItem).collect(Collectors.toList())));
            // The notice icon's dot (reminder " ") shows while the teacher has unread notices.
            for (JsonElement icon : home.getAsJsonArray("icon_list")) {
                if ("notice".equals(str(icon.getAsJsonObject(), "type"))) {
                    icon.getAsJsonObject().addProperty("reminder", unread(r) == 0 ? "" : " ");
                }
            }
            return home;
        });
        get("api/user/getTeacherPublishPage", r -> {
            JsonObject publish = page("api/user/getTeacherPublishPage").getAsJsonObject();
            publish.addProperty("school_name", str(account(r).getAsJsonObject("school"), "name"));
            return publish;
        });
        get("api/user/getTeacherAppBottomButton", r -> {
            JsonArray buttons = page("api/user/getTeacherAppBottomButton").getAsJsonArray();
            long unread = unread(r);
            for (JsonElement b : buttons) {
                if ("mine".equals(str(b.getAsJsonObject(), "type"))) {
                    b.getAsJsonObject().addProperty("unread", unread);
                    // the badge the app shows (HomeViewModel reads reminder): the count, none at 0
                    b.getAsJsonObject().addProperty("reminder", unread == 0 ? "" : String.valueOf(unread));
                }
            }
            return buttons;
        });
        get("api/notice/unreadNotice_v2", r -> {
            JsonObject popup = page("api/notice/unreadNotice_v2").getAsJsonObject();
            String content = str(popup, "popup_content");
            boolean seen = !s.where("popup_records", o -> str(o, "popup_content").equals(content)
                    && num(o, "teacher_id") == r.account).isEmpty();
            return seen ? obj("type", "", "notice_type", "", "image", null, "text", null, "popup_content", null) : popup;
        });
        fixedGet("api/tool/spoken/shengTong/sign");
        routes.put("api/tool/upload/getStsToken", new Route("GET", false, true, r -> page("api/tool/upload/getStsToken")));
    }

    // ------------------------------------------------------------------ uploads through the OSS client

    /**
     * The buckets the app's OSS clients put to. With the base address (an IP) as endpoint the client puts path-style,
     * PUT <bucket>/<key>, signed with the STS answer's credentials; the object is kept under that path and a GET of
     * it gives the bytes back (StubServer).
     */
    private void uploads() {
        for (String bucket : new String[] {"welrinix", "example-bucket"}) {
            routes.put(bucket + "/", new Route("PUT", true, true, r -> {
                String token = str(page("api/tool/upload/getStsToken").getAsJsonObject(), "SecurityToken");
                // Compares only the security token header, whereas OSS also checks the request's
                // signature made with the STS credentials and rejects a put that does not match.
                if (!token.equals(r.header("x-oss-security-token"))) {
                    throw new IllegalStateException("the put carries no security token of an STS answer");
                }
                s.putObject(r.path, r.body);
                return new StubServer.Raw("text/plain", new byte[0]);
            }));
        }
    }

    // ------------------------------------------------------------------ notices and chat

    private List<JsonObject> noticesOf(Req r) {
        return s.where("notices", "receiver_id", r.account);
    }

    private long unread(Req r) {
        return noticesOf(r).stream().filter(n -> !n.get("has_read").getAsBoolean()).count();
    }

    private void noticesAndChat() {
        post("api/notice/getNoticeList", r -> {
            String type = r.str("type");
            List<JsonObject> list = noticesOf(r).stream()
                    .filter(n -> type.isEmpty() || type.equals(str(n, "type")))
                    .sorted(Comparator.comparing((JsonObject n) -> str(n, "created_at")).reversed())
                    .collect(Collectors.toList());
            return Store.page(list, r);
        });
        post("api/notice/doReadNotice", r -> {
            Set<String> ids = idSet(r.ids("notice_id_array"));
            noticesOf(r).stream().filter(n -> ids.contains(str(n, "id"))).forEach(n -> n.addProperty("has_read", true));
            return "已读";
        });
        post("api/notice/deleteNotice", r -> {
            Set<String> ids = idSet(r.ids("notice_id_array"));
            s.remove("notices", n -> num(n, "receiver_id") == r.account && ids.contains(str(n, "id")));
            return "删除成功";
        });
        // Feedback form: the text is kept with its sender; an empty one is refused.
        post("api/notice/addQuestion", r -> {
            if (r.str("content").trim().isEmpty()) {
                throw refuse("输入内容不能为空");
            }
            s.add("questions", obj("teacher_id", r.account, "content", r.str("content"), "created_at", Store.now()));
            return "提交成功";
        });

        get("api/chat/getChatMessage", r -> {
            JsonObject chat = chat(r.str("id"));
            List<JsonObject> messages = new ArrayList<>();
            chat.getAsJsonArray("messages").forEach(m -> messages.add(m.getAsJsonObject()));
            // Page 1 holds the newest messages; each later page the ones before it, oldest first.
            int size = Math.max(1, r.num("page_size", 20));
            int page = Math.max(1, r.num("page", 1));
            int to = Math.max(0, messages.size() - (page - 1) * size);
            int from = Math.max(0, to - size);
            JsonObject out = copy(chat, "teacher_id");
            out.add("messages", array(messages.subList(from, to)));
            out.addProperty("time_node", r.str("time_node").isEmpty() ? Store.now() : r.str("time_node"));
            chat.addProperty("unread_count", 0);
            return out;
        });
        post("api/chat/createRemark", r -> {
            JsonObject chat = chat(r.str("chat_id"));
            JsonElement sent = r.json("messages");
            JsonObject message = sent.isJsonObject() ? sent.getAsJsonObject()
                    : sent.isJsonArray() && sent.getAsJsonArray().size() > 0 ? sent.getAsJsonArray().get(0).getAsJsonObject()
                    : obj("type", 0, "text_body", obj("text", r.str("messages")));
            long now = System.currentTimeMillis();
            message.addProperty("chat_id", str(chat, "chat_id"));
            message.addProperty("message_id", String.valueOf(nextMessageId()));
            message.addProperty("is_self", 1);
            message.addProperty("can_rollback", 1);
            message.addProperty("is_delete", 0);
            message.addProperty("timestamp", now / 1000);
            message.addProperty("status", 0); // sent: the app reads 0 as sent, 1 as still sending
            message.add("account", account(r).deepCopy());
            chat.getAsJsonArray("messages").add(message);
            return message;
        });
        post("api/chat/rollbackMessage", r -> {
            JsonObject chat = chat(r.str("chat_id"));
            for (JsonElement m : chat.getAsJsonArray("messages")) {
                JsonObject message = m.getAsJsonObject();
                if (str(message, "message_id").equals(r.str("message_id"))) {
                    if (num(message, "is_self") != 1) {
                        throw refuse("只能撤回自己的消息");
                    }
                    message.addProperty("is_delete", 1);
                    return obj("response", true);
                }
            }
            throw refuse("消息不存在");
        });
    }

    private JsonObject chat(String chatId) {
        JsonObject chat = s.find("chats", "chat_id", chatId);
        if (chat == null) {
            throw refuse("会话不存在");
        }
        return chat;
    }

    private int nextMessageId() {
        int max = 0;
        for (JsonElement c : s.list("chats")) {
            for (JsonElement m : c.getAsJsonObject().getAsJsonArray("messages")) {
                max = Math.max(max, num(m.getAsJsonObject(), "message_id"));
            }
        }
        return max + 1;
    }

    private static Set<String> idSet(JsonArray ids) {
        Set<String> out = new HashSet<>();
        ids.forEach(e -> out.add(e.isJsonPrimitive() ? e.getAsString() : str(e.getAsJsonObject(), "id")));
        return out;
    }

    // ------------------------------------------------------------------ share, popups, scores

    private void share() {
        get("api/common/share/commonShare", r -> page("api/common/share/commonShare"));
        post("api/common/saveShareTime", r -> {
            s.add("share_records", obj("teacher_id", r.account, "type", r.str("type"),
                    "share_content", r.str("share_content"), "share_url", r.str("share_url"), "created_at", Store.now()));
            return ok();
        });
        post("api/common/recordPopup", r -> {
            s.add("popup_records", obj("teacher_id", r.account, "action", r.str("action"),
                    "popup_content", r.str("popup_content"), "created_at", Store.now()));
            return ok();
        });
        fixedPost("api/common/getShareCoin");
        post("api/common/saveScore", r -> saveScore(r, "api/common/saveScore"));
        post("api/common/saveSpokenScore", r -> saveScore(r, "api/common/saveSpokenScore"));
    }

    /**
     * A play's save: what the app sent is marked (mark), the figures are kept with the record in score_records, and
     * the answer gives them under the keys of the path's bean; the seed's page for the path holds the rest (texts).
     */
    private Object saveScore(Req r, String path) {
        JsonObject record = new JsonObject();
        r.params.forEach(record::addProperty);
        record.addProperty("teacher_id", r.account);
        record.addProperty("path", path);
        record.addProperty("created_at", Store.now());
        mark(r, record);
        s.add("score_records", record);
        JsonElement page = page(path);
        if (!page.isJsonObject()) {
            return page;
        }
        JsonObject report = page.getAsJsonObject();
        report.addProperty("record_id", num(record, "id"));
        String rate = str(record, "correct_rate");
        if (path.equals("api/listening/student/saveScore")) {
            report.addProperty("correct_rate_and_level", rate + "%");
            report.addProperty("now_time", r.str("spend_time"));
        } else if (path.equals("api/student/word/saveScores")) {
            Set<String> words = new HashSet<>();
            int today = 0;
            for (JsonObject o : s.where("score_records", o -> num(o, "teacher_id") == r.account && str(o, "path").equals(path))) {
                JsonElement sent = parse(str(o, "words"));
                (sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray()).forEach(w -> words.add(str(w.getAsJsonObject(), "id")));
                today += str(o, "created_at").startsWith(Store.date(System.currentTimeMillis())) ? num(o, "item_count") : 0;
            }
            report.addProperty("this_word", num(record, "item_count"));
            report.addProperty("today_word", today);
            report.addProperty("already_word", words.size());
            report.addProperty("text", "今天学了" + today + "个单词");
        } else if (path.equals("api/student/wordTest/saveWordTestResult")) {
            report.addProperty("accuracy", rate + "%");
            report.addProperty("spend_time", r.str("spend_time"));
            report.addProperty("word_test_count", str(record, "item_count"));
            report.addProperty("has_learn_word_test_count_spend_time", str(record, "right_count") + "/" + str(record, "item_count"));
        } else if (!path.startsWith("api/aicourse/student/save")) {
            for (String key : new String[] {"stars", "scores", "coins", "wrong", "correct_rate", "item_count", "right_count",
                    "get_star", "total_star"}) {
                report.add(key, record.get(key));
            }
            report.addProperty("is_homework", r.str("resource_id").matches("0?") ? 0 : 1);
        }
        if (path.equals("api/common/saveScore")) {
            // the listen-to-pictures report: the time the play took, against the seconds of sound the item holds
            report.addProperty("pl_spend_time", r.str("spend_time"));
            report.addProperty("pl_total_time", audioSeconds(s.find("testbanks", "id", r.str("testbank_id"))));
        } else if (path.equals("api/common/saveSpokenScore") || path.equals("api/student/wordTest/saveWordTestResult")) {
            report.add("account", author(account(r)));
        }
        return report;
    }

    /**
     * Marks what a play sent: a wrong list leaves the rest of the test bank's exercises right; a spoken list counts a
     * score at the test bank's spoken "right" mark (60 without one) as right and earns a star for each of its "stars"
     * marks reached; a paper's sheets carry each answer's is_wrong; a word test sends the right and wrong ids; the word
     * book sends the words learnt. The rate is the right share in percent; a spoken play scores its average score, the
     * rest score the rate; one coin for each right answer.
     */
    private void mark(Req r, JsonObject record) {
        JsonObject t = s.find("testbanks", "id", r.str("testbank_id"));
        JsonElement spokenGrade = parse(str(t, "spoken_grade"));
        JsonObject grade = spokenGrade.isJsonObject() ? spokenGrade.getAsJsonObject() : new JsonObject();
        int total = 0;
        int right = 0;
        int scores = 0;
        double stars = 0;
        boolean spoken = !r.json("wrong_exercises").isJsonArray() && r.json("exercises").isJsonArray();
        if (r.json("wrong_exercises").isJsonArray()) {
            Set<String> wrong = idSet(r.json("wrong_exercises").getAsJsonArray());
            JsonArray stored = t != null && t.has("exercises") && t.getAsJsonArray("exercises").size() > 0
                    ? t.getAsJsonArray("exercises") : page("api/game/getTestbankDetail_mobileV2").getAsJsonObject().getAsJsonArray("exercises");
            total = Math.max(stored.size(), wrong.size());
            right = total - wrong.size();
        } else if (spoken) {
            int mark = grade.has("right") ? grade.get("right").getAsInt() : 60;
            JsonArray marks = grade.has("stars") ? grade.getAsJsonArray("stars") : parse("[40, 60, 80]").getAsJsonArray();
            for (JsonElement e : r.json("exercises").getAsJsonArray()) {
                int score = num(e.getAsJsonObject(), "score");
                total++;
                scores += score;
                right += score >= mark || "0".equals(str(e.getAsJsonObject(), "is_wrong")) ? 1 : 0;
                for (JsonElement m : marks) {
                    stars += score >= m.getAsInt() ? 1 : 0;
                }
            }
            scores = total == 0 ? 0 : scores / total;
            stars = total == 0 ? 0 : Math.round(stars * 10 / total) / 10.0;
        } else if (r.json("testbank_list").isJsonArray()) {
            for (JsonElement sheet : r.json("testbank_list").getAsJsonArray()) {
                JsonArray answers = sheetAnswers(sheet.getAsJsonObject());
                total += answers.size();
                right += rightAnswers(answers);
            }
        } else if (r.has("right_ids")) {
            right = r.ids("right_ids").size();
            total = right + r.ids("wrong_ids").size();
        } else if (r.json("words").isJsonArray()) {
            total = right = r.json("words").getAsJsonArray().size();
        }
        int rate = total == 0 ? 0 : right * 100 / total;
        record.addProperty("item_count", total);
        record.addProperty("right_count", right);
        record.addProperty("correct_rate", String.valueOf(rate));
        record.addProperty("scores", spoken ? scores : rate);
        record.addProperty("stars", spoken ? (int) Math.round(stars) : Math.round(rate * 3 / 100f));
        record.addProperty("get_star", spoken ? stars : Math.round(rate * 3 / 100f));
        record.addProperty("total_star", 3);
        record.addProperty("coins", right);
        record.addProperty("wrong", right < total);
    }

    /** The seconds of sound in a test bank's items: the durations of their options (a listen-to-pictures item's sentences). */
    private static int audioSeconds(JsonObject t) {
        int total = 0;
        for (JsonElement e : t != null && t.has("exercises") ? t.getAsJsonArray("exercises") : new JsonArray()) {
            for (Map.Entry<String, JsonElement> data : e.getAsJsonObject().entrySet()) {
                JsonElement options = data.getValue().isJsonObject() ? data.getValue().getAsJsonObject().get("option") : null;
                for (JsonElement o : options != null && options.isJsonArray() ? options.getAsJsonArray() : new JsonArray()) {
                    total += num(o.getAsJsonObject(), "duration");
                }
            }
        }
        return total;
    }

    /** A stored account as an author or player, with the keys the beans' account reads. */
    private static JsonObject author(JsonObject account) {
        return obj("id", num(account, "id"), "nickname", str(account, "nickname"), "head_url", str(account, "head_url"),
                "school_name", str(account == null ? null : account.getAsJsonObject("school"), "name"));
    }

    /** JSON kept as text (a sent list, a test bank's spoken grade); JsonNull when it is none. */
    private static JsonElement parse(String text) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e == null ? JsonNull.INSTANCE : e;
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    /** A paper sheet's answers as ResultBean's keys (the app sends them under "sheetList", isWrong, right and mine). */
    private static JsonArray sheetAnswers(JsonObject sheet) {
        JsonArray out = new JsonArray();
        JsonElement sent = sheet.has("exercises") ? sheet.get("exercises") : sheet.get("sheetList");
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                out.add(obj("id", num(a, "id"), "index", num(a, "index"), "question", str(a, "question"),
                        "right_answer", a.has("right_answer") ? str(a, "right_answer") : str(a, "right"),
                        "custom_answer", a.has("custom_answer") ? str(a, "custom_answer") : str(a, "mine"),
                        "is_wrong", a.has("is_wrong") ? num(a, "is_wrong") : a.has("isWrong") ? num(a, "isWrong") : 1));
            }
        }
        return out;
    }

    /** How many of a sheet's answers (sheetAnswers) are right. */
    private static int rightAnswers(JsonArray answers) {
        int right = 0;
        for (JsonElement a : answers) {
            right += num(a.getAsJsonObject(), "is_wrong") == 0 ? 1 : 0;
        }
        return right;
    }

    // ------------------------------------------------------------------ classes

    private List<JsonObject> classesOf(Req r) {
        List<JsonObject> list = s.where("classes", "teacher_id", r.account);
        list.sort(Comparator.comparingInt(c -> num(c, "sort")));
        return list;
    }

    private JsonObject ownClass(Req r, int id) {
        JsonObject c = s.find("classes", "id", id);
        if (c == null || num(c, "teacher_id") != r.account) {
            throw refuse("班级不存在");
        }
        return c;
    }

    private List<JsonObject> studentsOf(int classId, boolean joinedOnly) {
        return s.where("students", o -> num(o, "jaldera_id") == classId && (!joinedOnly || num(o, "is_active") == 1));
    }

    /** The class as ClassItemBean / ClassListBean.ClassItemBean read it. */
    private JsonObject classItem(JsonObject c) {
        JsonObject item = copy(c, "teacher_id", "sort");
        item.addProperty("student_count", studentsOf(num(c, "id"), true).size());
        item.addProperty("school_name", str(s.doc("school"), "name"));
        item.addProperty("create_date", str(c, "created_at").length() >= 10 ? str(c, "created_at").substring(0, 10) : "");
        return item;
    }

    /** The class's own routes (members, task lists) name the class they open. */
    private static String classRoute(String route, JsonObject c) {
        return route.matches("zxzj://teacher/(class|task/class)/.*") && !route.contains("jaldera_id=")
                ? route + (route.contains("?") ? "&" : "?") + "jaldera_id=" + num(c, "id") : route;
    }

    private void classes() {
        get("api/jaldera/getJalderaList_v1", r -> {
            JsonObject applying = page("api/jaldera/getJalderaList_v1").getAsJsonObject();
            long waiting = classesOf(r).stream().mapToLong(c -> studentsOf(num(c, "id"), false).stream()
                    .filter(st -> num(st, "is_active") == 0).count()).sum();
            applying.addProperty("reminder", waiting == 0 ? "" : String.valueOf(waiting));
            return obj("applying", applying,
                    "list", array(classesOf(r).stream().map(this::classItem).collect(Collectors.toList())));
        });
        get("api/jaldera/getJalderaList", r -> array(classesOf(r).stream().map(c -> {
            JsonObject item = classItem(c);
            item.add("student_id_array", new JsonArray());
            item.addProperty("is_all", true);
            return item;
        }).collect(Collectors.toList())));
        post("api/jaldera/getJalderaInfo", r -> {
            JsonObject c = ownClass(r, r.num("jaldera_id", 0));
            JsonObject info = classItem(c);
            info.remove("icon_list");
            JsonObject extra = page("api/jaldera/getJalderaInfo").getAsJsonObject();
            extra.entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
            JsonObject member = info.getAsJsonObject("jaldera_member");
            member.addProperty("route", classRoute(str(member, "route"), c));
            // the invitation shares this class: its name and the code students join with
            JsonObject share = info.getAsJsonObject("invitation").getAsJsonObject("share");
            share.addProperty("share_text", "邀请你加入" + str(c, "name"));
            share.getAsJsonObject("web").addProperty("title", str(c, "name"));
            share.getAsJsonObject("web").addProperty("description", "班级码：" + str(c, "jaldera_code"));
            share.getAsJsonObject("web").addProperty("webpage_url", str(c, "active_url"));
            share.getAsJsonObject("web").addProperty("share_content", str(c, "jaldera_code"));
            info.addProperty("active_qrcode", s.base + Store.FILES + "qrcode.png");
            info.add("student_list", array(studentsOf(num(c, "id"), true).stream().map(st -> obj("id", num(st, "id"),
                    "nickname", str(st.getAsJsonObject("account"), "nickname"), "mark_name", str(st, "mark_name"),
                    "is_active", num(st, "is_active"))).collect(Collectors.toList())));
            JsonObject me = account(r);
            info.add("teacher", obj("id", num(c, "id"), "teacher_id", r.account, "jaldera_id", num(c, "id"),
                    "sort", num(c, "sort"), "joined_time", str(c, "created_at"), "created_at", str(c, "created_at"),
                    "updated_at", str(c, "updated_at"), "deleted_at", "", "forceDeleting", false,
                    "account", obj("id", num(me, "id"), "user_id", r.account, "nickname", str(me, "nickname"),
                            "head_url", str(me, "head_url"), "user_type_id", num(me.getAsJsonObject("type"), "id"),
                            "school_id", num(me.getAsJsonObject("school"), "id"), "is_available", 1)));
            info.add("school", copy(s.doc("school")));
            return info;
        });
        post("api/jaldera/createJaldera", r -> {
            String name = r.str("jaldera_name").trim();
            if (name.isEmpty()) {
                throw refuse("请输入班级名称");
            }
            int sort = classesOf(r).stream().mapToInt(c -> num(c, "sort")).max().orElse(0) + 1;
            JsonObject template = page("api/jaldera/createJaldera").getAsJsonObject();
            JsonObject c = s.add("classes", template);
            c.addProperty("teacher_id", r.account);
            c.addProperty("school_id", num(s.doc("school"), "id"));
            c.addProperty("name", name);
            c.addProperty("sort", sort);
            c.addProperty("jaldera_code", String.valueOf(100000 + num(c, "id") * 7919 % 900000));
            c.addProperty("created_at", Store.now());
            c.addProperty("updated_at", Store.now());
            return classItem(c);
        });
        post("api/jaldera/editJaldera", r -> {
            JsonObject c = ownClass(r, r.num("jaldera_id", 0));
            if (r.str("jaldera_name").trim().isEmpty()) {
                throw refuse("请输入班级名称");
            }
            c.addProperty("name", r.str("jaldera_name"));
            c.addProperty("updated_at", Store.now());
            return classItem(c);
        });
        post("api/jaldera/deleteJaldera", r -> {
            int id = num(ownClass(r, r.num("jaldera_id", 0)), "id");
            s.remove("classes", c -> num(c, "id") == id);
            s.remove("students", st -> num(st, "jaldera_id") == id);
            s.remove("groups", g -> num(g, "jaldera_id") == id);
            return ok();
        });
        post("api/jaldera/orderJalderaList", r -> {
            int sort = 1;
            for (JsonElement id : r.ids("jaldera_ids")) {
                ownClass(r, id.getAsInt()).addProperty("sort", sort++);
            }
            return ok();
        });
        post("api/jaldera/uploadPic", r -> {
            JsonObject c = ownClass(r, r.num("jaldera_id", 0));
            String url = upload(r);
            c.addProperty("head_url", url);
            return url;
        });
        get("api/jaldera/getShortcutIconList", r -> {
            JsonObject c = ownClass(r, r.num("jaldera_id", 0));
            JsonObject item = classItem(c);
            JsonElement groups = page("api/jaldera/getShortcutIconList").getAsJsonObject().get("iconGroupList");
            for (JsonElement g : groups.getAsJsonArray()) {
                for (JsonElement icon : g.getAsJsonObject().getAsJsonArray("list")) {
                    icon.getAsJsonObject().addProperty("route", classRoute(str(icon.getAsJsonObject(), "route"), c));
                }
            }
            return obj("id", num(c, "id"), "school_id", num(c, "school_id"), "student_count", num(item, "student_count"),
                    "name", str(c, "name"), "type", str(c, "type"), "jaldera_code", str(c, "jaldera_code"),
                    "create_at", str(c, "created_at"), "iconGroupList", groups);
        });
        get("api/jaldera/getJalderaResourceList", r -> {
            int id = num(ownClass(r, r.num("jaldera_id", 0)), "id");
            // the calendar's homework rows don't offer 再次布置: only the class's task list gives a homework again
            List<JsonObject> all = resourcesOf(id, r.str("type"), false);
            // a day tapped in the app's calendar comes without leading zeros ("2027-1-5"): read as the date it names
            String[] ymd = r.str("time").split("-");
            String time = ymd.length != 3 ? r.str("time")
                    : String.format("%s-%02d-%02d", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
            String selected = time.isEmpty() ? Store.date(System.currentTimeMillis()) : time;
            JsonArray calendar = new JsonArray();
            all.stream().map(x -> str(x, "date")).distinct().sorted().forEach(calendar::add);
            return obj("calendar", calendar, "selected", selected,
                    "list", array(all.stream().filter(x -> str(x, "date").equals(selected)).collect(Collectors.toList())));
        });
        get("api/jaldera/getResourceList", r -> {
            int id = num(ownClass(r, r.num("jaldera_id", 0)), "id");
            List<JsonObject> all = resourcesOf(id, r.str("type"), true);
            all.sort(Comparator.comparing((JsonObject x) -> str(x, "date")).reversed());
            all.forEach(x -> x.addProperty("createDate", str(x, "date")));
            return Store.page(all, r);
        });
        post("api/jaldera/getLessonReport", r -> {
            JsonObject c = ownClass(r, r.num("jaldera_id", 0));
            JsonObject quoted = quotedLesson(r.str("lesson_id"));
            JsonObject lesson = lesson(str(quoted, "lesson_id"));
            JsonObject report = new JsonObject();
            report.add("jaldera", classItem(c));
            report.add("lesson", lessonBean(lesson));
            JsonArray sections = new JsonArray();
            int chosen = Math.max(1, r.num("section", 1)); // 0: the screen names no lesson yet
            for (int i = 1; i <= num(lesson, "sections"); i++) {
                sections.add(obj("is_choose", i == chosen, "value", i, "name", "第" + i + "课"));
            }
            report.add("section_list", sections);
            List<JsonObject> homework = s.where("lesson_homework", h -> str(h, "lesson_id").equals(str(lesson, "id"))
                    && num(h, "section") == chosen);
            homework.sort(Comparator.comparingInt(h -> num(h, "sort")));
            List<JsonObject> students = learners(quoted);
            List<JsonObject> kept = lessonRecords(quoted, homework, students);
            report.add("report", lessonFigures(quoted, lesson, homework, students, kept));
            // Each homework row: its figures, and the route to move the lesson it belongs to.
            report.add("list", array(homework.stream().map(h -> {
                        JsonObject hw = copy(h, "testbank_list");
                        hw.addProperty("jaldera_id", num(c, "id"));
                        hw.addProperty("jaldera_name", str(c, "name"));
                        List<JsonObject> records = kept.stream()
                                .filter(o -> str(o, "lesson_homework_id").equals(str(h, "id"))).collect(Collectors.toList());
                        hw.add("list", taskRows(records.size(), meanAccuracy(records)));
                        hw.addProperty("status_name", published(sectionDate(quoted, chosen)) ? "已发布" : "定时发布");
                        hw.add("route", obj("route", "zxzj://teacher/task/class/course/adjust?task_id=" + str(quoted, "id")
                                + "&date=" + sectionDate(quoted, chosen)));
                        return hw;
                    }).collect(Collectors.toList())));
            return report;
        });
        post("api/jaldera/getStudentPuzzle", r -> {
            JsonObject student = student(r, r.num("student_id", 0));
            // The puzzles in order up to the first one he has not yet every piece of (the current one).
            List<JsonObject> puzzles = s.where("puzzles", p -> true);
            puzzles.sort(Comparator.comparingInt(p -> num(p, "list_order")));
            List<JsonObject> reached = new ArrayList<>();
            JsonObject current = null;
            for (JsonObject p : puzzles) {
                reached.add(copy(p, "x", "y", "origin_name", "author", "country"));
                if (pieces(student, p).size() < num(p, "num")) {
                    current = p;
                    break;
                }
            }
            int finished = current == null ? reached.size() : reached.size() - 1;
            int taken = s.where("puzzle_fragments", "student_id", num(student, "id")).stream().mapToInt(f -> num(f, "num")).sum();
            return obj("name", str(student, "mark_name"), "list", array(reached),
                    "report", obj("current_puzzle_index", String.valueOf(reached.size()), "finish_puzzle_num", finished,
                            "name", current == null ? "" : str(current, "name"), "take_fragment_num", taken,
                            "remain_fragment_num", String.valueOf(current == null ? 0
                                    : num(current, "num") - pieces(student, current).size())));
        });
        post("api/jaldera/getStudentPuzzleDetail", r -> {
            JsonObject student = student(r, r.num("student_id", 0));
            JsonObject p = s.find("puzzles", "id", r.num("puzzle_id", 0));
            if (p == null) {
                throw refuse("拼图不存在");
            }
            return obj("src", str(p, "src"), "x", num(p, "x"), "y", num(p, "y"), "origin_name", str(p, "origin_name"),
                    "author", str(p, "author"), "country", str(p, "country"),
                    "frag_list", array(pieces(student, p).stream().map(f -> obj("index", num(f, "index"), "num", num(f, "num")))
                            .collect(Collectors.toList())),
                    "puzzle", copy(p, "x", "y", "origin_name", "author", "country"));
        });
    }

    /** The student's pieces of the puzzle (puzzle_fragments: one record per piece index, with how many he has of it). */
    private List<JsonObject> pieces(JsonObject student, JsonObject puzzle) {
        return s.where("puzzle_fragments", f -> num(f, "student_id") == num(student, "id") && num(f, "puzzle_id") == num(puzzle, "id"));
    }

    /** The times a class's use of a course keeps (section_info); an empty object when it keeps none. */
    private static JsonObject sectionInfo(JsonObject quoted) {
        return quoted != null && quoted.get("section_info").isJsonObject() ? quoted.getAsJsonObject("section_info")
                : new JsonObject();
    }

    /**
     * The students a class's use of a course reaches (section_info.choose_student): type 1 those of the groups chosen,
     * type 2 those chosen (by account id), else the whole class.
     */
    private List<JsonObject> learners(JsonObject quoted) {
        JsonObject info = sectionInfo(quoted);
        JsonObject chosen = info.has("choose_student") && info.get("choose_student").isJsonObject()
                ? info.getAsJsonObject("choose_student") : new JsonObject();
        int type = num(chosen, "type");
        Set<String> named = idSet(chosen.has(type == 1 ? "group_list" : "student_list")
                ? chosen.getAsJsonArray(type == 1 ? "group_list" : "student_list") : new JsonArray());
        return studentsOf(num(quoted, "jaldera_id"), true).stream().filter(st -> type == 1
                ? groupIds(st).stream().anyMatch(named::contains)
                : type != 2 || named.contains(str(st.getAsJsonObject("account"), "id"))).collect(Collectors.toList());
    }

    /** The answers the students kept for these homework of a class's course (lesson_records: one a student and homework). */
    private List<JsonObject> lessonRecords(JsonObject quoted, List<JsonObject> homework, List<JsonObject> students) {
        Set<String> hw = homework.stream().map(h -> str(h, "id")).collect(Collectors.toSet());
        Set<String> who = students.stream().map(st -> str(st, "id")).collect(Collectors.toSet());
        return s.where("lesson_records", o -> num(o, "quoted_lesson_id") == num(quoted, "id")
                && hw.contains(str(o, "lesson_homework_id")) && who.contains(str(o, "student_id")));
    }

    private static long meanAccuracy(List<JsonObject> records) {
        return Math.round(records.stream().mapToInt(o -> num(o, "accuracy")).average().orElse(0));
    }

    private static String percent(long part, long whole) {
        return (whole == 0 ? 0 : part * 100 / whole) + "%";
    }

    /** How many students have a record for every one of the homework. */
    private static long finishedAll(List<JsonObject> records, List<JsonObject> homework, List<JsonObject> students) {
        return homework.isEmpty() ? 0 : students.stream().filter(st -> records.stream()
                .filter(o -> num(o, "student_id") == num(st, "id")).map(o -> str(o, "lesson_homework_id"))
                .distinct().count() == homework.size()).count();
    }

    /** The day a lesson of a class's course falls on: its moved date, else a week after the one before, from the course's date. */
    private static String sectionDate(JsonObject quoted, int section) {
        JsonObject moved = quoted.has("section_dates") ? quoted.getAsJsonObject("section_dates") : new JsonObject();
        if (moved.has(String.valueOf(section))) {
            return str(moved, String.valueOf(section));
        }
        java.time.LocalDate start;
        try {
            start = java.time.LocalDate.parse(str(quoted, "date"));
        } catch (java.time.format.DateTimeParseException e) {
            start = java.time.LocalDate.now();
        }
        return start.plusDays(7L * (section - 1)).toString();
    }

    /** A lesson report's figures (CourseReportBean.Report) from the records kept for the chosen lesson's homework in the class. */
    private JsonObject lessonFigures(JsonObject quoted, JsonObject lesson, List<JsonObject> homework, List<JsonObject> students,
                                     List<JsonObject> records) {
        String today = Store.date(System.currentTimeMillis());
        int sections = num(lesson, "sections");
        int taught = 0;
        for (int i = 1; i <= sections; i++) {
            taught += sectionDate(quoted, i).compareTo(today) <= 0 ? 1 : 0;
        }
        return obj("count_student", students.size(), "lesson_progress_finish", taught, "lesson_progress_all", sections,
                "lesson_progress", taught + "/" + sections,
                "homework_progress", records.size() + "/" + students.size() * homework.size(),
                "completion_rate", percent(finishedAll(records, homework, students), students.size()),
                "average_right", meanAccuracy(records) + "%",
                "average_share", percent(records.stream().filter(o -> num(o, "shared") == 1).count(), records.size()));
    }

    /** A class's course row's figures: the students who did all its homework, and the mean accuracy of their answers. */
    private JsonArray courseRows(JsonObject quoted, List<JsonObject> students) {
        List<JsonObject> homework = s.where("lesson_homework", "lesson_id", str(quoted, "lesson_id"));
        List<JsonObject> records = lessonRecords(quoted, homework, students);
        return taskRows(finishedAll(records, homework, students), meanAccuracy(records));
    }

    /** Whether a class's course or lesson has come out: its date has come. */
    private static boolean published(String date) {
        return date.compareTo(Store.date(System.currentTimeMillis())) <= 0;
    }

    /** A task row's figures (the rows' ItemBean): how many finished it, and their mean correct rate. */
    private static JsonArray taskRows(long finished, long rate) {
        JsonArray out = new JsonArray();
        out.add(obj("name", "完成", "value", String.valueOf(finished), "expand", "人"));
        out.add(obj("name", "正确率", "value", String.valueOf(rate), "expand", "%"));
        return out;
    }

    /** A homework's figures in a class: students with answers (oral_records) to each of its test banks, their mean pass rate. */
    private JsonArray homeworkRows(JsonObject h, int classId) {
        Set<String> testbanks = idSet(h.getAsJsonArray("testbank_list"));
        long finished = 0;
        List<Integer> rates = new ArrayList<>();
        for (JsonObject st : reached(h, classId)) {
            List<JsonObject> records = s.where("oral_records", o -> num(o, "student_id") == num(st, "id")
                    && str(o, "homework_id").equals(str(h, "id")));
            finished += !records.isEmpty() && records.stream().map(o -> str(o, "testbank_id")).collect(Collectors.toSet())
                    .containsAll(testbanks) ? 1 : 0;
            for (JsonObject o : records) {
                JsonObject t = s.find("testbanks", "id", str(o, "testbank_id"));
                if (t != null) {
                    rates.add(num(oralTotals(o, spokenExercises(t)), "pass_rate"));
                }
            }
        }
        return taskRows(finished, Math.round(rates.stream().mapToInt(x -> x).average().orElse(0)));
    }

    /** A paper's figures in a class: the students it reached who handed it in (exam_records) and their mean accuracy. */
    private JsonArray examRows(JsonObject e, int classId) {
        Set<String> who = reached(e, classId).stream().map(st -> str(st, "id")).collect(Collectors.toSet());
        List<JsonObject> records = s.where("exam_records", o -> str(o, "exam_id").equals(str(e, "id"))
                && who.contains(str(o, "student_id")));
        return taskRows(records.stream().map(o -> str(o, "student_id")).distinct().count(), meanAccuracy(records));
    }

    /**
     * The class's homework, papers and courses as ClassResourceBean.ResourceBean items, each with a date; homework
     * rows offer 再次布置 when giveAgain.
     */
    private List<JsonObject> resourcesOf(int classId, String type, boolean giveAgain) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject c = s.find("classes", "id", classId);
        int students = studentsOf(classId, true).size();
        if (type.isEmpty() || type.equals("all") || type.equals("homework")) {
            for (JsonObject h : s.where("homework", h -> assignedTo(h, classId))) {
                JsonObject bean = obj("id", str(h, "id"), "name", str(h, "name"), "type", str(h, "type"),
                        "type_name", "练习", "mode", str(h, "type"), "status", num(h, "is_publish"),
                        "status_name", num(h, "is_publish") == 1 ? "已发布" : "定时发布", "is_publish", num(h, "is_publish"),
                        "student_count", students, "jaldera_id", classId, "jaldera_name", str(c, "name"),
                        "testbank_array", idsOf(h.getAsJsonArray("testbank_list")).toString(),
                        "res_testbank_array", idsOf(h.getAsJsonArray("testbank_list")),
                        "created_at", str(h, "created_at"), "updated_at", str(h, "updated_at"),
                        "route", obj("route", "zxzj://teacher/task/homework/edit?task_id=" + str(h, "id")),
                        "icon_list", giveAgain ? options("publish_again", "再次布置", "task_notice", "提醒",
                                "add_basket", "加入题篮", "recommend_to_school", "推荐到学校", "delete_task", "删除")
                                : options("task_notice", "提醒", "add_basket", "加入题篮",
                                "recommend_to_school", "推荐到学校", "delete_task", "删除"),
                        "list", homeworkRows(h, classId));
                out.add(obj("type", "homework", "homework", bean, "date", str(h, "date")));
            }
        }
        if (type.isEmpty() || type.equals("all") || type.equals("test")) {
            for (JsonObject e : s.where("exams", x -> assignedTo(x, classId))) {
                JsonObject bean = obj("id", str(e, "id"), "test_id", num(e, "test_id"), "name", str(e, "name"),
                        "type", "test", "type_name", "试卷", "status", num(e, "is_publish"), "is_publish", num(e, "is_publish"),
                        "status_name", num(e, "is_publish") == 1 ? "已发布" : "定时发布", "total_score", num(e, "total_score"),
                        "exam_time", num(e, "time"), "jaldera_id", classId, "jaldera_name", str(c, "name"),
                        "created_at", str(e, "created_at"), "updated_at", str(e, "updated_at"),
                        "route", obj("route", "zxzj://teacher/task/paper/edit?task_id=" + str(e, "id")),
                        "icon_list", options("delete_task", "删除"),
                        "list", examRows(e, classId));
                out.add(obj("type", "test", "test", bean, "date", str(e, "date")));
            }
        }
        if (type.isEmpty() || type.equals("all") || type.equals("course")) {
            for (JsonObject q : s.where("quoted_lessons", "jaldera_id", classId)) {
                JsonObject lesson = lesson(str(q, "lesson_id"));
                // Its buttons carry the class's course routes: move a lesson's date, give the course again, edit it.
                JsonArray icons = options("adjust", "调整时间", "assign", "再次布置", "edit", "编辑", "delete_task", "删除");
                icons.get(0).getAsJsonObject().add("route", obj("route", "zxzj://teacher/task/class/course/adjust?task_id="
                        + str(q, "id") + "&date=" + str(q, "date")));
                icons.get(1).getAsJsonObject().add("route", obj("route", "zxzj://teacher/task/class/course/assign?task_id="
                        + str(lesson, "id")));
                icons.get(2).getAsJsonObject().add("route", obj("route", "zxzj://teacher/task/class/course/edit?task_id="
                        + str(q, "id")));
                JsonObject bean = obj("id", str(q, "id"), "name", str(lesson, "name"), "type", "course",
                        "type_name", "AI课程", "sections", num(lesson, "sections"), "status", num(lesson, "status"),
                        "homework_count", num(lesson, "homework_count"), "jaldera_id", classId,
                        "jaldera_name", str(c, "name"), "date", str(q, "date"), "section", "1",
                        "created_at", str(q, "created_at"), "updated_at", str(q, "created_at"),
                        "route", obj("route", "zxzj://teacher/task/class/course/detail?jaldera_id=" + classId
                                + "&task_id=" + str(q, "id") + "&action=0"),
                        "icon_list", icons,
                        "list", courseRows(q, learners(q)));
                out.add(obj("type", "course", "course", bean, "date", str(q, "date")));
            }
        }
        if (type.isEmpty() || type.equals("all") || type.equals("homework")) {
            // A course's exercises sent late (立即补发): homework rows of the class, opening the course's report.
            for (JsonObject q : s.where("quoted_lessons", "jaldera_id", classId)) {
                List<JsonObject> reached = learners(q);
                for (JsonElement e : q.has("supplements") ? q.getAsJsonArray("supplements") : new JsonArray()) {
                    String sentAt = str(e.getAsJsonObject(), "created_at");
                    JsonObject h = s.find("lesson_homework", "id", str(e.getAsJsonObject(), "lesson_homework_id"));
                    if (h == null) {
                        continue;
                    }
                    List<JsonObject> records = lessonRecords(q, List.of(h), reached);
                    JsonObject bean = obj("id", str(h, "id"), "name", str(h, "name"), "type", str(h, "type"),
                            "type_name", str(h, "type_name"), "lesson_id", num(h, "lesson_id"), "section", num(h, "section"),
                            "interval", str(h, "interval"), "status", 1, "status_name", "已发布", "is_publish", 1,
                            "student_count", reached.size(), "jaldera_id", classId, "jaldera_name", str(c, "name"),
                            "created_at", sentAt, "updated_at", sentAt,
                            "route", obj("route", "zxzj://teacher/task/class/course/detail?jaldera_id=" + classId
                                    + "&task_id=" + str(q, "id") + "&action=0"),
                            "list", taskRows(records.size(), meanAccuracy(records)));
                    out.add(obj("type", "homework", "homework", bean, "date", sentAt.substring(0, 10)));
                }
            }
        }
        return out;
    }

    /** A task row's buttons (ItemOptionBean): action and name pairs, in order. */
    private static JsonArray options(String... actionsAndNames) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < actionsAndNames.length; i += 2) {
            out.add(obj("action", actionsAndNames[i], "name", actionsAndNames[i + 1], "highlight", 0));
        }
        return out;
    }

    private static boolean assignedTo(JsonObject task, int classId) {
        JsonElement list = task.get("jaldera_list");
        if (list == null || !list.isJsonArray()) {
            return false;
        }
        for (JsonElement c : list.getAsJsonArray()) {
            if (num(c.getAsJsonObject(), "id") == classId) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray idsOf(JsonArray items) {
        JsonArray out = new JsonArray();
        if (items != null) {
            items.forEach(i -> out.add(i.isJsonObject() ? str(i.getAsJsonObject(), "id") : i.getAsString()));
        }
        return out;
    }

    // ------------------------------------------------------------------ groups and students

    private JsonObject student(Req r, int id) {
        JsonObject st = s.find("students", "id", id);
        if (st == null) {
            throw refuse("学生不存在");
        }
        ownClass(r, num(st, "jaldera_id"));
        return st;
    }

    private JsonObject group(Req r, int id) {
        JsonObject g = s.find("groups", "id", id);
        if (g == null) {
            throw refuse("分组不存在");
        }
        ownClass(r, num(g, "jaldera_id"));
        return g;
    }

    private static Set<String> groupIds(JsonObject student) {
        Set<String> out = new HashSet<>();
        for (String id : str(student, "group_ids").split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    private List<JsonObject> groupStudents(JsonObject g) {
        return studentsOf(num(g, "jaldera_id"), true).stream()
                .filter(st -> groupIds(st).contains(str(g, "id"))).collect(Collectors.toList());
    }

    private JsonObject groupItem(JsonObject g) {
        JsonObject item = copy(g);
        item.addProperty("student_sum", groupStudents(g).size());
        item.addProperty("checked", false);
        return item;
    }

    private JsonObject studentBean(JsonObject st) {
        JsonObject bean = copy(st);
        bean.addProperty("checked", false);
        return bean;
    }

    private List<JsonObject> studentBeans(List<JsonObject> students) {
        return students.stream().map(this::studentBean).collect(Collectors.toList());
    }

    private void setGroups(JsonObject st, Set<String> ids) {
        st.addProperty("group_ids", ids.stream().sorted().collect(Collectors.joining(",")));
    }

    /** The header above a class's student rows, which the app follows with what can be done with them. */
    private static String studentMessage(int count) {
        return "全班共" + count + "名学生";
    }

    private void groupsAndStudents() {
        post("api/jaldera/getJalderaGroupsAndStudents", r -> {
            JsonObject c = ownClass(r, r.num("jaldera_id", 0));
            List<JsonObject> students = studentsOf(num(c, "id"), true);
            String order = r.str("order_by").isEmpty() ? "created_at" : r.str("order_by");
            students.sort(Comparator.comparing(st -> str(st, order)));
            return obj("id", num(c, "id"), "jaldera_name", str(c, "name"), "name", str(c, "name"),
                    "type", num(c, "type"), "student_count", students.size(), "student_message", studentMessage(students.size()),
                    "group_list", array(s.where("groups", "jaldera_id", num(c, "id")).stream().map(this::groupItem)
                            .collect(Collectors.toList())),
                    "student_list", array(studentBeans(students)));
        });
        post("api/jaldera/getStudentDatum", r -> {
            JsonObject st = student(r, r.num("id", 0));
            JsonElement list = page("api/jaldera/getStudentDatum");
            // The reward-card row leads to the student's puzzles; its account_id is the id that getStudentPuzzle takes.
            list.getAsJsonArray().get(1).getAsJsonObject().addProperty("route", "zxzj://teacher/student/detail/card?jaldera_id="
                    + num(st, "jaldera_id") + "&account_id=" + num(st, "id"));
            return obj("student", studentBean(st), "list", list);
        });
        post("api/jaldera/getJalderaStudentList", r -> array(studentBeans(
                studentsOf(num(ownClass(r, r.num("jaldera_id", 0)), "id"), false))));
        post("api/jaldera/agreeJalderaStudent", r -> {
            JsonObject c = null;
            for (JsonElement id : r.ids("student_id_array")) {
                JsonObject st = student(r, id.getAsInt());
                st.addProperty("is_active", 1);
                st.addProperty("joined_time", Store.now());
                c = s.find("classes", "id", num(st, "jaldera_id"));
            }
            return c == null ? ok() : classItem(c);
        });
        post("api/jaldera/refuseJalderaStudent", r -> {
            Set<String> ids = idSet(r.ids("student_id_array"));
            ids.forEach(id -> student(r, Integer.parseInt(id)));
            s.remove("students", st -> ids.contains(str(st, "id")) && num(st, "is_active") == 0);
            return ok();
        });
        post("api/jaldera/removeJalderaStudent", r -> {
            Set<String> ids = idSet(r.ids("student_id_array"));
            JsonObject c = null;
            for (String id : ids) {
                c = s.find("classes", "id", num(student(r, Integer.parseInt(id)), "jaldera_id"));
            }
            s.remove("students", st -> ids.contains(str(st, "id")));
            return c == null ? ok() : classItem(c);
        });
        post("api/jaldera/editStudentMarkname", r -> {
            JsonObject st = student(r, r.num("student_id", 0));
            st.addProperty("mark_name", r.str("student_markname"));
            return studentBean(st);
        });
        post("api/jaldera/getJalderaRankingList", r -> {
            List<JsonObject> students = studentsOf(num(ownClass(r, r.num("jaldera_id", 0)), "id"), true);
            String key = "star".equals(r.str("type")) ? "star" : "score";
            students.sort(Comparator.comparingDouble((JsonObject st) -> {
                try {
                    return Double.parseDouble(str(st, key));
                } catch (NumberFormatException e) {
                    return 0;
                }
            }).reversed());
            return array(studentBeans(students));
        });

        post("api/jaldera/addJalderaGroup", r -> {
            JsonObject c = ownClass(r, r.num("jaldera_id", 0));
            String name = r.str("group_name").trim();
            if (name.isEmpty()) {
                throw refuse("请输入分组名称");
            }
            return groupItem(s.add("groups", obj("jaldera_id", num(c, "id"), "name", name)));
        });
        post("api/jaldera/editGroupName", r -> {
            JsonObject g = group(r, r.num("group_id", 0));
            if (r.str("group_name").trim().isEmpty()) {
                throw refuse("请输入分组名称");
            }
            g.addProperty("name", r.str("group_name"));
            return groupItem(g);
        });
        post("api/jaldera/deleteJalderaGroup", r -> {
            JsonObject g = group(r, r.num("group_id", 0));
            for (JsonObject st : groupStudents(g)) {
                Set<String> ids = groupIds(st);
                ids.remove(str(g, "id"));
                setGroups(st, ids);
            }
            s.remove("groups", x -> str(x, "id").equals(str(g, "id")));
            return ok();
        });
        post("api/jaldera/getGroupList", r -> array(s.where("groups", "jaldera_id",
                num(ownClass(r, r.num("jaldera_id", 0)), "id")).stream().map(this::groupItem).collect(Collectors.toList())));
        post("api/jaldera/getGroupStudentList", r -> array(studentBeans(groupStudents(group(r, r.num("group_id", 0))))));
        post("api/jaldera/getAddibleGroupStudentList", r -> {
            JsonObject g = group(r, r.num("group_id", 0));
            return array(studentBeans(studentsOf(num(g, "jaldera_id"), true).stream()
                    .filter(st -> !groupIds(st).contains(str(g, "id"))).collect(Collectors.toList())));
        });
        post("api/jaldera/addGroupStudents", r -> {
            JsonObject g = group(r, r.num("group_id", 0));
            for (JsonElement id : r.ids("student_id_array")) {
                JsonObject st = student(r, id.getAsInt());
                Set<String> ids = groupIds(st);
                ids.add(str(g, "id"));
                setGroups(st, ids);
            }
            return groupItem(g);
        });
        post("api/jaldera/deleteGroupStudents", r -> {
            JsonObject g = group(r, r.num("group_id", 0));
            for (JsonElement id : r.ids("student_id_array")) {
                JsonObject st = student(r, id.getAsInt());
                Set<String> ids = groupIds(st);
                ids.remove(str(g, "id"));
                setGroups(st, ids);
            }
            return groupItem(g);
        });
    }

    // ------------------------------------------------------------------ homework and the pool (basket)

    /** Stores a homework or paper sent as JSON text; a new one gets an id, its date and its time stamps. */
    private JsonObject saveTask(Req r, String collection, String field, boolean create) {
        JsonElement sent = r.json(field);
        if (!sent.isJsonObject()) {
            throw refuse("参数错误");
        }
        JsonObject task = sent.getAsJsonObject();
        JsonArray classes = task.has("jaldera_list") && task.get("jaldera_list").isJsonArray()
                ? task.getAsJsonArray("jaldera_list") : new JsonArray();
        for (JsonElement c : classes) {
            ownClass(r, num(c.getAsJsonObject(), "id"));
        }
        JsonObject stored;
        if (create) {
            if (classes.size() == 0) {
                throw refuse("请选择班级");
            }
            task.remove("id");
            stored = s.add(collection, task);
            stored.addProperty("id", String.valueOf(num(stored, "id")));
            stored.addProperty("teacher_id", r.account);
            stored.addProperty("created_at", Store.now());
        } else {
            stored = s.find(collection, "id", str(task, "id"));
            if (stored == null || num(stored, "teacher_id") != r.account) {
                throw refuse("任务不存在");
            }
            task.entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
        }
        JsonArray times = stored.has("send_times") && stored.get("send_times").isJsonArray()
                ? stored.getAsJsonArray("send_times") : new JsonArray();
        stored.addProperty("is_publish", times.size() == 0 ? 1 : num(stored, "is_publish"));
        stored.addProperty("date", times.size() == 0 ? Store.date(System.currentTimeMillis())
                : Store.date(times.get(0).getAsLong() * 1000));
        stored.addProperty("updated_at", Store.now());
        return stored;
    }

    private JsonObject ownTask(Req r, String collection, String id) {
        JsonObject task = s.find(collection, "id", id);
        if (task == null || num(task, "teacher_id") != r.account) {
            throw refuse("任务不存在");
        }
        return task;
    }

    /** Takes one class off a task; a task left with no class is deleted. */
    private void unassign(Req r, String collection, String id, int classId) {
        JsonObject task = ownTask(r, collection, id);
        JsonArray classes = task.getAsJsonArray("jaldera_list");
        for (int i = classes.size() - 1; i >= 0; i--) {
            if (num(classes.get(i).getAsJsonObject(), "id") == classId || classId == 0) {
                classes.remove(i);
            }
        }
        if (classes.size() == 0) {
            s.remove(collection, t -> str(t, "id").equals(id));
        }
    }

    private List<JsonObject> poolOf(Req r) {
        return s.where("pool", "teacher_id", r.account);
    }

    private JsonObject poolNum(Req r) {
        return obj("pool_num", poolOf(r).size());
    }

    private void homework() {
        post("api/homework/createHomework", r -> {
            JsonObject h = saveTask(r, "homework", "homework", true);
            if (num(h, "ignore_pool") != 1) {
                Set<String> sent = idSet(h.getAsJsonArray("testbank_list"));
                s.remove("pool", p -> num(p, "teacher_id") == r.account && sent.contains(str(p, "id")));
            }
            return ok();
        });
        post("api/homework/editHomework", r -> {
            saveTask(r, "homework", "homework", false);
            return ok();
        });
        post("api/homework/getEditHomework", r -> copy(ownTask(r, "homework", r.str("homework_id")),
                "teacher_id", "date", "created_at", "updated_at"));
        post("api/homework/deleteHomework", r -> {
            unassign(r, "homework", r.str("homework_id"), r.num("jaldera_id", 0));
            return ok();
        });
        get("api/homework/getTestbankPoolList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : poolOf(r)) {
                JsonObject t = s.find("testbanks", "id", str(p, "id"));
                if (t != null) {
                    JsonObject bean = testbankBean(r, t);
                    bean.addProperty("in_pool", 1);
                    out.add(bean);
                }
            }
            return out;
        });
        post("api/user/noticeTask", r -> {
            ownClass(r, r.num("jaldera_id", 0));
            s.add("task_notices", obj("teacher_id", r.account, "mode", r.str("mode"), "jaldera_id", r.num("jaldera_id", 0),
                    "task_id", r.str("id"), "created_at", Store.now()));
            return ok();
        });
    }

    // ---- v2 homework report (oraltb)

    /**
     * The students a homework reached in a class (ReportStudentBean's keys): is_finish is 1 once the store holds his
     * answers (oral_records, the only homework answers it keeps) to every test bank of the homework. Every type
     * ("all") gives every student.
     */
    private void homeworkReport() {
        post("api/homework/getHomeworkReport", r -> {
            JsonObject h = ownTask(r, "homework", r.str("homework_id"));
            int classId = num(ownClass(r, r.num("jaldera_id", 0)), "id");
            if (!assignedTo(h, classId)) {
                throw refuse("班级不存在");
            }
            Set<String> testbanks = idSet(h.getAsJsonArray("testbank_list"));
            JsonArray out = new JsonArray();
            for (JsonObject st : reached(h, classId)) {
                Set<String> answered = s.where("oral_records", "student_id", num(st, "id")).stream()
                        .filter(o -> str(o, "homework_id").equals(str(h, "id"))).map(o -> str(o, "testbank_id"))
                        .collect(Collectors.toSet());
                out.add(obj("homework_id", str(h, "id"), "student_id", num(st, "id"), "mark_name", str(st, "mark_name"),
                        "is_finish", answered.containsAll(testbanks) ? 1 : 0, "account", copy(st.getAsJsonObject("account"))));
            }
            return out;
        });
    }

    // ------------------------------------------------------------------ courses (lessons)

    private JsonObject lesson(String id) {
        JsonObject lesson = s.find("lessons", "id", id);
        if (lesson == null) {
            throw refuse("课程不存在");
        }
        return lesson;
    }

    /** A class's use of a course; the lesson_id the app sends to api/lesson/jaldera/* is this record's id. */
    private JsonObject quotedLesson(String id) {
        JsonObject quoted = s.find("quoted_lessons", "id", id);
        if (quoted == null) {
            throw refuse("课程不存在");
        }
        return quoted;
    }

    private JsonObject lessonBean(JsonObject lesson) {
        JsonObject bean = copy(lesson, "teacher_id");
        String id = str(lesson, "id");
        bean.addProperty("homework_count", s.where("lesson_homework", "lesson_id", id).size());
        bean.addProperty("class_count", s.where("quoted_lessons", "lesson_id", id).size());
        bean.addProperty("student_count", s.where("quoted_lessons", "lesson_id", id).stream()
                .mapToInt(q -> learners(q).size()).sum());
        return bean;
    }

    private JsonObject lessonPage(Req r, List<JsonObject> lessons) {
        String name = r.str("name");
        List<JsonObject> list = lessons.stream().filter(l -> name.isEmpty() || str(l, "name").contains(name))
                .map(this::lessonBean).collect(Collectors.toList());
        JsonObject out = Store.page(list, r);
        JsonObject extra = page("api/lesson/lessonList").getAsJsonObject();
        extra.entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
        return out;
    }

    private JsonObject lessonSection(String lessonId, int section) {
        List<JsonObject> all = s.where("lesson_homework", h -> str(h, "lesson_id").equals(lessonId) && num(h, "section") == section);
        all.sort(Comparator.comparingInt(h -> num(h, "sort")));
        List<JsonObject> front = all.stream().filter(h -> "front".equals(str(h, "interval")))
                .map(h -> copy(h, "testbank_list", "sort")).collect(Collectors.toList());
        List<JsonObject> behind = all.stream().filter(h -> !"front".equals(str(h, "interval")))
                .map(h -> copy(h, "testbank_list", "sort")).collect(Collectors.toList());
        return obj("section", section, "count", all.size(), "front_count", front.size(), "behind_count", behind.size(),
                "front", array(front), "behind", array(behind));
    }

    private JsonObject chooseData(String name, String value, boolean chosen) {
        return obj("name", name, "value", value, "is_choose", chosen);
    }

    /** quoted: the class's use of the course being edited, or null when it is being added; "type" is the scope chosen. */
    private JsonObject courseAssign(Req r, JsonObject lesson, String id, JsonObject quoted) {
        JsonObject out = page("api/lesson/jaldera/initAddLessonData").getAsJsonObject();
        out.addProperty("id", id);
        JsonObject info = sectionInfo(quoted);
        int scope = info.has("choose_student") ? num(info.getAsJsonObject("choose_student"), "type") : 0;
        // An edit marks the times kept: the week days, the 课前 and the 课后 days chosen.
        for (String[] choice : new String[][] {{"choose_week_buttons", "choose_week"},
                {"choose_front_day", "choose_front_day"}, {"choose_behind_day", "choose_behind_day"}}) {
            if (info.has(choice[1])) {
                JsonElement kept = info.get(choice[1]);
                Set<String> values = kept.isJsonArray() ? idSet(kept.getAsJsonArray()) : Set.of(kept.getAsString());
                out.getAsJsonArray(choice[0]).forEach(c -> c.getAsJsonObject().addProperty("is_choose",
                        values.contains(str(c.getAsJsonObject(), "value"))));
            }
        }
        out.add("jaldera_list", array(classesOf(r).stream().map(c -> {
            int students = studentsOf(num(c, "id"), true).size();
            return obj("id", num(c, "id"), "name", str(c, "name"),
                    "jaldera_name", str(c, "name"), "type", quoted != null && num(quoted, "jaldera_id") == num(c, "id") ? scope : -1,
                    "student_count", students, "group_list", new JsonArray(), "student_list", new JsonArray(),
                    "student_message", studentMessage(students));
        }).collect(Collectors.toList())));
        JsonArray sections = new JsonArray();
        for (int i = 1; i <= num(lesson, "sections"); i++) {
            sections.add(chooseData("第" + i + "课", String.valueOf(i), i == 1));
        }
        out.add("section_list", sections);
        return out;
    }

    /**
     * The course's exercises that a class's use of it (now) sends before today, by their lesson's day less the 课前
     * days or plus the 课后 days chosen (section_info), from the lesson it starts at; less those it already did so
     * under the times kept (null for a course being given).
     */
    private List<JsonObject> missedExercises(JsonObject kept, JsonObject now) {
        String today = Store.date(System.currentTimeMillis());
        return s.where("lesson_homework", h -> str(h, "lesson_id").equals(str(now, "lesson_id"))
                && overdue(now, h, today) && (kept == null || !overdue(kept, h, today)));
    }

    private static boolean overdue(JsonObject quoted, JsonObject h, String today) {
        JsonObject info = sectionInfo(quoted);
        int section = num(h, "section");
        if (section < num(info, "next_week_class")) {
            return false;
        }
        java.time.LocalDate day = java.time.LocalDate.parse(sectionDate(quoted, section));
        day = "front".equals(str(h, "interval")) ? day.minusDays(num(info, "choose_front_day"))
                : day.plusDays(num(info, "choose_behind_day"));
        return day.toString().compareTo(today) < 0;
    }

    /** 第1课（its exercises' names）、第2课（...）: the lessons of these exercises. */
    private static String lessonsNamed(List<JsonObject> exercises) {
        Map<Integer, List<String>> bySection = new java.util.TreeMap<>();
        exercises.forEach(h -> bySection.computeIfAbsent(num(h, "section"), k -> new ArrayList<>()).add(str(h, "name")));
        return bySection.entrySet().stream().map(e -> "第" + e.getKey() + "课（" + String.join("、", e.getValue()) + "）")
                .collect(Collectors.joining("、"));
    }

    /** A class's use of the course the form sends (its lesson), from the date sent or today. */
    private JsonObject given(JsonObject sent) {
        String date = str(sent, "date").isEmpty() ? Store.date(System.currentTimeMillis()) : str(sent, "date");
        return obj("lesson_id", str(lesson(str(sent, "lesson_id")), "id"), "date", date, "section_info", sent);
    }

    /**
     * A copy of the class's use of a course with the times sent (the course form's lesson); the start and the students
     * kept if not sent.
     */
    private static JsonObject retimed(JsonObject quoted, JsonObject sent) {
        JsonObject out = quoted.deepCopy();
        JsonObject info = sent.deepCopy();
        JsonObject stored = sectionInfo(quoted);
        for (String key : new String[] {"next_week_class", "choose_student"}) {
            JsonElement kept = stored.get(key);
            if (!info.has(key) && kept != null) {
                info.add(key, kept);
            }
        }
        out.add("section_info", info);
        if (!str(sent, "date").isEmpty()) {
            out.addProperty("date", str(sent, "date"));
        }
        return out;
    }

    /** A copy of the class's use of a course with one lesson moved to the date. */
    private static JsonObject movedTo(JsonObject quoted, String section, String date) {
        JsonObject out = quoted.deepCopy();
        JsonObject dates = out.has("section_dates") ? out.getAsJsonObject("section_dates") : new JsonObject();
        dates.addProperty(section, date);
        out.add("section_dates", dates);
        return out;
    }

    /** need_supplement 1 sent: the missed exercises go out now; the class's task list shows them from this record. */
    private static void supplement(JsonObject quoted, JsonObject sent, List<JsonObject> missed) {
        if (num(sent, "need_supplement") != 1) {
            return;
        }
        JsonArray supplements = quoted.has("supplements") ? quoted.getAsJsonArray("supplements") : new JsonArray();
        missed.forEach(h -> supplements.add(obj("lesson_homework_id", str(h, "id"), "created_at", Store.now())));
        quoted.add("supplements", supplements);
    }

    private JsonObject saveLessonHomework(Req r, boolean create) {
        JsonElement sent = r.json("homework");
        if (!sent.isJsonObject()) {
            throw refuse("参数错误");
        }
        JsonObject h = sent.getAsJsonObject();
        JsonObject lesson = lesson(str(h, "lesson_id"));
        if (num(lesson, "teacher_id") != r.account) {
            throw refuse("课程不存在");
        }
        JsonObject stored;
        if (create) {
            h.remove("id");
            stored = s.add("lesson_homework", h);
            stored.addProperty("id", String.valueOf(num(stored, "id")));
            stored.addProperty("sort", num(stored, "id"));
        } else {
            stored = s.find("lesson_homework", "id", str(h, "id"));
            if (stored == null) {
                throw refuse("作业不存在");
            }
            h.entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
        }
        JsonArray list = stored.has("testbank_list") && stored.get("testbank_list").isJsonArray()
                ? stored.getAsJsonArray("testbank_list") : new JsonArray();
        stored.addProperty("testbank_count", list.size());
        if (str(stored, "type_name").isEmpty()) {
            stored.addProperty("type_name", "练习");
        }
        return stored;
    }

    private void courses() {
        get("api/lesson/lessonList", r -> {
            String select = r.str("select");
            return lessonPage(r, s.where("lessons", l -> num(l, "teacher_id") == r.account
                    && (select.isEmpty() || select.equals("all") || select.equals(str(l, "status")))));
        });
        get("api/lesson/jaldera/getLessonListBySchool", r -> lessonPage(r,
                s.where("lessons", l -> num(l, "status") == 1)));
        Handler saveLesson = r -> {
            boolean create = !r.has("id");
            JsonObject lesson = create ? s.add("lessons", page("api/lesson/createLesson").getAsJsonObject())
                    : lesson(r.str("id"));
            if (create) {
                lesson.addProperty("id", String.valueOf(num(lesson, "id")));
                lesson.addProperty("teacher_id", r.account);
            } else if (num(lesson, "teacher_id") != r.account) {
                throw refuse("课程不存在");
            }
            if (r.str("name").trim().isEmpty()) {
                throw refuse("请输入课程名称");
            }
            lesson.addProperty("name", r.str("name").trim());
            lesson.addProperty("sections", r.num("sections", 1));
            JsonElement labels = r.json("label");
            lesson.add("label_list", labels.isJsonArray() ? labels : new JsonArray());
            return obj("id", str(lesson, "id"), "name", str(lesson, "name"), "sections", num(lesson, "sections"),
                    "course_count", s.where("lessons", "teacher_id", r.account).size(),
                    "message", create ? "创建成功" : "修改成功");
        };
        post("api/lesson/createLesson", saveLesson);
        post("api/lesson/editLesson", saveLesson);
        post("api/lesson/delete", r -> {
            String id = str(ownLesson(r, r.str("id")), "id");
            s.remove("lessons", l -> str(l, "id").equals(id));
            s.remove("lesson_homework", h -> str(h, "lesson_id").equals(id));
            s.remove("quoted_lessons", q -> str(q, "lesson_id").equals(id));
            return "删除成功";
        });
        post("api/lesson/getLessonInfo", r -> lessonBean(lesson(r.str("id"))));
        post("api/lesson/shelves", r -> lessonStatus(r, "status", 1));
        post("api/lesson/revoke", r -> lessonStatus(r, "status", 0));
        post("api/lesson/renew", r -> lessonStatus(r, "status", 1));
        post("api/lesson/pushToDino", r -> lessonStatus(r, "is_dino", 1));
        post("api/lesson/createHomework", r -> {
            saveLessonHomework(r, true);
            return ok();
        });
        post("api/lesson/editHomework", r -> {
            saveLessonHomework(r, false);
            return ok();
        });
        post("api/lesson/deleteHomework", r -> {
            JsonObject h = s.find("lesson_homework", "id", r.str("id"));
            if (h == null) {
                throw refuse("作业不存在");
            }
            ownLesson(r, str(h, "lesson_id"));
            s.remove("lesson_homework", x -> str(x, "id").equals(r.str("id")));
            return "删除成功";
        });
        post("api/lesson/getLessonHomeworkInfo", r -> {
            JsonObject lesson = lesson(r.str("lesson_id"));
            JsonObject h = r.str("id").isEmpty() ? obj("lesson_id", str(lesson, "id"), "section", 1, "interval", "behind")
                    : s.find("lesson_homework", "id", r.str("id"));
            if (h == null) {
                throw refuse("作业不存在");
            }
            JsonObject out = copy(h, "sort");
            out.add("lesson_info", lessonBean(lesson));
            JsonArray testbanks = new JsonArray();
            for (JsonElement t : h.has("testbank_list") ? h.getAsJsonArray("testbank_list") : new JsonArray()) {
                JsonObject bank = s.find("testbanks", "id", t.isJsonObject() ? str(t.getAsJsonObject(), "id") : t.getAsString());
                testbanks.add(bank == null ? t : testbankBean(r, bank));
            }
            out.add("testbank_list", testbanks);
            JsonArray sections = new JsonArray();
            for (int i = 1; i <= num(lesson, "sections"); i++) {
                sections.add(chooseData("第" + i + "课", String.valueOf(i), i == Math.max(1, num(h, "section"))));
            }
            out.add("select_sections", sections);
            JsonArray intervals = new JsonArray();
            intervals.add(chooseData("课前", "front", "front".equals(str(h, "interval"))));
            intervals.add(chooseData("课后", "behind", !"front".equals(str(h, "interval"))));
            out.add("select_intervals", intervals);
            return out;
        });
        post("api/lesson/sortHomework", r -> {
            int sort = 1;
            for (String interval : new String[] {"front", "behind"}) {
                for (JsonElement id : r.ids(interval + "_homework_ids")) {
                    JsonObject h = s.find("lesson_homework", "id", id.getAsString());
                    if (h != null) {
                        h.addProperty("interval", interval);
                        h.addProperty("section", r.num("section", num(h, "section")));
                        h.addProperty("sort", sort++);
                    }
                }
            }
            return ok();
        });
        post("api/lesson/jalderaReport", r -> {
            JsonObject lesson = lesson(r.str("id"));
            List<JsonObject> rows = s.where("quoted_lessons", "lesson_id", str(lesson, "id")).stream().map(q -> {
                JsonObject c = s.find("classes", "id", num(q, "jaldera_id"));
                JsonObject owner = s.find("teachers", "id", num(c, "teacher_id"));
                List<JsonObject> students = learners(q);
                boolean published = published(str(q, "date"));
                return obj("id", str(q, "id"), "jaldera_id", num(q, "jaldera_id"), "lesson_id", str(q, "id"), "name", str(c, "name"),
                        "student_count", students.size(), "date", str(q, "date"),
                        "status", published ? 1 : 0, "status_name", published ? "已发布" : "定时发布",
                        "created_by", owner != null && owner.get("account").isJsonObject()
                                ? str(owner.getAsJsonObject("account"), "nickname") : "",
                        "list", courseRows(q, students),
                        "route", obj("route", "zxzj://teacher/task/class/course/detail?jaldera_id=" + num(q, "jaldera_id")
                                + "&task_id=" + str(q, "id") + "&action=0"));
            }).collect(Collectors.toList());
            JsonObject out = Store.page(rows, r);
            out.add("lesson", lessonBean(lesson));
            return out;
        });

        post("api/lesson/jaldera/addLesson", r -> {
            JsonObject c = ownClass(r, r.num("jaldera_id", 0));
            JsonObject sent = r.json("lesson").isJsonObject() ? r.json("lesson").getAsJsonObject() : new JsonObject();
            JsonObject quoted = given(sent);
            quoted.addProperty("jaldera_id", num(c, "id"));
            quoted.addProperty("created_at", Store.now());
            s.add("quoted_lessons", quoted);
            supplement(quoted, sent, missedExercises(null, quoted));
            return ok();
        });
        post("api/lesson/jaldera/checkAddOrEditLessonNeedSupplement", r -> {
            ownClass(r, r.num("jaldera_id", 0));
            JsonObject sent = r.json("lesson").isJsonObject() ? r.json("lesson").getAsJsonObject() : new JsonObject();
            // A course given (is_edit 0: lesson_id is the course's) starts as addLesson keeps it; an edit changes the
            // class's use of it (lesson_id is that record's) as editQuotedLesson does.
            List<JsonObject> missed;
            if (num(sent, "is_edit") == 0) {
                missed = missedExercises(null, given(sent));
            } else {
                JsonObject quoted = quotedLesson(str(sent, "lesson_id"));
                missed = missedExercises(quoted, retimed(quoted, sent));
            }
            return obj("need_supplement", !missed.isEmpty(), "prompt", null,
                    "message", missed.isEmpty() ? "" : lessonsNamed(missed) + "的练习已过发送时间，是否立即补发？");
        });
        post("api/lesson/jaldera/editQuotedLesson", r -> {
            ownClass(r, r.num("jaldera_id", 0));
            JsonObject sent = r.json("lesson").isJsonObject() ? r.json("lesson").getAsJsonObject() : new JsonObject();
            JsonObject quoted = quotedLesson(str(sent, "lesson_id"));
            JsonObject changed = retimed(quoted, sent);
            supplement(quoted, sent, missedExercises(quoted, changed));
            quoted.add("section_info", changed.get("section_info"));
            quoted.add("date", changed.get("date"));
            return ok();
        });
        post("api/lesson/jaldera/deleteJalderaLesson", r -> {
            JsonObject quoted = quotedLesson(r.str("lesson_id"));
            ownClass(r, num(quoted, "jaldera_id"));
            s.remove("quoted_lessons", q -> str(q, "id").equals(str(quoted, "id")));
            return ok();
        });
        post("api/lesson/jaldera/adjustQuotedLesson", r -> {
            JsonObject quoted = quotedLesson(r.str("lesson_id"));
            JsonObject sent = r.json("section_info").isJsonObject() ? r.json("section_info").getAsJsonObject() : new JsonObject();
            if (str(sent, "section").isEmpty() || str(sent, "going_to_date").isEmpty()) {
                throw refuse("参数错误");
            }
            // Each section's moved date is kept; the section list reads it back.
            JsonObject moved = movedTo(quoted, str(sent, "section"), str(sent, "going_to_date"));
            JsonObject next = sent.has("next_section_info") && sent.get("next_section_info").isJsonObject()
                    ? sent.getAsJsonObject("next_section_info") : null;
            if (next != null && !str(next, "going_to_date").isEmpty()) {
                moved = movedTo(moved, str(next, "section"), str(next, "going_to_date"));
            }
            supplement(quoted, sent, missedExercises(quoted, moved));
            quoted.add("section_dates", moved.get("section_dates"));
            return ok();
        });
        post("api/lesson/jaldera/getAdjustQuotedLessonSectionList", r -> {
            JsonObject quoted = quotedLesson(r.str("lesson_id"));
            JsonObject lesson = lesson(str(quoted, "lesson_id"));
            int sections = num(lesson, "sections");
            List<String> dates = new ArrayList<>();
            for (int i = 1; i <= sections; i++) {
                dates.add(sectionDate(quoted, i));
            }
            // The lesson the request names by its date (a report row's): the one on that date, else the first on or
            // after it, else the last (lessons moved out of order keep their own dates).
            int chosen = dates.indexOf(r.str("date")) + 1;
            if (chosen == 0) {
                chosen = sections;
                for (int i = sections; i >= 1; i--) {
                    chosen = dates.get(i - 1).compareTo(r.str("date")) >= 0 ? i : chosen;
                }
            }
            JsonArray out = new JsonArray();
            for (int i = 1; i <= sections; i++) {
                String date = dates.get(i - 1);
                out.add(obj("is_choose", i == chosen, "is_final", i == sections, "name", "第" + i + "课",
                        "value", String.valueOf(i), "section_name", "第" + i + "课", "date", date, "penetrate_date", date));
            }
            return out;
        });
        post("api/lesson/jaldera/getLessonHomework", r -> {
            JsonObject quoted = s.find("quoted_lessons", "id", r.str("lesson_id"));
            JsonObject lesson = lesson(quoted == null ? r.str("lesson_id") : str(quoted, "lesson_id"));
            JsonArray sections = new JsonArray();
            for (int i = 1; i <= num(lesson, "sections"); i++) {
                sections.add(lessonSection(str(lesson, "id"), i));
            }
            return obj("lesson", lessonBean(lesson), "lesson_homeworks", sections,
                    "lesson_homework", lessonSection(str(lesson, "id"), r.num("section", 1)));
        });
        post("api/lesson/jaldera/getNextSectionInfoList", r -> {
            JsonObject out = page("api/lesson/jaldera/getNextSectionInfoList").getAsJsonObject();
            out.addProperty("lesson_id", r.str("lesson_id"));
            out.addProperty("section", r.str("section"));
            out.addProperty("going_to_date", r.str("going_to_date"));
            // The next section's options: moved on by a week from the new date, or kept where it is (no date).
            int next = r.num("section", 1) + 1;
            out.addProperty("next_section_id", String.valueOf(next));
            out.addProperty("next_section_name", "第" + next + "课");
            JsonArray options = out.getAsJsonArray("list");
            JsonObject quoted = quotedLesson(r.str("lesson_id"));
            String delayed = r.str("going_to_date").isEmpty() ? ""
                    : java.time.LocalDate.parse(r.str("going_to_date")).plusDays(7).toString();
            if (num(lesson(str(quoted, "lesson_id")), "sections") < next) {
                options = new JsonArray();
            } else if (options.size() == 2) {
                options.get(0).getAsJsonObject().addProperty("value", delayed);
                options.get(1).getAsJsonObject().addProperty("value", "");
            }
            String move = "第" + r.str("section") + "课调整至" + r.str("going_to_date");
            out.addProperty("next_section_message", options.size() == 0 ? move
                    : move + "，第" + next + "课（原定" + sectionDate(quoted, next) + "）是否顺延至" + delayed + "？");
            // The lesson's exercises the move puts before today: the reissue row offers to send them.
            List<JsonObject> missed = r.str("going_to_date").isEmpty() ? new ArrayList<>()
                    : missedExercises(quoted, movedTo(quoted, r.str("section"), r.str("going_to_date")));
            if (!missed.isEmpty()) {
                out.add("need_supplement", obj("name", "补发" + lessonsNamed(missed) + "的练习"));
                if (options.size() == 0) {
                    // the last lesson has no next one to move: one plain choice saves the move with the row's answer
                    options.add(obj("is_choose", true, "name", "确定", "name_br", "确定", "value", ""));
                }
            }
            out.add("list", options);
            return out;
        });
        post("api/lesson/jaldera/getQuotedLesson", r -> {
            JsonObject quoted = quotedLesson(r.str("lesson_id"));
            return courseAssign(r, lesson(str(quoted, "lesson_id")), str(quoted, "id"), quoted);
        });
        post("api/lesson/jaldera/initAddLessonData", r -> courseAssign(r, lesson(r.str("lesson_id")), r.str("lesson_id"), null));
    }

    private JsonObject ownLesson(Req r, String id) {
        JsonObject lesson = lesson(id);
        if (num(lesson, "teacher_id") != r.account) {
            throw refuse("课程不存在");
        }
        return lesson;
    }

    private Object lessonStatus(Req r, String key, int value) {
        JsonObject lesson = ownLesson(r, r.str("id"));
        lesson.addProperty(key, value);
        return lessonBean(lesson);
    }

    // ------------------------------------------------------------------ papers (exams)

    private JsonObject paperBean(Req r, JsonObject paper) {
        JsonObject bean = copy(paper, "testbank_ids", "password", "label_ids");
        bean.addProperty("is_favor", isFavor(r, "test", str(paper, "res_id")) ? 1 : 0);
        bean.addProperty("is_anti_theft", !str(paper, "password").isEmpty());
        return bean;
    }

    private void papers() {
        post("api/exam/createExam", r -> {
            saveTask(r, "exams", "exam", true);
            return ok();
        });
        post("api/exam/editExam", r -> {
            saveTask(r, "exams", "exam", false);
            return ok();
        });
        post("api/exam/getEditExam", r -> copy(ownTask(r, "exams", r.str("exam_id")),
                "teacher_id", "date", "created_at", "updated_at"));
        post("api/exam/deleteExam", r -> {
            unassign(r, "exams", r.str("exam_id"), r.num("jaldera_id", 0));
            return ok();
        });
        get("api/exam/getTestDetail", r -> {
            JsonObject paper = s.find("papers", "res_id", r.str("test_id"));
            if (paper == null) {
                throw refuse("试卷不存在");
            }
            JsonObject bean = paperBean(r, paper);
            JsonArray testbanks = new JsonArray();
            for (JsonElement id : paper.getAsJsonArray("testbank_ids")) {
                JsonObject t = s.find("testbanks", "id", id.getAsString());
                if (t != null) {
                    testbanks.add(testbankBean(r, t));
                }
            }
            bean.add("testbank_list", testbanks);
            return bean;
        });
        post("api/exam/createSpreadV1", r -> {
            JsonObject out = page("api/exam/createSpreadV1").getAsJsonObject();
            out.getAsJsonObject("share").addProperty("share_text", r.str("name"));
            out.getAsJsonObject("share").addProperty("universal_link", s.base + "exam/share?test_id=" + r.str("test_id"));
            return out;
        });
        post("api/tool/upload/uploadPicture", r -> {
            Req.Upload file = r.files.isEmpty() ? null : r.files.values().iterator().next();
            String url = upload(r);
            return obj("hash", Integer.toHexString(java.util.Arrays.hashCode(file.bytes)), "key", url.substring(s.base.length()),
                    "name", file.filename, "src", url, "type", Store.contentType(file.filename), "width", 1, "height", 1);
        });
    }

    // ------------------------------------------------------------------ test bank

    private boolean isFavor(Req r, String type, String id) {
        return !s.where("favorites", f -> num(f, "teacher_id") == r.account && str(f, "id").equals(id)
                && type.equals(str(f, "source_type"))).isEmpty();
    }

    /** A stored exercise that carries its data under this code, with its game, or null. */
    private JsonObject exerciseOfCode(String code) {
        for (JsonElement stored : s.list("testbanks")) {
            JsonObject t = stored.getAsJsonObject();
            if (!code.isEmpty() && t.has("exercises")) {
                for (JsonElement e : t.getAsJsonArray("exercises")) {
                    if (e.getAsJsonObject().has(code) && e.getAsJsonObject().has("game")) {
                        return e.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private JsonObject testbankBean(Req r, JsonObject t) {
        JsonObject bean = copy(t, "label_ids", "exercises", "password", "anti_theft");
        bean.addProperty("is_favor", isFavor(r, "testbank", str(t, "id")));
        bean.addProperty("is_anti_theft", t.has("anti_theft") && t.get("anti_theft").getAsBoolean());
        bean.addProperty("in_pool", poolOf(r).stream().anyMatch(p -> str(p, "id").equals(str(t, "id"))) ? 1 : 0);
        bean.addProperty("is_owner", num(t, "teacher_id") == r.account ? 1 : 0);
        return bean;
    }

    private JsonObject billBean(Req r, JsonObject bill) {
        JsonObject bean = copy(bill, "testbank_ids", "label_ids");
        bean.addProperty("is_favor", isFavor(r, "bill", str(bill, "id")));
        JsonArray list = new JsonArray();
        for (JsonElement id : bill.getAsJsonArray("testbank_ids")) {
            JsonObject t = s.find("testbanks", "id", id.getAsString());
            if (t != null) {
                list.add(testbankBean(r, t));
            }
        }
        bean.add("testbank_list", list);
        return bean;
    }

    /** True when the record carries every label the filter checks (group/check pairs; 0 means any). */
    private static boolean hasLabels(JsonObject record, JsonElement filter) {
        if (!filter.isJsonArray()) {
            return true;
        }
        Set<String> labels = idSet(record.has("label_ids") ? record.getAsJsonArray("label_ids") : new JsonArray());
        for (JsonElement f : filter.getAsJsonArray()) {
            if (f.isJsonObject()) {
                String check = str(f.getAsJsonObject(), "check_id");
                if (!check.isEmpty() && !check.equals("0") && !labels.contains(check)) {
                    return false;
                }
            }
        }
        return true;
    }

    private List<JsonObject> bankItems(Req r) {
        String query = r.str("query").trim();
        String scope = r.str("scope");
        JsonElement filter = r.json("list");
        List<JsonObject> out = new ArrayList<>();
        java.util.function.Predicate<JsonObject> match = o -> (query.isEmpty() || str(o, "name").contains(query)
                || str(o, "keyword").contains(query)) && hasLabels(o, filter);
        java.util.function.BiPredicate<String, String> inScope = (type, id) -> {
            switch (scope) {
                case "favor":
                    return isFavor(r, type, id);
                case "school":
                    return !s.where("school_library", x -> str(x, "id").equals(id) && type.equals(str(x, "source_type"))).isEmpty();
                case "public":
                    return !s.where("public_library", x -> str(x, "id").equals(id) && type.equals(str(x, "source_type"))).isEmpty();
                default:
                    return true;
            }
        };
        // label_type 3 is the paper list (assigning a paper): papers only.
        boolean papersOnly = "3".equals(r.str("label_type"));
        for (JsonObject t : s.where("testbanks", match)) {
            if (!papersOnly && inScope.test("testbank", str(t, "id")) && ("mine".equals(scope) ? num(t, "teacher_id") == r.account : true)) {
                out.add(obj("type", 0, "testbank", testbankBean(r, t)));
            }
        }
        for (JsonObject b : s.where("bills", match)) {
            if (!papersOnly && inScope.test("bill", str(b, "id")) && !"mine".equals(scope)) {
                out.add(obj("type", 1, "bill", billBean(r, b)));
            }
        }
        for (JsonObject p : s.where("papers", match)) {
            if (inScope.test("test", str(p, "res_id")) && !"mine".equals(scope)) {
                out.add(obj("type", 2, "test", paperBean(r, p)));
            }
        }
        return out;
    }

    private void testbank() {
        post("api/testbank/getTestbankList", r -> {
            String query = r.str("query").trim();
            if (!query.isEmpty()) {
                s.remove("his_query", h -> num(h, "teacher_id") == r.account && str(h, "query").equals(query));
                s.add("his_query", obj("teacher_id", r.account, "query", query, "search_type", r.str("search_type"),
                        "created_at", Store.now()));
            }
            return Store.page(bankItems(r), r);
        });
        post("api/testbank/getBillInfo", r -> {
            JsonObject bill = s.find("bills", "id", r.str("bill_id"));
            if (bill == null) {
                throw refuse("题单不存在");
            }
            return billBean(r, bill);
        });
        post("api/activity/teacherLibraryClock/getBookInfo", r -> {
            JsonObject book = s.find("books", "id", r.str("book_id"));
            if (book == null) {
                throw refuse("图书不存在");
            }
            JsonObject out = billBean(r, book);
            out.add("book", copy(book, "testbank_ids", "label_ids"));
            return out;
        });
        post("api/testbank/addTestbankPool", r -> {
            for (String id : idSet(r.ids("id_array"))) {
                JsonObject bill = "bill".equals(r.str("source_type")) ? s.find("bills", "id", id) : null;
                List<String> bankIds = new ArrayList<>();
                if (bill != null) {
                    bill.getAsJsonArray("testbank_ids").forEach(t -> bankIds.add(t.getAsString()));
                } else {
                    bankIds.add(id);
                }
                for (String bankId : bankIds) {
                    if (poolOf(r).stream().noneMatch(p -> str(p, "id").equals(bankId))) {
                        s.list("pool").add(obj("teacher_id", r.account, "id", bankId, "source_type", "testbank"));
                    }
                }
            }
            return poolNum(r);
        });
        post("api/testbank/deleteTestbankPool", r -> {
            Set<String> ids = idSet(r.ids("id_array"));
            s.remove("pool", p -> num(p, "teacher_id") == r.account && ids.contains(str(p, "id")));
            return poolNum(r);
        });
        post("api/testbank/check/antiTheft", r -> {
            boolean anti = false;
            // "exam" sends a paper's item ids; "testbank" and "homework" send test bank ids.
            boolean exam = "exam".equals(r.str("type"));
            for (String id : idSet(r.ids("ids"))) {
                JsonObject t = exam ? null : s.find("testbanks", "id", id);
                JsonObject p = exam ? s.find("papers", "res_id", id) : null;
                anti |= t != null && t.has("anti_theft") && t.get("anti_theft").getAsBoolean();
                anti |= p != null && !str(p, "password").isEmpty();
            }
            return obj("has_anti_theft", anti);
        });
        get("api/testbank/getHisQueryList", this::history);
        post("api/testbank/delHisQuery", r -> {
            Set<String> ids = idSet(r.ids("ids"));
            s.remove("his_query", h -> num(h, "teacher_id") == r.account && (ids.isEmpty() || ids.contains(str(h, "id"))));
            return history(r);
        });
        post("api/testbank/addPublicLibrary", r -> addTo(r, "public_library", null));
        post("api/testbank/addSchoolTestbank_V2", r -> {
            addTo(r, "school_library", r.json("label_ids"));
            return "添加成功";
        });
        post("api/testbank/addFavor_V1", r -> {
            addTo(r, "favorites", r.json("label_id_array"));
            return "收藏成功";
        });
        post("api/testbank/deleteFavor", r -> {
            Set<String> ids = idSet(r.ids("id_array"));
            String type = r.str("source_type");
            s.remove("favorites", f -> num(f, "teacher_id") == r.account && ids.contains(str(f, "id"))
                    && (type.isEmpty() || type.equals(str(f, "source_type"))));
            return "取消收藏成功";
        });
        post("api/testbank/createTestbank", r -> {
            JsonObject sent = r.json("testbank").isJsonObject() ? r.json("testbank").getAsJsonObject() : new JsonObject();
            sent.remove("id");
            JsonObject t = s.add("testbanks", sent);
            t.addProperty("id", String.valueOf(num(t, "id")));
            t.addProperty("teacher_id", r.account);
            // A game named by its code (the micro-course upload sends "WK") is the game whose exercises carry that key;
            // each exercise sent is then that game's data under the code, as the exercise players read it.
            JsonObject example = r.json("game").isJsonObject() ? null : exerciseOfCode(r.str("game"));
            JsonObject coded = example == null ? null : example.getAsJsonObject("game").deepCopy();
            t.add("game", r.json("game").isJsonObject() ? r.json("game") : coded != null ? coded : page("default_game"));
            JsonArray exercises = r.json("exercises").isJsonArray() ? r.json("exercises").getAsJsonArray() : new JsonArray();
            if (coded != null) {
                JsonArray wrapped = new JsonArray();
                for (JsonElement e : exercises) {
                    JsonObject data = e.getAsJsonObject().deepCopy();
                    data.add("game", coded.deepCopy());
                    // a list the game's data holds (a micro-course's questions) and none was sent for is kept empty
                    example.getAsJsonObject(r.str("game")).entrySet().stream()
                            .filter(k -> k.getValue().isJsonArray() && !data.has(k.getKey()))
                            .forEach(k -> data.add(k.getKey(), new JsonArray()));
                    wrapped.add(obj("game", coded.deepCopy(), r.str("game"), data));
                }
                exercises = wrapped;
            }
            t.add("exercises", exercises);
            // Played and edited as the game's other test banks are; the sender is its author.
            String game = str(t.getAsJsonObject("game"), "id");
            JsonObject sameGame = s.where("testbanks", o -> o != t && o.has("game") && o.get("game").isJsonObject()
                    && str(o.getAsJsonObject("game"), "id").equals(game)).stream().findFirst().orElse(null);
            t.addProperty("have_native", num(sameGame, "have_native"));
            t.addProperty("play_url", str(sameGame, "play_url"));
            t.addProperty("edit_url", str(sameGame, "edit_url"));
            t.addProperty("account_id", r.account);
            t.add("account", author(account(r)));
            t.addProperty("item_count", t.getAsJsonArray("exercises").size());
            t.addProperty("created_at", Store.now());
            JsonArray list = new JsonArray();
            JsonObject created = testbankBean(r, t);
            // The app reads this answer (the micro-course upload's, WkUploadResultBean) with is_favor as a number.
            created.addProperty("is_favor", isFavor(r, "testbank", str(t, "id")) ? 1 : 0);
            list.add(created);
            return obj("testbanks", list);
        });
        post("api/testbank/checkPlayAuthority", r -> {
            JsonObject t = s.find("testbanks", "id", r.str("testbank_id"));
            if (t == null) {
                throw refuse("题目不存在");
            }
            // A purchase (VIP) gate: only a teacher whose stored account is a paid VIP (vip_level 1, vip_paid 1) plays
            // again; a seeded account holds neither, so it is unpaid.
            boolean paid = num(account(r), "vip_level") == 1 && num(account(r), "vip_paid") == 1;
            return obj("can_play", paid, "can_wrong_replay", paid);
        });
        post("api/game/checkPassword", r -> {
            JsonObject paper = r.str("test_id").isEmpty() ? null : s.find("papers", "res_id", r.str("test_id"));
            JsonObject bank = r.str("testbank_id").isEmpty() ? null : s.find("testbanks", "id", r.str("testbank_id"));
            String expected = paper != null ? str(paper, "password") : bank != null ? str(bank, "password") : null;
            if (expected == null) {
                throw refuse("题目不存在");
            }
            boolean pass = expected.isEmpty() || expected.equals(r.str("password"));
            return obj("is_pass", pass ? 1 : 0, "testbankId", r.str("testbank_id"), "paperId", r.str("test_id"));
        });
        post("api/labelrebuild/getMobileLabelList_V2", r -> {
            JsonArray groups = page("api/labelrebuild/getMobileLabelList_V2").getAsJsonArray();
            Set<String> checked = new HashSet<>();
            JsonElement filter = r.json("list");
            if (filter.isJsonArray()) {
                filter.getAsJsonArray().forEach(f -> {
                    if (f.isJsonObject()) {
                        checked.add(str(f.getAsJsonObject(), "check_id"));
                    }
                });
            }
            for (JsonElement g : groups) {
                for (JsonElement l : g.getAsJsonObject().getAsJsonArray("labels")) {
                    l.getAsJsonObject().addProperty("is_check", checked.contains(str(l.getAsJsonObject(), "id")));
                }
            }
            return groups;
        });
        post("api/labelrebuild/getTestbankHomePageLabelList", r -> page("api/labelrebuild/getTestbankHomePageLabelList"));
    }

    private JsonArray history(Req r) {
        List<JsonObject> list = s.where("his_query", "teacher_id", r.account);
        java.util.Collections.reverse(list);
        return array(list.stream().map(h -> copy(h, "teacher_id")).collect(Collectors.toList()));
    }

    private JsonObject addTo(Req r, String collection, JsonElement labels) {
        String type = r.str("source_type").isEmpty() ? "testbank" : r.str("source_type");
        for (String id : idSet(r.ids("id_array"))) {
            s.remove(collection, x -> num(x, "teacher_id") == r.account && str(x, "id").equals(id)
                    && type.equals(str(x, "source_type")));
            s.list(collection).add(obj("teacher_id", r.account, "id", id, "source_type", type,
                    "label_ids", labels == null ? new JsonArray() : labels));
        }
        return ok();
    }

    // ------------------------------------------------------------------ custom and school labels

    /** Labels as LabelListBean: top-level labels with their children (every label carries a children list). */
    private JsonObject labelList(Req r, String collection) {
        List<JsonObject> mine = s.where(collection, l -> "school_labels".equals(collection) || num(l, "user_account_id") == r.account);
        JsonArray top = new JsonArray();
        for (JsonObject l : mine) {
            if (num(l, "parent_id") == 0) {
                JsonObject bean = copy(l);
                bean.add("children", array(mine.stream().filter(c -> num(c, "parent_id") == num(l, "id"))
                        .map(c -> {
                            JsonObject child = copy(c);
                            child.add("children", new JsonArray());
                            return child;
                        }).collect(Collectors.toList())));
                top.add(bean);
            }
        }
        return obj("is_library_manage", 1, "label_list", top);
    }

    private JsonObject addLabel(Req r, String collection) {
        String name = r.str("label_name").trim();
        if (name.isEmpty()) {
            throw refuse("请输入标签名称");
        }
        int parent = r.num("parent_id", 0);
        return copy(s.add(collection, obj("name", name, "parent_id", parent, "user_account_id", r.account,
                "level", parent == 0 ? 1 : 2, "delete_label", 1, "create_label", parent == 0 ? 1 : 0, "edit_label", 1,
                "is_check", false, "created_at", Store.now(), "updated_at", Store.now())));
    }

    private JsonObject label(Req r, String collection, int id) {
        JsonObject l = s.find(collection, "id", id);
        if (l == null || ("custom_labels".equals(collection) && num(l, "user_account_id") != r.account)) {
            throw refuse("标签不存在");
        }
        return l;
    }

    private void labels() {
        for (String[] kind : new String[][] {{"custom_labels", "getCustomLabelList_V2", "addCustomLabel_V1",
                "editCustomLabel_V1", "deleteCustomLabel_V1", "label_name"},
                {"school_labels", "getSchoolLabelList_V1", "createSchoolLabel_V1", "updateSchoolLabel",
                        "deleteSchoolLabel_V1", "name"}}) {
            String collection = kind[0];
            post("api/label/" + kind[1], r -> labelList(r, collection));
            post("api/label/" + kind[2], r -> addLabel(r, collection));
            post("api/label/" + kind[3], r -> {
                JsonObject l = label(r, collection, r.num("label_id", 0));
                l.addProperty("name", r.str(kind[5]));
                l.addProperty("updated_at", Store.now());
                return "修改成功";
            });
            post("api/label/" + kind[4], r -> {
                int id = num(label(r, collection, r.num("label_id", 0)), "id");
                s.remove(collection, l -> num(l, "id") == id || num(l, "parent_id") == id);
                return "删除成功";
            });
        }
    }

    // ------------------------------------------------------------------ exercise players (lib.game)

    private void game() {
        get("api/game/getTestbankDetail_mobileV2", r -> {
            JsonObject t = s.find("testbanks", "id", r.str("testbank_id"));
            if (t == null) {
                throw refuse("题目不存在");
            }
            JsonObject out = page("api/game/getTestbankDetail_mobileV2").getAsJsonObject();
            out.add("testbank", testbankBean(r, t));
            // the game library's testbank reads is_favor as a number (1 = collected)
            out.getAsJsonObject("testbank").addProperty("is_favor", isFavor(r, "testbank", str(t, "id")) ? 1 : 0);
            if (t.has("exercises") && t.getAsJsonArray("exercises").size() > 0) {
                out.add("exercises", t.get("exercises").deepCopy());
            }
            out.addProperty("homeWorkId", r.str("resource_id"));
            return out;
        });
        post("api/game/dino/getTestbankDetail", r -> {
            JsonObject t = s.find("testbanks", "id", r.str("testbank_id"));
            if (t == null) {
                throw refuse("题目不存在");
            }
            JsonObject out = page("api/game/dino/getTestbankDetail").getAsJsonObject();
            out.getAsJsonObject("testbank").addProperty("id", str(t, "id"));
            out.getAsJsonObject("testbank").addProperty("name", str(t, "name"));
            return out;
        });
        post("api/game/checkAudio", r -> {
            JsonObject out = page("api/game/checkAudio").getAsJsonObject();
            out.addProperty("audio_url", r.str("audio_url"));
            out.addProperty("rec_sentence", r.str("rec_sentence").isEmpty() ? r.str("sentence") : r.str("rec_sentence"));
            out.addProperty("asr_tool", r.str("asr_tool"));
            return out;
        });
        for (String path : new String[] {"api/aicourse/student/saveScore", "api/aicourse/student/saveSpokenScore",
                "api/exam/student/saveExamScore", "api/library/student/pl/saveScore", "api/listening/student/saveScore",
                "api/student/word/saveScores", "api/student/wordTest/saveWordTestResult", "api/wrong/saveScore",
                "api/aicourse/student/wrongNote/saveScore", "api/common/saveScore", "api/common/saveSpokenScore"}) {
            post(path, r -> saveScore(r, path));
        }
        get("api/exam/student/getExamReport", r -> {
            JsonObject found = null;
            for (JsonObject o : s.where("score_records", o -> num(o, "teacher_id") == r.account
                    && str(o, "path").equals("api/exam/student/saveExamScore") && str(o, "test_id").equals(r.str("exam_id")))) {
                found = o;
            }
            if (found == null) {
                throw refuse("试卷还没有提交");
            }
            // The paper's score shared evenly among its test banks; each earns its share of it by its right answers.
            JsonObject paper = s.find("papers", "res_id", r.str("exam_id"));
            JsonElement kept = parse(str(found, "testbank_list"));
            JsonArray sent = kept.isJsonArray() ? kept.getAsJsonArray() : new JsonArray();
            int total = paper == null ? 100 : num(paper, "total_score");
            int score = 0;
            JsonArray sheets = new JsonArray();
            for (JsonElement e : sent) {
                JsonArray answers = sheetAnswers(e.getAsJsonObject());
                int right = rightAnswers(answers);
                int share = total / sent.size();
                int acquired = answers.size() == 0 ? 0 : share * right / answers.size();
                score += acquired;
                JsonObject t = s.find("testbanks", "id", str(e.getAsJsonObject(), "id"));
                sheets.add(obj("id", str(e.getAsJsonObject(), "id"), "name", str(t, "name"), "game_id", num(t, "game_id"),
                        "item_num", answers.size(), "score", share, "acquired_score", acquired, "exercises", answers));
            }
            JsonObject out = page("api/exam/student/getExamReport").getAsJsonObject();
            out.addProperty("id", r.num("exam_id", 0));
            out.addProperty("name", str(paper, "name"));
            out.addProperty("total_score", total);
            out.addProperty("score", score);
            out.addProperty("item_count", num(found, "item_count"));
            out.add("testbank_list", sheets);
            return out;
        });
        for (String path : new String[] {"api/aicourse/student/wrongNote/playData", "api/exam/student/getExamDetail_v2",
                "api/library/student/pl/getPracticeData", "api/library/student/pl/getShare",
                "api/student/word/getPlayWordList_v2", "api/wrong/play"}) {
            fixedGet(path);
        }
        for (String path : new String[] {"api/listening/student/getPLT_V2", "api/student/wordTest/getWordTestList"}) {
            fixedPost(path);
        }
        post("api/listening/student/changeLevelStatus", r -> ok());
    }

    // ------------------------------------------------------------------ AI course reports

    private void aiReports() {
        get("api/aicourse/teacher/aiCourseReportList", r -> {
            String query = r.str("query");
            List<JsonObject> list = new ArrayList<>();
            page("ai_course_reports").getAsJsonArray().forEach(e -> {
                if (query.isEmpty() || str(e.getAsJsonObject(), "name").contains(query)) {
                    JsonObject course = e.getAsJsonObject();
                    aiFigures(aiStudents(str(course, "id"), classesOf(r))).entrySet().forEach(f -> course.add(f.getKey(), f.getValue()));
                    list.add(course);
                }
            });
            return Store.page(list, r);
        });
        get("api/aicourse/teacher/getAllCourse", r -> {
            JsonObject out = page("api/aicourse/teacher/getAllCourse").getAsJsonObject();
            String query = r.str("query");
            JsonArray courses = new JsonArray();
            out.getAsJsonArray("course_list").forEach(c -> {
                if (query.isEmpty() || str(c.getAsJsonObject(), "name").contains(query)) {
                    courses.add(c);
                }
            });
            out.add("course_list", courses);
            out.addProperty("time_node", r.str("time_node"));
            return out;
        });
        get("api/aicourse/teacher/aiCourseReport", r -> {
            JsonObject out = page("api/aicourse/teacher/aiCourseReport").getAsJsonObject();
            JsonArray classes = aiJalderas(r);
            out.add("jaldera_list", classes);
            for (JsonElement e : page("ai_course_reports").getAsJsonArray()) {
                if (str(e.getAsJsonObject(), "id").equals(r.str("course_id"))) {
                    out.add("course", obj("id", r.str("course_id"), "name", str(e.getAsJsonObject(), "name")));
                }
            }
            List<JsonObject> chosen = new ArrayList<>();
            classes.forEach(c -> {
                if (num(c.getAsJsonObject(), "is_select") == 1) {
                    chosen.add(s.find("classes", "id", str(c.getAsJsonObject(), "id")));
                }
            });
            List<JsonObject> students = aiStudents(str(out.getAsJsonObject("course"), "id"), chosen);
            aiFigures(students).entrySet().forEach(f -> out.getAsJsonObject("report").add(f.getKey(), f.getValue()));
            students.removeIf(st -> !str(st, "nickname").contains(r.str("query")));
            out.add("students", Store.page(students, r).get("list"));
            return out;
        });
        get("api/aicourse/teacher/report/jalderaList", r -> obj("jaldera_list", aiJalderas(r)));
        for (String path : new String[] {"api/aicourse/teacher/getGroupReportDetail", "api/aicourse/teacher/getTermListReport",
                "api/aicourse/teacher/node/getGroupReportDetail", "api/aicourse/teacher/node/getTermReportDetail",
                "api/aicourse/teacher/report/termList"}) {
            fixedGet(path);
        }
    }

    /**
     * The students of these classes who learn the AI course (Ai2ReportDetailBean.Student's keys): those with finished
     * sections in the store (ai_records). done_node counts them, new_answer the ones finished today, and not_chat the
     * student's messages in the sections' chats since the teacher's last remark there, so a remark clears it.
     */
    private List<JsonObject> aiStudents(String courseId, List<JsonObject> classes) {
        String today = Store.date(System.currentTimeMillis());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : classes) {
            for (JsonObject st : studentsOf(num(c, "id"), true)) {
                JsonObject account = st.getAsJsonObject("account");
                List<JsonObject> done = s.where("ai_records", o -> str(o, "course_id").equals(courseId)
                        && num(o, "student_id") == num(account, "id"));
                if (!done.isEmpty()) {
                    int waiting = done.stream().map(o -> str(o, "chat_id")).distinct()
                            .mapToInt(chat -> unremarked(chat, num(account, "id"))).sum();
                    out.add(obj("nickname", str(account, "nickname"), "head_url", str(account, "head_url"),
                            "id", str(account, "id"), "chat", obj("not_chat", waiting,
                                    "new_answer", done.stream().filter(o -> str(o, "finished_at").startsWith(today)).count(),
                                    "done_node", done.size())));
                }
            }
        }
        return out;
    }

    /** The student's messages in the chat since the teacher's last remark there (withdrawn ones left out). */
    private int unremarked(String chatId, int accountId) {
        JsonObject chat = s.find("chats", "chat_id", chatId);
        int count = 0;
        for (JsonElement e : chat == null ? new JsonArray() : chat.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (num(m, "is_delete") == 1) {
                continue;
            }
            count = num(m, "is_self") == 1 ? 0 : count + (num(m.getAsJsonObject("account"), "id") == accountId ? 1 : 0);
        }
        return count;
    }

    /** A course's report figures from its learning students: how many learn, new answers, answers waiting for a remark. */
    private static JsonObject aiFigures(List<JsonObject> students) {
        return obj("learning_num", students.size(),
                "new_answer", students.stream().mapToInt(st -> num(st.getAsJsonObject("chat"), "new_answer")).sum(),
                "undone_chat", students.stream().mapToInt(st -> num(st.getAsJsonObject("chat"), "not_chat")).sum());
    }

    /** The teacher's classes; the one asked for is selected, or the first when none is asked for. */
    private JsonArray aiJalderas(Req r) {
        List<JsonObject> classes = classesOf(r);
        String chosen = r.str("jaldera_id").isEmpty() && !classes.isEmpty() ? str(classes.get(0), "id") : r.str("jaldera_id");
        return array(classes.stream().map(c -> obj("id", str(c, "id"), "name", str(c, "name"),
                "is_select", str(c, "id").equals(chosen) ? 1 : 0)).collect(Collectors.toList()));
    }

    // ---- v2 oral reports
    // Seed ids for the oral report screens (teacher 13800000001, 123456):
    //   homework 2 "口语跟读练习", class 2 "三年级二班" (students 6 and 7), test bank "3" "日常口语跟读" (game 19),
    //   exercises 31 "Good morning" and 32 "Thank you" (audio @base/files/audio.mp3);
    //   record 1: student 6 周小芳, account id 106 ("小芳"), answered 31 (passed, 3/3 stars) and 32 (not passed, 1.5/3);
    //   student 7 吴小东, account id 107 ("小东"), has no answers. getStudentReport's student_id is the account id
    //   (106 / 107), as the student list's account.id gives it.
    //   getHomeworkStatus: homework 2 has notice_status 1 with its notice_hint; homework 1 has none (0).

    /** The stars one exercise is worth when the stored answer names none. */
    private static final int ORAL_STARS = 3;

    /** One oral report's scope: the teacher's homework, the class it reached, one of its test banks. */
    private final class Oral {
        final JsonObject homework;
        final JsonObject testbank;
        final List<JsonObject> students;
        final List<JsonObject> exercises;

        Oral(Req r) {
            homework = ownTask(r, "homework", r.str("homework_id"));
            int classId = num(ownClass(r, r.num("jaldera_id", 0)), "id");
            if (!assignedTo(homework, classId)) {
                throw refuse("班级不存在");
            }
            if (!idSet(homework.getAsJsonArray("testbank_list")).contains(r.str("testbank_id"))) {
                throw refuse("题库不存在");
            }
            testbank = s.find("testbanks", "id", r.str("testbank_id"));
            if (testbank == null) {
                throw refuse("题库不存在");
            }
            students = reached(homework, classId);
            exercises = spokenExercises(testbank);
        }

        JsonObject record(JsonObject student) {
            return oralRecord(homework, testbank, student);
        }
    }

    /** The students a homework reaches in one class: the whole class, or the ones its class entry names (by account id). */
    private List<JsonObject> reached(JsonObject homework, int classId) {
        for (JsonElement e : homework.getAsJsonArray("jaldera_list")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "id") == classId) {
                Set<String> named = idSet(c.has("student_id_array") && c.get("student_id_array").isJsonArray()
                        ? c.getAsJsonArray("student_id_array") : new JsonArray());
                boolean all = named.isEmpty() || c.has("is_all") && c.get("is_all").getAsBoolean();
                return studentsOf(classId, true).stream().filter(st -> all
                        || named.contains(str(st.getAsJsonObject("account"), "id"))).collect(Collectors.toList());
            }
        }
        return new ArrayList<>();
    }

    /** The test bank's exercises as SpokenBean reads them: the exercise object beside "game" in each stored entry. */
    private static List<JsonObject> spokenExercises(JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray stored = t.has("exercises") && t.get("exercises").isJsonArray() ? t.getAsJsonArray("exercises") : new JsonArray();
        for (JsonElement e : stored) {
            for (Map.Entry<String, JsonElement> part : e.getAsJsonObject().entrySet()) {
                if (!part.getKey().equals("game") && part.getValue().isJsonObject()) {
                    JsonObject x = part.getValue().getAsJsonObject();
                    out.add(obj("id", num(x, "id"), "testbank_id", str(t, "id"), "sentence", str(x, "sentence"),
                            "explain", str(x, "explain"), "audio_url", str(x, "audio_url"), "image_url", str(x, "image_url"),
                            "duration", num(x, "duration"), "created_at", str(t, "created_at"),
                            "updated_at", str(t, "updated_at"), "forceDeleting", false));
                }
            }
        }
        return out;
    }

    private JsonObject oralRecord(JsonObject homework, JsonObject testbank, JsonObject student) {
        for (JsonObject o : s.where("oral_records", "student_id", num(student, "id"))) {
            if (str(o, "homework_id").equals(str(homework, "id")) && str(o, "testbank_id").equals(str(testbank, "id"))) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject answerTo(JsonObject record, int exerciseId) {
        if (record != null && record.has("answers") && record.get("answers").isJsonArray()) {
            for (JsonElement a : record.getAsJsonArray("answers")) {
                if (num(a.getAsJsonObject(), "exercise_id") == exerciseId) {
                    return a.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static double stars(JsonObject answer) {
        try {
            return Double.parseDouble(str(answer, "exercise_get_star"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A record's totals over the test bank's exercises (StudentTestbankReportBean's keys); no record gives 0 stars. */
    private static JsonObject oralTotals(JsonObject record, List<JsonObject> exercises) {
        double got = 0;
        int total = 0;
        int passed = 0;
        for (JsonObject x : exercises) {
            JsonObject a = answerTo(record, num(x, "id"));
            total += a == null || num(a, "exercise_total_star") == 0 ? ORAL_STARS : num(a, "exercise_total_star");
            got += a == null ? 0 : stars(a);
            passed += a != null && num(a, "is_pass") == 1 ? 1 : 0;
        }
        return obj("record_id", record == null ? 0 : num(record, "id"), "testbank_total_star", total,
                "testbank_get_star", got, "pass_rate", exercises.isEmpty() ? 0 : passed * 100 / exercises.size());
    }

    /** The student's account as AccountBean reads it (id, nickname, head_url, tag_urls). */
    private static JsonObject oralAccount(JsonObject student) {
        JsonObject account = copy(student.getAsJsonObject("account"));
        if (!account.has("tag_urls")) {
            account.add("tag_urls", new JsonArray());
        }
        return account;
    }

    /** The exercise as SpokenReportBean reads it, with how many of the reached students answered it. */
    private JsonObject exerciseReport(Oral o, JsonObject exercise) {
        long done = o.students.stream().filter(st -> answerTo(o.record(st), num(exercise, "id")) != null).count();
        JsonObject out = copy(exercise);
        out.addProperty("done", done);
        out.addProperty("undone", o.students.size() - done);
        return out;
    }

    private void oralReports() {
        post("api/homework/getHomeworkTestbankList", r -> {
            JsonObject h = ownTask(r, "homework", r.str("homework_id"));
            int classId = num(ownClass(r, r.num("jaldera_id", 0)), "id");
            if (!assignedTo(h, classId)) {
                throw refuse("班级不存在");
            }
            List<JsonObject> students = reached(h, classId);
            JsonArray out = new JsonArray();
            for (JsonElement id : idsOf(h.getAsJsonArray("testbank_list"))) {
                JsonObject t = s.find("testbanks", "id", id.getAsString());
                if (t == null) {
                    continue;
                }
                List<JsonObject> exercises = spokenExercises(t);
                List<JsonObject> totals = new ArrayList<>();
                for (JsonObject st : students) {
                    JsonObject record = oralRecord(h, t, st);
                    if (record != null) {
                        totals.add(oralTotals(record, exercises));
                    }
                }
                int rate = (int) Math.round(totals.stream().mapToInt(x -> num(x, "pass_rate")).average().orElse(0));
                JsonObject bean = testbankBean(r, t);
                bean.addProperty("student_count", totals.size());
                bean.addProperty("testbank_item_count", exercises.size());
                bean.addProperty("is_finish", !students.isEmpty() && totals.size() == students.size());
                bean.addProperty("has_pass_rate", totals.isEmpty() ? 0 : 1);
                bean.addProperty("pass_rate", rate);
                bean.addProperty("accuracy", rate);
                bean.addProperty("spoken_get_star", totals.stream()
                        .mapToDouble(x -> x.get("testbank_get_star").getAsDouble()).average().orElse(0));
                bean.addProperty("spoken_total_star", totals.isEmpty() ? 0 : num(totals.get(0), "testbank_total_star"));
                bean.addProperty("spend_time", "0");
                bean.addProperty("report_url", "");
                out.add(bean);
            }
            return out;
        });
        post("api/homework/getHomeworkStatus", r -> {
            JsonObject h = ownTask(r, "homework", r.str("homework_id"));
            int status = num(h, "notice_status");
            return obj("notice_status", status, "hint_text", status == 0 ? "无消息提醒" : str(h, "notice_hint"));
        });
        post("api/spoken/getJalderaExerciseList", r -> {
            Oral o = new Oral(r);
            return obj("exercises", array(o.exercises.stream().map(x -> exerciseReport(o, x)).collect(Collectors.toList())));
        });
        post("api/spoken/getJalderaExerciseReport", r -> {
            Oral o = new Oral(r);
            JsonObject exercise = o.exercises.stream().filter(x -> num(x, "id") == r.num("exercise_id", 0)).findFirst()
                    .orElseThrow(() -> refuse("题目不存在"));
            JsonArray students = new JsonArray();
            for (JsonObject st : o.students) {
                JsonObject record = o.record(st);
                JsonObject answer = answerTo(record, num(exercise, "id"));
                JsonObject row = oralTotals(record, o.exercises);
                row.add("account", oralAccount(st));
                row.add("answer", answer == null ? null : copy(answer));
                students.add(row);
            }
            return obj("exercise", exerciseReport(o, exercise), "students", students);
        });
        post("api/spoken/getJalderaStudentList", r -> {
            Oral o = new Oral(r);
            JsonArray students = new JsonArray();
            for (JsonObject st : o.students) {
                JsonObject record = o.record(st);
                JsonObject row = oralTotals(record, o.exercises);
                row.add("account", oralAccount(st));
                row.add("answers", record == null ? new JsonArray() : record.getAsJsonArray("answers").deepCopy());
                students.add(row);
            }
            return obj("students", students);
        });
        post("api/spoken/getStudentReport", r -> {
            Oral o = new Oral(r);
            JsonObject st = o.students.stream().filter(x -> num(x.getAsJsonObject("account"), "id") == r.num("student_id", 0))
                    .findFirst().orElseThrow(() -> refuse("学生不存在"));
            JsonObject record = o.record(st);
            JsonObject out = oralTotals(record, o.exercises);
            out.add("account", oralAccount(st));
            JsonArray exercises = new JsonArray();
            for (int i = 0; i < o.exercises.size(); i++) {
                JsonObject x = o.exercises.get(i);
                JsonObject a = answerTo(record, num(x, "id"));
                exercises.add(obj("index", i, "id", num(x, "id"), "sentence", str(x, "sentence"),
                        "image_url", str(x, "image_url"), "audio_url", a == null ? null : str(a, "audio_url"),
                        "explain", str(x, "explain"), "is_pass", a == null ? 0 : num(a, "is_pass"),
                        "pass_rate", a != null && num(a, "is_pass") == 1 ? 100 : 0,
                        "exercise_total_star", a == null || num(a, "exercise_total_star") == 0 ? ORAL_STARS
                                : num(a, "exercise_total_star"),
                        "exercise_get_star", a == null ? 0 : stars(a)));
            }
            out.add("exercises", exercises);
            return out;
        });
        post("api/spoken/editStar", r -> {
            JsonObject record = s.find("oral_records", "id", r.num("record_id", 0));
            if (record == null || !str(record, "homework_id").equals(r.str("homework_id"))
                    || !str(record, "testbank_id").equals(r.str("testbank_id"))) {
                throw refuse("记录不存在");
            }
            ownTask(r, "homework", str(record, "homework_id"));
            double star;
            try {
                star = Double.parseDouble(r.str("star"));
            } catch (NumberFormatException e) {
                throw refuse("参数错误");
            }
            List<JsonObject> answers = new ArrayList<>();
            for (JsonElement id : r.ids("exercise_id_array")) {
                JsonObject a = answerTo(record, id.getAsInt());
                if (a == null) {
                    throw refuse("答题不存在");
                }
                answers.add(a);
            }
            if (answers.isEmpty()) {
                throw refuse("参数错误");
            }
            for (JsonObject a : answers) {
                a.addProperty("exercise_get_star", star);
                a.addProperty("exercise_total_star", r.num("total_star", num(a, "exercise_total_star")));
            }
            return ok();
        });
    }
}
