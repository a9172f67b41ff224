/*
 * Wraps result rows for the UI, built from a list or from a single row; isRight reports whether
 * every row is correct.
 */
package com.welrinix.lib.game.bean.base;

import com.welrinix.lib.game.bean.ResultBean;

import java.util.ArrayList;
import java.util.List;

/***
 * 计算结果类，为ui层与数据层提供统一的交互<br/>
 */

public class Result {
    public List<ResultBean> results;

    /**
     * Copies the rows into a new list, so later changes to the caller's list do not show here; a
     * null list throws.
     */
    public Result(List<ResultBean> results) {
        this.results = new ArrayList<>();
        this.results.addAll(results);
    }

    public Result(ResultBean results) {
        this.results = new ArrayList<>();
        this.results.add(results);
    }

    public boolean isRight() {
        // An empty list has no wrong row, so it counts as right.
        for (ResultBean r : results) {
            if (!r.isCorrect()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String toString() {
        return "Result{" +
                "results=" + results +
                '}';
    }
}
