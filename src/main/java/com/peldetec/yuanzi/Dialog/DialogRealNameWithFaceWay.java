/*
 * A bottom popup that lists face-verification channels and reports the one the user checks through
 * OnDissmissListener.faceWay. Tapping an item sets the adapter's checked position. OK passes
 * getCheckType() and close passes -1. Unlike DialogRealNameWay, it calls dismiss() first and the
 * listener second.
 */
package com.peldetec.yuanzi.Dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.IdentificationWithFaceWay;
import com.lorrovia.inter.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.peldetec.yuanzi.Adapter.IdentificationWithFaceAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DialogRealNameWithFaceWay extends BottomPopupView {

    RecyclerView mRecyclerView;
    private IdentificationWithFaceAdapter mAdapter;
    private List<IdentificationWithFaceWay.ChannelsBean> list;
    OnDissmissListener onDissmissListener;
    private Activity context;


    public DialogRealNameWithFaceWay(@NonNull Activity context, List<IdentificationWithFaceWay.ChannelsBean> list, OnDissmissListener onDissmissListener) {
        super(context);
        this.onDissmissListener = onDissmissListener;
        this.list = list;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_real_name_with_face_way;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * All view lookups and listener setup happen here, called from onCreate once the popup's
     * layout is in place.
     */
    private void initView() {
        mRecyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.btn_ok).setOnClickListener(this::onClick);
        findViewById(R.id.iv_close).setOnClickListener(this::onClick);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new IdentificationWithFaceAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.updata(list);
        // The adapter holds the selection; this only passes it the tapped position.
        mAdapter.setOnItemClick((view, postion) -> {
            mAdapter.setCheckPosition(postion);
        });
    }

    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_close) {
            // dismiss() is called before the listener, so the listener runs while the popup is
            // closing.
            dismiss();
            if (onDissmissListener != null) {
                onDissmissListener.faceWay(-1);
            }
        } else if (i == R.id.btn_ok) {
            dismiss();
            if (onDissmissListener != null) {
                // The checked type is read after dismiss() has been called.
                onDissmissListener.faceWay(mAdapter.getCheckType());
            }
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        EventBus.getDefault().unregister(this);
    }


    public interface OnDissmissListener {
        void faceWay(int type);
    }

}
