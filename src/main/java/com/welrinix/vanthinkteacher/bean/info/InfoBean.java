/*
 * Gson model of one message between two accounts. It holds the sender and receiver ids, the text,
 * visibility and system flags, timestamps, an attached label and a read flag. It also carries two
 * nested objects, the full sender account and a ClassItemBean, which are parsed alongside the
 * plain fields. Every field is bound to its snake_case JSON key by @SerializedName, and the class
 * has only plain getters and setters.
 */
package com.welrinix.vanthinkteacher.bean.info;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

public class InfoBean {
    @SerializedName("id")
    private int id;
    @SerializedName("sender_id")
    private int senderId;
    @SerializedName("receiver_id")
    private int receiverId;
    @SerializedName("content")
    private String content;
    /**
     * Kept as an int, not a boolean, so callers compare it against the numeric value the server
     * sends; a missing key leaves 0.
     */
    @SerializedName("is_visible")
    private int isVisible;
    @SerializedName("is_system")
    private int isSystem;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Nested object parsed from jaldera_item; null when the response omits it.
     */
    @SerializedName("jaldera_item")
    private ClassItemBean jalderaItem;
    /**
     * Full sender account, held next to senderId; both are filled independently from the JSON, so
     * nothing here keeps them consistent.
     */
    @SerializedName("sender")
    private AccountBean sender;

    @SerializedName("label_id")
    private int labelId;
    /**
     * labelId and labelType together identify the label attached to this message.
     */
    @SerializedName("label_type")
    private String labelType;
    /**
     * Unlike the int flags above, this one is a real JSON boolean, so a missing key reads as
     * false.
     */
    @SerializedName("has_read")
    private boolean hasRead;

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getIsSystem() {
        return isSystem;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public int getLabelId() {
        return labelId;
    }

    public String getLabelType() {
        return labelType;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public AccountBean getSender() {
        return sender;
    }

    public int getSenderId() {
        return senderId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public ClassItemBean getJalderaItem() {
        return jalderaItem;
    }

    /**
     * The getter takes the is-prefix form for the boolean field hasRead.
     */
    public boolean isHasRead() {
        return hasRead;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSystem(int isSystem) {
        this.isSystem = isSystem;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public void setSender(AccountBean sender) {
        this.sender = sender;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setJalderaItem(ClassItemBean jalderaItem) {
        this.jalderaItem = jalderaItem;
    }
}
