package com.welrinix.vanthinkteacher.v2.ui.paper.share;

/**
 * Holds the screen plus the paper name and test id taken from the intent extras, for the component
 * to pass on.
 */
public class ShareModule {
    private ShareContract.View view;
    private String paperName;
    private String testId;

    public ShareModule(ShareContract.View view, String paperName, String testId) {
        this.view = view;
        this.paperName = paperName;
        this.testId = testId;
    }

    public ShareContract.View provideView() {
        return view;
    }

    public String providePaperName() {
        return paperName;
    }

    public String provideTestId() {
        return testId;
    }
}
