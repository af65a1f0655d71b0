/*
 * Guards the licence screen with an image code check. initView shows a code bitmap from the
 * CodeUtils singleton. On commit, the trimmed input is compared with CodeUtils' current code. A
 * match opens ShopLicenseActivity with this activity's shopId and shopName extras passed on;
 * otherwise a toast asks for the code. Tapping the image requests a new bitmap. The activity also
 * watches its own input field and swaps the commit button background depending on whether the text
 * is blank.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.utils.CodeUtils
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.databinding.ActivityShopLicenseVerifBinding

class ShopLicenseVerifActivity : BaseActivity2(), TextWatcher {
    private lateinit var shopLicenseVerifBinding: ActivityShopLicenseVerifBinding
    private var mShopId: Int = 0
    private var mShopName: String? = ""
    private var isEditEmpty = false
    private var mEditStr: String = ""

    override fun getLayoutId(): Int = R.layout.activity_shop_license_verif

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra gives 0, and that 0 is forwarded to ShopLicenseActivity unchanged.
        mShopId = intent.getIntExtra("shopId", 0)
        mShopName = intent.getStringExtra("shopName")
    }

    override fun getContentView(): View {
        shopLicenseVerifBinding = ActivityShopLicenseVerifBinding.inflate(layoutInflater)
        return shopLicenseVerifBinding.root
    }

    override fun initView() {
        shopLicenseVerifBinding.ivVerify.setImageBitmap(CodeUtils.getInstance().createBitmap())
        ivBack.setImageResource(R.mipmap.ic_back)
        shopLicenseVerifBinding.etInput.addTextChangedListener(this)
        shopLicenseVerifBinding.tvCommit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The input is trimmed, so leading or trailing spaces do not cause a mismatch.
                mEditStr = shopLicenseVerifBinding.etInput.text.toString().trim()
                // The comparison uses whatever code CodeUtils holds at click time, which the
                // ivVerify tap handler can change.
                if (CodeUtils.getInstance().code.equals(mEditStr)) {
                    startActivity(Intent(this@ShopLicenseVerifActivity, ShopLicenseActivity::class.java)
                            .putExtra("shopId", mShopId)
                            .putExtra("shopName", mShopName))
                } else {
                    toast("请正确填写验证码")
                }
            }
        })
        shopLicenseVerifBinding.ivVerify.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                shopLicenseVerifBinding.ivVerify.setImageBitmap(CodeUtils.getInstance().createBitmap())
            }
        })
    }

    override fun initTitle(): String {
        // Reads the extra directly instead of relying on initData having already filled mShopName.
        mShopName = intent.getStringExtra("shopName")
        return if (TextUtils.isEmpty(mShopName)) getString(R.string.company_name) else mShopName!!
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Whitespace-only input such as "   " counts as empty.
        isEditEmpty = s.toString().trim().isEmpty()
    }

    override fun afterTextChanged(s: Editable?) {
        // TextWatcher calls onTextChanged before afterTextChanged, so isEditEmpty already reflects
        // the new text here.
        changeBtnBg(isEditEmpty)
    }

    /**
     * Non-empty input gets the banner image background; empty input gets the color_cursor
     * drawable.
     */
    private fun changeBtnBg(editEmpty: Boolean) {
        if (!editEmpty) {
            shopLicenseVerifBinding.tvCommit.setBackgroundResource(R.mipmap.bg_mall_banner_top)
        } else {
            shopLicenseVerifBinding.tvCommit.setBackgroundResource(R.drawable.color_cursor)
        }
    }
}
