/*
 * Answers the bundled web app's calls into native code. Some calls read values: request headers,
 * the base URL, the start path and layout sizes. Others are commands that open native screens,
 * share a class invite or copy text. Command methods take JSON strings, parsed by one lazily built
 * Gson whose boolean adapter accepts real booleans, strings or numbers. Every call uses the
 * context given at construction, and release sets it to null, so any call that needs a context
 * must come before release.
 */
package com.welrinix.vanthinkteacher.v2.js.tea;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.BaseResponse;
import com.welrinix.vanthinkteacher.bean.testbank.BookJsBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkSendBean;
import com.welrinix.vanthinkteacher.db.AssistantDbHelper;
import com.welrinix.vanthinkteacher.network.api.ApiService;
import com.welrinix.vanthinkteacher.modulers.homework.fragment.SendHomeworkFragment;
import com.welrinix.vanthinkteacher.v2.bean.RouteBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperJalderaListBean;
import com.welrinix.vanthinkteacher.v2.bean.share.WeChatShareBean;
import com.welrinix.vanthinkteacher.v2.js.NamedJsInterface;
import com.welrinix.vanthinkteacher.v2.ui.account.login.LoginActivity;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteHandler;
import com.welrinix.vanthinkteacher.v2.ui.paper.assign.AssignPaperActivity;
import com.welrinix.vanthinkteacher.v2.ui.share.ShareDialog;
import com.welrinix.vanthinkteacher.v2.ui.testbank.book.BookTestbankActivity;
import com.welrinix.vanthinkteacher.v2.ui.update.UpdateActivity;
import com.welrinix.vanthinkteacher.utils.AppUtils;

import io.reactivex.disposables.CompositeDisposable;
import java.io.IOException;

public class TeaJsBridge implements NamedJsInterface {

    /**
     * Built on first use by getGson and reused for every later parse.
     */
    private Gson gson;
    private Context context;
    /**
     * The url extra the host screen was started with, returned unchanged by getPath.
     */
    private String path;
    private CompositeDisposable subscription;

    public TeaJsBridge(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    @Override
    public void release() {
        if (subscription != null) {
            subscription.clear();
        }
        this.context = null;
    }

    @Override
    public String getName() {
        return "__app__";
    }

    @JavascriptInterface
    public void push(String route) {
        RouteBean bean = new RouteBean();
        bean.route = route;
        RouteHandler.route(context, bean);
    }

    @JavascriptInterface
    public String getHeaders() {
        HeadersBean bean = new HeadersBean();
        // The token is read from the local database on each call, so a new login shows up without
        // rebuilding the bridge.
        bean.authorization = AssistantDbHelper.getInstance().getToken();
        bean.platform = "android";
        bean.version = "1.4";
        bean.appVersion = "1.3.3";
        bean.terminalType = "teacher";
        // Because serializeNulls is set, a missing token is still written as an explicit null
        // Authorization entry.
        return getGson().toJson(bean);
    }

    @JavascriptInterface
    public String getBaseURL() {
        return ApiService.baseUrl;
    }

    @JavascriptInterface
    public String getPath() {
        return this.path;
    }

    @JavascriptInterface
    public int getStatusHeight() {
        // The status bar height passes through AppUtils.pxToDp and is cast to int, dropping any
        // fraction.
        return (int) AppUtils.pxToDp(context, AppUtils.getStatusBarHeight(context));
    }

    @JavascriptInterface
    public int getNavbarHeight() {
        // A fixed value, not measured from any view.
        return 56;
    }

    @JavascriptInterface
    public int getSafeBottomHeight() {
        return 0;
    }

    @JavascriptInterface
    public void back(String res) {
        // Closes the host screen only when the context is an activity; otherwise the call does
        // nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @JavascriptInterface
    public void publishAgainHomework(String resp) {
        // Editing and re-publishing parse the same wrapped payload and open the same send screen
        // with its data.
        BaseResponse<HomeworkSendBean> bean = getGson().fromJson(resp, new TypeToken<BaseResponse<HomeworkSendBean>>() {
        }.getType());
        SendHomeworkFragment.start(context, bean.getData());
    }

    @JavascriptInterface
    public void editHomework(String resp) {
        BaseResponse<HomeworkSendBean> bean = getGson().fromJson(resp, new TypeToken<BaseResponse<HomeworkSendBean>>() {
        }.getType());
        SendHomeworkFragment.start(context, bean.getData());
    }

    @JavascriptInterface
    public void editPaper(String resp) {
        PaperJalderaListBean bean = getGson().fromJson(resp, PaperJalderaListBean.class);
        // The parsed bean goes to the assign screen together with its own classList.
        AssignPaperActivity.start(context, bean, bean.classList);
    }

    @JavascriptInterface
    public void forcedUpdate(String resp) {
        Intent intent = new Intent(context, UpdateActivity.class);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void logout(String resp) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so the login screen starts
        // with an empty back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void billDetail(String resp) {
        BookJsBean result = getGson().fromJson(resp, BookJsBean.class);
        BookTestbankActivity.start(context, result.bookId, result.bookName);
    }

    @JavascriptInterface
    public void classShare(String result) {
        ClassInviteBean inviteBean = getGson().fromJson(result, ClassInviteBean.class);

        WeChatShareBean bean = new WeChatShareBean();
        bean.setType("Webpage");
        bean.title = "班级邀请";
        // The invite code fills the string resource's format argument, and the invite url becomes
        // the shared link.
        bean.description = context.getString(R.string.class_invite_share_hint, inviteBean.code);
        bean.webpageUrl = inviteBean.url;
        bean.thumbData = "http://img1.cdn.example/class_invite_thumb.png";
        ShareDialog dialog = new ShareDialog(context, bean);
        dialog.show();
    }

    @JavascriptInterface
    public void pasteboard(String content) {
        // Every double quote is removed, so a JSON string literal "abc" is copied as abc.
        content = content.replace("\"", "");
        copyToClipboard("class", content);
        Toast.makeText(context, R.string.class_invite_share_link_success, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shape of the classShare payload: the link to share and the invite code shown in the
     * description.
     */
    class ClassInviteBean {
        @SerializedName("url")
        public String url;
        @SerializedName("code")
        public String code;
    }

    private Gson getGson() {
        if (gson == null) {
            // 兼容 BOOLEAN、NUMBER、STRING 形式的布尔值
            TypeAdapter<Boolean> adapter = new TypeAdapter<Boolean>() {

                @Override
                public void write(JsonWriter writer, Boolean value) throws IOException {
                    writeBoolean(writer, value);
                }

                @Override
                public Boolean read(JsonReader reader) throws IOException {
                    return readBoolean(reader);
                }

                public void writeBoolean(JsonWriter writer, Boolean value) throws IOException {
                    if (value == null) {
                        writer.nullValue();
                        return;
                    }
                    writer.value(value);
                }

                // true, "true", "TRUE" and 1 all read as true; "yes", 0 and false read as false;
                // null stays null; arrays and objects throw.
                public Boolean readBoolean(JsonReader reader) throws IOException {
                    JsonToken peek = reader.peek();
                    switch (peek) {
                        case NULL:
                            reader.nextNull();
                            return null;
                        case BOOLEAN:
                            return reader.nextBoolean();
                        case STRING:
                            return Boolean.parseBoolean(reader.nextString());
                        case NUMBER:
                            return reader.nextInt() != 0;
                        default:
                            throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
                    }
                }
            };
            // The adapter is registered for both primitive and boxed Boolean, so both kinds of
            // field get the loose reading. Lenient parsing accepts loosely formed JSON. With HTML
            // escaping off, characters such as < and = are written as they are.
            gson = new GsonBuilder().registerTypeAdapter(boolean.class, adapter).registerTypeAdapter(Boolean.class, adapter).setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                    .serializeNulls().setLenient().disableHtmlEscaping().create();

        }
        return gson;
    }

    private void copyToClipboard(String keyName, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(keyName, text);
        // Without a clipboard service the copy is skipped, but pasteboard still shows its success
        // toast.
        if (null == clipboardManager)
            return;
        clipboardManager.setPrimaryClip(clipData);
    }
}
