/*
 * Sends paper requests through an ExamApi proxy that is built once from Retrofit: a multipart
 * image upload, a share request and a file download. Upload and share replies pass through
 * ResponseMapper. The download hands back the raw ResponseBody without that step. All three run on
 * the io scheduler and deliver on the Android main thread.
 */
package com.welrinix.vanthinkteacher.api;

import androidx.annotation.NonNull;

import com.welrinix.teacher.data.model.paper.PaperShareBean;
import com.welrinix.vanthinkteacher.net.error.ResponseMapper;
import com.welrinix.vanthinkteacher.network.api.ApiService.ExamApi;
import com.welrinix.vanthinkteacher.v2.bean.UploadPictureResultBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class PaperService {
    @NonNull
    private ExamApi paperApi;

    public PaperService(@NonNull Retrofit retrofit) {
        paperApi = retrofit.create(ExamApi.class);
    }

    public Observable<UploadPictureResultBean> uploadPicture(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The multipart part is named "files", and the file's own name is sent as the filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);

        return paperApi.uploadPicture(body)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<PaperShareBean> sharePaper(String classIds, String className, String examId, String note, String tab, String studentIds) {
        // All six string arguments are passed through in the same order without any conversion.
        return paperApi.createSpread(classIds, className, examId, note, tab, studentIds)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ResponseBody> downloadFile(String fileName){
        // No ResponseMapper is applied here, so the caller gets the raw body and must read and
        // close it.
        return paperApi.downloadFile(fileName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
