package com.welrinix.vanthinkteacher.bean.info;

import b.f.b.x.c_2;

import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;

/**
 * One message; the sender is held both as senderId and as a full AccountBean, while the receiver
 * is held only by id.
 */
public class InfoBean {
    @c_2("id")
    private int id;
    @c_2("sender_id")
    private int senderId;
    @c_2("receiver_id")
    private int receiverId;
    @c_2("content")
    private String content;
    /**
     * isVisible and isSystem are ints rather than booleans, so callers must compare them with a
     * value.
     */
    @c_2("is_visible")
    private int isVisible;
    @c_2("is_system")
    private int isSystem;
    @c_2("created_at")
    private String createdAt;
    @c_2("updated_at")
    private String updatedAt;

    @c_2("jaldera_item")
    private ClassItemBean jalderaItem;
    @c_2("sender")
    private AccountBean sender;

    @c_2("label_id")
    private int labelId;
    @c_2("label_type")
    private String labelType;
    @c_2("has_read")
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
     * Named isHasRead so that it pairs with the boolean field hasRead.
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

    /**
     * setSender and setSenderId are independent; changing one does not update the other, so
     * callers must keep them consistent.
     */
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
