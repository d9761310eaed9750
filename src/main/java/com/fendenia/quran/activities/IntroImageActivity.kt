/*
 * Lists QuranData's intro images in a vertical RecyclerView, one image a row, with no click
 * handling.
 */
package com.fendenia.quran.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.quran.data.QuranData
import app.ui.adapters.IntroImageAdapter
import com.fendenia.quran.R
import kotlinx.android.synthetic.main.activity_intro_image.*

/**
 * The intro images, one a row.
 */
class IntroImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro_image)
        val adapter = IntroImageAdapter(this)
        rvIntroImage.adapter = adapter
        rvIntroImage.layoutManager = LinearLayoutManager(this)
        // toList gives the adapter its own list, separate from the source collection.
        adapter.setData(QuranData.instance.introImages.toList())
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, IntroImageActivity::class.java)
    }
}
