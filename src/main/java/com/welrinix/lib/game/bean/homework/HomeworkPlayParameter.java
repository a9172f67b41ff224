/*
 * Bundles the test bank, game and record ids with a cache-deletion flag into one argument for
 * starting homework play.
 */
package com.welrinix.lib.game.bean.homework;

public class HomeworkPlayParameter {
    public String testBankId;
    public int gameId;
    public int recordId;

    public boolean deleteHomeWorkCache;

    public HomeworkPlayParameter(String testBankId, int gameId, int recordId, boolean cache) {
        this.testBankId = testBankId;
        this.gameId = gameId;
        this.recordId = recordId;
        // The cache argument becomes the delete flag.
        deleteHomeWorkCache = cache;
    }

}
