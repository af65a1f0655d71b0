/*
 * Shows a horizontal strip of picture thumbnails that starts with an add tile. Paths enter through
 * selectPicture and are kept in picsPath, which is passed to the inner adapter; adapter position 0
 * is the add tile, and position p shows picsPath entry p - 1. Tapping the add tile opens an
 * RxDialogChooseImage from the bound Fragment, or from the Activity if no Fragment is bound.
 * Tapping a thumbnail opens ImagePreview at that picture, and the delete icon asks for
 * confirmation before removing the path. bindActivity or bindFragment must be called before the
 * add tile is tapped.
 */
package com.peldetec.yuanzi.Widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.peldetec.yuanzi.Utils.pic.FileUtil;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.dialog.RxDialogChooseImage;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector extends ConstraintLayout {

    /**
     * Upper limit on stored paths, checked only when the add tile is tapped; setMaxNum can change
     * it after construction.
     */
    private int maxNum = 9;
    /**
     * This list holds the selected paths in display order. The adapter gets this same list, so
     * every change must be followed by adapter.updata.
     */
    private List<String> picsPath = new ArrayList<>(maxNum);
    /**
     * Either this field or fragment must be set before the add tile is tapped. A bound Fragment
     * takes precedence over this Activity when the dialog is opened.
     */
    private Activity activity = null;
    private Fragment fragment = null;
    private PictureSelectAdapter adapter;
    private RecyclerView rv;
    private int upPicRes;

    public PictureSelector(Context context) {
        super(context);
        init(context);
    }

    public PictureSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PictureSelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor. It inflates the layout, wires the RecyclerView to one adapter,
     * and installs the tap and delete handlers, which read picsPath, maxNum and the bound host
     * when they fire.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_picture_selector, this);

        rv = findViewById(R.id.rv);

        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        adapter = new PictureSelectAdapter(context);
        rv.setAdapter(adapter);
        // Adapter positions are shifted by one because of the add tile. For example, with two
        // pictures there are three items, and tapping position 2 previews picsPath index 1.
        adapter.setOnItemClick((v, position) -> {
            if (position == 0) {
                // The check uses equality, so the toast shows only when the count has reached
                // maxNum exactly.
                if (picsPath.size() == maxNum) {
                    Toast.makeText(context, "最多可添加" + maxNum + "张图片哦~", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no host bound there is nothing to open the dialog from, so the tap fails
                // with an exception.
                if (activity == null && fragment == null) {
                    throw new NullPointerException("请先绑定Activity或Fragment");
                }
                if (fragment != null) {
                    //弹出选择对话框
                    new RxDialogChooseImage(fragment, RxDialogChooseImage.LayoutType.NO_TITLE).show();
                } else {
                    //弹出选择对话框
                    new RxDialogChooseImage(activity, RxDialogChooseImage.LayoutType.NO_TITLE).show();
                }
            } else {
                ImagePreview.getInstance()
                        .setContext(activity == null ? fragment.getActivity() : activity)
                        .setImageList(picsPath)
                        .setIndex(position - 1)
                        .setEnableDragClose(true)
                        .start();
            }
        });
        adapter.setOnDelPicListener(position -> {
            new LcsDialog(activity == null ? fragment.getActivity() : activity)
                    .setTitle("是否删除图片")
                    .setPositive("确认")
                    .setNegative("取消")
                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                    .setListener(new LcsDialog.LcsSimpleListener() {
                        @Override
                        public void sure() {
                            super.sure();
                            // Converts the adapter position to a list index, so deleting at
                            // position 1 removes picsPath entry 0.
                            String path = picsPath.get(position - 1);
                            // remove(Object) drops the first entry equal to this path.
                            picsPath.remove(path);
                            adapter.updata(picsPath);
                            // The file to delete is found by name: FileUtil.getExternalSdCardPath,
                            // then Atoshi/compressImage/, then FileUtil.getFileName of the path,
                            // then .jpg.
                            FileUtil.deleteSingleFile(FileUtil.getExternalSdCardPath() + "Atoshi/compressImage/" + FileUtil.getFileName(path) + ".jpg");
                        }

                        @Override
                        public void cancel() {
                            super.cancel();
                        }
                    })
                    .show();
        });
    }

    /**
     * 选择图片
     */
    public void selectPicture(String file) {
        // Appends without checking maxNum and refreshes the whole strip.
        picsPath.add(file);
        adapter.updata(picsPath);
    }

    public PictureSelector setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public PictureSelector bindActivity(Activity context) {
        this.activity = context;
        return this;
    }

    public PictureSelector bindFragment(Fragment context) {
        this.fragment = context;
        return this;
    }

    public PictureSelector setUpImgRes(int res) {
        this.upPicRes = res;
        return this;
    }

    /**
     * Returns the widget's own list rather than a copy, so changes made by the caller change what
     * the strip shows.
     */
    public List<String> getSelectPictures() {
        return picsPath;
    }

    public void build() {

    }

    class PictureSelectAdapter extends BaseAdapter<String, PictureSelectAdapter.Holder> {

        private List<String> pics;
        private LayoutInflater inflater;
        private Context context;
        private OnDelPic onDelPic;

        public PictureSelectAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
            this.context = context;
        }

        /**
         * Stores the reference and redraws every item; passing the same list again is how the
         * strip picks up changes.
         */
        public void updata(List<String> pics) {
            this.pics = pics;
            notifyDataSetChanged();
        }

        /**
         * There is always one more item than the number of pictures. A null or empty list gives a
         * count of 1, which is just the add tile.
         */
        @Override
        public int getItemCount() {
            if (pics == null || pics.size() == 0) {
                return 1;
            } else {
                return pics.size() + 1;
            }
        }

        @Override
        public Holder onCreateDataViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_remark_pic, parent, false);
            return new Holder(view);
        }

        @Override
        protected void onBindDataViewHolder(Holder viewHolder, int position) {
            // Position 0 always shows the add icon with its delete icon hidden; other positions
            // load picsPath entry position - 1 with Glide.
            if (position == 0) {
                viewHolder.ivRemark.setImageResource(R.mipmap.pingjia_tianjia);
                viewHolder.ivDel.setVisibility(GONE);
            } else {
                Glide.with(context).load(pics.get(position - 1)).into(viewHolder.ivRemark);
                viewHolder.ivDel.setVisibility(VISIBLE);
            }
            // The listener captures the position this holder was bound at. The delete handler
            // turns that position into an index by subtracting one.
            viewHolder.ivDel.setOnClickListener(v -> {
                if (onDelPic != null) {
                    onDelPic.delPic(position);
                }
            });
        }

        public void setOnDelPicListener(OnDelPic listener) {
            this.onDelPic = listener;
        }

        class Holder extends RecyclerView.ViewHolder {

            ImageView ivRemark;
            ImageView ivDel;

            public Holder(View itemView) {
                super(itemView);
                ivRemark = itemView.findViewById(R.id.iv_remark);
                ivDel = itemView.findViewById(R.id.iv_del);
            }
        }
    }

    /**
     * Receives the adapter position of the thumbnail whose delete icon was tapped.
     */
    interface OnDelPic {
        void delPic(int position);
    }
}
