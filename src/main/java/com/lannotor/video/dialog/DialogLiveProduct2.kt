/*
 * Bottom-anchored dialog fragment that shows one live's product list in a ViewPager. The live id
 * and user number go into the arguments at construction and are read back in onCreate. They are
 * then handed to a single ShopCategoryFragment, and onResume sizes and places the window.
 */
package com.lannotor.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.lannotor.video.R
import com.lannotor.video.adapter.LiveShopListPageAdapter
import com.lannotor.video.fragment.ShopCategoryFragment

class DialogLiveProduct2(
    var liveId: String = "",
    var liveUserNum: String? = null
) : DialogFragment() {

    // Kept in the arguments so that a dialog the fragment manager makes anew (no-argument
    // constructor) after a rotation or process restore gets the same live back in onCreate.
    init {
        arguments = Bundle().apply {
            putString("liveId", liveId)
            putString("liveUserNum", liveUserNum)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing liveId argument keeps the field's current value; liveUserNum may end up null.
        liveId = arguments?.getString("liveId") ?: liveId
        liveUserNum = arguments?.getString("liveUserNum")
        // setStyle must run here, before the dialog is created, for the no-title style and theme
        // to apply.
        setStyle(STYLE_NO_TITLE, R.style.custom_dialog_input)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var rootView = View.inflate(context, R.layout.dialog_live_product_2, null)
        rootView.findViewById<ImageView>(R.id.iv_dialog_close_comment)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog?.dismiss()
                }
            })
        // A touch outside the window dismisses it as well as the close icon.
        dialog?.setCanceledOnTouchOutside(true)
        val viewPage = rootView.findViewById<ViewPager>(R.id.viewPage)
        val fragments: ArrayList<Fragment> = ArrayList()
        fragments.add(ShopCategoryFragment.newInstance(liveId, liveUserNum))
        // The child fragment manager ties the page fragment to this dialog's lifecycle.
        viewPage.adapter = LiveShopListPageAdapter(childFragmentManager, fragments)
        return rootView
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // Allowing state loss lets show run after the host has saved its state without the
        // IllegalStateException that a plain commit throws.
        ft.commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        val window: Window? = dialog?.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.dialogWindowAnim)
        val params = window?.attributes
        // Uses the full screen width in pixels, or 1080 when no activity is attached; this is
        // applied again on each resume.
        params?.width = activity?.resources?.displayMetrics?.widthPixels ?: 1080
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }
}
