/*
 * Collects one feedback report (a problem type from four checkboxes that act as a radio group, a
 * detail text, a phone number and up to five pictures) and posts it to the server. The submit
 * click runs check(), which validates the input and sets questionType. submit() then either posts
 * at once or starts a chain of picture uploads. In that chain each successful upload starts the
 * next, the returned names gather in picsUrl, and the report is posted after the last one.
 * onActivityResult passes camera or gallery results to the picture selector.
 */
package com.peldetec.yuanzi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lorrovia.data.app.AdviceConfigInfo;
import com.lorrovia.data.app.HeadImage;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.liuchunshuang.lcsdialog.LcsDialog;
import com.vondear.rxtool.RxPhotoTool;
import com.peldetec.yuanzi.Utils.AccountCheckUtils;
import com.peldetec.yuanzi.Widget.PictureSelector;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;

public class ProblemFeedbackFragment extends BaseFragment {

    PictureSelector ps;
    EditText etPhone;
    ExtendedEditText etDetail;
    CheckBox cbRequire;
    CheckBox cbOther;
    CheckBox cbAdvice;
    CheckBox cbFunction;
    /**
     * Set by check(): 1 function, 2 advice, 3 requirement, 4 other; sent as "problemType" by
     * submitContent().
     */
    private int questionType;
    /**
     * Position in the selected-picture list of the picture being uploaded; uploadPic() reads it
     * and advances it on each success.
     */
    private int curUploadPicIndex = 0;
    /**
     * Image names returned by the upload endpoint, in selection order because uploads run one at a
     * time; sent as "images".
     */
    private List<String> picsUrl = new ArrayList<>(5);
    /**
     * Progress dialog shown only on the picture-upload path, so it stays null if the report is
     * posted without pictures.
     */
    private ProgressDialog dialog;


    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_problem_feedback;
    }

    @Override
    protected void initView() {
        ps = (PictureSelector) content.findViewById(R.id.ps);
        etPhone = (EditText) content.findViewById(R.id.et_phone);
        etDetail = (ExtendedEditText) content.findViewById(R.id.et_detail);
        cbRequire = (CheckBox) content.findViewById(R.id.cb_requirement);
        cbOther = (CheckBox) content.findViewById(R.id.cb_other);
        cbAdvice = (CheckBox) content.findViewById(R.id.cb_advice);
        cbFunction = (CheckBox) content.findViewById(R.id.cb_function);
        // All five clickable views share onViewClicked, which dispatches on the view id.
        content.findViewById(R.id.btn_submit).setOnClickListener(this::onViewClicked);
        content.findViewById(R.id.tv_hint1).setOnClickListener(this::onViewClicked);
        content.findViewById(R.id.tv_hint2).setOnClickListener(this::onViewClicked);
        content.findViewById(R.id.tv_hint3).setOnClickListener(this::onViewClicked);
        content.findViewById(R.id.tv_other).setOnClickListener(this::onViewClicked);
        // Caps the selection at five pictures; onActivityResult adds each picture the user picks
        // to this selector.
        ps.bindFragment(this).setMaxNum(5).build();

        // Checking any box unchecks the other three, so at most one stays checked. Unchecking
        // checks nothing else, so all four can end up clear, which check() rejects.
        cbRequire.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbAdvice.setChecked(false);
                cbFunction.setChecked(false);
                cbOther.setChecked(false);
            }
        });
        cbAdvice.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbRequire.setChecked(false);
                cbFunction.setChecked(false);
                cbOther.setChecked(false);
            }
        });
        cbFunction.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbAdvice.setChecked(false);
                cbRequire.setChecked(false);
                cbOther.setChecked(false);
            }
        });
        cbOther.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbAdvice.setChecked(false);
                cbFunction.setChecked(false);
                cbRequire.setChecked(false);
            }
        });

        // The size span covers the whole hint, and the true flag makes 13 a dp value rather than
        // raw pixels.
        SpannableString s=new SpannableString("请输入您的电话号码");
        //设置提示字体的大小
        AbsoluteSizeSpan ass=new AbsoluteSizeSpan(13,true);
        s.setSpan(ass,0,s.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPhone.setHint(new SpannedString(s));
    }

    @Override
    protected void initData() {
        // Replaces the detail field's hint with server-provided text; when the config is null the
        // layout's own hint stays.
        ApiAppClient.INSTANCE.getApiService()
                .getAdviceConfig(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<AdviceConfigInfo>(this) {
                    @Override
                    public void onSuccess(AdviceConfigInfo data) {
                        if (data.getAdviceConfig() != null)
                            etDetail.setHint(data.getAdviceConfig().getContent());
                    }
                });
    }

    /**
     * Rules run in order and the first failure shows its toast and returns false. questionType is
     * assigned before the text checks, so it can change even when a later rule fails; every submit
     * calls check() first, so the value is rewritten anyway.
     */
    private boolean check() {
        if (!cbAdvice.isChecked() && !cbFunction.isChecked() && !cbOther.isChecked() && !cbRequire.isChecked()) {
            toast("请选择问题类型");
            return false;
        }
        // If more than one box were checked, function wins over advice, advice over requirement,
        // and requirement over other.
        if (cbFunction.isChecked()) {
            questionType = 1;
        } else if (cbAdvice.isChecked()) {
            questionType = 2;
        } else if (cbRequire.isChecked()) {
            questionType = 3;
        } else {
            questionType = 4;
        }
        if (TextUtils.isEmpty(etDetail.getText().toString())) {
            toast("请填写详细内容");
            return false;
        }
        // Length counts chars, so a two-character entry like "ab" or a 501-character entry gets
        // this message. Empty text was already caught above and gets its own message.
        if (etDetail.getText().toString().length() < 3 || etDetail.getText().toString().length() > 500) {
            toast("详细内容须填写3-500字");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            toast("请填写电话号码");
            return false;
        }
        if (!AccountCheckUtils.checkPhone(etPhone.getText().toString())) {
            toast("请填写正确的电话号码");
            return false;
        }
        return true;
    }

    private void submit() {
        if (ps.getSelectPictures().size() != 0) {
            // start each submission with a fresh upload run
            curUploadPicIndex = 0;
            picsUrl.clear();
            // The last argument makes the dialog non-cancelable, so the user cannot dismiss it
            // while the upload chain is still running.
            dialog = ProgressDialog.show(getContext(), "", "正在上传", false, false);
            uploadPic();
        } else {
            // Without pictures the report goes out directly and picsUrl is sent as the "images"
            // list.
            submitContent();
        }
    }

    private void submitContent() {
        // "type" 1 marks the entry as feedback; the history screen shows type 1 as feedback and
        // any other type as a complaint.
        HashMap<String, Object> map = new HashMap<String, Object>(7) {{
            put("type", 1);
            put("problemType", questionType);
            put("content", etDetail.getText().toString());
            put("mobile", etPhone.getText().toString());
            put("complaintPersonnel", null);
            put("images", picsUrl);
            put("mall", 1);
        }};
        JSONObject jsonParams = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonParams.toString());
        ApiAppClient.INSTANCE.getApiService().submitProblem(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                    @Override
                    public void onSuccess(Empty data) {
                        // The dialog is only non-null if the picture path ran; the local variable
                        // below is a different dialog that shadows this field.
                        if (dialog != null)
                            dialog.dismiss();
                        LcsDialog dialog = new LcsDialog(getActivity());
                        dialog.setTitle("您的投诉/反馈及建议已提交成功，我们会尽快给您回复，您可在历史记录中查看处理进度！")
                                .setPositive("好的")
                                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                .setListener(new LcsDialog.LcsSimpleListener() {
                                    @Override
                                    public void sure() {
                                        cancel();
                                        // Confirming the success message closes the whole host
                                        // activity, not just this fragment.
                                        getActivity().finish();
                                    }
                                }).show();
                    }
                });
    }

    /**
     * Uploads the picture at curUploadPicIndex. Each success appends the returned name and either
     * uploads the next picture or, once the index reaches the count, posts the report. With three
     * pictures it uploads indexes 0, 1 and 2, then calls submitContent() with three names.
     */
    private void uploadPic() {
        File file = new File(ps.getSelectPictures().get(curUploadPicIndex));
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ApiAppClient.INSTANCE.getApiService().uploadFeedbackImg(fileBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<HeadImage>(getContext()) {
                    @Override
                    public void onSuccess(HeadImage data) {
                        picsUrl.add(data.getURL().getImgFileName());
                        curUploadPicIndex++;
                        if (curUploadPicIndex >= ps.getSelectPictures().size()) {
                            dialog.dismiss();
                            submitContent();
                        } else {
                            uploadPic();
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A failed upload stops the chain; names already gathered stay in picsUrl
                        // until the next picture submission clears them.
                        toast("图片上传失败:" + message);
                        dialog.dismiss();
                    }
                });

    }

    /**
     * Submit goes through validation; each hint label checks its box, and that box's listener then
     * clears the others.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
            if (check()) {
                submit();
            }
        } else if (id == R.id.tv_hint1) {
            cbFunction.setChecked(true);
        } else if (id == R.id.tv_hint2) {
            cbAdvice.setChecked(true);
        } else if (id == R.id.tv_hint3) {
            cbRequire.setChecked(true);
        } else if (id == R.id.tv_other) {
            cbOther.setChecked(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The camera branch reads the URI that RxPhotoTool keeps in imageUriFromCamera; the
            // gallery branch reads the URI from the returned intent.
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                ps.selectPicture(RxPhotoTool.getImageAbsolutePath(getContext(), RxPhotoTool.imageUriFromCamera));
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                ps.selectPicture(RxPhotoTool.getImageAbsolutePath(getContext(), data.getData()));
                break;
        }
    }

}
