/*
 * Lists themes for a management screen. It shows either built-in themes (resource image, name and
 * selection mark) or file-based custom themes loaded by path. In edit mode with file themes, each
 * row's delete icon removes the theme's JPEG under the app's themes folder and its preference
 * entry. If the deleted theme was active, the app falls back to the default theme. The theme is
 * then dropped from the list and events are posted. setSmasher must be called before any delete
 * succeeds, because the success path uses the explosion field it creates.
 */
package com.peldetec.yuanzi.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.Theme;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.RxSPTool;
import com.peldetec.yuanzi.module.common.base.BaseAdapter;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tyrantgit.explosionfield.ExplosionField;

public class ThemeMoreAdapter extends BaseAdapter<String, ThemeMoreAdapter.Holder> {
    List<Theme> themeList;

    private OnCheck onCheck;
    /**
     * Changed through setEditeMode, which rebinds every row so that delete icons and click
     * listeners match the mode.
     */
    boolean editMode = false;
    int checked = 0;
    private ExplosionField mExplosionField; // 颗粒动画
    private boolean isFromFile;

    private boolean[] isChecked;
    private LayoutInflater inflater;
    private Context context;

    public ThemeMoreAdapter(Context context, boolean isFromFile) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.isFromFile = isFromFile;
    }

    public void setListener(OnCheck onCheck) {
        this.onCheck = onCheck;
    }

    public void setSmasher(Activity smasher) {
        // Attaches the particle overlay to the activity's window. The delete handler calls explode
        // on this field without a null check.
        mExplosionField = ExplosionField.attach2Window(smasher);
    }

    public void updata(List<Theme> themeList) {
        this.themeList = themeList;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return themeList==null?0:themeList.size();
    }

    public void setEditeMode(boolean editeMode) {
        this.editMode = editeMode;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateDataViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_theme, parent, false);
        return new Holder(view);
    }

    @Override
    protected void onBindDataViewHolder(Holder holder, int position) {

        // isFromFile picks the data source: a drawable resource id for built-in themes, or a file
        // path loaded through Glide for custom ones.
        if (!isFromFile) {
            holder.theme.setImageResource(themeList.get(position).getResouseId());
            holder.tvName.setText(themeList.get(position).getName());
            if (themeList.get(position).isUsing()) {
                holder.ivSelect.setVisibility(View.VISIBLE);
            } else {

                holder.ivSelect.setVisibility(View.GONE);
            }
        } else {
            holder.ivDel.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE); // INVISIBLE 仍占位
            if (themeList.get(position).isUsing()) {
                holder.ivSelect.setVisibility(View.VISIBLE);
            } else {

                holder.ivSelect.setVisibility(View.GONE);
            }

            Glide.with(context).load(themeList.get(position).getFilePath()).into(holder.theme);

            if (editMode) {
                // The click listener is attached only while in edit mode. Outside edit mode the
                // icon is INVISIBLE and receives no clicks.
                holder.ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The file is <filesDir>/themes/<name>.jpeg, so a theme named "sky" maps
                        // to themes/sky.jpeg. The later steps run only if that delete returns
                        // true.
                        if (RxFileTool.deleteFile(new File(context.getFilesDir().getPath()+"/themes/",themeList.get(position).getName()+".jpeg"))) {
                            mExplosionField.explode(holder.theme); // 爆炸效果

                            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();

                            // Removes the key named after the theme from the "custom_theme"
                            // preferences.
                            RxSPTool.remove(context, "custom_theme", themeList.get(position).getName());

                            // 如果这个主题正在使用，则改为默认主题
                            if (PrefTool.getString("theme", "默认").equals(themeList.get(position).getName())){

                                // The active theme name is stored under "theme", with "默认" as
                                // default. Deleting the active theme resets it and posts
                                // CHANGE_THEME so the app switches away.
                                PrefTool.putString("theme", "默认");

                                EventBus.getDefault().post("CHANGE_THEME");


                            }


                            // Removes by the position captured at bind time. updata then rebinds
                            // the whole list, so the remaining rows get fresh positions and
                            // listeners.
                            themeList.remove(position);
                            updata(themeList); // 更新列表

                            EventBus.getDefault().post("DELETE_THEME");//刷新主题列表
                        } else {
                            Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }


        }

    }

    public interface OnCheck {
        void onCheckChange(int currentPosition);
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView theme;
        TextView tvName;
        ImageView ivDel;
        ImageView ivSelect;

        public Holder(View view) {
            super(view);
            theme = view.findViewById(R.id.theme_pic);
            tvName = view.findViewById(R.id.tv_theme_name);
            ivDel = view.findViewById(R.id.iv_del);
            ivSelect = view.findViewById(R.id.iv_selct);
        }
    }
}
