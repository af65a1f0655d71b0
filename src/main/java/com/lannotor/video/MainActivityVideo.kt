/*
 * Shows a layout with one button, and tapping it starts SampleActivity through an explicit intent.
 * The activity keeps no state of its own.
 */
package com.lannotor.video

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.lannotor.video.activity.SampleActivity

class MainActivityVideo: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_live_abc_activity_main_video)
        val btnSample: Button = findViewById(R.id.btn_sample)
        btnSample.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intentToTest: Intent = Intent(this@MainActivityVideo, SampleActivity::class.java)
                startActivity(intentToTest)
            }
        })
    }
}
