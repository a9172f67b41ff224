/*
 * Maps a group id and mode numbers to a Chinese mode display name, returning an empty string for
 * modelType 0 and for any combination not listed.
 */
package com.welrinix.vanthinkteacher.utils;

public class ModeTextUtils {

  /**
   * Only gid 16 reads current_model. For example, gid 11 with modelType 3 gives 默写模式, while gid 6
   * with modelType 4 matches no case and gives an empty string.
   */
  public static String getModeName(int gid, int current_model, int modelType) {
    String testModeName = "";
    if (modelType == 0) {
      return testModeName;
    }
    switch (gid) {
      case 1:
        switch (modelType) {
          case 1:
            testModeName = "无发音模式";
            break;
          case 2:
            testModeName = "有发音模式";
            break;
          default:
            break;
        }
        break;
      case 6:
        switch (modelType) {
          case 1:
            testModeName = "随机模式";
            break;
          case 2:
            testModeName = "默写模式";
            break;
          case 3:
            testModeName = "自定义模式";
            break;
          default:
            break;
        }
        break;
      case 11:
        switch (modelType) {
          case 1:
            testModeName = "简单模式";
            break;
          case 2:
            testModeName = "复杂模式";
            break;
          case 3:
            testModeName = "默写模式";
            break;
          case 4:
            testModeName = "自定义模式";
            break;
          default:
            break;
        }
        break;
      case 12:
        switch (modelType) {
          case 1:
            testModeName = "单词模式";
            break;
          case 2:
            testModeName = "解释模式";
            break;
          case 3:
            testModeName = "听音选词";
            break;
          default:
            break;
        }
        break;
      case 16:
        // Under gid 16, current_model 1 picks the name from modelType, while current_model 2 gives
        // 学习模式 for any nonzero modelType.
        switch (current_model) {
          case 1:
            switch (modelType) {
              case 1:
                testModeName = "学习模式";
                break;
              case 2:
                testModeName = "抄写模式";
                break;
              default:
                break;
            }
            break;
          case 2:
            testModeName = "学习模式";
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
    return testModeName;
  }
}
