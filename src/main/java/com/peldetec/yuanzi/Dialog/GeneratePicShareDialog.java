/*
 * Bottom popup of share targets: a tap on a target reports a numeric share type to the listener
 * passed to the constructor, then closes the popup.
 */
package com.peldetec.yuanzi.Dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.lxj.xpopup.core.BottomPopupView;

public class GeneratePicShareDialog extends BottomPopupView {
    private Context context;
    private OnGenerateListener onGenerateListner;

    public GeneratePicShareDialog(Context context, GeneratePicShareDialog.OnGenerateListener onGenerateListner) {
        super(context);
        this.context = context;
        this.onGenerateListner = onGenerateListner;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share_pdf;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RadioButton rbWechat = findViewById(R.id.wechat);
        RadioButton rbMoment = findViewById(R.id.moment);
        RadioButton rbWeibo = findViewById(R.id.weibo);
        RadioButton rbSave = findViewById(R.id.rb_save);
        // rb_save is made visible here whatever its visibility in the layout.
        rbSave.setVisibility(View.VISIBLE);

        TextView btCancle = findViewById(R.id.bt_cancle);

        // One listener serves all five views and maps ids to codes: wechat 1, moment 2, weibo 3,
        // rb_save 4. bt_cancle matches no branch, so it dismisses without a callback.
        View.OnClickListener listener = v -> {
            int i = v.getId();
            if (i == R.id.wechat) {
                onGenerateListner.generate(1);

            } else if (i == R.id.moment) {
                onGenerateListner.generate(2);

            } else if (i == R.id.weibo) {
                onGenerateListner.generate(3);

            } else if (i == R.id.rb_save) {
                onGenerateListner.generate(4);

            }
            // Runs for every view, after any callback.
            dismiss();
        };

        rbWechat.setOnClickListener(listener);
        rbMoment.setOnClickListener(listener);
        rbWeibo.setOnClickListener(listener);
        rbSave.setOnClickListener(listener);
        btCancle.setOnClickListener(listener);
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
    }

    /**
     * shareType is one of the codes 1 to 4 mapped in onCreate.
     */
    public interface OnGenerateListener {
        void generate(int shareType);
    }
}
