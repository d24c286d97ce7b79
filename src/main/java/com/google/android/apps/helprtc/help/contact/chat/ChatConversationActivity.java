package com.google.android.apps.helprtc.help.contact.chat;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import unnamed.HelpTaskRunnable;
import unnamed.TypingState;

/** The help chat's conversation screen: the user's input and whether they are typing. */
public class ChatConversationActivity extends Activity {
    public EditText input;
    public final Handler typingHandler = new Handler(Looper.getMainLooper());
    public final Runnable typingCheck = new HelpTaskRunnable(this, 13);
    public long lastTypingTime;
    public TypingState typingState = TypingState.NO_TEXT_ENTERED;
    /** The typing state the chat was last told. */
    public TypingState sentTypingState;

    public boolean isInputEmpty() {
        return input == null || input.length() == 0;
    }

    public void sendTypingState() {
        sentTypingState = typingState;
    }
}
