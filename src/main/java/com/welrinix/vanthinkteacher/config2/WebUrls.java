/*
 * Returns fixed web page addresses for the contact, inventory share and list, privacy, promoter,
 * agreement and protection pages. Each method returns a constant string with no config lookup,
 * unlike UrlConfig, whose getters may return fetched values.
 */
package com.welrinix.vanthinkteacher.config2;

/**
 * Holds no state; every method is static.
 */
public class WebUrls {

    public static String getContactUrl() {
        return "https://m.school-app.example/term/teacher/contact.html";
    }

    public static String getInventoryShareUrl() {
        return "https://h5.school-app.example/t/inventory/share";
    }

    public static String getInventoryListUrl() {
        return "https://h5.school-app.example/t/inventory/list";
    }


    public static String getPrivacyUrl() {
        return "https://m.school-app.example/term/teacher/protocol/privacy.html";
    }

    /**
     * 推广员协议
     */
    public static String getPromoteUrl() {
        return "https://m.school-app.example/term/teacher/protocol/promote.html";
    }

    /**
     * 用户协议
     */
    public static String getAgreementUrl() {
        return "https://m.school-app.example/term/teacher/protocol/agreement.html";
    }

    public static String getProtectedUrl() {
        return "https://m.school-app.example/term/teacher/protocol/protected.html";
    }
}
