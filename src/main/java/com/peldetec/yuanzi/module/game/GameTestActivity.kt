/*
 * Activity that only shows the activity_game_test layout and holds no logic of its own.
 */
package com.peldetec.yuanzi.module.game

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class GameTestActivity :AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_test)
    }
}
