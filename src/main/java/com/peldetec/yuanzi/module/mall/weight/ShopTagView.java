/*
 * Shows a shop tag image chosen from an integer type, plus an optional clickable logo that opens a
 * ShopLevelDialog showing stored text. The one-argument setType hides the logo and clears the
 * text. The three-argument form shows the logo only when isDetail is true and stores the dialog
 * text.
 */
package com.peldetec.yuanzi.module.mall.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.dialog.ShopLevelDialog;

public class ShopTagView extends LinearLayout {
    private View view;
    private Context context;
    private ImageView shop_tag_view;
    private LinearLayout tag_logo_container;
    private int type;
    private String content = "";

    public ShopTagView(Context context) {
        super(context);
        initView(context);
    }

    public ShopTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ShopTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.shop_tag_view,this);
        tag_logo_container = view.findViewById(R.id.tag_logo_container);
        shop_tag_view = view.findViewById(R.id.tag_name_view);
        // Clicks are ignored while content is empty, which is always the case after the
        // one-argument setType.
        tag_logo_container.setOnClickListener(v -> {
            if(content.isEmpty()){
                return ;
            }
            new ShopLevelDialog.Builder(context)
                    .setProperties(0.85f, 0f)
                    .setText(content)
                    .create().show();
        });
    }

    public void setType(int type) {
        setType(type,false, "");
    }

    /**
     * Types 1 and 2 pick a detail or plain image by isDetail, while 3 and 4 use one image either
     * way. Any other type leaves the previously set image in place, yet content and logo
     * visibility are still updated.
     */
    public void setType(int type,boolean isDetail,String content) {
        this.type = type;
        this.content = content;
        tag_logo_container.setVisibility(isDetail ? VISIBLE : GONE);
        switch (type){
            case 1:
                if(isDetail){
                    shop_tag_view.setImageResource(R.mipmap.dianpuputong_detail);
                }else{
                    shop_tag_view.setImageResource(R.mipmap.dianpuputong);
                }
                break;
            case 2:
                if(isDetail){
                    shop_tag_view.setImageResource(R.mipmap.dianpuziying_detail);
                }else{
                    shop_tag_view.setImageResource(R.mipmap.dianpuziying);
                }
                break;
            case 3:
                shop_tag_view.setImageResource(R.mipmap.dianpuyouxuan);
                break;
            case 4:
                shop_tag_view.setImageResource(R.mipmap.dianpujingxuan);
                break;

        }
    }
}
