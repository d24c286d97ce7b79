package com.google.android.apps.helprtc.help.contact.chat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The service that runs the help chat's requests, on its own executor. */
public class ChatRequestAndConversationService extends Service {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
