package com.google.android.apps.helprtc.help.contact.chat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ChatStateStore;
import unnamed.KeyValueStore;
import unnamed.ResultCallback;

/** The service that runs the help chat's requests, on its own executor. */
public class ChatRequestAndConversationService extends Service {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The chat's state, kept in the chat preferences. */
    public KeyValueStore state;
    /** The clock's reading that the next time change measures its jump from. */
    public long lastKnownTime;

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        state = new KeyValueStore(getSharedPreferences(ChatStateStore.PREFERENCES, MODE_PRIVATE));
        lastKnownTime = getCurrentTime();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Hands the chat's state to the callback. */
    public void runWithState(ResultCallback callback) {
        callback.onResult(state);
    }

    /** Tells the chat's screen to show its timestamps again, by the current time-difference estimate. */
    public void onTimeChanged() {
        sendLocalBroadcast(new Intent("com.google.android.apps.helprtc.help.contact.chat.ChatConversationActivity.UPDATE_TIMESTAMP_RELATED_OBJECTS")
                .putExtra("EXTRA_SHOULD_UPDATE_TIMESTAMPS", true)
                .putExtra("EXTRA_DEVICE_SERVER_TIME_DIFFERENCE_ESTIMATE", ChatStateStore.getTimeDifferenceEstimate(state)));
    }

    /** Sends the intent to this app's receivers only. */
    public void sendLocalBroadcast(Intent intent) {
        sendBroadcast(intent.setPackage(getPackageName()));
    }
}
