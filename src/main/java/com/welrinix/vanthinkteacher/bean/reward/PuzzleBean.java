/*
 * Holds one puzzle reward entry decoded from JSON by Gson, with each private field bound to the
 * snake_case key named in its annotation and plain getters and setters to read or change it
 * afterwards. A key absent from the JSON leaves its field at the Java default, null for strings
 * and 0 for ints, and no method checks or converts a value.
 */
package com.welrinix.vanthinkteacher.bean.reward;

import com.google.gson.annotations.SerializedName;

public class PuzzleBean {

    @SerializedName("name")
    private String name;
    @SerializedName("num")
    private int num;
    @SerializedName("id")
    private int id;
    /**
     * Timestamps stay as the raw text the JSON carries; nothing here parses them into dates.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * prize, audio and src are kept as opaque strings with no validation of their contents.
     */
    @SerializedName("prize")
    private String prize;
    @SerializedName("audio")
    private String audio;
    @SerializedName("src")
    private String src;
    /**
     * Stored as given; nothing in this class sorts or compares by it.
     */
    @SerializedName("list_order")
    private int listOrder;
    @SerializedName("type")
    private String type;
    @SerializedName("status")
    private int status;

    public String getAudio() {
        return audio;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getListOrder() {
        return listOrder;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPrize() {
        return prize;
    }

    public String getSrc() {
        return src;
    }

    public int getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListOrder(int listOrder) {
        this.listOrder = listOrder;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
