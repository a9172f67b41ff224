package com.welrinix.lib.game.bean.base;

/***
 * 基于mvvm数据绑定下的game数据实现模型<br/>
 * 访问数据类操作的接口，数据类的单一职责定位为提供对游戏数据的访问操作接口
 */

public interface DataDeal {
    /***
     * 提供重置功能
     */
    void reset();

    /***
     * 提供初始化功能
     */
    void init();

    /***
     * 生成结果
     */
    Result provideResult();
}
