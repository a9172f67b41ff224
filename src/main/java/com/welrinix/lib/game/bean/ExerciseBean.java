/*
 * Holds one exercise as parsed by Gson: a game descriptor plus one optional model per game kind,
 * each under its own JSON key. getGameModel uses the game id to pick the model in play and creates
 * an empty one when the JSON left it out. init, reset, setMyAnswer and provideResult all forward
 * to that pick. The pick is read from gameInfo on every call, so gameInfo must be set before any
 * of these, and changing its id or game type between calls sends later calls to another model.
 */
package com.welrinix.lib.game.bean;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.welrinix.lib.game.bean.base.BaseGameModel;
import com.welrinix.lib.game.bean.base.Result;
import com.welrinix.lib.game.bean.game.ChyyModel;
import com.welrinix.lib.game.bean.game.ClModel;
import com.welrinix.lib.game.bean.game.DtModel;
import com.welrinix.lib.game.bean.game.FCSentenceModel;
import com.welrinix.lib.game.bean.game.FCWordModel;
import com.welrinix.lib.game.bean.game.FcModel;
import com.welrinix.lib.game.bean.game.FsModel;
import com.welrinix.lib.game.bean.game.GfModel;
import com.welrinix.lib.game.bean.game.HmModel;
import com.welrinix.lib.game.bean.game.MgModel;
import com.welrinix.lib.game.bean.game.OralModel;
import com.welrinix.lib.game.bean.game.OtherModel;
import com.welrinix.lib.game.bean.game.PlModel;
import com.welrinix.lib.game.bean.game.RcModel;
import com.welrinix.lib.game.bean.game.RsModel;
import com.welrinix.lib.game.bean.game.SfModel;
import com.welrinix.lib.game.bean.game.SpModel;
import com.welrinix.lib.game.bean.game.SqModel;
import com.welrinix.lib.game.bean.game.SsModel;
import com.welrinix.lib.game.bean.game.StModel;
import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.bean.game.TyljModel;
import com.welrinix.lib.game.bean.game.WkModel;
import com.welrinix.lib.game.bean.game.WqModel;
import com.welrinix.lib.game.bean.game.WrModel;

import java.util.List;

public class ExerciseBean extends BaseObservable {

    /**
     * Decides which model field the rest of the class uses; it is read afresh on each getGameModel
     * call.
     */
    @SerializedName("game")
    public GameInfo gameInfo;

    /**
     * Each model field below stays null unless the JSON carries its key or a setter fills it; the
     * matching getter creates an empty model on first use.
     */
    @SerializedName("OTHER")
    private OtherModel otherModel;

    @SerializedName("CL")
    private ClModel clModel;

    @SerializedName("HM")
    private HmModel hmModel;

    @SerializedName("FC")
    private FcModel fcModel;

    @SerializedName("FS")
    private FsModel fsModel;

    @SerializedName("DT")
    private DtModel dtModel;

    @SerializedName("GF")
    private GfModel gfModel;

    @SerializedName("PL")
    private PlModel plModel;

    @SerializedName("RC")
    private RcModel rcModel;

    @SerializedName("RS")
    private RsModel rsModel;

    @SerializedName("SF")
    private SfModel sfModel;

    @SerializedName("SQ")
    private SqModel sqModel;

    @SerializedName("SS")
    private SsModel ssModel;

    @SerializedName("ST")
    private StModel stModel;

    @SerializedName("TB")
    private TbModel tbModel;

    @SerializedName("TYLJ")
    private TyljModel tyljModel;

    @SerializedName("SP")
    private SpModel spModel;

    @SerializedName("WQ")
    private WqModel wqModel;

    @SerializedName("FCW")
    private FCWordModel fcWordModel;

    @SerializedName("FCS")
    private FCSentenceModel fcSentenceModel;

    /**
     * Filled from the LLR key; three game ids map to this one field.
     */
    @SerializedName("LLR")
    private OralModel oralModel;

    @SerializedName("MG")
    private MgModel mgModel;

    @SerializedName("CHYY")
    private ChyyModel chyyModel;

    @SerializedName("WK")
    private WkModel wkModel;

    @SerializedName("WR")
    private WrModel wrModel;

    /**
     * Maps gameInfo.id to one model getter; ids with no case, such as 3, negatives or anything
     * above 26, fall back to the FC model instead of failing.
     */
    public BaseGameModel getGameModel() {

        // gameInfo must be non-null here, and every forwarding method below goes through this
        // switch.
        switch (gameInfo.id) {
            case 0:
                return getOther();

            case 1:
                return getHm();

            case 2:
                return getSq();

            case 4:
                return getMg();

            case 5:
                return getSt();

            case 6:
                return getGf();

            case 7:
                return getCl();

            case 8:
                return getFc();

            case 9:
                return getRs();

            case 10:
                return getRc();

            case 11:
                return getSf();

            case 12:
                return getWq();

            case 13:
                return getFs();

            case 14:
                return getSs();

            case 15:
                return getTb();

            // Id 16 is split by game type: type 2 gives the FCS sentence model and any other type
            // the FCW word model, so id 16 with type 1 yields FCWordModel.
            case 16:
                return (gameInfo.gameTypeId == 2) ? getFcSentence() : getFcWord();

            case 17:
                return getDt();

            case 18:
                return getTylj();

            // Ids 19, 20 and 24 return one shared OralModel instance, so answers stored under one
            // of these ids are seen if gameInfo later switches to another of them.
            case 19:
                return getOral();

            case 20:
                return getOral();

            case 21:
                return getChyy();

            case 22:
                return getSp();

            case 23:
                return getPl();

            case 24:
                return getOral();

            case 25:
                return getWk();

            case 26:
                return getWr();

            // Reuses getFc, so the fallback shares its instance with id 8: an unknown id and id 8
            // read and write the same FcModel.
            default:
                return getFc();

        }
    }

    /**
     * Lazy getter: creates an empty model the first time none was parsed, then returns that same
     * instance on later calls, so state stored through it persists; each getter down to getWr
     * follows this pattern.
     */
    public OtherModel getOther() {
        if (otherModel == null) {
            otherModel = new OtherModel();
        }
        return otherModel;
    }

    public ClModel getCl() {
        if (clModel == null) {
            clModel = new ClModel();
        }
        return clModel;
    }

    public HmModel getHm() {
        if (hmModel == null) {
            hmModel = new HmModel();
        }
        return hmModel;
    }

    public FcModel getFc() {
        if (fcModel == null) {
            fcModel = new FcModel();
        }
        return fcModel;
    }

    public FsModel getFs() {
        if (fsModel == null) {
            fsModel = new FsModel();
        }
        return fsModel;
    }

    public DtModel getDt() {
        if (dtModel == null) {
            dtModel = new DtModel();
        }
        return dtModel;
    }

    public GfModel getGf() {
        if (gfModel == null) {
            gfModel = new GfModel();
        }
        return gfModel;
    }

    public PlModel getPl() {
        if (plModel == null) {
            plModel = new PlModel();
        }
        return plModel;
    }

    public RcModel getRc() {
        if (rcModel == null) {
            rcModel = new RcModel();
        }
        return rcModel;
    }

    public RsModel getRs() {
        if (rsModel == null) {
            rsModel = new RsModel();
        }
        return rsModel;
    }

    public SfModel getSf() {
        if (sfModel == null) {
            sfModel = new SfModel();
        }
        return sfModel;
    }

    public SqModel getSq() {
        if (sqModel == null) {
            sqModel = new SqModel();
        }
        return sqModel;
    }

    public SsModel getSs() {
        if (ssModel == null) {
            ssModel = new SsModel();
        }
        return ssModel;
    }

    public StModel getSt() {
        if (stModel == null) {
            stModel = new StModel();
        }
        return stModel;
    }

    public TbModel getTb() {
        if (tbModel == null) {
            tbModel = new TbModel();
        }
        return tbModel;
    }

    public TyljModel getTylj() {
        if (tyljModel == null) {
            tyljModel = new TyljModel();
        }
        return tyljModel;
    }

    public SpModel getSp() {
        if (spModel == null) {
            spModel = new SpModel();
        }
        return spModel;
    }

    public WqModel getWq() {
        if (wqModel == null) {
            wqModel = new WqModel();
        }
        return wqModel;
    }

    public FCWordModel getFcWord() {
        if (fcWordModel == null) {
            fcWordModel = new FCWordModel();
        }
        return fcWordModel;
    }

    public FCSentenceModel getFcSentence() {
        if (fcSentenceModel == null) {
            fcSentenceModel = new FCSentenceModel();
        }
        return fcSentenceModel;
    }


    public OralModel getOral() {
        if (oralModel == null) {
            oralModel = new OralModel();
        }
        return oralModel;
    }

    public MgModel getMg() {
        if (mgModel == null) {
            mgModel = new MgModel();
        }
        return mgModel;
    }

    public ChyyModel getChyy() {
        if (chyyModel == null) {
            chyyModel = new ChyyModel();
        }
        return chyyModel;
    }

    public WkModel getWk() {
        if (wkModel == null) {
            wkModel = new WkModel();
        }
        return wkModel;
    }

    public WrModel getWr() {
        if (wrModel == null) {
            wrModel = new WrModel();
        }
        return wrModel;
    }

    /**
     * Replaces any parsed or lazily created FCW model; getFcWord then returns this instance, and
     * passing null makes its next call create a fresh empty one.
     */
    public void setFcWordModel(FCWordModel fcWordModel) {
        this.fcWordModel = fcWordModel;
    }

    public void setGfModel(GfModel gfModel) {
        this.gfModel = gfModel;
    }

    public void setMgModel(MgModel mgModel) {
        this.mgModel = mgModel;
    }

    /**
     * Forwards to whichever model getGameModel picks for the current id, creating an empty model
     * if none was parsed.
     */
    public void init() {
        getGameModel().init();
    }

    /**
     * Same dispatch as init; what gets cleared depends on the selected model type.
     */
    public void reset() {
        getGameModel().reset();
    }

    /**
     * Hands the stored results to the selected model; how they are matched to its questions is up
     * to that model type.
     */
    public void setMyAnswer(List<ResultBean> results) {
        getGameModel().setMyAnswer(results);
    }

    /**
     * Builds the result from the current model only; other models parsed into this bean are left
     * out.
     */
    public Result provideResult() {
        return getGameModel().provideResult();
    }

}
