/*
 * Small Android helpers that work on their own, with no shared state: clipboard copy, short
 * toasts, button enabling, a seek bar driving a MediaPlayer, Myanmar digits, and fixed text-file
 * paths built under one storage root after StorageHelper.prepare() runs.
 */
package app.quran.data

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.widget.Button
import android.widget.SeekBar
import android.widget.Toast

fun Context.copyToClipboard(
    text: String
) {
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "text" is only the clip's label; the clip holds the given string and replaces the previous
    // primary clip.
    val clip = ClipData.newPlainText("text", text)
    clipboard.setPrimaryClip(clip)
}

@SuppressLint("SdCardPath")
fun getMyanmarTextPath(path: String): String {
    // prepare() always runs before the path is returned; e.g. path "a" gives
    // ".../com.quran/a/Myanmar text/myanmar.txt".
    StorageHelper.prepare()
    return "/sdcard/Android/data/.com.translate.QM/com.quran/" + path + "/Myanmar text/myanmar.txt"
}

@SuppressLint("SdCardPath")
fun getArabicTextPath(path: String): String {
    StorageHelper.prepare()
    return "/sdcard/Android/data/.com.translate.QM/com.quran/" + path + "/Arbic text/arbic.txt"
}
fun Button.makeEnable() {
    this.isEnabled = true
}

fun Button.makeDisable() {
    this.isEnabled = false
}
fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
fun MediaPlayer.setUpSeekBarChangeListener(seekBarController: SeekBar) {
    seekBarController.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            // Progress set from code also fires this, but with fromUser false, so it does not seek
            // the player.
            if (fromUser) {
                // Seek bar progress is in seconds, the player seeks in milliseconds
                this@setUpSeekBarChangeListener.seekTo(progress * 1000)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            // Unused 
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // Unused 
        }
    })
}


@SuppressLint("SuspiciousIndentation")
fun Int.toMyanmarNumerals(): String {
    var myanmarNum = ""
    for (ch in this.toString()) {
        when (ch) {
            '1' -> myanmarNum = "$myanmarNum\u1041"
            '2' -> myanmarNum = "$myanmarNum\u1042"
            '3' -> myanmarNum = "$myanmarNum\u1043"
            '4' -> myanmarNum = "$myanmarNum\u1044"
            '5' -> myanmarNum = "$myanmarNum\u1045"
            '6' -> myanmarNum = "$myanmarNum\u1046"
            '7' -> myanmarNum = "$myanmarNum\u1047"
            '8' -> myanmarNum = "$myanmarNum\u1048"
            '9' -> myanmarNum = "$myanmarNum\u1049"
            '0' -> myanmarNum = "$myanmarNum\u1040"
        }
    }
    return myanmarNum
}
