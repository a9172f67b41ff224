/*
 * Request body that pairs a test bank name with one video; the constructor wraps each in its own
 * nested holder.
 */
package com.welrinix.vanthinkteacher.v2.bean.wk;

import com.google.gson.annotations.SerializedName;

public class WkUploadTestBankBean {
    /**
     * These two fields have no SerializedName, so Gson uses the field names testBank and exercise
     * as keys, giving testBank.name and exercise.video.
     */
    public TestBank testBank;
    public Exercise exercise;

    public WkUploadTestBankBean(String testBankName, VideoBean videoBean) {
        testBank = new TestBank(testBankName);
        exercise = new Exercise(videoBean);
    }

    public static class TestBank {
        @SerializedName("name")
        public String name;

        public TestBank(String testBankName) {
            this.name = testBankName;
        }
    }

    public static class Exercise {
        @SerializedName("video")
        public VideoBean video;

        public Exercise(VideoBean videoBean) {
            this.video = videoBean;
        }
    }
}
