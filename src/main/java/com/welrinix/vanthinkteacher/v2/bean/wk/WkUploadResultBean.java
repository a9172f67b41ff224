/*
 * Reply read by Gson after an upload, holding the returned test bank entries under "testbanks".
 */
package com.welrinix.vanthinkteacher.v2.bean.wk;

import com.google.gson.annotations.SerializedName;

import com.welrinix.lib.game.bean.TestbankBean;

import java.util.List;

public class WkUploadResultBean  {

    @SerializedName("testbanks")
    public List<TestbankBean> testbankBeanList;

}
