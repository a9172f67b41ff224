/*
 * Holds a flat set of public account, contact and school fields, read and written directly, with
 * no serialization annotations and no behaviour.
 */
package com.welrinix.vanthinkteacher.v2.bean.account;

public class Account {
    public String token;

    public int id;
    public String nickName;
    public String name;
    public String email;
    public String phone;
    public String qq;
    public String wechat;
    public int schoolId;
    public String schoolName;
    public String adCover;
    public String password;
    public String schoolLogo;
    public String schoolCover;
    public String headUrl;
    public int typeId;
    public String typeName;
    public String wechatQrcode;
}
