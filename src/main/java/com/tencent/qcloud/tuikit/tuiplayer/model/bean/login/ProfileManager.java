/*
 * Manages the user's IM session as one shared instance. getUserSig fetches the IM signature from
 * the app's server and returns it in a UserModel; loginIM signs into IM with that model;
 * setNickName later changes the IM nickname. getUserModel stays null until a login succeeds.
 * initContext should run first, since getUserSig passes the stored context to its observer.
 */
package com.tencent.qcloud.tuikit.tuiplayer.model.bean.login;

import android.content.Context;

import com.lorrovia.data.live.IMUserInfo;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.basic.UserModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The user's Tencent IM session for the live rooms: the IM signature comes from the shop server
 * (and is kept under "tencent_im_user_sign", as the sign-in keeps it), the IM login uses it, and
 * the user's nickname is handed to the IM profile.
 */
public class ProfileManager {
    /**
     * Created lazily on first getInstance and kept for the life of the process.
     */
    private static ProfileManager sInstance;

    private Context mContext;
    private UserModel mUserModel;

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    public interface GetUserInfoCallback {
        void onSuccess(UserModel model);

        void onFailed(int code, String msg);
    }

    public static synchronized ProfileManager getInstance() {
        if (sInstance == null) {
            sInstance = new ProfileManager();
        }
        return sInstance;
    }

    public void initContext(Context context) {
        // Keeps only the application context, so the long-lived singleton holds no activity.
        mContext = context != null ? context.getApplicationContext() : null;
    }

    public UserModel getUserModel() {
        return mUserModel;
    }

    /** Asks the shop server for the user's IM signature. */
    public void getUserSig(final GetUserInfoCallback callback) {
        ApiAppClient.INSTANCE.getApiService().loginTencentIM()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<IMUserInfo>(mContext) {
                    @Override
                    public void onSuccess(IMUserInfo data) {
                        // A null reply or an empty id fails with code -1. The signature is read
                        // from the reply's getUserId().
                        if (data == null || data.getUserId().isEmpty()) {
                            callback.onFailed(-1, "no user sig");
                            return;
                        }
                        // Besides storing the signature, it builds the model from the stored
                        // "userid". The name and avatar are left unset, so loginIM sends whatever
                        // the caller adds.
                        PrefTool.putString("tencent_im_user_sign", data.getUserId());
                        UserModel model = new UserModel();
                        model.userId = PrefTool.getString("userid");
                        model.userSig = data.getUserId();
                        callback.onSuccess(model);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        callback.onFailed(code, msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs the base observer's handling first, then reports -1; a null message
                        // arrives as the text "null" through String.valueOf.
                        super.onError(e);
                        callback.onFailed(-1, String.valueOf(e.getMessage()));
                    }
                });
    }

    /** Logs the user into IM, then shows the user's name and avatar in the IM profile. */
    public void loginIM(final UserModel userModel, final ActionCallback callback) {
        V2TIMManager.getInstance().login(userModel.userId, userModel.userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The model is kept only after the login succeeds, which is when getUserModel
                // starts returning it.
                mUserModel = userModel;
                V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                info.setNickname(userModel.userName);
                info.setFaceUrl(userModel.userAvatar);
                // The profile update has no callback, so its failure does not affect the login
                // result.
                V2TIMManager.getInstance().setSelfInfo(info, null);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onFailed(code, desc);
                }
            }
        });
    }

    public void setNickName(final String nickName, final ActionCallback callback) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nickName);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The cached name changes only after IM accepts it, and only when a login has
                // stored a model.
                if (mUserModel != null) {
                    mUserModel.userName = nickName;
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onFailed(code, desc);
                }
            }
        });
    }
}
