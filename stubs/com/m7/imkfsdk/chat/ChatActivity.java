// Stand-in for the 7moor online-service SDK (com.m7.imkfsdk): the SDK's chat screen.
package com.m7.imkfsdk.chat;

import android.app.Activity;

public class ChatActivity extends Activity {
}
