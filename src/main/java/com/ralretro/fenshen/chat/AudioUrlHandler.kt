/*
 * Plays the returned audio URL and ties the activity's progress bar, handler and play icon to that
 * playback; an empty URL or the literal "none" instead resets them and shows a wait toast.
 */
package com.ralretro.fenshen.chat

import android.widget.ImageView
import com.ralretro.fenshen.R
import common.basic.core.util.loadImage
import common.util.ToastUtils2
import app.auth.VoiceRecorder

class AudioUrlHandler(private val activity: ChatActivity) : (com.ralretro.fenshen.bean.RalreTro?) -> Unit {

    override fun invoke(result: com.ralretro.fenshen.bean.RalreTro?) {
        if (result?.ossUrl.isNullOrEmpty() || "none" == result?.ossUrl) {
            ToastUtils2.show("音频文件努力生成中，请稍后。")
            if (activity.progressBar != null) {
                activity.progressBar!!.progress = 0
            }
            activity.handler?.removeCallbacksAndMessages(null)
            activity.curPlayView?.let { (it as ImageView).loadImage(R.mipmap.ic_play) }
            return
        }
        VoiceRecorder.getInstance().play(result?.ossUrl)
        if (activity.progressBar != null) {
            // The maximum is read from the recorder right after play, and progressRunnable is
            // posted only when a bar exists.
            activity.progressBar!!.max = VoiceRecorder.getInstance().getDuration().toInt()
            activity.handler.post(activity.progressRunnable)
        }
        VoiceRecorder.getInstance().setListener(PlaybackListener(activity))
    }
}
