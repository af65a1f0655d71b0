/*
 * Builds ViewPager invite-poster pages from a sort list the caller passes in. Each sort entry
 * picks one of three poster layouts, and each page shows the invite code, a caption from the wenAn
 * list and a QR code of the register URL. The constructor fills the fixed lookup table. setData
 * then builds the per-page layout list, and it must run before getCount or instantiateItem,
 * because posterSort is null until then.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorrovia.data.app.InviteData;
import com.lorrovia.inter.R;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.List;

public class InvitiFriendTwoAdapter extends PagerAdapter {

    /**
     * Per-page layout ids, rebuilt by setData. layoutResB is the fixed three-entry table they are
     * picked from.
     */
    private List<Integer> layoutRes;
    private List<Integer> layoutResB;

    private String head;
    private String name;
    private String code;
    private String url;
    private String registerUrl;
    private List<Integer> posterSort;
    private Context mContext;
    private List<String> wenAnList;
    private int mShowHeadPosition = 0;//需要显示头像的位置

    public InvitiFriendTwoAdapter(Context context) {
        mContext = context;
        layoutRes = new ArrayList<>(13);
        layoutResB = new ArrayList<>(13);
        layoutResB.add(R.layout.poster_one);
        layoutResB.add(R.layout.poster_two);
        layoutResB.add(R.layout.poster_three);
    }

    @Override
    public int getCount() {
        return posterSort.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override

    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Unlike the other poster pager, tvCode is used without a null check, so every layout in
        // the table needs tv_code and iv_address.
        final View view = View.inflate(container.getContext(), layoutRes.get(position), null);
        ImageView ivAddress = view.findViewById(R.id.iv_address);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        tvCode.setText(code);
        // Captions follow page position. A page with no matching entry keeps its layout's text.
        if (wenAnList != null && wenAnList.size() > position) {
            tvDesc.setText(wenAnList.get(position));
        }

        Bitmap qrCode = CodeCreator.createQRCode(registerUrl, 400, 400, null);
        ivAddress.setImageBitmap(qrCode);
        // Added to the container before returning, so destroyItem can remove the same view later.
        container.addView(view);

        return view;
    }

    /**
     * Sets the background rather than the image, and any position other than 1 or 2 falls back to
     * the first poster image.
     */
    private void oldOrNew(ImageView ivVersion, int position) {
        switch (position) {
            case 0:
                ivVersion.setBackgroundResource(R.mipmap.in_poster_one);
                break;
            case 1:
                ivVersion.setBackgroundResource(R.mipmap.in_poster_two);
                break;
            case 2:
                ivVersion.setBackgroundResource(R.mipmap.in_poster_three);
                break;

            default:
                ivVersion.setBackgroundResource(R.mipmap.in_poster_one);
                break;
        }
    }

    public void setData(String head, InviteData data, List<Integer> sort) {
        this.head = head;
        this.name = data.getUserName();
        this.code = data.getInviteCode();
        this.url = data.getNewUrl();
        this.registerUrl = data.getRegisterUrl();
        this.wenAnList = data.getWenAn();
        // Stores the caller's list itself, so getCount reports that list's current size.
        this.posterSort = sort;
        // Cleared first so that calling setData again replaces the pages instead of appending to
        // them.
        layoutRes.clear();
        for (int i = 0; i < posterSort.size(); i++) {
            int index = posterSort.get(i);
            // The last entry equal to 8 wins. With no such entry, the value from an earlier call
            // or 0 remains.
            if (index == 8) {
                mShowHeadPosition = i;
            }
            // Example: sort [1, 5, 8] gives poster_two, then poster_one twice, since 5 and 8 are
            // past the table, and mShowHeadPosition becomes 2.
            if (index < layoutResB.size()) {
                layoutRes.add(layoutResB.get(index));
            } else {
                layoutRes.add(layoutResB.get(0));
            }
        }


    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
