/*
 * Runs one of many small tasks chosen by a kind code fixed at construction, so a single Runnable
 * type can be handed to executors, handlers and UI threads for unrelated work. Each constructor
 * stores its three arguments in the untyped slots first, second and third, and run() switches on
 * kind and casts the slots back to the types that its case expects. Several cases only forward to
 * a collaborator, while others signal completion through a CountDownLatch, a
 * BroadcastReceiver.PendingResult or a Chunk. Case 4 downloads a bitmap and then posts a new
 * instance of kind 3 to the UI thread to show it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.google.android.apps.helprtc.help.activities.HelpActivity;
import com.google.android.apps.helprtc.help.metrics.MetricsIntentService;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.webrtc.hwcodec.InternalMediaCodecVideoEncoder;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.Logging;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs.
    private final int kind;
    /**
     * Which object lands in which slot differs by constructor, so the pairing between constructor
     * and kind must match the casts in run(), or run() throws ClassCastException.
     */
    final Object third;
    final Object first;
    final Object second;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Bitmap bitmap = null;
        switch (i) {
            case 0:
                // Kinds 0 and 1 differ only in whether the list view or the scroll view of the
                // controller decides the indicator state.
                DialogController.updateScrollIndicators(((DialogController) this.first).listView, (View) this.third, (View) this.second);
                return;
            case 1:
                DialogController.updateScrollIndicators(((DialogController) this.first).scrollView, (View) this.third, (View) this.second);
                return;
            // Reads four proxy flags from the intent in third, each false when absent, and enables
            // or disables the matching receiver components through the context in second.
            case 2:
                try {
                    boolean booleanExtra = ((Intent) this.third).getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = ((Intent) this.third).getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = ((Intent) this.third).getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = ((Intent) this.third).getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    WorkLogger.get();
                    int receiverTag = ConstraintProxyUpdateReceiver.a;
                    ComponentHelper.setComponentEnabled((Context) this.second, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    ComponentHelper.setComponentEnabled((Context) this.second, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                    ComponentHelper.setComponentEnabled((Context) this.second, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                    ComponentHelper.setComponentEnabled((Context) this.second, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    ((BroadcastReceiver.PendingResult) this.first).finish();
                }
            // Applies the bitmap in first to the view in second with an animation loaded through
            // third; as posted by case 4, third is the HelpActivity, which serves as the Context.
            case 3:
                Bitmap bitmap2 = (Bitmap) this.first;
                ImageView imageView = (ImageView) this.second;
                Context context = (Context) this.third;
                Animation loadAnimation = AnimationUtils.loadAnimation(context, 2130771996);
                imageView.setAnimation(loadAnimation);
                imageView.setImageBitmap(bitmap2);
                return;
            case 4:
                // The activity is held weakly so a pending download does not keep it alive; if it
                // has already been collected, nothing is downloaded or shown.
                HelpActivity helpActivity = (HelpActivity) ((WeakReference) this.third).get();
                if (helpActivity != null) {
                    if (!HelpUtils.hasNetworkConnection(helpActivity)) {
                        Log.w("oH_ImageDownloader", "No network connection, failed to download image: ".concat(String.valueOf(this.second)));
                    } else {
                        BufferedInputStream bufferedInputStream = null;
                        try {
                            // This blocking network read runs on whatever thread executes this
                            // instance, which is why showing the result is handed to runOnUiThread
                            // below.
                            bufferedInputStream = new BufferedInputStream(new URL((String) this.second).openStream());
                            bitmap = BitmapFactory.decodeStream(bufferedInputStream);
                        } catch (IOException e) {
                            Log.e("oH_ImageDownloader", "Error, could not download image '" + ((String) this.second) + "'", e);
                        } finally {
                            if (bufferedInputStream != null) {
                                try {
                                    bufferedInputStream.close();
                                } catch (IOException e2) {
                                    Log.e("oH_ImageDownloader", "Error, failed to close buffered input stream after downloading image '" + ((String) this.second) + "'", e2);
                                }
                            }
                        }
                    }
                    // A bitmap stays null when there is no network, on IOException, or when
                    // decoding fails, and in each of those cases the view is left untouched.
                    if (bitmap != null) {
                        // Here the constructor puts the bitmap in first, the view in second and
                        // the activity in third, which is the layout case 3 reads.
                        helpActivity.runOnUiThread(new DispatchRunnable((ImageView) this.first, helpActivity, bitmap, 3));
                        return;
                    }
                }
                return;
            case 5:
                // Each run creates a new chat task under a freshly generated id, so running the
                // same instance twice starts two separate tasks.
                String str2 = ChatBaseTask.generateId();
                ChatBaseTask chatTask = new ChatTask((Context) this.first, (HelpConfig) this.second, str2);
                chatTask.setEvent(16, 41, (RequestParams) this.third);
                chatTask.start();
                return;
            case 6:
                Context context2 = (Context) this.first;
                GoogleHelp googleHelp = (GoogleHelp) this.second;
                List list = (List) this.third;
                ExecutorService executorService = MetricsIntentService.executor;
                // Builds the help config from the GoogleHelp object and sends the metric list in
                // third on the shared executor of the metrics service, passing the application
                // context.
                MetricsSender.send(context2.getApplicationContext(), HelpConfig.fromGoogleHelp(googleHelp, context2), null, MetricsIntentService.executor, list);
                return;
            case 7:
                HelpConfig helpConfig = (HelpConfig) this.first;
                MessageBuilder messageBuilder = (MessageBuilder) this.third;
                RequestParams requestParams = (RequestParams) this.second;
                TextJoiner contextHelper = MetricsReporter.PIPE_JOINER;
                // When metrics are off, the message is never built and the request is left
                // unchanged.
                if (helpConfig.metricsEnabled) {
                    IntentEvent intentEvent = (IntentEvent) messageBuilder.build();
                    requestParams.addEvent(intentEvent);
                    return;
                }
                return;
            case 8:
                // Any Exception from the wrapped task is stored in the holder rather than thrown,
                // and the latch is counted down afterwards, so a thread waiting on the latch can
                // read the error.
                try {
                    ((Runnable) this.second).run();
                } catch (Exception e5) {
                    ((ErrorHolder) this.first).error = e5;
                }
                ((CountDownLatch) this.third).countDown();
                return;
            case 9:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.third;
                Context context3 = (Context) this.second;
                BroadcastReceiver broadcastReceiver = (BroadcastReceiver) this.first;
                int receiverFlags = ReceiverHelper.FLAGS;
                // Because compareAndSet flips the shared flag only once, the receiver is
                // unregistered at most once, however many times this runs or other code sharing
                // the flag races it.
                if (atomicBoolean.compareAndSet(false, true)) {
                    context3.unregisterReceiver(broadcastReceiver);
                    return;
                }
                return;
            case 10:
                // Wraps receiver and payload in a kind-8 CompletionRunnable and submits it on the
                // executor from third.
                ScheduledExecutorHolder.submit(new CompletionRunnable((PayloadReceiver) this.first, (Payload) this.second, 8), (Executor) this.third);
                return;
            case 11:
                IntentHandler intentHandler = (IntentHandler) this.third;
                Intent intent2 = (Intent) this.first;
                Chunk chunk = (Chunk) this.second;
                try {
                    // The chunk is completed in finally, so waiters are released whether
                    // handleIntent returns or throws.
                    intentHandler.handleIntent(intent2);
                    return;
                } finally {
                    chunk.complete(null);
                }
            case 12:
                try {
                    // Stop and release share one try, so an exception from stop skips release;
                    // that exception is stored in slot 0 of the array before the latch is
                    // released.
                    Logging.d("IMCVideoDecoder", "MediaCodec release on release thread");
                    ((HardwareVideoDecoder) this.first).codec.stop();
                    ((HardwareVideoDecoder) this.first).codec.release();
                    Logging.d("IMCVideoDecoder", "MediaCodec release on release thread done");
                } catch (Exception e6) {
                    Logging.e("IMCVideoDecoder", "MediaCodec release failed", e6);
                    ((Exception[]) this.third)[0] = e6;
                }
                ((CountDownLatch) this.second).countDown();
                return;
            case 13:
                // Unlike case 12, stop and release are tried separately, so release is still
                // attempted after a failed stop, and only a release failure is passed back through
                // slot 0 of the array.
                try {
                    ((InternalMediaCodecVideoEncoder) this.first).codec.stop();
                } catch (Exception e7) {
                    Logging.e("IMCVideoEncoder", "Media encoder stop failed", e7);
                }
                try {
                    ((InternalMediaCodecVideoEncoder) this.first).codec.release();
                } catch (Exception e8) {
                    Logging.e("IMCVideoEncoder", "Media encoder release failed", e8);
                    ((Exception[]) this.third)[0] = e8;
                }
                ((CountDownLatch) this.second).countDown();
                return;
            // Runs the task, drops any queued copy of this instance, then reposts itself after the
            // scheduler's scheduledTime in milliseconds, repeating until something else removes
            // the callbacks.
            case 14:
                ((Runnable) this.third).run();
                ((Handler) this.first).removeCallbacks(this);
                ((Handler) this.first).postDelayed(this, ((HandlerScheduler) this.second).scheduledTime);
                return;
            case 15:
                ((TransitionDispatcher) this.third).listener.onTransition((ScheduledExecutorHolder) this.first, (TransitionOptions) this.second);
                return;
            case 16:
                ((TransitionNotifier) this.third).executorHolder.dispatchTransition((TransitionSource) this.second, (TransitionOptions) this.first);
                return;
            // Every kind from 17 up lands here and applies a load-balancer update.
            default:
                BalancerHelper balancerHelper = (BalancerHelper) this.third;
                ChannelImpl channelImpl = balancerHelper.channel;
                // An update from a helper that is no longer the channel's active one is dropped,
                // so a replaced balancer cannot change the picker.
                if (balancerHelper == channelImpl.activeHelper) {
                    channelImpl.updatePicker((SubchannelSelector) this.second);
                    // The new picker is installed even for SHUTDOWN, but logging and the state
                    // change happen only for other states.
                    if (this.first != ChannelState.SHUTDOWN) {
                        ((BalancerHelper) this.third).channel.channelLogger.log(2, "Entering {0} state with picker: {1}", this.first, this.second);
                        ((BalancerHelper) this.third).channel.stateManager.gotoState((ChannelState) this.first);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public DispatchRunnable(Context context, HelpConfig helpConfig, RequestParams requestParams, int i) {
        this.kind = i;
        this.first = context;
        this.second = helpConfig;
        this.third = requestParams;
    }

    public DispatchRunnable(Context context, GoogleHelp googleHelp, List list, int i) {
        this.kind = i;
        this.first = context;
        this.second = googleHelp;
        this.third = list;
    }

    /**
     * Layout for case 2: intent in third, context in second, pending result in first.
     */
    public DispatchRunnable(Intent intent, Context context, BroadcastReceiver.PendingResult pendingResult, int i) {
        this.kind = i;
        this.third = intent;
        this.second = context;
        this.first = pendingResult;
    }

    /**
     * Layout for case 3: bitmap in first, view in second, activity in third.
     */
    public DispatchRunnable(ImageView imageView, HelpActivity helpActivity, Bitmap bitmap, int i) {
        this.kind = i;
        this.second = imageView;
        this.third = helpActivity;
        this.first = bitmap;
    }

    public DispatchRunnable(HelpConfig helpConfig, MessageBuilder messageBuilder, RequestParams requestParams, int i) {
        this.kind = i;
        this.first = helpConfig;
        this.third = messageBuilder;
        this.second = requestParams;
    }

    public DispatchRunnable(PayloadReceiver pendingTask, Payload listProvider, Executor executor, int i) {
        this.kind = i;
        this.first = pendingTask;
        this.second = listProvider;
        this.third = executor;
    }

    /**
     * Layout for cases 0 and 1: controller in first, the view passed first goes to third and the
     * other view to second.
     */
    public DispatchRunnable(DialogController dialogController, View view, View view2, int i) {
        this.kind = i;
        this.first = dialogController;
        this.third = view;
        this.second = view2;
    }

    /**
     * Layout for case 13: encoder in first, error array in third, latch in second.
     */
    public DispatchRunnable(InternalMediaCodecVideoEncoder internalMediaCodecVideoEncoder, Exception[] excArr, CountDownLatch countDownLatch, int i) {
        this.kind = i;
        this.first = internalMediaCodecVideoEncoder;
        this.third = excArr;
        this.second = countDownLatch;
    }

    public DispatchRunnable(IntentHandler intentHandler, Intent intent, Chunk chunk, int i, byte[] bArr, byte[] bArr2) {
        this.kind = i;
        this.third = intentHandler;
        this.first = intent;
        this.second = chunk;
    }

    public DispatchRunnable(HardwareVideoDecoder hardwareVideoDecoder, Exception[] excArr, CountDownLatch countDownLatch, int i) {
        this.kind = i;
        this.first = hardwareVideoDecoder;
        this.third = excArr;
        this.second = countDownLatch;
    }

    /**
     * Layout for case 14: handler in first, scheduler in second, task in third.
     */
    public DispatchRunnable(HandlerScheduler handlerScheduler, Runnable runnable, Handler handler, int i) {
        this.kind = i;
        this.second = handlerScheduler;
        this.third = runnable;
        this.first = handler;
    }

    public DispatchRunnable(TransitionNotifier transitionNotifier, TransitionSource transitionSource, TransitionOptions transitionOptions, int i) {
        this.kind = i;
        this.third = transitionNotifier;
        this.second = transitionSource;
        this.first = transitionOptions;
    }

    public DispatchRunnable(TransitionDispatcher transitionDispatcher, ScheduledExecutorHolder scheduledExecutorHolder, TransitionOptions transitionOptions, int i, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.kind = i;
        this.third = transitionDispatcher;
        this.first = scheduledExecutorHolder;
        this.second = transitionOptions;
    }

    /**
     * Layout for the default case: balancer helper in third, picker in second, target state in
     * first.
     */
    public DispatchRunnable(BalancerHelper balancerHelper, SubchannelSelector subchannelSelector, ChannelState channelState, int i) {
        this.kind = i;
        this.third = balancerHelper;
        this.second = subchannelSelector;
        this.first = channelState;
    }

    public DispatchRunnable(Runnable runnable, ErrorHolder errorHolder, CountDownLatch countDownLatch, int i, byte[] bArr, byte[] bArr2, byte[] bArr3) {
        this.kind = i;
        this.second = runnable;
        this.first = errorHolder;
        this.third = countDownLatch;
    }

    /**
     * Layout for case 4: weak activity reference in third, URL string in second, target view in
     * first.
     */
    public DispatchRunnable(WeakReference weakReference, String str, ImageView imageView, int i) {
        this.kind = i;
        this.third = weakReference;
        this.second = str;
        this.first = imageView;
    }

    public DispatchRunnable(AtomicBoolean atomicBoolean, Context context, BroadcastReceiver broadcastReceiver, int i) {
        this.kind = i;
        this.third = atomicBoolean;
        this.second = context;
        this.first = broadcastReceiver;
    }
}
