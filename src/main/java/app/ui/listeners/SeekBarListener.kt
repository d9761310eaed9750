/*
 * Moves the playback position of the activity's media player when the user drags the seek bar.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import com.fendenia.quran.activities.FavouriteDisplayActivity;

class SeekBarListener(private val activity: FavouriteDisplayActivity) :
    SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags seek, and progress set from code is ignored. At progress 5, seekTo gets
        // 5000 milliseconds.
        if (fromUser) {
            // the bar's progress is in seconds
            activity.mediaPlayer.seekTo(progress * 1000)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        //Nothing
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        //Nothing
    }
}
