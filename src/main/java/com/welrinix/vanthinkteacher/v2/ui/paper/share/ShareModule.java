/*
 * Keeps the view, paper name and test id given to the constructor and returns them unchanged; null
 * checks happen in the factories that call these methods.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

public class ShareModule {
    private ShareView view;
    private String paperName;
    private String testId;

    public ShareModule(ShareView view, String paperName, String testId) {
        this.view = view;
        this.paperName = paperName;
        this.testId = testId;
    }

    public ShareView provideView() {
        return view;
    }

    public String providePaperName() {
        return paperName;
    }

    public String provideTestId() {
        return testId;
    }
}
