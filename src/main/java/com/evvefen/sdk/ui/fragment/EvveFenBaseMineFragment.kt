/*
 * Shows a user's profile header (avatar, name, fan and follow counts) above a one-page pager that
 * holds that user's video list. initData merges two repository calls and fills the header. It also
 * switches the page between content, error and network-error states. initView builds the pager and
 * keeps the product fragment so initDataAgain can refresh both parts together. While the fragment
 * is resumed, app bar scroll offsets put the user's name into the host activity's title or clear
 * it.
 */
package com.evvefen.sdk.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.evvefen.sdk.R
import com.evvefen.sdk.base.BaseStateFragment
import com.evvefen.sdk.bean.BaseResponse
import com.evvefen.sdk.bean.UserInfoBean
import com.evvefen.sdk.expand.formatVideoCount
import com.evvefen.sdk.expand.getDimensionRes
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.repository.VideoRepository
import com.evvefen.sdk.ui.activity.EvveFenPersonHomePageActivity
import com.evvefen.sdk.utils.EvveFenKLogUtil
import com.evvefen.sdk.utils.glideImage2
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class EvveFenBaseMineFragment : BaseStateFragment(), View.OnClickListener,
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        /**
         * The number is stored under "userNum", the key that initData and initAdapter read back
         * and that the product page receives in turn.
         */
        fun newInstance(userNumber: String): EvveFenBaseMineFragment {
            val bundle = Bundle()
            bundle.putString("userNum", userNumber)
            val fragment = EvveFenBaseMineFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Kept so initDataAgain can reload the video list after the header.
     */
    private var baseProductFragment: EvveFenBaseProductFragment? = null

    override fun getLayoutRes(): Int {
        return R.layout.ls_video_sdk_fragment_mine
    }

    //背景颜色
    override fun getPageBackgroundColor(): Int = R.color.color_ffffff


    override fun initListen() {
        mView?.findViewById<CircleImageView>(R.id.iv_head)?.setOnClickListener(this)
    }

    override fun initData() {

        // zip emits only once both requests have answered, pairing the user info with the follow
        // counts; if either stream errors, the merged stream errors and onError runs.
        val observable = Observable.zip(
            VideoRepository.getUserInfo(arguments?.getString("userNum")),
            VideoRepository.getUserFollowNum(arguments?.getString("userNum")),
            object : BiFunction<BaseResponse<UserInfoBean>, BaseResponse<UserInfoBean>, BaseResponse<UserInfoBean>> {
                override fun apply(t1: BaseResponse<UserInfoBean>, t2: BaseResponse<UserInfoBean>): BaseResponse<UserInfoBean> {
                    // Counts are copied only when both codes are "100"; otherwise the first
                    // response is returned unchanged, and the header shows whatever counts it
                    // carried.
                    if (t1.code == "100" && t2.code == "100") {
                        t1.data.fansNum = t2.data.fansNum
                        t1.data.followNum = t2.data.followNum
                    }
                    return t1
                }

            })

        observable
            .compose(EvveFenRxHelper.observableIO2Main<BaseResponse<UserInfoBean>>())
            ?.subscribe(object : EvveFenMyObserver<UserInfoBean>(activity,true) {
                override fun onSuccess(result: UserInfoBean?) {
                    showContent()

                    //显示用户信息
                    glideImage2(result?.userHead,mView?.findViewById(R.id.iv_head))
                    mView?.findViewById<TextView>(R.id.tv_name)?.text = result?.userName
                    // A null count falls back to "0" before formatting, so the label never shows
                    // "null".
                    mView?.findViewById<TextView>(R.id.tv_fen_si)?.text = "粉丝: " + (result?.fansNum ?: "0").formatVideoCount()
                    mView?.findViewById<TextView>(R.id.tv_guan_zhu)?.text = "关注: " + (result?.followNum ?: "0").formatVideoCount()
                }

                // A failure result shows the general error page, while a thrown error below shows
                // the network error page.
                override fun onFailure(code: String?, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    showError()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showNetWorkError()
                }
            })
    }

    /**
     * Reloads the header and resets the video list to page 1.
     */
    override fun initDataAgain() {
        initData()
        baseProductFragment?.refreshData()
    }

    override fun initView() {
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the listener is registered only while resumed and
        // is not added twice across resumes.
        mView?.findViewById<AppBarLayout>(R.id.appBarLayout)?.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        mView?.findViewById<AppBarLayout>(R.id.appBarLayout)?.removeOnOffsetChangedListener(this)
    }

    /**
     * Only the visible page is moved to resumed. destroyItem does nothing, so pages that leave the
     * screen are not detached and keep their loaded lists.
     */
    class MineViewPage(fm: FragmentManager, var fragments: ArrayList<Fragment>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun destroyItem(
            container: ViewGroup,
            position: Int,
            obj: Any
        ) {
        }
    }

    private fun initAdapter() {
        try {
            val fragments = arrayListOf<Fragment>()
            // Passes the same userNum, so the header and the list show the same user.
            baseProductFragment = EvveFenBaseProductFragment.newInstance(arguments?.getString("userNum"))
            fragments.add(baseProductFragment!!)
            // Using the child fragment manager ties the page's lifetime to this fragment.
            mView?.findViewById<ViewPager>(R.id.mViewPager)?.adapter = MineViewPage(childFragmentManager, fragments)
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == null) return
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (mView?.findViewById<TextView>(R.id.tv_name) == null) return
        EvveFenKLogUtil.d(verticalOffset.toString())
        // verticalOffset is 0 when the app bar is fully expanded and becomes more negative as it
        // collapses. With a dimension of D pixels, an offset of -D or lower shows the name, and
        // anything above clears the title.
        val limit = -getDimensionRes(com.ui.adaptation.components.R.dimen.qb_px_88)
        if (verticalOffset <= limit) {
            //展示title
            (activity as? EvveFenPersonHomePageActivity)?.setTitle(mView?.findViewById<TextView>(R.id.tv_name)?.text.toString().trim())
        } else {
            //隐藏title
            (activity as? EvveFenPersonHomePageActivity)?.setTitle("")
        }
    }


}
