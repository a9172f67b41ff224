/*
 * Records microphone audio to a raw PCM file through AudioRecordHelper, converts it to WAV for
 * preview in an ExoPlayer, and on confirmation encodes it to MP3 with LameUtil and returns it as a
 * JSON MediaModel result. The volumeWave view drives the state. Its start and resume calls decide
 * whether the recorder and player act, and its time callback enforces the configured maximum
 * duration. Playback is allowed only after the player reports ready, which sets hasRecorded.
 * Callers launch the screen with startForResult and read the outcome with parseResult.
 */
package com.welrinix.lib.media.audio

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.czt.mp3recorder.util.LameUtil
import com.google.gson.Gson
import com.welrinix.lib.media.MediaCenter
import com.welrinix.lib.media.R
import com.welrinix.lib.media.binding.ActivityAudioRecordBinding
import com.welrinix.lib.media.service.media.MediaConfig
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.service.media.getMediaEditFile
import com.welrinix.lib.media.video.BaseMediaActivity
import com.welrinix.lib.media.video.PermissionCallback
import java.io.File

class AudioRecordActivity : BaseMediaActivity<ActivityAudioRecordBinding>() {

    /**
     * Both paths come from the provider objects on first access, and the same file name is passed
     * each time.
     */
    private val pcmPath: String by lazy(PcmFileNameProvider)
    private val playPath: String by lazy(PlayFileNameProvider)

    private val player by lazy { ExoPlayerFactory.newSimpleInstance(this) }
    private var recorder: AudioRecordHelper? = null
    private var config: MediaConfig? = null
    /**
     * Becomes true only when the player reaches the ready state for the prepared WAV.
     * stopRecording resets it, so the play button does nothing until preparation completes.
     */
    private var hasRecorded = false

    private fun startRecording() {
        requestPermissionsAndCallback(arrayOf(Manifest.permission.RECORD_AUDIO),
                4567, object : PermissionCallback {
            override fun onAllGranted(requestCode: Int) {
                // The recorder starts only if the wave view accepts the start, which keeps the
                // view's timer and the recorder in step.
                if (binding.volumeWave.startRecording()) {
                    recorder!!.start3()
                    binding.recordText.text = "正在录制"
                    binding.recordAudio.isSelected = true
                }
            }

            override fun onPermissionDenied(permissions: HashMap<String, String>?, requestCode: Int) {
                showToast("缺少录音权限")
            }
        })
    }

    private fun stopRecording() {

        config?.let {
            // audioMinDuration is in milliseconds, and a negative value turns the check off. For
            // example, with 3000 and a wave time of 2500, the toast reports 3 seconds, the method
            // returns, and recording goes on.
            if (it.audioMinDuration >= 0) {
                val duration = binding.volumeWave.currentTime
                if (duration < it.audioMinDuration) {
                    showToast("录音时长不得低于${it.audioMinDuration / 1000}秒")
                    return
                }
            }
        }

        // resume() returning true means the wave view has left recording. The recorder is then
        // finished, the UI switches to the playback panel, and the player is prepared.
        if (binding.volumeWave.resume()) {
            recorder!!.finish()
            binding.recordText.text = "开始录制"
            binding.recordAudio.isSelected = false
            binding.playContainer.visibility = View.VISIBLE
            binding.recordContainer.visibility = View.GONE

            hasRecorded = false

            // The WAV is written before prepare, because the media source reads playPath.
            AudioFileUtils.convertPcmToWav(pcmPath, playPath)

            val ds = DefaultDataSourceFactory(MediaCenter.getAppContext(),
                    Util.getUserAgent(MediaCenter.getAppContext(), applicationInfo.name), null)

            val source = ExtractorMediaSource.Factory(ds).createMediaSource(Uri.fromFile(File(playPath)))
            player.prepare(source)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.statusBarColor = Color.WHITE

        // Without the extra, config stays null and no minimum or maximum limits apply.
        config = intent.getStringExtra("config")?.let {
            Gson().fromJson(it, MediaConfig::class.java)
        }

        recorder = AudioRecordHelper(pcmPath, true, object : AudioRecordHelper.AudioRecordCallback {
            override fun onCancel() {
            }

            override fun onStart() {
            }

            override fun onVolume(volume: Float) {
                // Only onVolume and onError act: the level feeds the wave animation, and failures
                // show a toast.
                binding.volumeWave.setScrollOffset(volume)
            }

            override fun onFinish(outFile: File) {
            }

            override fun onError(throwable: Throwable) {
                Toast.makeText(this@AudioRecordActivity, "录制失败  ${throwable.message}", Toast.LENGTH_SHORT).show()
            }

        })

        // Runs when the wave view's playback reaches its end. It restores the play button and
        // pauses the player.
        binding.volumeWave.onPlayOverCallback = {
            binding.playAudio.isSelected = false
            binding.playText.text = "播放"

            player.setPlayWhenReady(false)
        }

        binding.volumeWave.onTimeChangeCallback = { isInPlaying, milliseconds ->
            updateTimeView(milliseconds)

            config?.apply {
                // When the flag is set and the time reaches a positive audioMaxDuration,
                // stopRecording runs, including its minimum check. Integer division means 120000
                // shows 2 minutes and 90000 shows 1.
                if (isInPlaying && audioMaxDuration > 0 && milliseconds >= audioMaxDuration) {
                    stopRecording()
                    showToast("录音时长最大限制${audioMaxDuration / 1000 / 60}分钟")
                }
            }
        }

        // The wave view's position is passed straight to the player as milliseconds.
        binding.volumeWave.onSeekChangeCallback = {
            player.seekTo(it.toLong())
        }

        binding.recordAudio.setOnClickListener {
            // The button's selected state mirrors whether recording is in progress.
            if (it.isSelected) {
                stopRecording()
            } else {
                startRecording()
            }
        }

        binding.playAudio.setOnClickListener {
            if (it.isSelected) {
                // The player pauses only if the wave view accepts the pause.
                if (binding.volumeWave.resume()) {
                    player.setPlayWhenReady(false)
                    it.isSelected = false
                    binding.playText.text = "播放"
                }
            } else {
                if (hasRecorded) {
                    // After a finished playback the player restarts from 0. Otherwise
                    // startPlayback(false) resumes from the paused position.
                    if (binding.volumeWave.isPlaybackFinished) {
                        if (binding.volumeWave.startPlayback()) {
                            it.isSelected = true
                            binding.playText.text = "暂停"

                            player.seekTo(0L)
                            player.setPlayWhenReady(true)
                        }
                    } else {
                        if (binding.volumeWave.startPlayback(false)) {
                            it.isSelected = true
                            binding.playText.text = "暂停"
                            player.setPlayWhenReady(true)
                        }
                    }
                }
            }
        }

        binding.cancelButton.setOnClickListener {
            binding.volumeWave.reset()
            finish()
        }

        binding.redoButton.setOnClickListener {
            binding.playContainer.visibility = View.GONE
            binding.recordContainer.visibility = View.VISIBLE

            // The redo path stops the player and clears the wave view but keeps the WAV files. The
            // next stopRecording overwrites them.
            player?.stop()
            binding.volumeWave.reset()
            binding.playAudio.isSelected = false
            binding.playText.text = "播放"
        }

        binding.confirmButton.setOnClickListener {
            showLoadingDialog("处理中...")
            // A timestamped name gives each confirmed result its own MP3, unlike the fixed PCM and
            // WAV names.
            val result = File(getMediaEditFile("AudioRecordResult${System.currentTimeMillis()}.mp3"))
            // Encoding and the metadata read run off the main thread. The dialog, result and
            // finish are posted back with runOnUiThread.
            Thread {
                LameUtil.convert(playPath, result.absolutePath, 16000)

                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(result.absolutePath)
                val duration =
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                retriever.release()

                runOnUiThread {
                    dismissLoadingDialog()

                    // The duration is the metadata string in milliseconds. If the retriever
                    // returns null, the !! throws on the UI thread.
                    val media = MediaModel.createModel(result.absolutePath,
                            System.currentTimeMillis(), result.name,
                            "audio/mp3",
                            result.length(),
                            Uri.fromFile(result).toString(),
                            duration!!.toLong())

                    val data = Intent().apply {
                        // parseResult reads this same key.
                        putExtra("extra_result", Gson().toJson(media))
                    }

                    setResult(RESULT_OK, data)
                    finish()
                }
            }.start()
        }

        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // 3: the player is ready, so the recording can be played back
                if (playbackState == 3) {
                    hasRecorded = true
                }
            }
        })

        // The encoder is set up during onCreate, before any confirm click can trigger an encode.
        LameUtil.init(16000, 1, 16000, 16, 3)
    }

    private fun updateTimeView(milliseconds: Int) {
        // For 75432 ms: minutes 75432/1000/60 = 1 gives "01", seconds 15432/1000 = 15 gives "15",
        // and tenths 432/100 = 4, so the text is "01:15.4".
        val minute = String.format("%02d", milliseconds / 1000 / 60)
        val second = String.format("%02d", milliseconds % (1000 * 60) / 1000)

        binding.time.text = "$minute:$second.${milliseconds % 1000 / 100}"
    }

    override fun getLayoutId()
        = R.layout.media_activity_audio_record

    override fun onDestroy() {
        // The recorder and player are released before the base class tears down.
        recorder?.release()
        player?.stop()
        super.onDestroy()
    }

    companion object {
        /**
         * Returns null when the extra is missing, empty, or parses to null.
         */
        fun parseResult(intent: Intent): MediaModel? {
            intent.getStringExtra("extra_result")?.let {
                if (!TextUtils.isEmpty(it)) {
                    Gson().fromJson(it, MediaModel::class.java)?.let {
                        return it
                    }
                }
            }
            return null
        }

        fun startForResult(fragment: Fragment, requestCode: Int, config: MediaConfig?) {
            val intent = Intent(fragment.context, AudioRecordActivity::class.java)
            config?.let {
                // The config travels as JSON under "config" and is read back in onCreate.
                intent.putExtra("config", Gson().toJson(it))
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
