/*
 * Exposes one @JavascriptInterface method per command, under the fixed name "__app__". Pages read
 * values from it: layout heights, request headers, the API base URL and the page path given at
 * construction. Pages also send it commands that it parses from JSON into beans and turns into
 * screen launches, route dispatches, shares, clipboard writes or logout. All parsing uses one
 * lazily built Gson that is lenient about JSON and about boolean types. release clears pending
 * disposables and drops the context, so calls that need the context must come before it.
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
import com.welrinix.vanthinkteacher.db.AccountDatabase;
import com.welrinix.vanthinkteacher.bean.BaseResponse;
import com.welrinix.vanthinkteacher.bean.testbank.BookJsBean;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkSendBean;
import com.welrinix.vanthinkteacher.modulers.homework.fragment.SendHomeworkFragment;
import com.welrinix.vanthinkteacher.network.api.ApiService;
import com.welrinix.vanthinkteacher.wechatshare.WeChatShareDialog;
import com.welrinix.vanthinkteacher.utils.AppUtils;
import com.welrinix.vanthinkteacher.v2.bean.RouteBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperJalderaListBean;
import com.welrinix.vanthinkteacher.v2.bean.share.WeChatShareBean;
import com.welrinix.vanthinkteacher.v2.js.JsBridge;
import com.welrinix.vanthinkteacher.v2.ui.account.login.LoginActivity;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteDispatcher;
import com.welrinix.vanthinkteacher.v2.ui.paper.assign.AssignPaperActivity;
import com.welrinix.vanthinkteacher.v2.ui.testbank.book.BookTestbankActivity;
import com.welrinix.vanthinkteacher.v2.ui.update.UpdateActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public class NativeJsInterface implements JsBridge {

    /**
     * Set to null by release; the methods that start screens, read resources or use the clipboard
     * rely on it being set.
     */
    private Context context;
    /**
     * Returned unchanged to the page by getPath.
     */
    private String path;
    private Gson gson;

    public NativeJsInterface(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /**
     * Created on first add; release clears it but keeps the container.
     */
    private CompositeDisposable disposable;

    private void addDisposable(Disposable disposable) {
        if (this.disposable == null) {
            this.disposable = new CompositeDisposable();
        }
        this.disposable.add(disposable);
    }

    private void copy(String label, String text) {
        //获取剪贴板管理器：
        ClipboardManager cm =
            (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(label, text);
        // Without a clipboard service the copy is silently skipped, and pasteboard still shows its
        // success toast.
        if (cm == null) {
            return;
        }
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    @JavascriptInterface
    public int getStatusHeight() {
        // The cast truncates a fractional dp value, so 24.7 is reported as 24.
        return (int) AppUtils.pxToDp(context, AppUtils.getStatusBarHeight(context));
    }

    @JavascriptInterface
    public int getNavbarHeight() {
        // A fixed value, the same on every device.
        return 56;
    }

    @JavascriptInterface
    public int getSafeBottomHeight() {
        return 0;
    }

    @JavascriptInterface
    public void back(String data) {
        // The data argument is ignored; outside an Activity context this does nothing.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @JavascriptInterface
    public void route(String data) {
        RouteBean routeBean = getGson().fromJson(data, RouteBean.class);
        RouteDispatcher.dispatch(context, routeBean);
    }

    @JavascriptInterface
    public String getHeaders() {
        Header header = new Header();
        // The token comes from the account database and the remaining values are fixed strings.
        // Because the Gson is built with serializeNulls, a missing token is written as a null
        // value instead of being left out.
        header.Authorization = AccountDatabase.getInstance().getToken();
        header.platform = "android";
        header.version = "1.4";
        header.appVersion = "1.3.7";
        header.terminalType = "teacher";
        return getGson().toJson(header);
    }

    @JavascriptInterface
    public void publishAgainHomework(String data) {
        // The page sends a whole response envelope; only its data part is handed to the send
        // screen.
        BaseResponse<HomeworkSendBean> homeworkSendBean = getGson().fromJson(data,
            new TypeToken<BaseResponse<HomeworkSendBean>>() {
            }.getType());
        SendHomeworkFragment.start(context, homeworkSendBean.getData());
    }

    @JavascriptInterface
    public void editHomework(String data) {
        BaseResponse<HomeworkSendBean> homeworkSendBean = getGson().fromJson(data,
            new TypeToken<BaseResponse<HomeworkSendBean>>() {
            }.getType());
        // Handled exactly like publishAgainHomework.
        SendHomeworkFragment.start(context, homeworkSendBean.getData());
    }

    @JavascriptInterface
    public void editPaper(String data) {
        PaperJalderaListBean bean = getGson().fromJson(data, PaperJalderaListBean.class);
        // The class list is taken from the same parsed bean and also passed separately.
        AssignPaperActivity.startWithClasses(context, bean, bean.classList);
    }

    @JavascriptInterface
    public void billDetail(String data) {
        BookJsBean bookJsBean = getGson().fromJson(data, BookJsBean.class);
        BookTestbankActivity.start(context, bookJsBean.bookId, bookJsBean.bookName);
    }

    @JavascriptInterface
    public void push(String route) {
        // Unlike route, the argument is a bare route string, not JSON, so it is wrapped in a
        // RouteBean here.
        RouteBean routeBean=new RouteBean();
        routeBean.route=route;
        RouteDispatcher.dispatch(context, routeBean);
    }

    @JavascriptInterface
    public void classShare(String data) {
        ClassShareBean classShareBean = getGson().fromJson(data, ClassShareBean.class);
        WeChatShareBean bean = new WeChatShareBean();
        bean.setType(WeChatShareBean.TYPE_WEB_PAGE);
        // The invite title is filled with the class code, and the description with the teacher's
        // name and the class name; the thumbnail is a fixed address.
        bean.title = context.getString(R.string.class_invite_share_hint, classShareBean.code);
        bean.description =
            context.getString(R.string.class_invite_share_des_hint, classShareBean.teacherName,
                classShareBean.name);
        bean.webpageUrl = classShareBean.url;
        bean.thumbData = "http://img.share-cdn.example/share-thumb.png";
        new WeChatShareDialog(context, bean).show();
    }

    @JavascriptInterface
    public void forcedUpdate(String data) {
        // The data argument is ignored.
        Intent intent = new Intent(context, UpdateActivity.class);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void logout(String data) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK combined with CLEAR_TASK removes every activity in the task, so the login
        // screen becomes its only activity and Back cannot return to the page.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public String getBaseURL() {
        return ApiService.baseUrl;
    }

    @JavascriptInterface
    public String getPath() {
        return path;
    }

    @JavascriptInterface
    public void pasteboard(String data) {
        // Every double quote is stripped, not just the outer pair; for example a payload of
        // "ab\"c" is copied as abc.
        copy("class", data.replace("\"", ""));
        Toast.makeText(context, R.string.class_invite_share_link_success, Toast.LENGTH_SHORT)
            .show();
    }

    private Gson getGson() {
        if (gson == null) {
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Accepts several JSON types for booleans. A true or false token is read as is, and
            // null stays null. A string goes through Boolean.parseBoolean, so "true" in any letter
            // case gives true while "1" gives false. An integer number gives true unless it is 0,
            // and a fractional number such as 1.5 makes nextInt throw.
            TypeAdapter<Boolean> booleanAsStringAdapter = new TypeAdapter<Boolean>() {
                @Override
                public void write(JsonWriter out, Boolean value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else {
                        out.value(value);
                    }
                }

                @Override
                public Boolean read(JsonReader in) throws IOException {
                    JsonToken peek = in.peek();
                    switch (peek) {
                        case BOOLEAN:
                            return in.nextBoolean();
                        case NULL:
                            in.nextNull();
                            return null;
                        case STRING:
                            return Boolean.parseBoolean(in.nextString());
                        case NUMBER:
                            return in.nextInt() != 0;
                        default:
                            throw new IllegalStateException(
                                "Expected BOOLEAN or NUMBER but was " + peek);
                    }
                }
            };
            //解决数据类型改变的问题
            gsonBuilder.registerTypeAdapter(Boolean.TYPE, booleanAsStringAdapter);
            // Registered for both the primitive and the boxed type, so primitive fields and
            // Boolean fields both go through the adapter.
            gsonBuilder.registerTypeAdapter(Boolean.class, booleanAsStringAdapter);
            gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            // Characters such as < and = are written raw in the JSON returned to the page, not as
            // escape codes.
            gsonBuilder.disableHtmlEscaping();
            gsonBuilder.serializeNulls();
            // Lenient mode lets the reader accept JSON that strict parsing rejects, such as
            // unquoted strings.
            gsonBuilder.setLenient();
            gson = gsonBuilder.create();
        }
        return gson;
    }

    @Override
    public String provideInterfaceName() {
        return "__app__";
    }

    @Override
    public void release() {
        if (disposable != null) {
            // clear disposes the pending work but keeps the container reusable.
            disposable.clear();
        }
        context = null;
    }

    /**
     * Maps the page's snake_case keys to the fields used to build the class invite share.
     */
    static class ClassShareBean {
        @SerializedName("teacher_name")
        public String teacherName;
        @SerializedName("jaldera_name")
        public String name;
        @SerializedName("jaldera_code")
        public String code;
        @SerializedName("url")
        public String url;
    }
}
