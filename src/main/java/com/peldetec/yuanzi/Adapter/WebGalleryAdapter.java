/*
 * Binds full-screen gallery pages. Each page loads its photo by URL, shows the description with
 * the date appended, a "position/total" counter, and two labels whose language is fixed by the
 * constructor flag. Tapping the photo toggles the bottom bar, back icon and counter together. The
 * full-image button loads the primary image into the same PhotoView.
 */
package com.peldetec.yuanzi.Adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrovia.data.app.WebsiteGallery;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;

public class WebGalleryAdapter extends BaseQuickAdapter<WebsiteGallery, BaseViewHolder> {
    /**
     * Set once in the constructor; picks Chinese or English for the two button labels on every
     * bind.
     */
    private boolean isChinese;

    public WebGalleryAdapter(boolean isChinese) {
        super(R.layout.item_web_gallery);

        this.isChinese = isChinese;
    }


    /**
     * Logs the byte size of the image view's bitmap. It assumes the drawable is a BitmapDrawable;
     * any other drawable type would throw ClassCastException.
     */
    private void printBitmapSize(ImageView imageView) {
        Drawable mDrawable;
        if ((mDrawable = imageView.getDrawable()) != null) {
            Bitmap bitmap = ((BitmapDrawable) mDrawable).getBitmap();
            Log.d("CustomerServiceActivity", "getByteCount = " + bitmap.getByteCount());
        } else {
            Log.d("CustomerServiceActivity", "Drawable is null !");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, WebsiteGallery entity) {
        Glide.with(getContext()).load(entity.getUrl()).into((PhotoView) helper.getView(R.id.iv_gallery));

        String date = entity.getAddTime();
        // Line breaks are removed from the description so that the appended date is the only
        // break.
        String describe = entity.getDescription().replace("\n", "");
        // Keeps the text before the first 'T', so a timestamp in date-T-time form keeps only its
        // date part. A value with no 'T' gives indexOf -1, and substring then throws.
        String dateY = "\n" + date.substring(0, date.indexOf("T")); // 截取年月日
        describe = describe + dateY;

        helper.setText(R.id.tv_describe, describe);


        ImageView iv_checkimg = (ImageView) helper.getView(R.id.iv_checkimg);
        TextView tv_show_height = (TextView) helper.getView(R.id.tv_show_height); //查看原图text
        TextView tv_save_image = (TextView) helper.getView(R.id.tv_save_image); //分享图片text
        TextView page = (TextView) helper.getView(R.id.tv_image_index);//位置


        PhotoView iv_gallery = (PhotoView) helper.getView(R.id.iv_gallery); //图片
        ConstraintLayout cl_bottom = (ConstraintLayout) helper.getView(R.id.cl_bottom); //底部布局
        ImageView iv_back = (ImageView) helper.getView(R.id.iv_back);


        iv_gallery.setOnClickListener(v -> {
            // Only the bottom bar's visibility is checked; the back icon and counter are always
            // set to the same state, so the three stay in step.
            if (cl_bottom.getVisibility() == View.VISIBLE) {
                cl_bottom.setVisibility(View.INVISIBLE);
                iv_back.setVisibility(View.INVISIBLE);
                page.setVisibility(View.INVISIBLE);//位置
            } else {
                cl_bottom.setVisibility(View.VISIBLE);
                iv_back.setVisibility(View.VISIBLE);
                page.setVisibility(View.VISIBLE);//位置
            }
        });

        // Positions are shown 1-based, so the third of ten pages reads "3/10".
        page.setText((getItemPosition(entity) + 1) + "/" + getItemCount());


        if (isChinese) {
            tv_show_height.setText("查看原图");
            tv_save_image.setText("分享图片");
        } else {
            tv_show_height.setText("Full Image");
            tv_save_image.setText("Share Image");
        }
        // The button is made visible again on every bind, because a recycled page may have hidden
        // it after an earlier tap.
        tv_show_height.setVisibility(View.VISIBLE);
        // 切换原图/清晰图
        tv_show_height.setOnClickListener(v -> {
            // Loads the primary image into the same view. The button is then hidden until the
            // view is bound again.
            Glide.with(getContext()).load(entity.getPrimaryCultureImg()).into((PhotoView) helper.getView(R.id.iv_gallery)); // 高清图
            tv_show_height.setVisibility(View.GONE);
        });
    }


}
