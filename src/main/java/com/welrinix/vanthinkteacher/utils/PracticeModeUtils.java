/*
 * Maps a game type, a selected position and a numeric mode to a Chinese display label for the
 * practice mode. It returns an empty string for mode 0 and for any game type or mode not listed
 * below.
 */
package com.welrinix.vanthinkteacher.utils;

public class PracticeModeUtils {

    /**
     * 获取练习模式
     *
     * @param gameTypeId 游戏类型
     * @param clickPos   选题位置
     * @param mode       练习模式
     */
    public static String getPracticeModeName(int gameTypeId, int clickPos, int mode) {
        if (mode == 0) {
            return "";
        }
        String modeName = "";
        // Each game type numbers its modes separately, so the same value gives different labels:
        // mode 3 is 默写模式 for type 11 but 听音选词 for type 12.
        switch (gameTypeId) {
            case 1:
                if (mode == 1) {
                    modeName = "无发音模式";
                } else if (mode == 2) {
                    modeName = "有发音模式";
                }
                break;
            case 6:
                if (mode == 1) {
                    modeName = "随机模式";
                } else if (mode == 2) {
                    modeName = "默写模式";
                } else if (mode == 3) {
                    modeName = "自定义模式";
                }
                break;
            case 11:
                if (mode == 1) {
                    modeName = "简单模式";
                } else if (mode == 2) {
                    modeName = "复杂模式";
                } else if (mode == 3) {
                    modeName = "默写模式";
                } else if (mode == 4) {
                    modeName = "自定义模式";
                }
                break;
            case 12:
                if (mode == 1) {
                    modeName = "单词模式";
                } else if (mode == 2) {
                    modeName = "解释模式";
                } else if (mode == 3) {
                    modeName = "听音选词";
                }
                break;
            case 16:
                // Only type 16 reads clickPos. Position 1 tells modes 1 and 2 apart, position 2
                // gives 学习模式 for any nonzero mode, and any other position gives an empty string.
                if (clickPos == 1) {
                    if (mode == 1) {
                        modeName = "学习模式";
                    } else if (mode == 2) {
                        modeName = "抄写模式";
                    }
                } else if (clickPos == 2) {
                    modeName = "学习模式";
                }
                break;
        }
        return modeName;
    }

}
