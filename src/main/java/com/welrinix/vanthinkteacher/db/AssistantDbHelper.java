/*
 * Keeps the signed-in account in a local SQLite database and reads or edits it. onCreate builds
 * the latest schema in one go, while onUpgrade adds the missing account columns step by step to
 * older database files. saveAccount writes the account row and points the single oauth row (_id 1)
 * at it. getToken, getAccount and each update method find the current account through that oauth
 * row, so they act on whichever account was saved last. clearOauth removes the pointer, after
 * which reads find no account and updates change nothing.
 */
package com.welrinix.vanthinkteacher.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.v2.bean.account.Account;

/**
 * description: 实现数据表创建,新表与老表之前的合并升级等功能
 */

public class AssistantDbHelper extends SQLiteOpenHelper {

    /**
     * Opens assistant.db at schema version 4. Raising this number needs a matching step in
     * onUpgrade, otherwise every upgrade ends in the exception at its end.
     */
    public AssistantDbHelper(Context context) {
        super(context, "assistant.db", null, 4);
    }

    /**
     * The holder class is loaded only on the first call, so the shared helper is built lazily from
     * the application context; JVM class initialization makes that creation happen once even with
     * several threads.
     */
    public static AssistantDbHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final AssistantDbHelper INSTANCE = new AssistantDbHelper(TeaApplication.getAppInstance());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A brand-new database file gets every column of the version-4 schema here, and
        // SQLiteOpenHelper then records version 4, so onUpgrade never runs for a fresh install.
        String createAccount = "CREATE TABLE IF NOT EXISTS account("
                + "_id INTEGER PRIMARY KEY,"
                + "phone TEXT NOT NULL,"
                + "password TEXT NOT NULL,"
                + "token TEXT NOT NULL,"
                + "nick_name TEXT,"
                + "head_url TEXT,"
                + "name TEXT,"
                + "email TEXT,"
                + "wechat TEXT,"
                + "qq TEXT,"
                + "user_type_id INTEGER,"
                + "user_type_name TEXT,"
                + "school_id INTEGER,"
                + "school_name TEXT,"
                + "school_logo TEXT,"
                + "school_cover TEXT,"
                + "ad_cover TEXT,"
                + "wechat_qrcode TEXT"
                + ")";
        db.execSQL(createAccount);

        // oauth is used as a one-row table: the row with _id 1 names, through account_id, the
        // account that every read and update below works on.
        String createOauth = "CREATE TABLE IF NOT EXISTS oauth("
                + "_id INTEGER PRIMARY KEY, "
                + "account_id INTEGER, "
                + "FOREIGN KEY(account_id) REFERENCES account(_id)"
                + ")";
        db.execSQL(createOauth);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step raises oldVersion by one, so the ifs chain in order. For example, a version-2
        // file runs addColumnsV3, then addColumnsV4, and ends at 4. The blocks must stay in
        // ascending order and each must increment oldVersion, or later steps are skipped.
        if (oldVersion == 1) {
            addColumnsV2(db);
            ++oldVersion;
        }

        if (oldVersion == 2) {
            addColumnsV3(db);
            ++oldVersion;
        }

        if (oldVersion == 3) {
            addColumnsV4(db);
            ++oldVersion;
        }

        // Reached with a mismatch when newVersion has no step. For example, if the constructor
        // asked for 5, a version-4 file skips every block, 4 != 5, and the upgrade throws.
        if (oldVersion != newVersion) {
            throw new IllegalStateException("error upgrading the database to version " + newVersion);
        }
    }

    //对老版本增加用户类型、学校Id与学校Logo这三列
    private void addColumnsV2(SQLiteDatabase db) {
        // Upgrades a version-1 table; ALTER TABLE ADD leaves these columns NULL in rows that
        // already exist.
        String alterAccountUserTypeId = "ALTER TABLE account ADD user_type_id INTEGER";
        db.execSQL(alterAccountUserTypeId);

        String alterAccountSchoolId = "ALTER TABLE account ADD school_id INTEGER";
        db.execSQL(alterAccountSchoolId);

        String alterAccountSchoolLogo = "ALTER TABLE account ADD school_logo TEXT";
        db.execSQL(alterAccountSchoolLogo);
    }

    private void addColumnsV3(SQLiteDatabase db) {
        // Version 2 to 3: adds the user type name and ad cover columns, NULL for existing rows.
        String alterAccountUserTypeName = "ALTER TABLE account ADD user_type_name TEXT";
        db.execSQL(alterAccountUserTypeName);

        String alterAccountAdCover = "ALTER TABLE account ADD ad_cover TEXT";
        db.execSQL(alterAccountAdCover);
    }

    private void addColumnsV4(SQLiteDatabase db) {
        // Version 3 to 4: adds the wechat_qrcode column, NULL for existing rows.
        String alterAccountWechatQrcode = "ALTER TABLE account ADD wechat_qrcode TEXT";
        db.execSQL(alterAccountWechatQrcode);
    }

    public void saveAccount(Account account) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues accountValues = new ContentValues();
        // _id comes from account.id, so saving the same id again replaces that row instead of
        // adding a second one.
        accountValues.put("_id", account.id);
        accountValues.put("phone", account.phone);
        accountValues.put("password", account.password);
        accountValues.put("token", account.token);
        accountValues.put("nick_name", account.nickName);
        accountValues.put("head_url", account.headUrl);
        accountValues.put("name", account.name);
        accountValues.put("email", account.email);
        accountValues.put("wechat", account.wechat);
        accountValues.put("qq", account.qq);
        accountValues.put("user_type_id", account.typeId);
        accountValues.put("user_type_name", account.typeName);
        accountValues.put("school_id", account.schoolId);
        accountValues.put("school_name", account.schoolName);
        accountValues.put("school_logo", account.schoolLogo);
        accountValues.put("school_cover", account.schoolCover);
        accountValues.put("ad_cover",account.adCover);
        accountValues.put("wechat_qrcode", account.wechatQrcode);
        ContentValues oauthValues = new ContentValues();
        // The oauth row always has _id 1, so each save overwrites the pointer and the last saved
        // account becomes the current one.
        oauthValues.put("_id", 1);
        oauthValues.put("account_id", account.id);

        // replace runs INSERT OR REPLACE and returns -1 on failure. The transaction is marked
        // successful only when both writes worked; otherwise endTransaction rolls both back, so
        // the account row and its pointer change together or not at all.
        db.beginTransaction();
        long rowIdAccount = db.replace("account", null, accountValues);
        long rowIdOauth = db.replace("oauth", null, oauthValues);
        if (rowIdAccount != -1 && rowIdOauth != -1) {
            db.setTransactionSuccessful();
        }
        db.endTransaction();
    }

    public String getToken() {
        String token = "";
        SQLiteDatabase db = getReadableDatabase();
        // The subquery yields the current account id. With no oauth row it yields NULL, no account
        // matches, and the method returns the empty string.
        String getAccountToken =
                "SELECT token FROM account WHERE _id = ( SELECT account_id FROM oauth WHERE _id = 1 )";
        Cursor cursor = db.rawQuery(getAccountToken, null);
        if (cursor.moveToFirst()) {
            token = cursor.getString(0);
        }
        cursor.close();
        return token;
    }

    public Account getAccount() {
        // With no current account the cursor is empty, and the caller gets this newly constructed
        // Account with no field read from the database.
        Account account = new Account();
        SQLiteDatabase db = getReadableDatabase();
        String getAccount =
                "SELECT *  FROM account WHERE _id = ( SELECT account_id FROM oauth WHERE _id = 1 )";
        Cursor cursor = db.rawQuery(getAccount, null);
        if (cursor.moveToFirst()) {
            // Every column is looked up by name, so the result does not depend on the column
            // order, which differs between fresh and upgraded tables.
            account.id = cursor.getInt(cursor.getColumnIndex("_id"));
            account.phone = cursor.getString(cursor.getColumnIndex("phone"));
            account.password = cursor.getString(cursor.getColumnIndex("password"));
            account.token = cursor.getString(cursor.getColumnIndex("token"));
            account.nickName = cursor.getString(cursor.getColumnIndex("nick_name"));
            account.headUrl = cursor.getString(cursor.getColumnIndex("head_url"));
            account.name = cursor.getString(cursor.getColumnIndex("name"));
            account.email = cursor.getString(cursor.getColumnIndex("email"));
            account.wechat = cursor.getString(cursor.getColumnIndex("wechat"));
            account.qq = cursor.getString(cursor.getColumnIndex("qq"));
            account.typeId = cursor.getInt(cursor.getColumnIndex("user_type_id"));
            account.typeName = cursor.getString(cursor.getColumnIndex("user_type_name"));
            account.schoolId = cursor.getInt(cursor.getColumnIndex("school_id"));
            account.schoolName = cursor.getString(cursor.getColumnIndex("school_name"));
            account.schoolLogo = cursor.getString(cursor.getColumnIndex("school_logo"));
            account.schoolCover = cursor.getString(cursor.getColumnIndex("school_cover"));
            account.adCover = cursor.getString(cursor.getColumnIndex("ad_cover"));
            account.wechatQrcode = cursor.getString(cursor.getColumnIndex("wechat_qrcode"));
        }
        cursor.close();
        return account;
    }

    public void updatePhone(String phone) {
        SQLiteDatabase db = getWritableDatabase();
        String updatePhone = "UPDATE account SET phone=?" +
                " WHERE _id = ( SELECT account_id FROM oauth WHERE _id = 1 )";
        // String.valueOf turns a null argument into the text "null", so this method never writes
        // SQL NULL. The WHERE subquery limits the change to the current account, and with no oauth
        // row nothing is updated.
        db.execSQL(updatePhone, new Object[]{String.valueOf(phone)});
    }

    /**
     * This and the update methods below follow updatePhone: one column is set on the current
     * account row only, with the same null-to-text rule.
     */
    public void updatePassword(String password) {
        SQLiteDatabase db = getWritableDatabase();
        String updatePassword = "UPDATE account SET password=?" +
                " WHERE _id = ( SELECT account_id FROM oauth WHERE _id = 1 )";
        db.execSQL(updatePassword, new Object[]{String.valueOf(password)});
    }

    public void updateName(String name) {
        SQLiteDatabase db = getWritableDatabase();
        String updatePassword = "UPDATE account SET name=?" +
                " WHERE _id = ( SELECT account_id FROM oauth WHERE _id = 1 )";
        db.execSQL(updatePassword, new Object[]{String.valueOf(name)});
    }

    public void updateNickName(String nickName) {
        SQLiteDatabase db = getWritableDatabase();
        String updatePassword = "UPDATE account SET nick_name=?" +
                " WHERE _id = ( SELECT account_id FROM oauth WHERE _id = 1 )";
        db.execSQL(updatePassword, new Object[]{String.valueOf(nickName)});
    }

    public void updateHeadUrl(String headUrl) {
        SQLiteDatabase db = getWritableDatabase();
        String updatePassword = "UPDATE account SET head_url=?" +
                " WHERE _id = ( SELECT account_id FROM oauth WHERE _id = 1 )";
        db.execSQL(updatePassword, new Object[]{String.valueOf(headUrl)});
    }

    public void updateSchoolName(String schoolName) {
        SQLiteDatabase db = getWritableDatabase();
        String updateSchoolName = "UPDATE account SET school_name=?" +
                " WHERE _id = ( SELECT account_id FROM oauth WHERE _id = 1 )";
        db.execSQL(updateSchoolName, new Object[]{String.valueOf(schoolName)});
    }

    public void updateWechatQrcode(String wechatQrcode) {
        SQLiteDatabase db = getWritableDatabase();
        String updateWechatQrcode = "UPDATE account SET wechat_qrcode=?" +
                " WHERE _id = ( SELECT account_id FROM oauth WHERE _id = 1 )";
        db.execSQL(updateWechatQrcode, new Object[]{String.valueOf(wechatQrcode)});
    }

    public void clearOauth() {
        // Only the pointer goes; account rows stay. Afterwards getToken returns the empty string,
        // getAccount returns an empty Account, and the update methods match no row until
        // saveAccount runs again.
        SQLiteDatabase db = getWritableDatabase();
        String clearOauth = "DELETE FROM oauth";
        db.execSQL(clearOauth);
    }
}
