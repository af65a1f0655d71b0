// Stand-in for the Xiangzi article SDK's article list screen (com.xiangzi.articlesdk): there is no
// article service here, so the screen shows its title and the user it was opened for, with no
// articles.
package com.xiangzi.articlesdk.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XzArticleListActivity extends Activity {

    public static final String EXTRA_USER_ID = "xz_user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("资讯");
        root.addView(title);
        TextView user = new TextView(this);
        user.setText(String.valueOf(getIntent().getStringExtra(EXTRA_USER_ID)));
        root.addView(user);
        setContentView(root);
    }
}
