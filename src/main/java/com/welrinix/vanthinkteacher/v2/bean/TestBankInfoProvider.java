/*
 * Supplies a test bank's author, type, name, number and status flags through one read-only
 * interface.
 */
package com.welrinix.vanthinkteacher.v2.bean;

public interface TestBankInfoProvider {

  String provideAuthor();

  String provideTypeName();

  String provideTestBankName();

  int provideTestBankNum();

  boolean isOwner();

  boolean isPass();

  boolean isRecommend();

  boolean isLock();

  boolean isBaseLevel();
}
