// Stand-in for the 7moor customer-service SDK's chat screen (com.m7.imkfsdk.chat.ChatActivity).
// There is no 7moor server to talk to: the screen says that the online service cannot be reached.
package com.m7.imkfsdk.chat;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("在线客服暂时无法连接");
        setContentView(text);
    }
}
