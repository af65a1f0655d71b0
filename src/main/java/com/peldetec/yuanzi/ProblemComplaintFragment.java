/*
 * Collects a complaint made of a phone number, a complaint target, text and up to five pictures,
 * and posts it to the server. On submit, check validates the fields. submit then either posts at
 * once or uploads the selected pictures one after another. Each upload starts the next from its
 * success callback and stores the returned file name in picsUrl, and only the last one calls
 * submitContent. curUploadPicIndex, picsUrl and dialog are state shared by this chain and are
 * reset at each submit. Camera and gallery results arrive through onActivityResult and are handed
 * to the picture selector.
 */
package com.peldetec.yuanzi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;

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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;

public class ProblemComplaintFragment extends BaseFragment {

    PictureSelector ps;
    ExtendedEditText etComplaint;
    EditText etObject;
    EditText etPhone;
    /**
     * Index into the selected picture list of the picture being uploaded. It advances only after a
     * successful upload.
     */
    private int curUploadPicIndex = 0;
    /**
     * File names returned by the server, in selection order. They are sent as the images field.
     */
    private List<String> picsUrl = new ArrayList<>(5);
    /**
     * Created only when there are pictures to upload, and dismissed when the chain ends, either on
     * success or on failure.
     */
    private ProgressDialog dialog;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_problem_complaint;
    }

    @Override
    protected void initView() {
        ps = content.findViewById(R.id.ps);
        etComplaint = content.findViewById(R.id.et_complaint);
        etObject = content.findViewById(R.id.et_object);
        etPhone = content.findViewById(R.id.et_phone);

        content.findViewById(R.id.btn_submit).setOnClickListener(this::onViewClicked);
        // Limits the selector to five pictures, which matches the initial capacity of picsUrl.
        ps.bindFragment(this).setMaxNum(5).build();

        // Each hint gets a 13dp size through an AbsoluteSizeSpan over the whole string (true means
        // the size is in dip). This sizes the hint apart from the field's text size.
        SpannableString ss = new SpannableString("请输入您的电话号码");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etPhone.setHint(ss);

        SpannableString ss1 = new SpannableString("请输入投诉对象");
        AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(13, true);
        ss1.setSpan(ass1, 0, ss1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etObject.setHint(ss1);

        SpannableString ss2 = new SpannableString("请输入投诉内容");
        AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(13, true);
        ss2.setSpan(ass2, 0, ss2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        etComplaint.setHint(ss2);

    }

    @Override
    protected void initData() {

    }

    /**
     * Checks in order: phone present, phone format valid, content present, content length from 3
     * to 500. The first failure shows a toast and stops. The complaint target field is not checked
     * and may be empty.
     */
    private boolean check() {

        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            toast("请填写电话号码");
            return false;
        }
        if (!AccountCheckUtils.checkPhone(etPhone.getText().toString())) {
            toast("请填写正确的电话号码");
            return false;
        }

        if (TextUtils.isEmpty(etComplaint.getText().toString())) {
            toast("请填写投诉内容");
            return false;
        }
        // Length counts UTF-16 chars. For example, 2 characters fail, while 3 or 500 pass.
        if (etComplaint.getText().toString().length() < 3 || etComplaint.getText().toString().length() > 500) {
            toast("投诉内容3-500字");
            return false;
        }
        return true;
    }

    private void submit() {
        List<String> selectPictures = ps.getSelectPictures();
        // Resetting here means a retry after a failed upload starts again from the first picture
        // and does not keep file names from the earlier attempt.
        curUploadPicIndex = 0;
        picsUrl.clear();
        if (selectPictures.size() == 0) {
            // 不传图片
            submitContent();
        } else {
            // 上传图片
            dialog = ProgressDialog.show(getContext(), "", "正在上传", false, false);
            // Starts the upload chain at index 0. submitContent runs only after every picture has
            // succeeded.
            uploadPic();
        }
    }

    private void submitContent() {
        // Double-brace anonymous HashMap. images holds the collected file names, which is an empty
        // list when no pictures were selected. The numeric type and mall values are sent as they
        // stand.
        Map<String, Object> param = new HashMap<String, Object>(7) {
            {
                put("type", 2);
                put("problemType", null);
                put("content", etComplaint.getText().toString());
                put("mobile", etPhone.getText().toString());
                put("complaintPersonnel", etObject.getText().toString());
                put("images", picsUrl);
                put("mall", 1);
            }
        };
        JSONObject jsonObject = new JSONObject(param);
        // Sends the map serialized as JSON with a UTF-8 JSON content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // The saved login token goes with the request, and the result is delivered on the main
        // thread.
        ApiAppClient.INSTANCE.getApiService()
                .submitProblem(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Empty>(this) {
                    @Override
                    public void onSuccess(Empty res) {
                        // dialog is null on a first submit without pictures. After an upload chain
                        // it has already been dismissed, so this check only guards against null.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        new LcsDialog(getActivity())
                                .setTitle("您的投诉/反馈及建议已提交成功，我们会尽快给您回复，您可在历史记录中查看处理进度！")
                                .setPositive("好的")
                                .withStyle(com.peldetec.yuanzi.module.common.R.style.Dialog_Blue)
                                .setListener(new LcsDialog.LcsSimpleListener() {
                                    @Override
                                    public void sure() {
                                        cancel();
                                        // Closing the host activity ends the whole feedback screen
                                        // once the user confirms.
                                        getActivity().finish();
                                    }
                                })
                                .show();
                    }
                });
    }

    private void uploadPic() {
        // Reads the selection again on each step, so the index is always taken against the current
        // selector list.
        File file = new File(ps.getSelectPictures().get(curUploadPicIndex));
        // Sends the raw file contents as the body, with a multipart/form-data media type.
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        ApiAppClient.INSTANCE.getApiService()
                .uploadFeedbackImg(photoRequestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<HeadImage>(getContext()) {
                    @Override
                    public void onSuccess(HeadImage headImage) {
                        picsUrl.add(headImage.getURL().getImgFileName());
                        curUploadPicIndex++;
                        // For example, with 3 pictures, after the third success the index becomes
                        // 3, which is at least 3, so the dialog closes and the content is posted.
                        // Otherwise the next picture is uploaded.
                        if (curUploadPicIndex >= ps.getSelectPictures().size()) {
                            dialog.dismiss();
                            submitContent();
                        } else {
                            uploadPic();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ProblemComplaintFragment.this.toast("图片上传失败" + msg);
                        dialog.dismiss();
                    }
                });
    }


    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_submit) {
            if (check()) {
                submit();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored. super is not called in that case.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                // A camera result comes back with the image at RxPhotoTool.imageUriFromCamera, so
                // the intent data is not read here.
                String path = RxPhotoTool.getImageAbsolutePath(getContext(), RxPhotoTool.imageUriFromCamera);
                ps.selectPicture(path);
                break;
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                // A gallery result carries the picked image's URI in the intent data, which is
                // turned into a file path.
                String path2 = RxPhotoTool.getImageAbsolutePath(getContext(), data.getData());
                ps.selectPicture(path2);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
