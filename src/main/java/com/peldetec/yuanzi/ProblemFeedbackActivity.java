/*
 * Hosts the feedback and complaint forms behind a two-entry spinner. Each selection switches the
 * navigation host to the matching fragment. Every onResume asks the server how many feedback items
 * have replies and shows that number in a badge. Activity results are passed on to the fragment
 * currently shown, so that ProblemComplaintFragment receives camera and gallery results.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lorrovia.data.app.FeedbackHaveResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class ProblemFeedbackActivity extends BaseActivity {


    TextView tvTitle;
    NiceSpinner nsType;
    TextView tvDot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_problem_feedback;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        nsType = findViewById(R.id.ns_type);
        tvDot = findViewById(R.id.tv_dot);

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);

    }

    @Override
    protected void initData() {
        // Entry order matters: index 0 is feedback and index 1 is complaint, which is what
        // onItemSelected relies on.
        List<String> dataset = new ArrayList<String>(2) {
            {
                add(getString(R.string.feedback_and_suggestions));
                add(getString(R.string.complaint));
            }
        };
        nsType.attachDataSource(dataset);
        nsType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Looks up the controller of the navigation host whose container id is fragment.
                NavController controller = Navigation.findNavController(ProblemFeedbackActivity.this, R.id.fragment);
                // Index 0 follows the action to the feedback fragment, and any other index follows
                // the action to the complaint fragment.
                if (i == 0) {
                    controller.navigate(R.id.action_problemComplaintFragment3_to_problemFeedbackFragment3);
                } else {
                    controller.navigate(R.id.action_problemFeedbackFragment3_to_problemComplaintFragment3);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing in onResume updates the badge after the user returns, for example from the
        // history screen.
        this.haveResponse();
    }

    private void haveResponse() {
        ApiAppClient.INSTANCE.getApiService()
                .feedbackHaveResponse(PrefTool.getString("token"), new Empty())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<FeedbackHaveResponse>(this) {
                    @Override
                    public void onSuccess(FeedbackHaveResponse res) {
                        // A count above zero is shown as its number in the badge, for example 3
                        // shows "3". Zero or less hides the badge.
                        if (res.getHaveRespond() > 0) {
                            tvDot.setVisibility(View.VISIBLE);
                            tvDot.setText(String.valueOf(res.getHaveRespond()));
                        } else {
                            tvDot.setVisibility(View.GONE);
                        }
                    }
                });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_right) {
            // Opens the history list, where reply status can be viewed.
            startActivity(new Intent(this, ProblemFeedbackHistoryActivity.class));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish after the default handling closes the screen on back, even when the
        // default handling only consumed the event.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding happens only on API 26 and above. On older devices the child fragment gets no
        // result from this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Fragment hostFragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
            if (hostFragment != null) {
                // The navigation host's primary navigation fragment is the destination currently
                // shown, so the result goes to whichever form is visible.
                Fragment fragment = hostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
