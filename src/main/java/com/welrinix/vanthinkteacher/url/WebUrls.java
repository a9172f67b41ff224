/*
 * Static getters returning fixed page addresses for the privacy policy, user agreement and help
 * centre; none reads input or configuration.
 */
package com.welrinix.vanthinkteacher.url;

public class WebUrls {
    /**
     * Get 隐私协议
     */
    public static String getPrivacyUrl() {
        return "https://www.teacher-app.example/static/wap/doc/privacy.html";
    }

    /**
     * Get 用户协议
     */
    public static String getProtocolUrl() {
        return "https://www.teacher-app.example/static/wap/doc/protocol.html";
    }

    /**
     * Get 帮助中心
     */
    public static String getHelpUrl() {
        return "https://www.teacher-app.example/static/wap/help/teacher/index.html";
    }

}
