// Stand-in for com.stkouyu.setting.RecordSetting (SkEgn speech-evaluation SDK, not served): what one evaluated recording
// is about: the core (question) type, the reference text, an optional custom lexicon and the core provider.
package com.stkouyu.setting;

public class RecordSetting {
    private String coreType;
    private String refText;
    private String customizedLexicon;
    private String coreProvideType;

    public void setCoreType(String coreType) {
        this.coreType = coreType;
    }

    public String getCoreType() {
        return coreType;
    }

    public void setRefText(String refText) {
        this.refText = refText;
    }

    public String getRefText() {
        return refText;
    }

    public void setCustomized_lexicon(String lexicon) {
        this.customizedLexicon = lexicon;
    }

    public String getCustomized_lexicon() {
        return customizedLexicon;
    }

    public void setCoreProvideType(String coreProvideType) {
        this.coreProvideType = coreProvideType;
    }

    public String getCoreProvideType() {
        return coreProvideType;
    }
}
