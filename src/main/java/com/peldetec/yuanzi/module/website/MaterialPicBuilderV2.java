/*
 * Binds one WebPicMaterial row: a titled three-column grid of picture folders with a More/Collapse
 * button. Unlike the other material rows, it fetches through an RxJava chain composed with the
 * project's RxHelper transformer. It also passes the language into every adapter update instead of
 * setting it once. The subscriber stores the folder list in the binder-wide field, updates the
 * adapter and recomputes the button with showMore. The click handler flips the adapter's show-more
 * flag and feeds that list back in.
 */
package com.peldetec.yuanzi.module.website;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.WebPicMaterial;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.WebMaterialPicAdapter;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class MaterialPicBuilderV2 extends ItemViewBinder<WebPicMaterial, MaterialPicBuilderV2.ViewHolder> {

    private Context context;

    public MaterialPicBuilderV2(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The supplied inflater is ignored; attachToRoot is false because RecyclerView attaches
        // the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_web_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WebPicMaterial picMaterial) {
        // Runs before the request, so the button first reflects whatever the recycled holder's
        // adapter held; onSuccess calls this again for the new list.
        showMore(holder, picMaterial);

        // A new listener replaces the earlier one on each bind. Expanded rows collapse and show
        // More, and all other states expand and show Collapse.
        holder.btnMore.setOnClickListener(v -> {
            if (holder.adapter.isHasMoreData() && holder.adapter.isShowMoreData()){
                holder.adapter.setShowMoreData(false);
                // The language travels with each update, so redraws after a toggle stay in the
                // row's language.
                holder.adapter.updata(list,picMaterial.isChinese());
                if (picMaterial.isChinese()){
                    holder.btnMore.setText("更多");
                }else {
                    holder.btnMore.setText("More");
                }
            }else {
                holder.adapter.setShowMoreData(true);
                holder.adapter.updata(list,picMaterial.isChinese());
                if (picMaterial.isChinese()){
                    holder.btnMore.setText("收起");
                }else {
                    holder.btnMore.setText("Collapse");
                }
            }
        });


        if (picMaterial.isChinese()){
            holder.tvTitle.setText("图片资料");
            // The base URL is set in the shared RetrofitUrlManager singleton before the request
            // starts, so the last row bound decides it for calls made through "atoshi".
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://www.materials.example/");

        }else {
            holder.tvTitle.setText("Album");
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://en.materials.example/");
        }
        //获取图片资料
        ApiAppClient.INSTANCE.getApiService().getWebPicMaterial(new Empty())
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<WebPicMaterial>(context) {
                    @Override
                    public void onSuccess(WebPicMaterial webPicMaterial) {
                        // The folder list replaces the binder-wide field, which the click handler
                        // reads on later toggles.
                        list = webPicMaterial.getCultureFolders();
                        holder.adapter.updata(list,picMaterial.isChinese());
                        // The button was set before this answer; getItemCount refreshes the flag
                        // for the new list, so More shows only when there is more to show.
                        holder.adapter.getItemCount();
                        showMore(holder, picMaterial);
                    }
                });
    }

    /** Shows More only when the adapter holds more than it shows, labelled in the row's language. */
    private void showMore(ViewHolder holder, WebPicMaterial picMaterial) {
        if (holder.adapter.isHasMoreData()){
            holder.btnMore.setVisibility(View.VISIBLE);
            if (picMaterial.isChinese()){
                holder.btnMore.setText("更多");
            }else {
                holder.btnMore.setText("More");
            }
        }else{
            holder.btnMore.setVisibility(View.GONE);
        }
    }
    /**
     * This single list is shared by every holder this binder creates. It stays null until a
     * response succeeds.
     */
    List<WebPicMaterial.CultureFoldersBean> list;

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv;
        TextView tvTitle;
        Button btnMore;

        WebMaterialPicAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            tvTitle = itemView.findViewById(R.id.tv_title);
            btnMore = itemView.findViewById(R.id.btn_more);
            // Three columns per grid row. The adapter belongs to the holder and survives
            // rebinding.
            rv.setLayoutManager(new GridLayoutManager(context, 3));
            adapter = new WebMaterialPicAdapter(context);
            rv.setAdapter(adapter);
        }
    }

}
