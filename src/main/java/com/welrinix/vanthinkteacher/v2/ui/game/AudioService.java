package com.welrinix.vanthinkteacher.v2.ui.game;

import android.app.IntentService;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.utils.FileUtils;
import com.welrinix.vanthinkteacher.utils.Md5Utils;
import com.welrinix.vanthinkteacher.v2.service.ExerciseService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Downloads an audio file into the local audio cache unless it is already there.
 */
public class AudioService extends IntentService {

    /**
     * Assigned by the injector in onCreate, which runs before any intent is handled.
     */
    ExerciseService apiService;

    public AudioService() {
        super("AudioService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudioServiceComponent
                .builder()
                .setAppComponent(TeaApplication.getInstance().getGlobalConfig())
                .build()
                .injectMembers(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        String audio = intent.getStringExtra("audio_path");
        // The cache file name is the MD5 of the audio path, so the same path always maps to the
        // same file.
        String cacheFileName = Md5Utils.encodeMd5(audio);
        // An empty path or a file already on disk ends the request, so each path is fetched at
        // most once while its file exists.
        if (TextUtils.isEmpty(audio) || isCached(cacheFileName)) {
            return;
        }

        Response<ResponseBody> response;
        try {
            // The call runs synchronously, which is allowed here because IntentService handles
            // intents on a worker thread.
            response = apiService.getGameReportCall(audio).execute();
            // Only successful responses are written; otherwise no file exists and a later request
            // tries again.
            if (response.isSuccessful()) {
                saveAudio(response.body(), cacheFileName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private boolean isCached(String cacheFile) {
        return new File(FileUtils.getAudioDir(), cacheFile + ".mp3").exists();
    }

    /**
     * Returns true only when the whole body was copied and flushed to the cache file.
     */
    private boolean saveAudio(ResponseBody body, String cacheFile) {

        try {
            File destFile = new File(FileUtils.getAudioDir(), cacheFile + ".mp3");

            InputStream bis = null;
            OutputStream fos = null;
            try {
                byte[] buf = new byte[4096];
                int len = 0;
                bis = body.byteStream();
                fos = new FileOutputStream(destFile);
                while ((len = bis.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
                fos.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (bis != null) {
                    bis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }
}
