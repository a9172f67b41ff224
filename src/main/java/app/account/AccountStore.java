/*
 * Holds the current oauth bean, which carries the token and account, in three places: a static
 * cache, a LiveData for observers, and a JSON file under OauthInfo/User. getOauth reads the cache
 * and loads the file on first use. Every write goes through persistOauth, which writes the file,
 * then sets the cache and posts the LiveData value. Callers change the stored bean through
 * updateOauth, modifyOauth, updateAccount or clearOauth.
 */
package app.account;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.welrinix.lib.core.utils.FileUtils;
import com.welrinix.teacher.data.model.account.AccountBean;
import com.welrinix.teacher.data.model.account.OauthAccountBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 保存账号信息和oauth信息（内存与文件）
 * 包含反序列化和修改
 */
public class AccountStore {

  /**
   * Values reach observers through postValue, so they are delivered later on the main thread.
   */
  private static MutableLiveData<OauthAccountBean> oauthLiveData = new MutableLiveData<>();

  /**
   * Value read by getOauth; set at once, unlike the posted LiveData value.
   */
  private static OauthAccountBean oauthCache;

  private static Gson gson = new Gson();

  /**
   * 先比较再更新，减少不必要的更新
   */
  public static synchronized void updateOauth(OauthAccountBean bean) {
    // Both sides go through Gson, so a missing bean compares as the text null. For example,
    // passing null while nothing is stored writes nothing.
    String old = gson.toJson(getOauth());
    String update = gson.toJson(bean);
    if (TextUtils.equals(old, update)) return;
    persistOauth(bean);
  }

  /**
   * @return 当前账号信息
   */
  public static AccountBean getAccount2() {
    // Precondition: an oauth bean must exist, since getOauth returns null when there is no file or
    // the file fails to parse.
    return getOauth().getAccount();
  }

  /**
   * @return save file path
   */
  private static String getUserFilePath() {
    return FileUtils.joinPath("OauthInfo", "User");
  }

  @Nullable
  public static synchronized OauthAccountBean getOauth() {
    OauthAccountBean oauth = oauthCache;
    // The cache is set directly, so it is current even before the posted LiveData value applies.
    if (oauth != null) return oauth;

    File file = new File(getUserFilePath());
    if (file.exists()) {
      try {
        // A parse failure returns null and leaves the cache empty, so the next call tries the file
        // again.
        oauth = new Gson().fromJson(readFile(file.getAbsolutePath()), OauthAccountBean.class);
        oauthCache = oauth;
        oauthLiveData.postValue(oauth);
      } catch (Exception e) {
        return null;
      }
    }
    return oauth;
  }

  public static LiveData<OauthAccountBean> getOauthLiveData() {
    return oauthLiveData;
  }

  public static String getToken() {
    OauthAccountBean oauth = getOauth();
    return oauth != null ? oauth.token : "";
  }

  private static synchronized void persistOauth(OauthAccountBean oauth) {
    String text = new Gson().toJson(oauth);
    writeFile(getUserFilePath(), text);
    // The cache is updated even when the write failed, since writeFile only prints its exception.
    oauthCache = oauth;
    oauthLiveData.postValue(oauth);
  }

  /**
   * 保存
   */
  public static synchronized void modifyOauth(OauthUpdater updater) {
    OauthAccountBean oauth = getOauth();
    // Without a stored bean the updater is never called. Otherwise the bean is changed in place
    // and saved with no comparison.
    if (oauth == null) return;
    updater.onOauthModified(oauth);
    persistOauth(oauth);
  }

  /**
   * 更新基本信息
   */
  public static synchronized void updateAccount(AccountBean account) {
    OauthAccountBean oauth = getOauth();
    if (oauth != null) {
      oauth.account = account;
      // the cached bean was changed in place, so comparing it with itself would skip the save
      persistOauth(oauth);
    }
  }

  /**
   * 读取 oauth 里的 account 属性
   */
  public static synchronized void readAccount(AccountUpdater updater) {
    OauthAccountBean oauth = getOauth();
    if (oauth == null) return;
    updater.onAccountRead(oauth.account);
    // The bean is saved after the updater runs, so changes the updater makes to the account object
    // it received are written too.
    persistOauth(oauth);
  }

  public static synchronized void clearOauth() {
    //noinspection ResultOfMethodCallIgnored
    new File(getUserFilePath()).delete();
    // With the cache cleared, the next getOauth goes back to the file.
    oauthCache = null;
    oauthLiveData.postValue(null);
  }

  private static void writeFile(String path, String content) {
    try {
      FileOutputStream trace = new FileOutputStream(path);
      trace.write(content.getBytes());
      trace.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static String readFile(String path) {
    String content = "";
    try (FileInputStream fin = new FileInputStream(path)) {
      // The whole file is taken as the available() count, read in one call and decoded as UTF-8.
      // Any exception yields the empty string.
      int length = fin.available();
      byte[] buffer = new byte[length];
      fin.read(buffer);
      content = new String(buffer, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return content;
  }

  public interface OauthUpdater {
    void onOauthModified(OauthAccountBean oauth);
  }

  public interface AccountUpdater {
    void onAccountRead(AccountBean account);
  }
}
