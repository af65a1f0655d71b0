/*
 * A bottom popup for replying to one game post. Its hint names who is being answered, the input is
 * capped at MAX_COUNT characters, and the post button is enabled only while the trimmed text is
 * non-empty. Sending dismisses the popup and posts a JSON reply whose parentId is the post's
 * evaluateId. The outcome goes out through EventBus: a GAME_POST_INPUT message with the position
 * and text on success, or the plain string "ADD_GAME_POST" on a 400 failure.
 */
package com.peldetec.yuanzi.module.ad.ui.activity.game;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.data.ad.GamePostItem;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.EventMessage;
import com.lxj.xpopup.core.BottomPopupView;
import com.peldetec.yuanzi.module.ad.R;
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient;
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GameCommentPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Payload of the success event. index is the position given to the constructor and evaluate is
     * the trimmed reply text, so a listener can update that row.
     */
    public static class Evaluate {
        public int index;
        public String evaluate;
    }

    private final int MAX_COUNT = 200;

    /**
     * Position of the replied post in the caller's list; it is only echoed back in the success
     * event.
     */
    private final int mPostion;
    private final GamePostItem.PageEntity.PostItem mPostItem;

    private TextView btnPost;



    public GameCommentPopup(Context context, int pos, GamePostItem.PageEntity.PostItem postItem) {
        super(context);
        mPostion = pos;
        mPostItem = postItem;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_game_comment;
    }

    private EditText etComment;

    @Override
    protected void onCreate() {
        super.onCreate();

        btnPost = findViewById(R.id.btnPost);
        btnPost.setOnClickListener(v -> addPost());

        etComment = (EditText) findViewById(R.id.etComment);
        String name;
        // A flagAdmin of exactly "1" shows the fixed administrator label. Otherwise the hint uses
        // userName, or userId when userName is null or empty.
        if (TextUtils.equals("1", mPostItem.flagAdmin)) {
            name = "社区管理员";
        } else {
            if (!TextUtils.isEmpty(mPostItem.userName)) {
                name = mPostItem.userName;
            } else {
                name = mPostItem.userId;
            }
        }
        etComment.setHint("回复: " + name);

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text past the limit is cut back to the first 200 characters; pasting 230
                // characters drops the last 30 and shows a toast naming the limit.
                if (s.length() > MAX_COUNT) {
                    s.delete(MAX_COUNT, s.length());
                    ToastUtils.showToast(String.format("最多%d个字哦", MAX_COUNT));
                }

                // Counts trimmed text, matching the content that addPost sends.
                btnPost.setEnabled(s.toString().trim().length() > 0);
            }
        });
    }

    private void addPost() {
        // The popup closes before the request starts, so the outcome is passed on only through the
        // events posted below.
        dismiss();
        final String content = etComment.getText().toString().trim();
        final Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("content", content);
        requestMap.put("parentId", mPostItem.evaluateId);
        requestMap.put("status","0");
        JSONObject jsonObject = new JSONObject(requestMap);
        String jsonStr = jsonObject.toString();

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiAdClient.INSTANCE.getApiService()
                .insertGameEvaluate(PrefTool.getString("token"),
                        body)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new BaseObserver<Empty>(getContext()) {
                    @Override
                    public void onSuccess(Empty data) {
                        Evaluate evaluate = new Evaluate();
                        evaluate.index = mPostion;
                        evaluate.evaluate = content;
                        EventMessage<Evaluate> msg = new EventMessage<>("GAME_POST_INPUT", evaluate);
                        EventBus.getDefault().post(msg);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base observer's failure handling runs first. Code 400 then posts a
                        // bare String rather than an EventMessage, so a listener must subscribe to
                        // String events to receive it.
                        super.onFailure(code, msg);
                        if (code == 400) {
                            EventBus.getDefault().post("ADD_GAME_POST");
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {

    }
}
