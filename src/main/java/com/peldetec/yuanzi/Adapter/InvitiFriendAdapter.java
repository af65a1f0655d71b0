/*
 * Builds ViewPager pages of invite posters whose count, order and layouts come from the poster
 * sort list in an InviteData object. setData must run before the pager calls getCount, because
 * posterSort and layoutResB are only created there. Each page shows the invite code, an optional
 * caption from the wenAn list and a QR code of the register URL. One chosen page also shows the
 * avatar and nickname read from preferences. Tapping any page opens PosterPreviewActivity with its
 * position, url, code and the sort list.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lorrovia.data.app.InviteData;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.PosterPreviewActivity;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.List;

public class InvitiFriendAdapter extends PagerAdapter {


    /**
     * One layout id per page, built by setData in the same order as posterSort.
     */
    private List<Integer> layoutResB;

    private String head;
    private String name;
    private String code;
    private String url;
    private String registerUrl;
    private List<Integer> posterSort;//海报顺序
    private int mShowHeadPosition = 0;//需要显示头像的位置
    private Context mContext;
    private List<String> wenAnList;


    public InvitiFriendAdapter(Context context) {
        mContext = context;
    }


    @Override
    public int getCount() {
        // posterSort is null until setData runs, so the pager must not ask for a count before
        // that.
        return posterSort.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // Inflates with no parent. The view is added to the container further down, and its layout
        // is the one stored at the same position in layoutResB.
        final View view = View.inflate(container.getContext(), layoutResB.get(position), null);
        ImageView ivAddress = view.findViewById(R.id.iv_address);
        TextView tvCode = view.findViewById(R.id.tv_code);
        TextView lbCode = view.findViewById(R.id.lb_code);
        TextView tvDesc = view.findViewById(R.id.tv_desc);

        // The null checks let layouts without a code field or code label go through the same
        // method.
        if (tvCode != null) {
            tvCode.setTextSize(12);
            tvCode.setText(code);
        }
        if (lbCode != null) {
            lbCode.setTextSize(12);
        }


        // Only the page whose sort entry was 8 gets an avatar and nickname. These come from the
        // stored "headImage" and "nickname" preferences, not from the head and name fields.
        if (position == mShowHeadPosition){
            ImageView ivHead = view.findViewById(R.id.iv_head);
            TextView tvName = view.findViewById(R.id.tv_name);
            Glide.with(mContext).load(PrefTool.getString("headImage")).into(ivHead);
            tvName.setText(PrefTool.getString("nickname"));

        }

        // Captions are matched to pages by position. Pages past the end of the list keep the text
        // from their layout.
        if (wenAnList != null && wenAnList.size() > position) {
            tvDesc.setText(wenAnList.get(position));
        }



        // The QR code encodes registerUrl, while the click below passes url. Both are set together
        // in setData.
        Bitmap qrCode = CodeCreator.createQRCode(registerUrl, 400, 400, null);
        ivAddress.setImageBitmap(qrCode);

        // The view must be in the container before it is returned, because destroyItem later
        // removes this same object.
        container.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole sort list so the preview can show the same order. The cast
                // requires posterSort to be an ArrayList instance.
                mContext.startActivity(new Intent(mContext, PosterPreviewActivity.class).putExtra("position", position).putExtra("url", url).putExtra("code", code).putIntegerArrayListExtra("posterSort", (ArrayList<Integer>) posterSort));
            }
        });
        return view;
    }

    /**
     * Positions 0 to 2 map to the three poster images. Any other position leaves the image view
     * unchanged.
     */
    private void oldOrNew(ImageView ivVersion, int position) {
        switch (position) {
            case 0:
                ivVersion.setImageResource(R.mipmap.in_poster_one);
                break;
            case 1:
                ivVersion.setImageResource(R.mipmap.in_poster_two);
                break;
            case 2:
                ivVersion.setImageResource(R.mipmap.in_poster_three);
                break;
        }

    }

    public void setData(String head, InviteData data) {
        this.head = head;
        this.name = data.getUserName();
        this.code = data.getInviteCode();
        this.url = data.getNewUrl();
        registerUrl = data.getRegisterUrl();
        posterSort = data.getPosterSort();
        wenAnList = data.getWenAn();
        // Example: posterSort [2, 8, 0] gives poster_three, poster_one, poster_one and sets
        // mShowHeadPosition to 1.
        layoutResB = new ArrayList<>(posterSort.size());
        for (int i = 0; i < posterSort.size(); i++) {
            int index = posterSort.get(i);
            // If several entries equal 8, the last one wins. If none does, mShowHeadPosition keeps
            // its previous value, which is 0 on the first call.
            if (index == 8) {
                mShowHeadPosition = i;
            }
            switch (index) {
                case 0:
                    layoutResB.add(R.layout.poster_one);
                    break;
                case 1:
                    layoutResB.add(R.layout.poster_two);
                    break;
                case 2:
                    layoutResB.add(R.layout.poster_three);
                    break;

                // Any other index, including 8, falls back to poster_one.
                default:
                    layoutResB.add(R.layout.poster_one);
                    break;
            }

        }


    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
