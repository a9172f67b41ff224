/*
 * Declares the single injection entry point for DetailActivity, implemented by
 * DaggerDetailComponent.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.vanclassdetail;

public interface DetailComponent {
    void inject(DetailActivity activity);
}
