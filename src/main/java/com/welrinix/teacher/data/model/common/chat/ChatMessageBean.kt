/*
 * Models one chat message for both Gson mapping and Android data binding. Each message has a type
 * code, and the companion factories pair that code with the one matching body (text, image, voice,
 * hint, video or loading), a local creation time, the sender and the node id list. Status changes
 * go through a bindable property, so each change notifies bound views; the Voice body does the
 * same for its playing flag. For ordering and display, time uses the local creation time and falls
 * back to the server timestamp scaled to milliseconds.
 */
package com.welrinix.teacher.data.model.common.chat

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.google.gson.annotations.SerializedName

import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean

/**
 * The constructor parameters are not properties. The init block below copies them in after the
 * property initializers declared above it have run, so they override those defaults.
 */
open class ChatMessageBean constructor(localTime: Long, account: AccountBean? = null, status: Int = ChatStatus.SUCCESS) : BaseObservable() {

    companion object {
        /**
         * This type exists only on the client. Its value sits far below the codes 0 to 4 of the
         * other types, so it cannot clash with them.
         */
        const val TYPE_LOADING = Int.MIN_VALUE + 1
        const val TYPE_TEXT = 0
        const val TYPE_IMG = 1
        const val TYPE_VOICE = 2
        const val TYPE_HINT = 3
        const val TYPE_VIDEO = 4

        /**
         * The user-sent factories (text, image, voice and video) stamp localTime with the current
         * clock, attach the sender and leave status at the constructor default, SUCCESS.
         */
        fun createText(account: AccountBean, text: String, nodeIds: ArrayList<String>): ChatMessageBean {
            return ChatMessageBean(System.currentTimeMillis(), account).apply {
                this.text = Text(text)
                type = TYPE_TEXT
                node_ids = nodeIds
            }
        }

        fun createImage(
            account: AccountBean,
            width: Int,
            height: Int,
            size: Long,
            localPath: String,
            nodeIds: ArrayList<String>
        ): ChatMessageBean {
            return ChatMessageBean(System.currentTimeMillis(), account).apply {
                img = Img(width, height, size, localPath)
                type = TYPE_IMG
                node_ids = nodeIds
            }
        }

        fun createLoading(): ChatMessageBean {
            // With localTime 0, time falls back to timestamp, which is also 0 here, and no account
            // is attached.
            return ChatMessageBean(0).apply {
                loading = Loading()
                type = TYPE_LOADING
                status = ChatStatus.SUCCESS
            }
        }

        fun createVoice(
            account: AccountBean,
            duration: Int,
            fileLength: Int,
            localPath: String,
            nodeIds: ArrayList<String>
        ): ChatMessageBean {
            return ChatMessageBean(System.currentTimeMillis(), account).apply {
                voice = Voice(duration, fileLength, localPath)
                type = TYPE_VOICE
                node_ids = nodeIds
            }
        }

        fun createHint(hint: String): ChatMessageBean {
            // Hints get no account and no node ids, so node_ids stays null.
            return ChatMessageBean(System.currentTimeMillis()).apply {
                this.hint = Hint(hint)
                type = TYPE_HINT
            }
        }

        fun createVideo(
            account: AccountBean,
            duration: Int,
            fileLength: Long,
            localPath: String,
            nodeIds: ArrayList<String>
        ): ChatMessageBean {
            return ChatMessageBean(System.currentTimeMillis(), account).apply {
                this.video = Video(duration, fileLength, localPath)
                type = TYPE_VIDEO
                node_ids = nodeIds
            }
        }
    }

    @SerializedName("chat_id")
    var chatId = "0"

    @SerializedName("message_id")
    var messageId = "0"

    @SerializedName("is_self")
    var isSelf = 1

    @SerializedName("can_rollback")
    var canRollback = 1

    @SerializedName("type")
    var type = TYPE_TEXT

    @SerializedName("account")
    var account: AccountBean? = null

    @SerializedName("local_time")
    var localTime: Long = 0

    /**
     * The getter returns a thousand times the stored value, so a stored 5 reads as 5000. Gson
     * reads and writes the backing field directly, so serialized output keeps the unscaled value.
     * Assigning timestamp from its own getter would scale it a second time.
     */
    @SerializedName("timestamp")
    var timestamp: Long = 0
        get() = field * 1000

    @SerializedName("text_body")
    var text: Text? = null

    @SerializedName("loading_body")
    var loading: Loading? = null

    @SerializedName("image_body")
    var img: Img? = null

    @SerializedName("audio_body")
    var voice: Voice? = null

    @SerializedName("hint_body")
    var hint: Hint? = null

    @SerializedName("video_body")
    var video: Video? = null

    @SerializedName("is_delete")
    var isDelete = 0

    @SerializedName("index")
    var index = 0

    @SerializedName("draw_time")
    var drawTime = false

    /**
     * Every assignment calls notifyPropertyChanged, including the one in init. The hard-coded id
     * must stay equal to the generated binding id for status, or bound views stop refreshing.
     */
    @get:Bindable
    var status: Int = ChatStatus.SUCCESS
        get() {
            return field
        }
        set(value) {
            field = value
            // data-binding id of status
            notifyPropertyChanged(89)
        }

    init {
        this.account = account
        this.localTime = localTime
        this.status = status
    }

    /**
     * Returns localTime when it is positive and the scaled timestamp otherwise. For example,
     * localTime 0 with a stored timestamp of 7 gives 7000.
     */
    val time: Long
        get() = if (localTime <= 0) {
            timestamp
        } else {
            localTime
        }

    var node_ids: ArrayList<String>? = null

    var isShowReEdit = false

    var isShowRollback = false

    /**
     * The set* and change* methods assign the same ChatStatus values in pairs, so either method of
     * a pair can be used.
     */
    fun setStatusLoading() {
        status = ChatStatus.LOADING
    }

    fun setStatusSuccess() {
        status = ChatStatus.SUCCESS
    }

    fun setStatusError() {
        status = ChatStatus.ERROR
    }

    fun changeStatusLoading() {
        status = ChatStatus.LOADING
    }

    fun changeStatusSuccess() {
        status = ChatStatus.SUCCESS
    }

    fun changeStatusFail() {
        status = ChatStatus.ERROR
    }

    /**
     * Only the value 1 counts as self; 0 or any other number means another participant.
     */
    fun isMySelf(): Boolean {
        return isSelf == 1
    }

    fun isStatusLoading(): Boolean {
        return status == ChatStatus.LOADING
    }

    fun isStatusError(): Boolean {
        return status == ChatStatus.ERROR
    }

    fun isStatusSuccess(): Boolean {
        return status == ChatStatus.SUCCESS
    }

    fun isText(): Boolean {
        return type == TYPE_TEXT
    }

    fun isImg(): Boolean {
        return type == TYPE_IMG
    }

    fun isVoice(): Boolean {
        return type == TYPE_VOICE
    }

    fun isHint(): Boolean {
        return type == TYPE_HINT
    }

    /**
     * Checks only the type code, not whether a loading body is present.
     */
    fun isLoading(): Boolean {
        return type == TYPE_LOADING
    }


    /**
     * haveMore starts as true and changes only when the JSON supplies have_more.
     */
    class Loading {
        @SerializedName("have_more")
        var haveMore = true
    }

    class Text(text: String) {
        @SerializedName("text")
        var text = ""

        init {
            this.text = text
        }
    }

    class Img(width: Int, height: Int, size: Long, localPath: String) {
        @SerializedName("local_path")
        @Transient
        var localPath = ""

        @SerializedName("remote_path")
        var remotePath = ""

        @SerializedName("compress_path")
        @Transient
        var compressPath = ""

        @SerializedName("width")
        var width = 0

        @SerializedName("height")
        var height = 0

        @SerializedName("size")
        @Transient
        var size: Long = 0

        @SerializedName("target_width")
        @Transient
        var targetWidth: Int = 0

        @SerializedName("target_height")
        @Transient
        var targetHeight: Int = 0

        init {
            this.width = width
            this.height = height
            this.size = size
            this.localPath = localPath
        }
    }

    /**
     * Bound views are notified when playing changes. Because playing is transient, it starts false
     * on every new instance and never passes through JSON.
     */
    class Voice(duration: Int, fileLength: Int, localPath: String) : BaseObservable() {

        @SerializedName("local_path")
        @Transient
        var localPath = ""

        @SerializedName("remote_path")
        var remotePath = ""

        @SerializedName("duration")
        var duration = 0

        @SerializedName("file_length")
        var fileLength = 0

        init {
            this.duration = duration
            this.fileLength = fileLength
            this.localPath = localPath
        }

        @SerializedName("playing")
        @Transient
        @get:Bindable
        var playing = false
            get() = field
            set(value) {
                field = value
                // data-binding id of playing
                notifyPropertyChanged(67)
            }
    }

    /**
     * The hint body uses the same text key as Text.
     */
    class Hint(hint: String) {

        @SerializedName("text")
        var text = ""

        init {
            text = hint
        }
    }

    /**
     * Here width and height map to the thumbnail dimension keys. As in Img, the transient paths
     * and target sizes stay on the client.
     */
    class Video(duration: Int, fileLength: Long, localPath: String) {

        @SerializedName("local_path")
        @Transient
        var localPath = ""

        @SerializedName("remote_path")
        var remotePath = ""

        @SerializedName("thumbnail_remote_path")
        var thumbnailRemotePath = ""

        @SerializedName("compress_path")
        @Transient
        var compressPath = ""

        @SerializedName("thumbnail_local_path")
        @Transient
        var thumbnailLocalPath = ""

        @SerializedName("duration")
        var duration = 0

        @SerializedName("file_length")
        var fileLength: Long = 0

        @SerializedName("thumbnail_width")
        var width: Int = 0

        @SerializedName("thumbnail_height")
        var height: Int = 0

        @SerializedName("target_width")
        @Transient
        var targetWidth: Int = 0

        @SerializedName("target_height")
        @Transient
        var targetHeight: Int = 0

        init {
            this.duration = duration
            this.fileLength = fileLength
            this.localPath = localPath
        }
    }
}
