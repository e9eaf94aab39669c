package util

/** Whether a WeChat request is waiting to be sent: WeChatLauncher sets it when it had no WeChat API to send with. */
object WeChatState {

    @Volatile
    private var pending = false

    @JvmStatic
    fun setPending(pending: Boolean) {
        this.pending = pending
    }
}
