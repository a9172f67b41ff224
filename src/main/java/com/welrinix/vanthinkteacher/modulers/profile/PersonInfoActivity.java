/*
 * Shows the signed-in teacher's profile from the first AccountBean in the default Realm, and lets
 * the user edit the nickname, user name, school name, phone and password, and replace the avatar.
 * A RealmChangeListener registered in initView re-renders the views whenever that stored account
 * changes, so screen refreshes follow the stored account rather than the edit callbacks. The
 * avatar flow is a chain of startActivityForResult calls keyed by request code. Code 202 captures
 * a camera photo into a temp URI and 201 picks an image from the gallery; both hand their image to
 * the 203 crop step, whose output file is then uploaded, and 204 is the camera permission request.
 * The one Realm instance serves the account query and the password check, and onDestroy closes it
 * after removing the listener.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.e_2;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.account.AccountApi;
import com.welrinix.vanthinkteacher.bean.account.AccountBean;
import com.welrinix.vanthinkteacher.bean.account.OauthAccountBean;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity;
import com.welrinix.vanthinkteacher.library.callback.ApiCallback;
import com.welrinix.vanthinkteacher.modulers.user.ChangePwdActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmChangeListener;

import java.io.File;

public class PersonInfoActivity extends BaseActivity {

    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.nick)
    TextView mNick;
    @BindView(R.id.user_name)
    TextView mUserCode;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.school)
    TextView mSchool;

    /**
     * Declared as a raw RealmChangeListener; it holds the very instance added in initView, so
     * onDestroy can remove exactly that listener.
     */
    private RealmChangeListener accountListener;
    /**
     * Live Realm object for the current account; the click handlers read it, and the listener
     * replaces it on each change.
     */
    private AccountBean account;

    /**
     * Built lazily by getTempUri and then reused, so the camera writes to, and the crop step reads
     * from, the same avatar_temp.jpg.
     */
    private Uri tempUri;
    /**
     * Built lazily by getCropFile; the crop output and the upload both point at this one file.
     */
    private File cropFile;
    /**
     * Opened in initView, used by the account query and by changePhone's password check, and
     * closed in onDestroy.
     */
    private Realm realm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        realm = Realm.getDefaultInstance();
        accountListener = new RealmChangeListener<AccountBean>() {
            @Override
            public void onChange(AccountBean element) {
                account = element;
                showAccount(element);

            }
        };

        // Precondition: an AccountBean must already be stored, since findFirst returns null when
        // none exists and the next line dereferences the result.
        account = realm.where(AccountBean.class).findFirst();
        // The listener is registered before the first render, so any later change to the stored
        // row redraws the screen.
        account.addChangeListener(accountListener);
        showAccount(account);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed before realm.close because a managed Realm object cannot be used
        // once its Realm is closed.
        account.removeChangeListener(accountListener);
        if (realm != null){
            realm.close();
        }
    }

    /**
     * The loader is shown on subscribe and hidden in doFinally, which runs on success, error or
     * disposal alike. The request reads the file from getCropFile, the same file the crop step
     * wrote.
     */
    public void uploadAvatar(File file) {
        AccountApi.uploadAvatar(getCropFile())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading(R.string.updating);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                    }
                })
                .subscribe(new ApiCallback<AccountBean>(getDisposables()) {
                    @Override
                    public void onSuccess(AccountBean bean) {
                    }
                });
    }

    /**
     * Called once for the first render and again from the Realm listener on every change.
     */
    private void showAccount(AccountBean bean) {
        // Builds an image request for the account's head URL, passing the ic_head drawable to two
        // calls, and targets mAvatar.
        e_2.a(this)
                .a(bean.getHeadUrl())
                .a(new a.a.a.a.a_2(this))
                .a(R.drawable.ic_head)
                .b(R.drawable.ic_head)
                .c()
                .a(mAvatar);

        mNick.setText(bean.getNickName());
        mUserCode.setText(bean.getUser().getUsername());
        String phone = bean.getUser().getPhone();
        //隐藏手机号中间四位
        StringBuilder builder = new StringBuilder(phone);
        // Replaces the characters at indexes 3 to 6, so "13812345678" becomes "138****5678".
        // StringBuilder.replace clamps the end to the length, so a value of 3 to 6 characters
        // keeps its first three and ends in ****.
        builder.replace(3,7,"****");
        mPhone.setText(builder.toString());
        mSchool.setText(bean.getSchoolName());
    }

    /**
     * Each id is a whole row of the layout; the binding class routes clicks from all six rows
     * here.
     */
    @OnClick({R.id.avatar_profile, R.id.nick_profile, R.id.name_profile, R.id.phone_profile, R.id.pwd_profile, R.id.school_profile})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.avatar_profile:
                chooseAvatarSource();
                break;
            case R.id.nick_profile:
                editNickName(account);
                break;
            case R.id.name_profile:
                editUserName(account);
                break;
            case R.id.phone_profile:
                changePhone();
                break;
            case R.id.pwd_profile:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            case R.id.school_profile:
                editSchoolName();
                break;
            // Any other id falls through and does nothing.
            default:

        }
    }

    /**
     * The dialog is prefilled with the current nickname; input may not be empty and must be 1 to
     * 20 characters.
     */
    private void editNickName(AccountBean account){

        new MaterialDialog.Builder(this)
                .title(R.string.nick_name)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(1,20)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .input(getString(R.string.nick_name_hint), account.getNickName(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // The request is fired from the dialog callback, and onSuccess does
                        // nothing; error handling is left to ApiCallback.
                        AccountApi.updateNickName(input.toString()).subscribe(new ApiCallback<AccountBean>(getDisposables()) {
                            @Override
                            public void onSuccess(AccountBean bean) {

                            }
                        });
                    }
                }).show();
    }

    /**
     * Follows the same pattern as editNickName, but prefills and sends the username of the nested
     * user object.
     */
    private void editUserName(AccountBean account){
        new MaterialDialog.Builder(this)
                .title("用户号")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(1,20)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .input("请输入用户名", account.getUser().getUsername(), false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        AccountApi.updateUserName(input.toString()).subscribe(new ApiCallback<AccountBean>(getDisposables()) {
                            @Override
                            public void onSuccess(AccountBean account) {

                            }
                        });
                    }
                }).show();
    }

    /**
     * Before phone rebinding opens, the user's password is requested with masked input and
     * checked.
     */
    private void changePhone(){
        new MaterialDialog.Builder(this)
                .title(R.string.pwd_confirm)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                .inputRange(1,20)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .input(getString(R.string.pwd_hint), "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        // Verification is a local Realm lookup only: the check passes if any
                        // stored OauthAccountBean has a password field equal to the typed text,
                        // and no network call is made.
                        OauthAccountBean oauthAccountBean = realm.where(OauthAccountBean.class).equalTo("password", input.toString()).findFirst();
                        if (oauthAccountBean != null){
                            BindPhoneActivity.start(PersonInfoActivity.this);
                        } else {
                            showToast(getString(R.string.login_pwd_error));
                        }
                    }
                }).show();
    }

    private void chooseAvatarSource() {
        new MaterialDialog.Builder(this)
                .title(R.string.update_avatar)
                .items(R.array.update_avatar)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Position 0 starts the camera path and position 1 the gallery path; any
                        // other position does nothing.
                        if (position == 0){
                            if (ContextCompat.checkSelfPermission(PersonInfoActivity.this,
                                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                                // Request code 204 is matched in onRequestPermissionsResult, which
                                // calls takePhoto once the permission is granted.
                                ActivityCompat.requestPermissions(PersonInfoActivity.this,
                                        new String[]{Manifest.permission.CAMERA}, 204);
                            } else {
                                takePhoto();
                            }
                        } else if (position == 1){
                            pickFromGallery();
                        }
                    }
                })
                .show();
    }

    private void editSchoolName(){
        // Accounts whose type code is "school_teacher" cannot edit the school and get a toast
        // instead. For all others the dialog accepts an empty name of up to 30 characters.
        if (!"school_teacher".equals(account.getType().getTypeCode())) {
            new MaterialDialog.Builder(this)
                    .title("编辑学校名称")
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.confirm)
                    .inputType(InputType.TYPE_CLASS_TEXT)
                    .inputRange(0,30)
                    .input("请输入学校名称", account.getSchoolName(), true, new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                            AccountApi.updateSchoolName(input.toString()).subscribe(new ApiCallback<AccountBean>(getDisposables()) {
                                @Override
                                public void onSuccess(AccountBean bean) {

                                }
                            });
                        }
                    }).show();
        } else {
            showToast("没有权限修改学校信息!");
        }
    }

    public void takePhoto() {
        Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // On API 24 and above the output is a FileProvider content URI, so the camera app is
        // granted read access to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            imageCaptureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The photo is written to the temp file rather than returned in the result Intent, which
        // is why onActivityResult crops getTempUri for code 202.
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getTempUri());
        // resolveActivity guards against devices with no camera app, where startActivityForResult
        // would throw ActivityNotFoundException.
        if (imageCaptureIntent.resolveActivity(getPackageManager()) != null){
            startActivityForResult(imageCaptureIntent, 202);
        } else {
            showToast(R.string.camera_error);
        }
    }

    public void pickFromGallery() {
        // ACTION_PICK with an image MIME type; the chosen image's URI comes back in data.getData()
        // under request code 201.
        Intent pickIntent = new Intent();
        pickIntent.setType("image/*");
        pickIntent.setAction(Intent.ACTION_PICK);
        if (pickIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(pickIntent, 201);
        } else {
            showToast(R.string.gallery_error);
        }
    }

    public void cropAvatar(Uri uri) {
        // The crop action is offered by some camera or gallery apps and is not part of the public
        // SDK, so resolveActivity is checked before launching.
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(uri, "image/*");
        cropIntent.putExtra("crop", "true");

        // Asks for a square 1:1 crop, scaled to 200 by 200 pixels.
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputX", 200);
        cropIntent.putExtra("outputY", 200);
        cropIntent.putExtra("scale", true);

        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // With return-data false and EXTRA_OUTPUT set, the cropped JPEG is written to the crop
        // file instead of being returned as a bitmap extra in the result Intent.
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getCropFile()));
        cropIntent.putExtra("return-data", false);

        if (cropIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(cropIntent, 203);
        } else {
            showToast(R.string.crop_error);
        }
    }

    /**
     * Both avatar files live in the app-specific external Pictures directory and share the same
     * directory lookup.
     */
    public File getCropFile(){
        if (cropFile == null)
            cropFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_crop.jpg");

        return cropFile;
    }

    public Uri getTempUri() {
        if (tempUri == null){
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                tempUri = Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_temp.jpg"));
            } else {
                tempUri = FileProvider.getUriForFile(this, "com.welrinix.vanthinkteacher.fileprovider", new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "avatar_temp.jpg"));
            }
        }

        return tempUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result at any step is ignored, so the avatar chain simply stops
        // there.
        if (resultCode == RESULT_OK) {
            //拍照返回
            if (requestCode == 202) {
                // For a camera result the image sits in the temp file, so that URI is cropped.
                cropAvatar(getTempUri());

                //相册返回
            } else if (requestCode == 201) {

                // A gallery result without data has no URI to crop, so the flow ends.
                if (data == null){
                    return;
                }

                cropAvatar(data.getData());

                //裁剪返回
            } else if (requestCode == 203) {
                // For a crop result, the file that the crop step wrote is uploaded.
                uploadAvatar(getCropFile());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 204) {
            // An empty grantResults array means the request was interrupted; it is handled like a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                takePhoto();

            } else {
                new MaterialDialog.Builder(this)
                        .title(R.string.hint)
                        .content("相机权限已被禁止，请到手机权限管理中去开启")
                        .positiveText(R.string.confirm)
                        .show();
            }
        } else {
            // Other request codes are passed to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
