/*
 * Lists the 153 topics from QuranData and opens About153DisplayActivity for a tapped row, passing
 * the row's adapter position as the topic.
 */
package com.fendenia.quran.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.quran.data.QuranData
import app.ui.adapters.AboutAdapter
import com.fendenia.quran.R
import kotlinx.android.synthetic.main.activity_about_153.*

/**
 * The 153 topics; each row is titled with its topic's verse references, and a tap opens the topic.
 */
class About153Activity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_153)
        val adapter = AboutAdapter(this) { position ->
            startActivity(About153DisplayActivity.createIntent(this, position))
        }
        rvAbout153.adapter = adapter
        rvAbout153.layoutManager = LinearLayoutManager(this)
        // Each topic's verse ranges become one row title joined by commas, so a topic holding "14
        // to 27" and "40 to 46" reads "14 to 27, 40 to 46". Rows keep the array's order, so a
        // row's position is its topic's index.
        adapter.setData(QuranData.instance.verseRanges.map { it.joinToString(", ") })
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, About153Activity::class.java)
    }
}
