/*
 * Keeps a process-wide dark flag and, only while it is set, restyles the detection screen: it
 * recolors the time text and icon and the face view, and hides the speaker icon. Call setDark or
 * setNormal before set.
 */
package com.pelnerex.ai.finance.livingbody

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelnerex.ai.finance.livingbody.view.FaceDetectionView

object LivingBodyTheme {

    internal var isDark = false

    fun setDark() {
        isDark = true
    }

    fun setNormal() {
        isDark = false
    }

    /**
     * Call this after the layout is inflated, because each lookup is force-unwrapped and throws if
     * the view is absent.
     */
    fun set(activity: LivingBodyActivity) {
        if (!isDark) {
            return
        }

        activity.findViewById<TextView>(R.id.txtTime)!!.setTextColor(Color.parseColor("#6E88B3"))
        activity.findViewById<ImageView>(R.id.imgTime)!!.setImageResource(R.drawable.ms_live_bg_time_dark)

        val faceDetectionView = activity.findViewById<FaceDetectionView>(R.id.faceDetectionView)!!
        faceDetectionView.setFaceDetViewHairColor("#E1F1FF")
        faceDetectionView.setFaceDetViewScanLineColor("#6E88B3")

        val imgSpeaker = activity.findViewById<ImageView>(R.id.imgSpeaker)!!
        imgSpeaker.visibility = View.GONE
    }

}
