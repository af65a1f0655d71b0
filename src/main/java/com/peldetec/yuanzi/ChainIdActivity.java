/*
 * Shows a static help page with three collapsible question sections. Each question's arrow icon
 * and its title both call onViewClicked, which flips the visibility of the matching answer text
 * and swaps the icon, and the back view closes the screen. No open or closed flag is stored: the
 * current state is read from each answer view's visibility, so the layout decides what is shown
 * first.
 */
package com.peldetec.yuanzi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.module.common.base.BaseActivity;

public class ChainIdActivity extends BaseActivity {

    TextView tvTitle;
    ImageView ivOne;
    ImageView ivTwo;
    ImageView ivThree;
    TextView contentOne;
    TextView contentTwo;
    TextView contentThree;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chain_id;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivOne = (ImageView) findViewById(R.id.iv_one);
        ivTwo = (ImageView) findViewById(R.id.iv_two);
        ivThree = (ImageView) findViewById(R.id.iv_three);
        contentOne = (TextView) findViewById(R.id.content_one);
        contentTwo = (TextView) findViewById(R.id.content_two);
        contentThree = (TextView) findViewById(R.id.content_three);
        // The icon and the title of each question share one handler, so tapping either one toggles
        // the same section.
        ivOne.setOnClickListener(view -> onViewClicked(view));
        ivTwo.setOnClickListener(view -> onViewClicked(view));
        ivThree.setOnClickListener(view -> onViewClicked(view));
        findViewById(R.id.title_one).setOnClickListener(view -> onViewClicked(view));
        findViewById(R.id.title_two).setOnClickListener(view -> onViewClicked(view));
        findViewById(R.id.title_three).setOnClickListener(view -> onViewClicked(view));
        findViewById(R.id.iv_back).setOnClickListener(view -> onViewClicked(view));
        // The title is set in code rather than taken from a string resource.
        tvTitle.setText("上链编号问答小贴士");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Toggles the answer section belonging to the tapped question
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_one || id == R.id.title_one) {
            // The state is read from the view itself. A section that starts visible in the layout
            // therefore closes on its first tap.
            if (contentOne.getVisibility() == View.VISIBLE) {
                contentOne.setVisibility(View.GONE);
                // The closed state shows icon_close and the open state shows icon_arrows; the
                // other two sections follow the same pairing.
                ivOne.setImageResource(R.mipmap.icon_close);
            } else {
                contentOne.setVisibility(View.VISIBLE);
                ivOne.setImageResource(R.mipmap.icon_arrows);
            }
        } else if (id == R.id.iv_two || id == R.id.title_two) {
            // Same toggle for the second section; the sections are independent, so several can be
            // open at once.
            if (contentTwo.getVisibility() == View.VISIBLE) {
                contentTwo.setVisibility(View.GONE);
                ivTwo.setImageResource(R.mipmap.icon_close);
            } else {
                contentTwo.setVisibility(View.VISIBLE);
                ivTwo.setImageResource(R.mipmap.icon_arrows);
            }
        } else if (id == R.id.iv_three || id == R.id.title_three) {
            // Same toggle for the third section; an id matching no branch is ignored.
            if (contentThree.getVisibility() == View.VISIBLE) {
                contentThree.setVisibility(View.GONE);
                ivThree.setImageResource(R.mipmap.icon_close);
            } else {
                contentThree.setVisibility(View.VISIBLE);
                ivThree.setImageResource(R.mipmap.icon_arrows);
            }
        }
    }
}
