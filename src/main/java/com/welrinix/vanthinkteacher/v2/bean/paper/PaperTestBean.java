/*
 * Gson model for one test in a paper: its id, name, game type, game id and mode, the list of
 * exercise results, and one field per game kind. The game fields have no SerializedName, so under
 * Gson's default naming each is filled from a JSON key equal to its field name, such as mg or fcw.
 * Renaming one of those fields therefore changes which key fills it. Any game field whose key is
 * absent stays null, so callers must check for null before use.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.ClBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.DCBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.FCBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.FSBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.FlashcardSentenceBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.FlashcardWordBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.GFBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.HmBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.MgBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.RSBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.RcBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.SQBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.STBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.SfBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.SsBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.TbBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.TyljBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.TyxtBean;
import com.welrinix.vanthinkteacher.v2.bean.paper.game.WQBean;

import java.util.List;

public class PaperTestBean {

    @SerializedName(value = "id")
    public String id;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "description")
    public String description;

    @SerializedName(value = "game_type_id")
    public int gameTypeId;

    @SerializedName(value = "game_id")
    public int gameId;

    /**
     * The JSON key mode fills gameMode, so the Java name differs from the key name here.
     */
    @SerializedName(value = "mode")
    public int gameMode;

    @SerializedName(value = "exercises")
    public List<PaperResultBean> exercises;

    /**
     * With no SerializedName, Gson's default naming reads this field from the mg key.
     */
    public MgBean mg;

    public SsBean ss;

    public DCBean dc;

    public SfBean sf;

    public HmBean hm;

    public WQBean wq;

    public TbBean tb;

    public TyljBean tylj;

    public SQBean sq;

    public TyxtBean tyxt;

    public RSBean rs;

    public STBean st;

    public FCBean fc;

    public ClBean cl;

    /**
     * Under default naming, fcw, fcs and gf are the JSON keys themselves, so these names must stay
     * unchanged when refactoring.
     */
    public FlashcardWordBean fcw;
    public FlashcardSentenceBean fcs;
    public GFBean gf;

    public RcBean rc;

    public FSBean fs;
}
