/*
 * Resets the playing UI when audio finishes or is stopped; both callbacks do the same steps.
 */
package com.ralretro.fenshen.chat

import android.widget.ImageView
import com.ralretro.fenshen.R
import common.basic.core.util.loadImage
import app.auth.VoiceRecorder

/**
 * 功能：音频播放监听器
 */
class PlaybackListener(private val activity: ChatActivity) : VoiceRecorder.PlaybackListener {

    override fun onCompletion() {
        if (activity.progressBar != null) {
            activity.progressBar!!.progress = 0
        }
        // Clearing all callbacks and messages on the handler stops the posted progress updates,
        // along with anything else queued there.
        activity.handler?.removeCallbacksAndMessages(null)
        activity.curPlayView?.let { (it as ImageView).loadImage(R.mipmap.ic_play) }
        // The listener detaches itself, so a later play must register a new one, as
        // AudioUrlHandler does.
        VoiceRecorder.getInstance().setListener(null)
    }

    override fun stop() {
        if (activity.progressBar != null) {
            activity.progressBar!!.progress = 0
        }
        activity.handler?.removeCallbacksAndMessages(null)
        activity.curPlayView?.let { (it as ImageView).loadImage(R.mipmap.ic_play) }
        VoiceRecorder.getInstance().setListener(null)
    }
}
