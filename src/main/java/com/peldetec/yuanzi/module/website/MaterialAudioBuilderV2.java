/*
 * Binds one WebMaterialAudio row in a multitype list: a titled three-column grid of audio items
 * with a More/Collapse button. Each bind picks Chinese or English text from the item, points the
 * "atoshi" domain in RetrofitUrlManager at the matching site, then requests the audio list
 * asynchronously. The callback stores the result in the binder-wide list field, hands it to the
 * holder's adapter and recomputes the button through showMore. The click handler flips the
 * adapter's show-more flag and feeds the same stored list back in.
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

import com.lorrovia.data.app.WebMaterialAudio;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.WebMaterialAudioAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.Response;

public class MaterialAudioBuilderV2 extends ItemViewBinder<WebMaterialAudio, MaterialAudioBuilderV2.ViewHolder> {

    private Context context;

    public MaterialAudioBuilderV2(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The supplied inflater is not used; a new one is built from the parent's context.
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_web_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WebMaterialAudio WebMaterialAudio) {
        // Sets the button from the adapter's current state before this bind's data has arrived, so
        // a recycled holder first shows its old state; the callback repeats this once the new list
        // is in.
        showMore(holder, WebMaterialAudio);

        // The language is set before the request, so the adapter already holds it when updata runs
        // in the callback.
        holder.adapter.setLanguage(WebMaterialAudio.isChinese());
        // Each bind replaces the listener, so the lambda captures this bind's item. If the row is
        // expanded (more data and show-more both set), a click collapses it and relabels More; any
        // other state expands it and relabels Collapse. Repeated clicks therefore alternate.
        holder.btnMore.setOnClickListener(v -> {
            if (holder.adapter.isHasMoreData() && holder.adapter.isShowMoreData()){
                holder.adapter.setShowMoreData(false);
                holder.adapter.updata(list);
                if (WebMaterialAudio.isChinese()){
                    holder.btnMore.setText("更多");
                }else {
                    holder.btnMore.setText("More");
                }
            }else {
                holder.adapter.setShowMoreData(true);
                holder.adapter.updata(list);
                if (WebMaterialAudio.isChinese()){
                    holder.btnMore.setText("收起");
                }else {
                    holder.btnMore.setText("Collapse");
                }
            }
        });

        if (WebMaterialAudio.isChinese()){
            holder.tvTitle.setText("音频资料");
            // The mapping lives in a process-wide singleton and is written just before the
            // request, so the row bound last decides the base URL for later calls made through
            // "atoshi".
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://www.materials.example/");

        }else {
            holder.tvTitle.setText("Audios");
            RetrofitUrlManager.getInstance().putDomain("atoshi", "https://en.materials.example/");

        }
        //请求音频资料数据
        ApiAppClient.INSTANCE.getApiService().getWebMaterialAudio(new Empty()).enqueue(new DataCallBack<BaseBean<WebMaterialAudio>>(context) {
            @Override
            protected void succeed(Response<BaseBean<WebMaterialAudio>> response) {
                // Unwraps BaseBean, then the WebMaterialAudio payload, down to its item list. The
                // result goes into the binder-wide field that the click handler also reads.
                list = response.body().getData().getData();
                holder.adapter.updata(list);
                // The button was set before this answer; getItemCount refreshes the flag for the
                // new list, so More shows only when there is more to show.
                holder.adapter.getItemCount();
                showMore(holder, WebMaterialAudio);

            }
        });
    }

    /** Shows More only when the adapter holds more than it shows, labelled in the row's language. */
    private void showMore(ViewHolder holder, WebMaterialAudio WebMaterialAudio) {
        if (holder.adapter.isHasMoreData()){
            holder.btnMore.setVisibility(View.VISIBLE);
          if (WebMaterialAudio.isChinese()){
              holder.btnMore.setText("更多");
          }else {
              holder.btnMore.setText("More");
          }
        }else {
            holder.btnMore.setVisibility(View.GONE);
        }
    }
    /**
     * There is one list per binder, shared by every holder it binds and overwritten by each
     * response. It is null until the first response arrives.
     */
    List<WebMaterialAudio.DataBean> list;

    /**
     * This is an inner class rather than a static one because it uses the binder's context for the
     * grid and the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv;
        TextView tvTitle;
        Button btnMore;

        WebMaterialAudioAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.rv);
            tvTitle = itemView.findViewById(R.id.tv_title);
            btnMore = itemView.findViewById(R.id.btn_more);
            // Three columns per grid row. The adapter is created once per holder and reused across
            // binds.
            rv.setLayoutManager(new GridLayoutManager(context, 3));
            adapter = new WebMaterialAudioAdapter(context);
            rv.setAdapter(adapter);
        }
    }

}
