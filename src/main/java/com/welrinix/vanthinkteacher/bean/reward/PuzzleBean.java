package com.welrinix.vanthinkteacher.bean.reward;

import b.f.b.x.c_2;

/**
 * One puzzle in the reward list. The accessors do no validation, so null strings and any int value
 * pass through unchanged.
 */
public class PuzzleBean {

    @c_2("name")
    private String name;
    @c_2("num")
    private int num;
    @c_2("id")
    private int id;
    @c_2("created_at")
    private String createdAt;
    @c_2("updated_at")
    private String updatedAt;
    @c_2("prize")
    private String prize;
    @c_2("audio")
    private String audio;
    @c_2("src")
    private String src;
    /**
     * Stored as received. Nothing here sorts by it, so ordering is the caller's job.
     */
    @c_2("list_order")
    private int listOrder;
    /**
     * type is free text and status is a raw int. Neither value is checked here.
     */
    @c_2("type")
    private String type;
    @c_2("status")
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
