// Stand-in for the RealmProxyInterface that Realm's annotation processor generates for AccountBean, under the
// generated name: it declares the realmGet$/realmSet$ accessors that the bean implements.
package io.realm;

import com.welrinix.vanthinkteacher.bean.account.TypeBean;
import com.welrinix.vanthinkteacher.bean.account.UserBean;

/**
 * Lists a getter for each field and a setter for each field but id.
 */
public interface com_welrinix_vanthinkteacher_bean_account_AccountBeanRealmProxyInterface {
    String realmGet$createdAt();
    String realmGet$headUrl();
    int realmGet$id();
    int realmGet$isAvailable();
    String realmGet$lastLoginTime();
    String realmGet$nickName();
    String realmGet$schoolId();
    String realmGet$schoolName();
    TypeBean realmGet$type();
    String realmGet$updatedAt();
    UserBean realmGet$user();
    int realmGet$userId();
    int realmGet$userTypeId();
    void realmSet$createdAt(String createdAt);
    void realmSet$headUrl(String headUrl);
    void realmSet$isAvailable(int isAvailable);
    void realmSet$lastLoginTime(String lastLoginTime);
    void realmSet$nickName(String nickName);
    void realmSet$schoolId(String schoolId);
    void realmSet$schoolName(String schoolName);
    void realmSet$type(TypeBean type);
    void realmSet$updatedAt(String updatedAt);
    void realmSet$user(UserBean user);
    void realmSet$userId(int userId);
    void realmSet$userTypeId(int userTypeId);
}
