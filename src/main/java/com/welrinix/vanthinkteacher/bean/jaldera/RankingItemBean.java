/*
 * Declares an empty class with no fields or methods.
 */
package com.welrinix.vanthinkteacher.bean.jaldera;

public class RankingItemBean {
}
