/*
 * Lists short videos of the kind named by the "videoType" argument, 20 per page, and lets each row
 * open or share a WeChat mini program carrying that video. getVideoData sets the "video" domain on
 * RetrofitUrlManager and fetches one page. Load-more advances page and loadCount together and
 * onLoadFail undoes both, so the server's totalCount decides when the list ends. The play and
 * share clicks each turn the row's item into URL-encoded JSON placed in the mini program path and
 * send it through the WeChat open SDK. Sharing first loads the row image with Glide to use as the
 * thumbnail.
 */
package com.peldetec.yuanzi.Fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MiniVideoData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.peldetec.yuanzi.Adapter.MiniVideoAdapter;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MiniVideoFragment extends BaseFragment {
    RecyclerView rv;

    public static final int PAGE_SIZE = 20;
    private static final String PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    //当前页
    private int page = 1;
    /**
     * Item total reported by the server. loadCount counts the items before the page being
     * requested, that is (page − 1) × 20, and the load-more test compares it with totalCount.
     */
    private int totalCount;
    private int loadCount = 0;

    private MiniVideoAdapter adapter;
    private String type;

    @Override
    protected int getContentViewLayoutId() {
        return com.peldetec.yuanzi.module.common.R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView() {
        rv=content.findViewById(com.lorrovia.inter.R.id.rv);
        Bundle bundle=getArguments();
        // Needs non-null arguments holding "videoType"; the value is passed as is into every
        // request.
        type=bundle.getString("videoType");
        adapter=new MiniVideoAdapter();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        // Registers the two child ids so the item-child listener below gets their clicks.
        adapter.addChildClickViewIds(com.lorrovia.inter.R.id.tv_share,com.lorrovia.inter.R.id.iv_play);
        // 开启动画
        adapter.setAnimationEnable(true);
        // The load-more listener fires while four rows are still left below the last visible one.
        adapter.getLoadMoreModule().setPreLoadNumber(4);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalCount 45, load-more requests pages 2, 3 and 4 as loadCount
                // becomes 20, 40 and 60; the next call finds 60 not below 45 and ends the list.
                if (loadCount < totalCount) {
                    page++;
                    loadCount = loadCount + PAGE_SIZE;
                    getVideoData();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

       adapter.setOnItemChildClickListener((adapter, view, position) -> {
           if(view.getId()==com.lorrovia.inter.R.id.iv_play){
               // A new API object is made for each click. It launches the mini program by its id,
               // with the clicked item in the page query.
               final IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
               WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
               req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id
               // The whole item is serialised with Gson. UTF-8 is always supported, so the catch
               // leaves an empty video_obj only in theory.
               String json = new Gson().toJson(adapter.getData().get(position));
               String result = "";
               try {
                   result = URLEncoder.encode(json, "UTF-8");
               } catch (UnsupportedEncodingException e) {
                   e.printStackTrace();
               }
               // atoshiUserMsg joins the stored user id and the current millisecond time with an
               // underscore.
               req.path = "/pages/index/index?video_obj=" + result + "&atoshiUserMsg=" + PrefTool.getString("userid") + "_" + System.currentTimeMillis();// 填小程序页面路径
               req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
               api.sendReq(req);
           }else if(view.getId()==com.lorrovia.inter.R.id.tv_share){
               final IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
               WXMiniProgramObject sminiProgramObj = new WXMiniProgramObject();
               sminiProgramObj.webpageUrl = "https://share-site.example";//兼容低版本的网页链接
               sminiProgramObj.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
               sminiProgramObj.userName = PROGRAM_ID;     // 小程序原始id

               String json = new Gson().toJson(adapter.getData().get(position));
               String result = "";
               try {
                   result = URLEncoder.encode(json, "UTF-8");
               } catch (UnsupportedEncodingException e) {
                   e.printStackTrace();
               }
               sminiProgramObj.path = "/pages/index/index?video_obj=" + result + "&atoshiUserMsg=" + PrefTool.getString("userid") + "_" + System.currentTimeMillis();
               Logger.i("req.path:sminiProgramObj", sminiProgramObj.path);
               //小程序消息 title：最长128字节
               WXMediaMessage msg = new WXMediaMessage(sminiProgramObj);

               // A one-element array lets the anonymous target store the bitmap. The message is
               // only built and sent once Glide delivers the image, so if the image never loads
               // nothing is shared.
               final Bitmap[] bitmap1 = new Bitmap[1];
               Glide.with(getActivity()).asBitmap().load(((MiniVideoData.DataBean) adapter.getData().get(position)).getImagePath()).into(new SimpleTarget<Bitmap>() {
                   @Override
                   public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                       bitmap1[0] = resource;
                       ByteArrayOutputStream output = new ByteArrayOutputStream();
                       bitmap1[0].compress(Bitmap.CompressFormat.JPEG, 100, output);   //设置压缩率

                       // The title is read again by position when the image arrives, not when the
                       // click happened.
                       msg.title = ((MiniVideoData.DataBean) adapter.getData().get(position)).getTitle();
                       msg.description = "";
                       msg.thumbData = output.toByteArray();

                       //构造一个Req
                       SendMessageToWX.Req req = new SendMessageToWX.Req();
                       req.transaction = buildTransaction("miniProgram");
                       req.message = msg;
                       //分享的场景，0 为 WXSceneSession：好友会话
                       req.scene = 0;
                       api.sendReq(req);
                   }
               });

           }
       });
    }

    /**
     * Builds a per-request tag by appending the current milliseconds to type, such as
     * "miniProgram" followed by the time; a null type gives the time alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void initData() {
        // Loads page 1; later pages come only from load-more.
        getVideoData();
    }


    private void getVideoData(){
         // Sets the base URL for the "video" domain again before each request is built.
         RetrofitUrlManager.getInstance().putDomain("video", "https://video-api.example/");
        ApiAppClient.INSTANCE.getApiService().getMiniVideoData("YOUR_VIDEO_ACCOUNT",type,page,PAGE_SIZE,"YOUR_VIDEO_SOURCE").enqueue(new Callback<MiniVideoData>() {
            @Override
            public void onResponse(Call<MiniVideoData> call, Response<MiniVideoData> response) {
                // Only HTTP 200 is used, and totalCount is updated even when the data is null.
                // Other codes, null data and failures mark the load as failed so it can be retried.
                if (response.code() == 200) {
                    // Requires a body on a 200 response; totalCount is taken before the data is
                    // checked.
                    totalCount = response.body().getCount();
                    if (response.body().getData() != null) {
                        // Page 1 replaces the rows and re-enables load-more; later pages append.
                        if (page == 1) {
                            adapter.replaceData(response.body().getData());
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            adapter.addData(response.body().getData());
                        }
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        onLoadFail();
                    }
                } else {
                    onLoadFail();
                }
            }

            @Override
            public void onFailure(Call<MiniVideoData> call, Throwable t) {
                Logger.i("获取小视频失败！" + t.getMessage());
                onLoadFail();
            }
        });
    }

    /**
     * Undoes the load-more step so a retry asks for the same page. page and loadCount move back
     * together, which keeps loadCount at (page − 1) × 20. A failed page 1 leaves both unchanged
     * and only marks the load as failed.
     */
    private void onLoadFail() {
        if (page > 1) {
            page--;
            loadCount = loadCount - PAGE_SIZE;
        }
        adapter.getLoadMoreModule().loadMoreFail();
    }


}
