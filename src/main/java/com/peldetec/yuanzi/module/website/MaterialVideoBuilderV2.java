/*
 * Binds one WebMaterialVideo row using its own layout, which adds a second label for a resources
 * heading next to the video title. Binding wires the More/Collapse toggle, sets both labels and
 * the "atoshi" domain for the row's language, then requests the video list. The response is stored
 * in the binder-wide field and passed to the adapter with the language flag. The button is shown
 * only for lists longer than six. Unlike the audio and picture rows, nothing sets the button's
 * visibility before the response, so until then it keeps whatever state the layout or the holder's
 * previous bind left.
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

import com.lorrovia.data.app.WebMaterialVideo;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.WebMaterialVideoAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.Response;

public class MaterialVideoBuilderV2 extends ItemViewBinder<WebMaterialVideo,MaterialVideoBuilderV2.ViewHolder> {

    private Context context;

    public MaterialVideoBuilderV2(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // Inflates web_material rather than the item_web_material layout the other rows use, since
        // this holder also looks up lb_material.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.web_material, viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WebMaterialVideo WebMaterialVideo) {
        // Allows the title to wrap onto several lines.
        holder.tvTitle.setSingleLine(false);
        // The listener is replaced on each bind so it captures this bind's item. An expanded row
        // collapses and relabels More; any other state expands and relabels Collapse.
        holder.btnMore.setOnClickListener(v -> {
            if (holder.adapter.isHasMoreData() && holder.adapter.isShowMoreData()){
                holder.adapter.setShowMoreData(false);
                holder.adapter.updata(list,WebMaterialVideo.isChinese());
                if (WebMaterialVideo.isChinese()){
                    holder.btnMore.setText("更多");
                }else {
                    holder.btnMore.setText("More");
                }
            }else {
                holder.adapter.setShowMoreData(true);
                holder.adapter.updata(list,WebMaterialVideo.isChinese());
                if (WebMaterialVideo.isChinese()){
                    holder.btnMore.setText("收起");
                }else {
                    holder.btnMore.setText("Collapse");
                }
            }
        });
        if (WebMaterialVideo.isChinese()){
            holder.tvTitle.setText("视频资料");
            holder.tvMaterial.setText("宣传资料");
            // The mapping goes into the process-wide RetrofitUrlManager before the request, so the
            // last row bound picks the base URL for "atoshi".
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://www.materials.example/");

        }else {
            holder.tvMaterial.setText("Resources");
            holder.tvTitle.setText("Video");
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://en.materials.example/");

        }
        //请求视频数据
        ApiAppClient.INSTANCE.getApiService().getWebMaterialVideo(new Empty()).enqueue(new DataCallBack<BaseBean<WebMaterialVideo>>(context) {
            @Override
            protected void succeed(Response<BaseBean<WebMaterialVideo>> response) {
                // Unwraps BaseBean and then the WebMaterialVideo payload to reach the list, which
                // is shared with the click handler.
                list = response.body().getData().getData();
                holder.adapter.updata(list,WebMaterialVideo.isChinese());
                // The size decides visibility: 7 videos show the button, while 6 or fewer hide it.
                // The label is reset to More even after an expand.
                if (list.size()>6){
                    holder.btnMore.setVisibility(View.VISIBLE);
                    if (WebMaterialVideo.isChinese()){
                        holder.btnMore.setText("更多");
                    }else {
                        holder.btnMore.setText("More");
                    }
                }else {
                    holder.btnMore.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * This one field serves every holder of this binder and is overwritten by each response. It is
     * null until the first one arrives.
     */
    List<WebMaterialVideo.DataBean> list;

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv;
        TextView tvTitle;
        Button btnMore;
        TextView tvMaterial;

        WebMaterialVideoAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            tvTitle = itemView.findViewById(R.id.tv_title);
            btnMore = itemView.findViewById(R.id.btn_more);
            // Only this holder reads lb_material; onBindViewHolder fills it with the resources
            // heading.
            tvMaterial = itemView.findViewById(R.id.lb_material);
            // Three columns per grid row, with one adapter kept per holder for its whole life.
            rv.setLayoutManager(new GridLayoutManager(context, 3));
            adapter = new WebMaterialVideoAdapter(context);
            rv.setAdapter(adapter);
        }
    }


}
