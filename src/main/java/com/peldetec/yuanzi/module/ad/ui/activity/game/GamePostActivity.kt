/*
 * Post-composing screen. getContentView inflates gamePostBinding. initView then wires the back
 * arrow to ActivityManager.back2Main, shows a right-hand title action that sends the trimmed text
 * to the presenter's addPost, and adds a watcher that caps the text at MAX_COUNT characters and
 * updates a counter. The presenter answers through the IGamePostView callbacks, which toggle the
 * title action's clickability and close the page. gamePostBinding is lateinit, so getContentView
 * must run before initView, or those reads throw.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.ad.contract.PGamePost
import com.peldetec.yuanzi.module.ad.databinding.ActivityGamePostBinding
import com.peldetec.yuanzi.module.ad.interfaces.IGamePostView
import com.peldetec.yuanzi.module.ad.model.MGamePost
import com.peldetec.yuanzi.module.common.basemvp.BaseMvpActivity
import com.peldetec.yuanzi.module.common.helper.ActivityManager

/**
 * 游戏帖子发布页
 *
 */
class GamePostActivity : BaseMvpActivity<PGamePost, MGamePost>(), IGamePostView {

    private lateinit var gamePostBinding: ActivityGamePostBinding
    private val MAX_COUNT = 200


    override fun getLayoutId(): Int {
        return R.layout.activity_game_post
    }

    override fun initTitle(): String {
        return "帖子"
    }

    override fun getContentView(): View {
        gamePostBinding = ActivityGamePostBinding.inflate(layoutInflater)
        return gamePostBinding.root
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            ActivityManager.back2Main(this)
        }
        val title = "发布"
        if (title.isNotEmpty()) {
            binding.tvRight.text = title
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.setOnClickListener {
                // Surrounding whitespace is stripped before the presenter sees the text, so input
                // made only of whitespace arrives as an empty string.
                mPresenter.addPost(gamePostBinding.etContent.text.toString().trim())
            }
        }
        initListener()
    }

    private fun initListener() {
        gamePostBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    if (s.length > MAX_COUNT) {
                        // Deleting inside afterTextChanged fires this watcher again. On that
                        // second pass the length equals MAX_COUNT, so the else branch updates the
                        // counter. Pasting 250 characters is trimmed to 200, shows the toast, and
                        // then displays 200/200.
                        s.delete(MAX_COUNT, s.length)
                        toast("已达到最大字数限制")
                    } else {
                        gamePostBinding.tvContentCc.text = String.format(
                            "%d/%d", s.length,
                            MAX_COUNT
                        )
                    }
                }
            }

        })
    }

    override fun changeApplyStatus(clickable: Boolean) {
        tvTitleRight.isClickable = clickable
    }

    override fun finishPage() {
        finish()
    }
}
