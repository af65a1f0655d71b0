/*
 * Runs the signed-in user's profile screen: avatar, nickname, account, bound email, real-name
 * verification state, theme, invite code and app version, plus badges for unread mail, messages
 * and feedback replies. initView binds views and fills the email row from cached PrefTool values.
 * initData loads the version and real-name status and installs the row listeners. onResume
 * refreshes user info, inviter, registration window, message flag, feedback replies and mail count
 * each time the screen returns. Request callbacks write fields (status, status01, isTimeOut,
 * whoInvitesMe) that the click listeners read later. An avatar change runs camera or gallery, then
 * a UCrop crop, upload and profile update, and string events received in onMessageEvent trigger
 * partial refreshes.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.lorrovia.data.app.EmailInfo;
import com.lorrovia.data.app.FeedbackHaveResponse;
import com.lorrovia.data.app.HeadImage;
import com.lorrovia.data.app.InviteMe;
import com.lorrovia.data.app.RealNameBean;
import com.lorrovia.data.app.UserRegisterTime;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.UserInfo;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.socks.library.KLog;
import com.tencent.qcloud.tuikit.tuiplayer.model.bean.login.ProfileManager;
import com.vondear.rxtool.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameChecking;
import com.peldetec.yuanzi.Activity.certification.RealNameIdentifyDeniedActivirty;
import com.peldetec.yuanzi.Activity.certification.RealNameRefundSuccessActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameResultInfoActivity;
import com.peldetec.yuanzi.Base.BaseRealNameActivity;
import com.peldetec.yuanzi.Dialog.DialogRealNameWay;
import com.peldetec.yuanzi.Helper.TaoBaoHelper;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.Utils.RealNameUtilsKt;
import com.peldetec.yuanzi.Utils.RequestUtilsKt;
import com.peldetec.yuanzi.module.ad.ui.activity.LeWebActivity;
import com.peldetec.yuanzi.module.common.dialog.RxDialogChooseImage;
import com.peldetec.yuanzi.module.common.helper.CommonJumpHelper;
import com.peldetec.yuanzi.module.common.helper.SysConfigHelper;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.ui.MyBindEmailActivity;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.StringUtils;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;
import com.peldetec.yuanzi.module.common.widget.SettingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MyInfoActivity extends BaseRealNameActivity {
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult opens the image
     * chooser only when every requested permission was granted.
     */
    private static final int PERMISSION_CAMERA = 3231;
    /**
     * View references are all assigned in initView and are null before it runs.
     */
    CircleImageView ivHead;
    SettingBar sbNickname;
    SettingBar sbPhone;
    SettingBar sbEmail;
    SettingBar sbRealName;
    SettingBar sbTheme;
    SettingBar sbSetting;
    SettingBar sbBusiness;
    SettingBar sbFeedback;
    ImageView ivRight;
    TextView tvTitle;
    SettingBar sbAboutUs;
    SettingBar sbVersion;
    SettingBar sbUserSpecifications;
    SettingBar sbCompleteInviteCode;

    ImageView ivEmail;
    /**
     * The red dot and its count text stay hidden until getEmailInfo reports unread mail.
     */
    ImageView redPointBGView;
    TextView redPointText;
    private PackageInfo info;
    /**
     * Flips on each tap of the version row, so taps alternate between the plain version name and
     * the version name with a suffix.
     */
    private boolean isShowGaryCode;
    /**
     * Last real-name status stored by checkRealNameStatus, read by the real-name row and by the
     * SHOW_REAL_NAME_DIALOG event. It is 0 until a response arrives, so an early tap takes the
     * same path as status 0.
     */
    int status;

    /**
     * Reward label shown in the email row while no email is bound; getUserInfo builds the same
     * text when the server reports an empty email.
     */
    private String mBindEmailAward = String.format("奖励%s积分", BigDecimalUtilsKt.toMultipliedString(1));
    /**
     * whoInvitesMe holds the inviter's code; when it is empty, onResume asks the server again.
     * inviteCodeStr holds the user's own invite code from getUserInfo.
     */
    private String whoInvitesMe, inviteCodeStr;
    /**
     * num, registerTime, term, term1 and hasConsumed are all written by getUserRegisterTime when
     * it receives the registration window.
     */
    private long num=0;
    private long registerTime;
    private long term;
    /**
     * Invite-code fill status from getUserRegisterTime; 2 means a code was already filled, which
     * blocks the row and labels it as filled.
     */
    private int status01;
    /**
     * Set by whoInvitesMe; only "N" lets the user open the invite-code screen, and while it is
     * null a tap on that row does nothing.
     */
    private String  isTimeOut;
    long hasConsumed;
  long term1;
    protected String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.READ_PHONE_STATE"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        ivRight = findViewById(R.id.toolbar_iv_right);
        ivEmail = findViewById(R.id.toolbar_iv_right2);
        redPointBGView = findViewById(R.id.toolbar_iv_right2_red_point);
        redPointText = findViewById(R.id.red_point_text);
        ivHead = findViewById(R.id.iv_head);
        sbNickname = findViewById(R.id.sb_nickname);
        sbPhone = findViewById(R.id.sb_phone);
        sbEmail = findViewById(R.id.sb_email);
        sbRealName = findViewById(R.id.sb_real_name);
        sbTheme = findViewById(R.id.sb_theme);
        sbSetting = findViewById(R.id.sb_setting);
        sbBusiness = findViewById(R.id.sb_business);
        sbFeedback = findViewById(R.id.sb_feedback);
        sbAboutUs = findViewById(R.id.user_about_us);
        sbVersion = findViewById(R.id.sb_version);
        sbUserSpecifications = findViewById(R.id.user_specifications);
        sbCompleteInviteCode = findViewById(R.id.sb_complete_invite_code);
        // These clicks all go to onViewClicked, which chooses what to do by view id.
        findViewById(R.id.rl_head_image).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_contact_us).setOnClickListener(this::onViewClicked);
        findViewById(R.id.bt_exit).setOnClickListener(this::onViewClicked);
        findViewById(R.id.toolbar_iv_right).setOnClickListener(this::onViewClicked);
        ivEmail.setOnClickListener(this::onViewClicked);
        redPointText.setVisibility(View.GONE);
        redPointBGView.setVisibility(View.GONE);

        tvTitle.setText(getString(R.string.personal_information));
        ivRight.setImageResource(R.mipmap.mine_msg);
        ivEmail.setImageResource(R.mipmap.ic_btn_email_black);
        // The message icon starts as the plain image; checkNewMessage switches it to the unread
        // image when the server reports new messages.
        ivRight.setVisibility(View.VISIBLE);

        // The email row is first set from cached prefs so it shows before the network answers. An
        // account id containing "@" means an email login, so the row is hidden. Otherwise it shows
        // the reward label or the bound address. getUserInfo later makes the same choice from
        // server data.
        if (PrefTool.getString("accountId").contains("@")) { // 邮箱账号登录
            sbEmail.setVisibility(View.GONE);
        } else if (PrefTool.getString("bind_email").isEmpty()) {
            sbEmail.setValue(mBindEmailAward);
        } else {
            sbEmail.setValue(PrefTool.getString("bind_email"));
        }

        ViewUtils.handleSystemBarInsets(this, findViewById(R.id.root_view));
        setJoinShopVisible();
    }

    private void setJoinShopVisible() {
        // The business row appears only when the config value is exactly "1"; any other value,
        // null included, hides it.
        SysConfigHelper.INSTANCE.findJoinShopConfig(this, enable -> {
            if ("1".equals(enable)) {
                sbBusiness.setVisibility(View.VISIBLE);
            } else {
                sbBusiness.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 我的邮箱
     */
    public void getEmailInfo() {
        // Fetches the mailbox summary to drive the red badge on the mail icon.
        ApiAppClient.INSTANCE.getApiService().getEmailInfo()
                .compose(RxHelper.observableIO2Main(this))
                            .subscribe(new MyObserver<EmailInfo>(this) {
                                @Override
                                public void onSuccess(EmailInfo emailInfo) {
                                    if (emailInfo != null) {
                                        int unReadCount = emailInfo.getUnReadCount();
                                        // Worked values: 0 unread hides the badge and leaves its
                                        // text untouched; 7 shows "7"; 73 shows "50+". The badge
                                        // text and its background always share one visibility.
                                        int visible = unReadCount > 0 ? View.VISIBLE : View.GONE;
                                       if (unReadCount > 50) {
                                            redPointText.setText("50+");
                                        } else if (unReadCount > 0) {
                                            redPointText.setText(unReadCount+"");
                                        }
                                        redPointText.setVisibility(visible);
                                        redPointBGView.setVisibility(visible);
                                    }
                                }


                            @Override
                            public void onFailure(int code, String msg) {
                                super.onFailure(code, msg);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                       });
    }

    @Override
    protected void initData() {
        super.initData();
        // Fills the theme row from the stored preference before any network work.
        getCurTheme();
        PackageManager manager = this.getPackageManager();
        try {
            // The version name comes from this app's own package info. If the lookup throws, only
            // the stack trace is printed and the version row keeps its layout text.
            info = manager.getPackageInfo(this.getPackageName(), 0);
            sbVersion.getRightTextView().setText(info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The real-name status arrives asynchronously, so the listeners installed next read
        // whatever status holds at the time of the tap.
        checkRealNameStatus();

        setListener();
    }

    /**
     * True from the start of setAvatar until setNewAvatar succeeds or either request reports
     * onFailure. While it is true, getUserInfo does not load the server avatar, so the new local
     * preview is not replaced by the old image URL.
     */
    private boolean isUploadingAvatar = false;

    /**
     * data is the EventBus message that caused the refresh, or "" from onResume; only "NAME" also
     * pushes the nickname to the IM profile.
     */
    private void getUserInfo(String data) {
        ApiAppClient.INSTANCE.getApiService().getInfo(PrefTool.getString("token"))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<UserInfo>(this) {
                             @Override
                             public void onSuccess(UserInfo userInfo) {
                                 sbNickname.setValue(userInfo.getUser().getUserName());
                                 sbPhone.setValue(userInfo.getUser().getUserMobile());
                                 // 获取邮箱状态:
                                 String userEmail = userInfo.getUser().getUserEmail();
                                 // The mobile field containing "@" is treated as an email-login
                                 // account, which hides the email row just as initView does with
                                 // the cached account id.
                                 if (userInfo.getUser().getUserMobile().contains("@")) {
                                     sbEmail.setVisibility(View.GONE);
                                 } else if (userEmail.isEmpty()) {
                                     // An empty email is shown as the reward label instead, and
                                     // the row is made visible in case an earlier email login hid
                                     // it.
                                     userEmail = String.format("奖励%s积分",
                                             BigDecimalUtilsKt.toMultipliedString(1));
                                     sbEmail.setVisibility(View.VISIBLE);
                                 } else {
                                     sbEmail.setVisibility(View.VISIBLE);
                                 }
                                 sbEmail.setValue(userEmail);

                                 inviteCodeStr = userInfo.getUser().getInviteCode();

                                 // Cached values let initView on the next launch show the email
                                 // row and account correctly before this request completes.
                                 PrefTool.putString("nickname", userInfo.getUser().getUserName());
                                 PrefTool.putString("accountId", userInfo.getUser().getUserMobile());
                                 PrefTool.putString("bind_email", userInfo.getUser().getUserEmail());
                                 PrefTool.putString("userHeader", userInfo.getUser().getUserHead());

                                 // Skipped during an upload so the preview set in onActivityResult
                                 // stays on screen.
                                 if (!isUploadingAvatar) {
                                     Glide.with(MyInfoActivity.this)
                                             .load(userInfo.getUser().getUserHead())
                                             .error(com.peldetec.yuanzi.module.common.R.mipmap.icon_head)
                                             .into(ivHead);
                                 }
                                 // The avatar URL is stored under both "userHeader" and
                                 // "headImage".
                                 PrefTool.putString("headImage", userInfo.getUser().getUserHead());

                                 // Inviter and registration-window data are reloaded after every
                                 // successful user-info load, so the invite-code row's checks use
                                 // fresh data.
                                 whoInvitesMe();
                                 getUserRegisterTime();

                                 // 如果是编辑昵称之后，返回的时候同步更新到腾讯 IM 服务器.
                                 if ("NAME".equals(data)) {
                                     updateIMUserNickName(userInfo.getUser().getUserName());
                                 }
                             }
                         }
                );
    }

    /**
     * 监听
     */
    public void setListener() {

        // 各种事件监听
        sbRealName.setOnItemClickListener((name, select) -> {
            // Real-name row routing: 0 or 1 checks qualification, 2 opens the pending screen, 3
            // the result, 4 the denial and 5 the refund screen; any other value does nothing.
            switch (status) {
                case 1:
                case 0:
                    RealNameUtilsKt.hasRealNameQualifications(MyInfoActivity.this);
                    break;
                case 2:
                    startActivity(new Intent(this, RealNameChecking.class));
                    break;
                case 3:
                    startActivity(new Intent(this, RealNameResultInfoActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(this, RealNameIdentifyDeniedActivirty.class));
                    break;
                case 5:
                    startActivity(new Intent(this, RealNameRefundSuccessActivity.class));
                    break;
            }
        });

        sbTheme.setOnItemClickListener((name, select) -> {
            startActivity(new Intent(this, ThemeCenterActivity.class)
                    .putExtra("name", name));
        });

        sbPhone.setOnItemClickListener((name, select) -> {
            // An empty phone row means user info has not loaded, so the user gets a toast.
            // Otherwise the cached accountId, not the row text, is passed on as "account".
            if (TextUtils.isEmpty(sbPhone.getValue())) {
                toast("获取账号信息失败");
            } else {
                Intent intent = new Intent(this, ModifyAccountConfirmActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("account", PrefTool.getString("accountId"));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        sbEmail.setOnItemClickListener((name, select) -> {
            navi(MyBindEmailActivity.class);
        });

        sbSetting.setOnItemClickListener((name, select) -> {
            startActivity(new Intent(this, SettingActivity.class));
        });

        sbNickname.setOnItemClickListener((name, select) -> {
            startActivity(new Intent(this, ModifyNicknameActivity.class)
                    .putExtra("name", name));
        });

        sbBusiness.setOnItemClickListener((name, select) -> {
            navi(BuyDepartmentActivity.class);
        });

        sbFeedback.setOnItemClickListener((name, select) -> {
            startActivity(new Intent(this, ProblemFeedbackActivity.class));
        });

        sbAboutUs.setOnItemClickListener((name, select) -> {
            startActivity(new Intent(this, AboutUsActivity.class));
        });

        // 请输入新用户邀请码
        sbCompleteInviteCode.setOnItemClickListener((name, select) -> {
            // Order matters: an already-filled code (status01 2) is refused first. Then isTimeOut
            // "N" opens the fill screen with request code 131, which onActivityResult handles. Any
            // other non-null value shows the deadline toast.
            if (status01 == 2)
            {
                toast("您已填写过邀请码");
                return;
            }
            if ( isTimeOut != null )
            {
                if(isTimeOut.equals("N")){
                    Intent intent = new Intent(MyInfoActivity.this, CompleteInviteCodeActivity.class);
                    startActivityForResult(intent,131);
                }else {
                    toast("新用户 只能在注册成功后 10 天内补填邀请码，您已超过补填期限，无法补填.");
                }
            }
        });

            sbUserSpecifications.setOnItemClickListener((name, select) -> {
                // Opens the rules page in the web screen, using the row's own title as the page
                // title.
                startActivity(new Intent(this, WebShareActivity.class)
                        .putExtra("title", sbUserSpecifications.getTitle())
                        .putExtra("url", "https://awardrules-plus.rewards.example/#/manageSpecification")
                        .putExtra("IS_SHARE_TITLE", true));
            });


        // 点击显示灰度版本号
        sbVersion.setOnClickListener(v -> {
            // Example: with versionName "x", the first tap shows "x (3)" and the second shows "x"
            // again.
            if (isShowGaryCode) {
                sbVersion.setValue(info.versionName);
            } else {
                sbVersion.setValue(info.versionName + " (3)");
            }
            isShowGaryCode = !isShowGaryCode;
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_head_image) {
            RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.NO_TITLE);
            // showHeaderType is set before show so the chooser opens in its header-image mode.
            dialogChooseImage.showHeaderType = true;
            dialogChooseImage.show();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.btn_contact_us) { // 联系客服
            CommonJumpHelper.jumpKefuActivity(this);
        } else if (view.getId() == R.id.bt_exit) { // 退出登录,清空数据,回到首页
            new LcsDialog(this)
                    .setPositive("确认")
                    .setNegative("取消")
                    .setTitle("是否退出登录？")
                    .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                    .setListener(new LcsDialog.LcsSimpleListener() {
                        @Override
                        public void sure() {
                            // APP 退出登录清除阿里授权
                            TaoBaoHelper.aliLogout();
                            // 清除 PrefTool
                            PrefTool.clear();
                             // 跳到首页:
                            startActivity(new Intent(MyInfoActivity.this, MainActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                            // Other EventBus subscribers learn of the logout through this string.
                            EventBus.getDefault().post("ACCOUNT_LOGIN_OUT");
                        }
                    }).show();
        } else if(view.getId()==R.id.toolbar_iv_right){// 去消息中心跳转
            Intent intent = new Intent(MyInfoActivity.this, MyMessageActivity.class);
            startActivity(intent);
        }else if(view.getId()==R.id.toolbar_iv_right2){
            Intent intent = new Intent(MyInfoActivity.this, LeWebActivity.class);
            // The mail icon opens the mailbox web page; PROCESS_WEBVIEW_BACK is passed as true to
            // the web screen.
            intent.putExtra("url", "https://awardrules-plus.rewards-mail.example/#/emailurlcopy ");
            intent.putExtra("PROCESS_WEBVIEW_BACK", true);
            startActivity(intent);
        }
    }

    /**
     * 检测实名可以实名的对话框
     */
    public void checkNeedPay() {
        // The body is a JSON object holding only the token, built by string concatenation; the
        // same token also goes in the call's first argument.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                       "{\"token\":\"" + PrefTool.getString("token") + "\"}");
        ApiAppClient.INSTANCE.getApiService().checkRealNameNeedPay(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                                              .subscribe(new MyObserver<RealNameBean>(this) {
                                                  @Override
                                                  public void onSuccess(RealNameBean realNameBean) {
                                                      // This local status shadows the field and is not
                                                      // stored. 1 runs the qualification check and 2 opens
                                                      // the verification-method picker; other values do
                                                      // nothing.
                                                      int status = realNameBean.getStatus();
                                                      switch (status) {
                                                          case 1:
                                                              RealNameUtilsKt.hasRealNameQualifications(MyInfoActivity.this);
                                                              break;
                                                          case 2:
                                                              // 选择实名方式的弹窗
                                                              new XPopup.Builder(MyInfoActivity.this)
                                                                        .moveUpToKeyboard(false)
                                                                        .asCustom(new DialogRealNameWay(MyInfoActivity.this, typeList, new DialogRealNameWay.OnDissmissListener() {
                                                                            @Override
                                                                            public void identificationWay(int option) {
                                                                                MyInfoActivity.this.identificationWay(option);
                                                                            }
                                                                        }))
                                                                        .show();
                                                              break;
                                                      }
                                                  }
                                              }
                           );
    }

    /**
     * 检查实名的状态
     */
    public void checkRealNameStatus() {
        // Maps the server status to the row label and stores it in the status field. An unlisted
        // value changes neither, so the previous label and routing stay.
        ApiAppClient.INSTANCE.getApiService().getRealNameStatus(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RealNameBean>(this) {
                                       @Override
                                       public void onSuccess(RealNameBean data) {
                                           int status = data.getStatus();
                                           switch (status) {
                                               case 0:
                                               case 1:
                                                   // Statuses 0 and 1 share the "go verify" label and
                                                   // the same click path.
                                                   sbRealName.setValue("去认证");
                                                   MyInfoActivity.this.status = status;
                                                   break;
                                               case 2: // 表示实名申请中的状态。
                                                   sbRealName.setValue(getString(R.string.identify_verifying));
                                                   MyInfoActivity.this.status = status;
                                                   break;
                                               case 3:
                                                   sbRealName.setValue(getString(R.string.identify_verified));
                                                   MyInfoActivity.this.status = status;
                                                   break;
                                               case 4:
                                                   sbRealName.setValue(getString(R.string.identify_denied));
                                                   MyInfoActivity.this.status = status;
                                                   break;
                                               case 5:
                                                   sbRealName.setValue(getString(R.string.identify_refund));
                                                   MyInfoActivity.this.status = status;
                                                   break;
                                           }
                                       }
             });
    }

    // 设置换后的头像
    private void setAvatar() {
        // Upload runs in two steps: the cropped file is posted as multipart data, then
        // setNewAvatar saves the returned read path as the profile's head image.
        toast("正在上传头像");
        isUploadingAvatar = true;

        // selectAvatarPath was set by onActivityResult just before this call, and the callers skip
        // the upload when it is null.
        File file = new File(selectAvatarPath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ApiAppClient.INSTANCE.getApiService().upHead(requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<HeadImage>(this) {
                               @Override
                               public void onSuccess(HeadImage data) {
                                   setNewAvatar(data.getURL().getReadPath());
                                   // 更新用户头像数据
                                   PrefTool.putString("headImage", data.getURL().getReadPath());
                               }

                            @Override
                            public void onFailure(int code, String err) {
                                      super.onFailure(code, err);
                                     // Clearing the flag lets the next getUserInfo load the server
                                     // avatar again.
                                     isUploadingAvatar = false;
                            }
                        });
    }

    private void setNewAvatar(String imageUrl) {
        // The JSON body carries only userHead, so the profile update changes the head image field
        // alone.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                      "{\"userHead\":\"" + imageUrl + "\"}");
        ApiAppClient.INSTANCE.getApiService().changeInfo(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                               @Override
                               public void onSuccess(Empty data) {
                                   toast("修改成功");
                                   isUploadingAvatar = false;
                                   // Other subscribers receive "HEADIMAGE" to refresh their avatar
                                   // views once the profile holds the new URL.
                                   EventBus.getDefault().post("HEADIMAGE");
                               }

                            @Override
                            public void onFailure(int code, String err) {
                                      super.onFailure(code, err);
                                      isUploadingAvatar = false;
                              }
                           }
                       );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        // String events on the main thread. ACCOUNT, CODE_INVITE and NAME reload user info and
        // pass the message on, so only NAME also syncs the IM nickname.
        switch (message) {
            case "CHANGE_THEME":  //不同模式之间切换
                getCurTheme();
                break;
            case "ACCOUNT":
            case "CODE_INVITE":
            case "NAME":
                getUserInfo(message);
                break;
            case "REAL_NAME_SUCCESS":
            case "REAL_NAME_REQUEST_STATE":
                checkRealNameStatus();
                break;
            case "SHOW_REAL_NAME_DIALOG":
                // The routing here differs from the real-name row: status 4 runs the qualification
                // check instead of opening the denial screen, and status 5 does nothing.
                switch (status) {
                    case 0:
                    case 1:
                    case 4:
                        RealNameUtilsKt.hasRealNameQualifications(MyInfoActivity.this);
                        break;
                    case 2:  // 表示实名申请中的状态。
                        startActivity(new Intent(this, RealNameChecking.class));
                        break;
                    case 3:
                        startActivity(new Intent(this, RealNameResultInfoActivity.class));
                        break;
                }
                break;
        }
    }

    // 更新 IM 用户昵称
    private void updateIMUserNickName(final String nickName) {
        // Pushes the nickname to the IM profile; success and failure are only logged, and the
        // screen does not change.
        ProfileManager.getInstance().setNickName(nickName, new ProfileManager.ActionCallback() {
            @Override
            public void onSuccess() {
                KLog.d("用户昵称更新成功");
            }

            @Override
            public void onFailed(int code, String errorMessage) {
                KLog.d("用户昵称更新失败：code=" + code + "   msg=" + errorMessage);
            }
        });
    }

    private void whoInvitesMe() {
        ApiAppClient.INSTANCE.getApiService().whoInviteMe(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<InviteMe>(this) {
                               @Override
                               public void onSuccess(InviteMe data) {
                                   try {
                                       // isTimeOut is assigned before the inviter lookup, so it is
                                       // kept even when the inviter is missing and the lookup
                                       // throws; that exception is swallowed.
                                       isTimeOut = data.getIsTimeOut();
                                       String code = data.getInviter().getInviteCode();
                                       whoInvitesMe = code; // 我被谁邀请了
                                   } catch (Exception ignored) {
                                   }
                               }

                               @Override
                               public void onFailure(int code, String err) {
                                   super.onFailure(code, err);
                                   // An empty value on failure makes onResume request the inviter
                                   // again next time.
                                   whoInvitesMe = "";
                               }
                           }
                );
    }

    /**
     * 获取用户注册时间,判断是否在补填期限
     */

    private void getUserRegisterTime() {
        // Uses a Retrofit Call with DataCallBack instead of the Rx chain; the application context
        // is passed, not the activity.
        ApiAppClient.INSTANCE.getApiService().getUserRegisterTime(PrefTool.getString("token")).enqueue(new DataCallBack<BaseBean<UserRegisterTime>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<UserRegisterTime>> response) {
                registerTime = response.body().getData().getRegisterTime();
                term = response.body().getData().getTerm();
                // term is in days, and 24*60*60*1000 = 86,400,000 ms per day; term 10 gives
                // 864,000,000. Because term is long, the product is computed as long.
                term1  = term*(24*60*60*1000);
                // Elapsed time since registration. If both values are milliseconds, registering 3
                // days ago gives 259,200,000, and with term 10 num = 864,000,000 − 259,200,000 =
                // 604,800,000, which is seven days left.
                hasConsumed = DateUtils.getTime(DateUtils.getTodayDateTime())-registerTime;
                num = term1-hasConsumed;
                term1 = term*(24*60*60*1000);
                status01 = response.body().getData().getStatus();
                // The null check guards the view reference in case the callback arrives before it
                // is bound; any status other than 2 leaves the row label as it was.
                if(status01 == 2&&sbCompleteInviteCode!= null) {
                    sbCompleteInviteCode.setValue("已填写");
                }
            }
        });
    }

    /**
     * beforeCropPath is the absolute path of a gallery pick, used as the avatar when cropping
     * fails; selectAvatarPath is the file setAvatar uploads.
     */
    private String beforeCropPath;
    private String selectAvatarPath;

    // 拍照、选图、裁剪及补填邀请码后的回调, 设置图片到头像上,并调用接口更新头像
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked before the request code. Only the gallery branch sets beforeCropPath, so after a
        // camera shot it holds an earlier gallery path or null, and null skips the upload.
        if (resultCode == UCrop.RESULT_ERROR) { // 裁剪失败，使用裁剪前的原始图片作为头像
            Logger.i("裁剪失败！" + UCrop.getError(data).getMessage());
            selectAvatarPath = beforeCropPath; // 给路径赋值
            Glide.with(getApplicationContext()).load(selectAvatarPath).into(ivHead);

            if (selectAvatarPath != null) {
                setAvatar();
            }
            return;
        }

        // Any other result returns early without calling super.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RxPhotoTool.GET_IMAGE_BY_CAMERA: // 拍完照片后拿到照片的Uri
                    // The camera branch reads the photo URI from RxPhotoTool's static field, not
                    // from the result intent.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                    break;
                case RxPhotoTool.GET_IMAGE_FROM_PHONE: // 在相册中选取完照片后拿到这张照片的Uri
                    Uri selectUri = data.getData();
                    initUCrop(selectUri);
                    // The original path is recorded after the crop starts; that is early enough
                    // because the fallback is read only when the crop result comes back.
                    beforeCropPath = RxPhotoTool.getImageAbsolutePath(getApplicationContext(), data.getData());
                    Logger.i("裁剪前的路径" + beforeCropPath);
                    break;

                case UCrop.REQUEST_CROP: // 裁剪图片完成后的回调
                    Uri output = UCrop.getOutput(data);
                    // The crop output becomes the preview and, when it resolves to a path, is
                    // uploaded.
                    selectAvatarPath = RxPhotoTool.getImageAbsolutePath(getApplicationContext(), output); // 给路径赋值
                    Glide.with(getApplicationContext()).load(selectAvatarPath).into(ivHead);
                    if (selectAvatarPath != null) {
                        setAvatar();
                    }
                    break;

                // With data present, this result only hides the avatar view.
                case 5004: {
                    if (data == null) {
                        break;
                    }
                    data.getStringExtra("url");
                    ivHead.setVisibility(View.GONE); // 隐藏之前的头像
                    break;
                }

                case 131: {// 从补填邀请码界面跳转回来,刷新
                    if (data == null) {
                        break;
                    }
                    String inviteCode = data.getStringExtra("INVITE_CODE");
                    // A code returned by the fill screen is used directly. Without one, the
                    // inviter is fetched again so whoInvitesMe and isTimeOut update.
                    if (!TextUtils.isEmpty(inviteCode)) {// 如果有inviteCode,直接显示inviteCode
                        whoInvitesMe = inviteCode;
                    } else { // 否则请求接口
                        whoInvitesMe();
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            Logger.i("上传头像返回结果不是RESULT OK" + requestCode);
            return;
        }
        // Reached only for RESULT_OK, after the request-code switch.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initUCrop(Uri sourceUri) {
        // The cache file is named to the second in yyyyMMdd_HHmmss form, so two crops started
        // within one second write the same file.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long currentTime = System.currentTimeMillis();
        String title = format.format(new Date(currentTime));
        Uri mDestinationUri = Uri.fromFile(new File(getCacheDir(), title + ".jpeg")); // 创建一个生成图片的目标地址

        UCrop.Options options = new UCrop.Options(); // 设置选项
        // Allows scale and rotate gestures; scaling is capped at 5x.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL); // 设置裁剪窗口可以进行缩放、旋转
        options.setToolbarColor(ActivityCompat.getColor(this, com.lorrovia.resource.R.color.colorPrimary));
        options.setStatusBarColor(ActivityCompat.getColor(this, com.lorrovia.resource.R.color.colorPrimaryDark));
        options.setMaxScaleMultiplier(5);
        options.setImageToCropBoundsAnimDuration(666);
        // A circular dimmed overlay with no frame and zero grid lines shows the crop as a round
        // avatar.
        options.setCircleDimmedLayer(true); // 设置图片选址框为圆形
        options.setShowCropFrame(false);  // 不显示裁剪框
        options.setCropGridColumnCount(0);
        options.setCropGridRowCount(0);

        // A 1:1 crop capped at 1000x1000 px; the result returns to onActivityResult as
        // REQUEST_CROP or as RESULT_ERROR.
        UCrop.of(sourceUri, mDestinationUri)
             .withAspectRatio(1, 1)// 设置1:1 的比例
             .withMaxResultSize(1000, 1000) // 设置结果图片的大小
             .withOptions(options) // 设置选项
             .start(this);
    }

    // 获取当前主题风格
    private void getCurTheme() {
        // A stored theme starting with "2" shows the custom-theme label. Any other value, or the
        // default string when nothing is stored, is shown as it stands.
        if (PrefTool.getString("theme", getString(R.string.s_default)).startsWith("2")) {
            sbTheme.setValue(getString(R.string.customize)); // 自定义风格
        } else {
            sbTheme.setValue(PrefTool.getString("theme", getString(R.string.s_default)));
        }
    }

    // 界面显示后重新获取信息
    @Override
    protected void onResume() {
        super.onResume();
        // 请求一次个人信息
        if (StringUtils.isEmpty(whoInvitesMe)) {
            whoInvitesMe();
        }
        getUserInfo("");
        checkNewMessage();
        getUserRegisterTime();
        haveResponse();
        getEmailInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 10010 is left to the base class. For PERMISSION_CAMERA, verifyPermissions must
        // accept every grant result before the chooser opens. Other codes are ignored.
        if (requestCode == 10010) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (requestCode == PERMISSION_CAMERA) {
            if (!verifyPermissions(grantResults)) {
                toast("未开启全部权限,请开启权限后重试");
                return;
            }
            new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.NO_TITLE).show();
        }
    }

    // 消息中心的接口
    public void checkNewMessage() {
        // 在显示个人中心界面的时候进行请求,看看是否有新的消息要显示
        RequestUtilsKt.request(
                this,
                ApiAppClient.INSTANCE.getApiService().isHaveUnreadMessage(), // 请求未读消息
                data -> { // 成功回调
                    // Flag 1 shows the plain icon and any other flag shows the unread icon. Both
                    // callbacks return null as the value their callback type requires.
                    if (data.getFlag() == 1) {
                        ivRight.setImageResource(R.mipmap.mine_msg);
                    } else {
                        ivRight.setImageResource(R.mipmap.mine_un_read_msg);
                    }
                    return null;
                },
                (code, msg) -> { // 失败回调
                    // A failed request falls back to the plain icon, so the screen never shows an
                    // unread mark it cannot confirm.
                    ivRight.setImageResource(R.mipmap.mine_msg);
                    return null;
                }
        );
    }

    private void haveResponse() {
        ApiAppClient.INSTANCE.getApiService().feedbackHaveResponse(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<FeedbackHaveResponse>(this) {
                    @Override
                    public void onSuccess(FeedbackHaveResponse data) {
                        // The feedback row shows the server's count of answered feedback.
                        sbFeedback.setFeedbackNum(data.getHaveRespond());
                    }
                });
    }
}
