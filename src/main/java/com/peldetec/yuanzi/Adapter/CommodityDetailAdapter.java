/*
 * Renders a product description as a mixed list of image, video, text and link rows, all inflated
 * from one layout that holds an image view and a text view. getItemViewType maps each entry's type
 * to one of four constants and treats null entries and unknown types as text; the bind then sets
 * which of the two views are visible and which click handlers apply for that kind. Image rows load
 * full-size bitmaps asynchronously, size the view to screen width, open a draggable preview on
 * tap, and on long press scan the shown bitmap for a QR code whose text opens in WebActivity. Link
 * rows show the URL as a blue underlined span that opens through ACTION_VIEW.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.lorrovia.data.app.ProductDetailResource;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.peldetec.yuanzi.VideoPlayActivity;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.utils.DeviceUtils;
import com.peldetec.yuanzi.module.common.utils.GlideUtilsKt;
import com.peldetec.yuanzi.module.common.web.WebActivity;

import java.util.List;

public class CommodityDetailAdapter extends BaseAdapter<ProductDetailResource.ProductDescriptionListBean, CommodityDetailAdapter.ViewHolder> {

    /**
     * These values are compared with each entry's type field and are also returned as RecyclerView
     * view types.
     */
    public static final int ITEM_TYPE_IMAGE = 1;
    public static final int ITEM_TYPE_VIDEO = 2;
    public static final int ITEM_TYPE_TEXT = 3;
    public static final int ITEM_TYPE_URL = 4;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until data arrives; getItemCount reports zero rows for null.
     */
    private List<ProductDetailResource.ProductDescriptionListBean> list;

    public CommodityDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public CommodityDetailAdapter(List<ProductDetailResource.ProductDescriptionListBean> list, Context context) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void updata(List<ProductDetailResource.ProductDescriptionListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes a text row, and the text branch checks for null again and hides the
        // text, so the row renders empty instead of throwing.
        if (list.get(position) == null) {
            return ITEM_TYPE_TEXT;
        }

        switch (list.get(position).getType()) {
            case ITEM_TYPE_IMAGE:
                return ITEM_TYPE_IMAGE;
            case ITEM_TYPE_VIDEO:
                return ITEM_TYPE_VIDEO;
            case ITEM_TYPE_URL:
                return ITEM_TYPE_URL;
            default:
                return ITEM_TYPE_TEXT;
        }
    }

    @Override
    public ViewHolder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_commodity_detail, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    protected void onBindDataViewHolder(ViewHolder holder, int position) {
        // Marks the current bind so that an image load started by an earlier bind is ignored.
        final Object bindToken = new Object();
        // The tag is keyed by the image view's id so it does not clash with other tags on that
        // view; a fresh object per bind makes any earlier callback's token compare unequal.
        holder.iv_commodity_detail.setTag(R.id.iv_commodity_detail, bindToken);
        switch (getItemViewType(position)) {
            case ITEM_TYPE_IMAGE:
                // Image rows keep the text view visible but empty, which also clears any text left
                // by a recycled text or link row.
                holder.tvCommodityDetail.setVisibility(View.VISIBLE);
                holder.tvCommodityDetail.setText("");
                holder.iv_commodity_detail.setVisibility(View.VISIBLE);
                // 长按识别图片中的二维码并打开其链接
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        // setImageBitmap in onResourceReady wraps the bitmap in a BitmapDrawable;
                        // with no drawable (not loaded yet, or dropped as too large), false is
                        // returned and the long press is not consumed.
                        BitmapDrawable bmd = (BitmapDrawable) holder.iv_commodity_detail.getDrawable();
                        if (bmd == null) {
                            return false;
                        }

                        Bitmap bitmap = bmd.getBitmap();
                        int w = bitmap.getWidth();
                        int h = bitmap.getHeight();
                        // Copies every pixel as an ARGB int with row stride w, the form
                        // RGBLuminanceSource takes; a 1080x1920 bitmap needs 2,073,600 ints, about
                        // 8 MB.
                        int[] pixels = new int[w * h];
                        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                        RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
                        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                        QRCodeReader reader = new QRCodeReader();
                        Result result = null;
                        // Not finding a code, a bad checksum or a bad format is only logged, which
                        // leaves result null so nothing opens.
                        try {
                            result = reader.decode(binaryBitmap);
                        } catch (NotFoundException e) {
                            e.printStackTrace();
                        } catch (ChecksumException e) {
                            e.printStackTrace();
                        } catch (FormatException e) {
                            e.printStackTrace();
                        }

                        // Whether or not a code was found, true is returned, which consumes the
                        // long press so no click follows it.
                        if (result != null) {
                            context.startActivity(new Intent(context, WebActivity.class).putExtra("url", result.getText()));
                        }

                        return true;
                    }
                });

                // The preview receives the raw image URL, while the inline load below passes that
                // URL through getImageWithSize first.
                holder.itemView.setOnClickListener(view -> ImagePreview
                        .getInstance()
                        // 上下文
                        .setContext(context)
                        // 加载网络图片地址
                        .setImage(list.get(position).getProductImgUrl())
                        // 开启拖拽退出
                        .setEnableDragClose(true)
                        // 开始预览
                        .start());

                // Requests the bitmap at its original pixel size in RGB_565, which uses 2 bytes
                // per pixel instead of 4, and delivers it to a SimpleTarget so the view can be
                // resized before the bitmap is shown.
                Glide.with(context)
                        .asBitmap()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .load(GlideUtilsKt.getImageWithSize(list.get(position).getProductImgUrl()))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // A SimpleTarget is not tied to the view, so Glide does not cancel
                                // it on rebind; this token check drops results that belong to an
                                // earlier bind of a recycled holder.
                                if (holder.iv_commodity_detail.getTag(R.id.iv_commodity_detail) != bindToken) {
                                    return;
                                }
                                // 按屏幕宽度等比缩放图片，过大的图片不显示
                                int byteCount = resource.getByteCount();
                                // Integer division floors to whole MiB, so the check passes up to
                                // 5 MiB minus one byte: 2000x1100 in RGB_565 is 4,400,000 bytes,
                                // which floors to 4 and is shown, while 5,242,880 bytes gives 5
                                // and clears the view.
                                if (byteCount / 1024 / 1024 > 4) {
                                    holder.iv_commodity_detail.setImageDrawable(null);
                                    return;
                                }

                                int imageHeight = resource.getHeight();
                                int imageWidth = resource.getWidth();

                                // The cast relies on the item layout placing the image view
                                // directly in a FrameLayout.
                                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.iv_commodity_detail.getLayoutParams();
                                int width = DeviceUtils.getScreenWidth(context);
                                layoutParams.width = width;
                                // Keeps the aspect ratio in integer math, multiplying before
                                // dividing so the ratio is not truncated: a 750x1500 image on a
                                // 1080-wide screen gets 1080*1500/750 = 2160.
                                layoutParams.height = layoutParams.width * imageHeight / imageWidth;
                                holder.iv_commodity_detail.setLayoutParams(layoutParams);
                                holder.iv_commodity_detail.setImageBitmap(resource);
                            }
                        });
                break;
            case ITEM_TYPE_VIDEO:
                // Video rows hide the text and show only the thumbnail; a tap opens
                // VideoPlayActivity with the video URL.
                holder.tvCommodityDetail.setVisibility(View.GONE);
                holder.tvCommodityDetail.setText("");
                holder.iv_commodity_detail.setVisibility(View.VISIBLE);

                holder.itemView.setOnClickListener(view -> context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("url", list.get(position).getProductVideoUrl())));

                // Loading straight into the ImageView lets Glide replace any pending request made
                // for that view.
                Glide.with(context).load(list.get(position).getProductVideoImgUrl()).dontAnimate().into(holder.iv_commodity_detail);
                break;
            case ITEM_TYPE_TEXT:

                // Clears a tap handler left by a recycled image or video holder so text rows do
                // nothing when tapped.
                holder.itemView.setOnClickListener(null);

                if (list.get(position) != null && !TextUtils.isEmpty(list.get(position).getProductDescription())) {
                    Spanned fromHtml;
                    // From API 24 the flag-taking fromHtml overload is used; older versions only
                    // have the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fromHtml = Html.fromHtml(list.get(position).getProductDescription(), Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        fromHtml = Html.fromHtml(list.get(position).getProductDescription());
                    }
                    holder.tvCommodityDetail.setText(fromHtml);
                    holder.tvCommodityDetail.setVisibility(View.VISIBLE);
                } else {
                    holder.tvCommodityDetail.setVisibility(View.GONE);
                    holder.tvCommodityDetail.setText("");
                }
                break;
            case ITEM_TYPE_URL:

                // The image is hidden, and LinkMovementMethod is what lets the ClickableSpan in
                // the text receive taps.
                holder.iv_commodity_detail.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);

                // An empty or null URL hides the text and blanks it, so no stale link survives
                // recycling.
                if (!TextUtils.isEmpty(list.get(position).getProductUrl())) {
                    holder.tvCommodityDetail.setVisibility(View.VISIBLE);
                    holder.tvCommodityDetail.setMovementMethod(LinkMovementMethod.getInstance());
                    holder.tvCommodityDetail.setText(getClickableSpan(list.get(position).getProductUrl()));
                } else {
                    holder.tvCommodityDetail.setVisibility(View.GONE);
                    holder.tvCommodityDetail.setText("");
                }
                break;
        }
    }

    /**
     * Puts three spans over the whole URL: an underline, a click handler and a blue color. The
     * click parses the string into a Uri and starts an ACTION_VIEW intent; if no app can handle
     * it, the ActivityNotFoundException is logged and the tap has no effect.
     */
    private SpannableString getClickableSpan(String url) {
        SpannableString spannableString = new SpannableString(url);
        // 设置下划线文字
        spannableString.setSpan(new UnderlineSpan(), 0, url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字的单击事件
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Uri tempuri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, tempuri);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }, 0, url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字的前景色
        spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 0, url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Holds the one text view and one image view that every row type shares; each bind sets their
     * visibility to suit its kind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCommodityDetail;
        ImageView iv_commodity_detail;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_commodity_detail = itemView.findViewById(R.id.iv_commodity_detail);
            tvCommodityDetail = itemView.findViewById(R.id.tv_commodity_detail);
        }
    }
}
