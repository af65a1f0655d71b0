/*
 * Binds one WebMaterialNews row: a titled three-column grid of news items with a More/Collapse
 * button, in Chinese or English as the item says. Binding sets the button from the adapter's
 * current flag, wires the toggle, maps the "atoshi" domain to the site for that language and
 * requests the news list. When the list arrives it is stored in the binder-wide field and given to
 * the adapter, and the button is shown only when the list holds more than six items. Toggle clicks
 * flip the adapter's show-more flag and feed the stored list back in.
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

import com.lorrovia.data.app.WebMaterialNews;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.WebMaterialNewsAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.Response;

public class MaterialNewsBuilderV2 extends ItemViewBinder<WebMaterialNews, MaterialNewsBuilderV2.ViewHolder> {


    private Context context;

    public MaterialNewsBuilderV2(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The supplied inflater is ignored; attachToRoot is false because RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_web_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WebMaterialNews news) {
        // This reads the adapter's flag from whatever data the recycled holder held before,
        // because this bind's data has not been fetched yet. The response handler below then sets
        // visibility again.
        if (holder.adapter.isHasMoreData()){
            holder.btnMore.setVisibility(View.VISIBLE);
            if (news.isChinese()){
                holder.btnMore.setText("更多");
            }else {
                holder.btnMore.setText("More");
            }
        }else {
            holder.btnMore.setVisibility(View.GONE);
        }

        // From the expanded state a click sets show-more to false and relabels More. From any
        // other state it sets show-more to true and relabels Collapse.
        holder.btnMore.setOnClickListener(v -> {
            if (holder.adapter.isHasMoreData() && holder.adapter.isShowMoreData()){
                holder.adapter.setShowMoreData(false);
                holder.adapter.updata(list);
                if (news.isChinese()){
                    holder.btnMore.setText("更多");
                }else {
                    holder.btnMore.setText("More");
                }
            }else {
                holder.adapter.setShowMoreData(true);
                holder.adapter.updata(list);
                if (news.isChinese()){
                    holder.btnMore.setText("收起");
                }else {
                    holder.btnMore.setText("Collapse");
                }
            }
        });

        if (news.isChinese()){
            holder.tvTitle.setText("媒体报道");
            // This writes to the shared RetrofitUrlManager singleton before the request is issued,
            // so the most recently bound row's language sets the base URL for "atoshi".
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://www.materials.example/");

        }else {
            holder.tvTitle.setText("News");
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://en.materials.example/");

        }
        //获取新闻资料
        ApiAppClient.INSTANCE.getApiService().getWebMaterialNews(new Empty()).enqueue(new DataCallBack<BaseBean<WebMaterialNews>>(context) {
            @Override
            protected void succeed(Response<BaseBean<WebMaterialNews>> response) {
                // Unwraps BaseBean and then the WebMaterialNews payload to reach the item list,
                // which is kept for the click handler.
                list = response.body().getData().getData();
                holder.adapter.updata(list);
                // Visibility here comes from the list size, not the adapter flag: 7 items show the
                // button, while 6 or fewer hide it. The label is reset to More even if the row was
                // expanded.
                if (list.size()>6){
                    holder.btnMore.setVisibility(View.VISIBLE);
                    if (news.isChinese()){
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
     * This field is shared by every holder of this binder and replaced by each response. It is
     * null before the first one arrives.
     */
    List<WebMaterialNews.DataBean> list;

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv;
        TextView tvTitle;
        Button btnMore;

        WebMaterialNewsAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            tvTitle = itemView.findViewById(R.id.tv_title);
            btnMore = itemView.findViewById(R.id.btn_more);
            // Each holder builds its own three-column grid and adapter once, using the binder's
            // context.
            rv.setLayoutManager(new GridLayoutManager(context, 3));
            adapter = new WebMaterialNewsAdapter(context);
            rv.setAdapter(adapter);
        }
    }

}
