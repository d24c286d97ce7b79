/*
 * Runs one of many small deferred jobs, picked by kind, on whatever thread executes it, with
 * receiver and payload holding that job's two operands. The jobs include handing a Task's outcome
 * to a listener under its dispatcher's lock, chaining a success continuation into a follow-on
 * task, completing a task from a Callable, and running work at a set thread priority. Others log,
 * prune string preferences, check a config package against metadata read from assets, download and
 * decode a size-capped image, and relay status events. Each constructor stores operands of fixed
 * types, and run() casts them without checks, so a kind must be paired with the constructor whose
 * types its branch expects.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

public final class CompletionRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case falls to the default branch.
     */
    private final int kind;
    /**
     * Roles depend on kind; for kinds 13, 16, 18 and the default, the constructors put their first
     * parameter in payload and their second in receiver.
     */
    final Object receiver;
    final Object payload;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // The listener is called while holding the dispatcher's lock, so the call is
                // serialized with other code synchronized on that monitor.
                synchronized (((ExecutorDispatcher) this.receiver).lock) {
                    Object listener = ((ExecutorDispatcher) this.receiver).listener;
                    if (listener != null) {
                        // ExecutorDispatcher schedules this kind only for a task that is neither
                        // successful nor canceled, so an exception is expected here.
                        Exception exception = ((Task) this.payload).getException();
                        ParcelHelper.checkNotNull(exception);
                        ((OnFailureListener) listener).onFailure(exception);
                    }
                }
                return;
            case 1:
                synchronized (((ExecutorDispatcher) this.receiver).lock) {
                    // Delivered whatever the outcome, because ExecutorDispatcher kind 2 schedules
                    // this without checking success.
                    Object listener = ((ExecutorDispatcher) this.receiver).listener;
                    if (listener != null) {
                        ((OnCompleteListener) listener).onComplete((Task) this.payload);
                    }
                }
                return;
            case 2:
                synchronized (((ExecutorDispatcher) this.receiver).lock) {
                    // ExecutorDispatcher schedules this kind only after isSuccessful() returned
                    // true, so getResult() is read from a successful task.
                    Object listener = ((ExecutorDispatcher) this.receiver).listener;
                    if (listener != null) {
                        ((OnSuccessListener) listener).onSuccess(((Task) this.payload).getResult());
                    }
                }
                return;
            case 3:
                {
                    // Chains a success continuation: the task it returns settles forwarder.task
                    // through the forwarder's own listener methods.
                    TaskCompletionForwarder forwarder = (TaskCompletionForwarder) this.receiver;
                    Task next;
                    try {
                        next = ((SuccessContinuation) forwarder.continuation).then(((Task) this.payload).getResult());
                    } catch (WrappedTaskException wrapped) {
                        // A WrappedTaskException is unwrapped so the original Exception is
                        // reported; a cause that is not an Exception, such as an Error, is
                        // reported with the wrapper itself.
                        if (wrapped.getCause() instanceof Exception) {
                            forwarder.onFailure((Exception) wrapped.getCause());
                            return;
                        }
                        forwarder.onFailure(wrapped);
                        return;
                    } catch (CancellationException e) {
                        // A CancellationException from the continuation cancels the chained task
                        // instead of failing it.
                        forwarder.onCanceled();
                        return;
                    } catch (Exception e) {
                        forwarder.onFailure(e);
                        return;
                    }
                    // Without this check the listener calls below would throw out of run() and
                    // forwarder.task would never be completed.
                    if (next == null) {
                        forwarder.onFailure(new NullPointerException("Continuation returned null"));
                        return;
                    }
                    // Registering all three outcomes means however next ends, the forwarder copies
                    // it onto forwarder.task through setResult, setException or setCanceled.
                    next.addOnSuccessListener(ListenerExecutors.immediate, forwarder);
                    next.addOnFailureListener(ListenerExecutors.immediate, forwarder);
                    next.addOnCanceledListener(ListenerExecutors.immediate, forwarder);
                    return;
                }
            case 4:
                try {
                    // Checked and runtime exceptions go to setException as they are; any other
                    // Throwable, such as an Error, is wrapped in a RuntimeException so
                    // setException still gets an Exception. The Exception clause comes first, so
                    // only non-Exception throwables reach the wrapping clause.
                    Object result = ((Callable) this.payload).call();
                    ((TaskImpl) this.receiver).setResult(result);
                    return;
                } catch (Exception e) {
                    ((TaskImpl) this.receiver).setException(e);
                    return;
                } catch (Throwable e) {
                    ((TaskImpl) this.receiver).setException(new RuntimeException(e));
                    return;
                }
            case 5:
                {
                    int priority = ((NamedThreadFactory) this.receiver).priority;
                    // Process.setThreadPriority changes the calling thread, so the priority is set
                    // on the thread running this wrapper before the wrapped Runnable starts; 0
                    // leaves the priority as it is.
                    if (priority != 0) {
                        android.os.Process.setThreadPriority(priority);
                    }
                    ((Runnable) this.payload).run();
                    return;
                }
            case 6:
                // 5 is the warning log level
                ((WarningReporter) this.receiver).target.logger.log(5, (String) this.payload);
                return;
            case 7:
                // 6 is the error log level
                ((ErrorReporter) this.receiver).target.logger.log(6, (String) this.payload);
                return;
            case 8:
                ((PayloadReceiver) this.receiver).receive((Payload) this.payload);
                return;
            case 9:
                {
                    // Drops every stored string preference equal to the given value
                    SharedPreferences preferences = PreferencesProvider.getPreferences((Context) this.receiver);
                    // The editor is created only on the first match, so nothing is written when no
                    // string equals the payload; a null payload never matches because equals(null)
                    // is false.
                    SharedPreferences.Editor editor = null;
                    for (Map.Entry entry : preferences.getAll().entrySet()) {
                        if (entry.getValue() instanceof String && entry.getValue().equals(this.payload)) {
                            if (editor == null) {
                                editor = preferences.edit();
                            }
                            editor.remove((String) entry.getKey());
                        }
                    }
                    if (editor != null) {
                        // commit() writes synchronously on this thread and applies every staged
                        // removal in one step.
                        editor.commit();
                    }
                    return;
                }
            case 10:
                {
                    // Below API 26 the whole check is skipped and nothing is logged.
                    if (Build.VERSION.SDK_INT >= 26) {
                        Context context = ((PhenotypeContext) this.receiver).context;
                        Map packages = PackageMetadataInfo.packages;
                        // Double-checked lazy load: the first caller builds the shared map under
                        // PackageMetadataInfo.LOCK, and later callers reuse
                        // PackageMetadataInfo.packages without taking the lock.
                        if (packages == null) {
                            synchronized (PackageMetadataInfo.LOCK) {
                                packages = PackageMetadataInfo.packages;
                                if (packages == null) {
                                    MapBuilder builder = MapBuilders.newBuilder();
                                    try {
                                        // Every asset whose name ends with the metadata suffix is
                                        // parsed; entries are keyed by the parsed info's
                                        // configPackage, so the lookup below matches on that and
                                        // not on the file name.
                                        for (String name : context.getAssets().list("phenotype")) {
                                            if (name.endsWith("_package_metadata.binarypb")) {
                                                try (InputStream stream = context.getAssets().open("phenotype/" + name)) {
                                                    PackageMetadata metadata = (PackageMetadata) MessageBase.parseFrom(
                                                            PackageMetadata.DEFAULT_INSTANCE, stream.readAllBytes(), ProtoExtensionRegistry.getEmptyRegistry());
                                                    PackageMetadataInfo info = new PackageMetadataInfo(context, metadata);
                                                    builder.put(info.configPackage, info);
                                                } catch (ProtoParseException e) {
                                                    // A file that fails to parse is logged and skipped,
                                                    // and the remaining files are still read.
                                                    Log.e("PackageInfo",
                                                            "Unable to read Phenotype PackageMetadata for " + name, e);
                                                }
                                            }
                                        }
                                    } catch (IOException e) {
                                        // An IOException from the listing or from reading a file
                                        // stops the scan, but whatever was collected so far is
                                        // still assigned to the shared field below.
                                        Log.e("PackageInfo", "Unable to read Phenotype PackageMetadata from assets.", e);
                                    }
                                    packages = PackageMetadataInfo.packages = builder.build();
                                }
                            }
                        }
                        // Only an unregistered config package produces the error log; a registered
                        // one returns silently.
                        if (!packages.containsKey(this.payload)) {
                            Log.e("PhenotypeCombinedFlags",
                                    "Config package " + (String) this.payload
                                    + " cannot use PROCESS_STABLE backing without declarative registration. See go/phenotype-android-integration#phenotype for more information. This will lead to stale flags.");
                            return;
                        }
                    }
                    return;
                }
            case 11:
                ((DiscoveryTask) this.receiver).storeAccount((AccountFuture) this.payload);
                return;
            case 12:
                try {
                    // Blocks the running thread until the future finishes; a failure is logged as
                    // a warning and not rethrown.
                    FutureUtils.await((Future) this.payload);
                    return;
                } catch (Exception e) {
                    Log.w("MobStoreFlagStore",
                            "Failed to store account on flag read for: " + ((DiscoveryTask) this.receiver).configPackage
                            + " which may lead to stale flags.", e);
                    return;
                }
            case 13:
                {
                    Object entries = ((ContextHelper) this.payload).entries;
                    ((ConcurrentHashMap) entries).remove(this.receiver);
                    return;
                }
            case 14:
                {
                    DeferredProvider provider = (DeferredProvider) this.receiver;
                    // UNSET marks a provider not yet supplied, so a second assignment throws
                    // IllegalStateException.
                    if (provider.delegate != DeferredProvider.UNSET) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    synchronized (provider) {
                        provider.delegate = (ValueProvider) this.payload;
                    }
                    return;
                }
            case 15:
                ((ProviderConsumer) this.receiver).accept((ValueProvider) this.payload);
                return;
            case 16:
                {
                    ImageRequest request = (ImageRequest) this.payload;
                    ImageCallback callback = (ImageCallback) this.receiver;
                    InputStream inputStream;
                    try {
                        URLConnection connection = request.url.openConnection();
                        // getContentLength() is -1 when no length is sent, so such responses pass
                        // this check and are bounded only by the byte count checked after reading.
                        if (connection.getContentLength() > 1048576) {
                            throw new IOException("Content-Length exceeds max size of 1048576");
                        }
                        inputStream = connection.getInputStream();
                    } catch (Exception e) {
                        callback.onError(e);
                        return;
                    }
                    byte[] bytes = null;
                    // Closing source here closes the connection's stream once reading ends,
                    // whether it succeeded or not.
                    try (InputStream source = inputStream) {
                        InputStream stream = new BoundedInputStream(source);
                        Queue<byte[]> buffers = new ArrayDeque<>(20);
                        int highestOneBit = Integer.highestOneBit(0);
                        // highestOneBit(0) is 0, so the first buffer is min(8192, max(128, 0)) =
                        // 128 bytes.
                        int bufferSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
                        int total = 0;
                        readLoop:
                        while (total < 2147483639) {
                            int chunkSize = Math.min(bufferSize, 2147483639 - total);
                            byte[] buffer = new byte[chunkSize];
                            buffers.add(buffer);
                            int offset = 0;
                            while (offset < chunkSize) {
                                int read = stream.read(buffer, offset, chunkSize - offset);
                                // At end of stream the buffers are joined into exactly total
                                // bytes; a 1000-byte body fills 128 and 512, puts 360 into a
                                // 2048-byte buffer, and combineBuffers gets total 1000.
                                if (read == -1) {
                                    bytes = BufferUtils.combineBuffers(buffers, total);
                                    break readLoop;
                                }
                                offset += read;
                                total += read;
                            }
                            // Grow the next buffer, saturating at Integer.MAX_VALUE
                            bufferSize = (int) Math.min(Integer.MAX_VALUE,
                                    (long) bufferSize * (bufferSize < 4096 ? 4 : 2));
                        }
                        // bytes stays null only when the cap was reached without end of stream;
                        // one extra read tells whether anything remains.
                        if (bytes == null) {
                            if (stream.read() != -1) {
                                // OutOfMemoryError is an Error, not an Exception, so the catch
                                // below does not route it to onError and it propagates out of
                                // run().
                                throw new OutOfMemoryError("input is too large to fit in a byte array");
                            }
                            bytes = BufferUtils.combineBuffers(buffers, 2147483639);
                        }
                    } catch (Exception e) {
                        callback.onError(e);
                        return;
                    }
                    try {
                        int length = bytes.length;
                        // This limit applies to the bytes actually read, which covers responses
                        // whose Content-Length was missing or smaller than the body.
                        if (length > 1048576) {
                            throw new IOException("Image exceeds max size of 1048576");
                        }
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, length);
                        // decodeByteArray returns null for data it cannot decode; that becomes an
                        // IOException naming the URL so the callback has a single error path.
                        if (bitmap == null) {
                            throw new IOException("Failed to decode image: ".concat(request.url.toString()));
                        }
                        // An exception thrown by onImageLoaded itself is also caught and reported
                        // through onError.
                        callback.onImageLoaded(bitmap);
                        return;
                    } catch (Exception e) {
                        callback.onError(e);
                    }
                    return;
                }
            case 17:
                {
                    // The builder's text is parsed into a TransitionSource and handed to the
                    // dispatcher with the flag set to true.
                    TransitionSource source = TransitionSource.PARSER.parse(((StringBuilder) this.payload).toString());
                    ((StatusDispatcher) this.receiver).dispatch(source, true);
                    return;
                }
            case 18:
                {
                    StatusListener listener = ((StatusDispatcher) this.payload).listener;
                    TransitionSource source = (TransitionSource) this.receiver;
                    // Passes the source's code and detail fields to the dispatcher's listener.
                    listener.onStatus(source.code, source.detail);
                    return;
                }
            case 19:
                ((StatusDispatcher) this.receiver).listener.onEvent(this.payload);
                return;
            default:
                ((StatusSession) this.payload).dispatcher.applyOptions((TransitionOptions) this.receiver);
                return;
        }
    }

    public CompletionRunnable(Context context, String value, int kind) {
        this.kind = kind;
        this.receiver = context;
        this.payload = value;
    }

    /**
     * The trailing array parameters are never read; a typed null (byte[], char[] or short[]) only
     * picks among constructors whose other parameter types are identical.
     */
    public CompletionRunnable(ExecutorDispatcher dispatcher, Task task, int kind, byte[] unused) {
        this.kind = kind;
        this.receiver = dispatcher;
        this.payload = task;
    }

    public CompletionRunnable(ExecutorDispatcher dispatcher, Task task, int kind, char[] unused) {
        this.kind = kind;
        this.receiver = dispatcher;
        this.payload = task;
    }

    public CompletionRunnable(ExecutorDispatcher dispatcher, Task task, int kind, short[] unused) {
        this.kind = kind;
        this.receiver = dispatcher;
        this.payload = task;
    }

    public CompletionRunnable(TaskCompletionForwarder forwarder, Task task, int kind) {
        this.kind = kind;
        this.receiver = forwarder;
        this.payload = task;
    }

    public CompletionRunnable(TaskImpl task, Callable callable, int kind) {
        this.kind = kind;
        this.receiver = task;
        this.payload = callable;
    }

    public CompletionRunnable(NamedThreadFactory factory, Runnable runnable, int kind) {
        this.kind = kind;
        this.receiver = factory;
        this.payload = runnable;
    }

    /**
     * Stores the helper in payload and the key in receiver, the reverse of parameter order, which
     * kind 13 relies on.
     */
    public CompletionRunnable(ContextHelper helper, RegistryKey key, int kind, byte[] unused, byte[] unused2) {
        this.kind = kind;
        this.payload = helper;
        this.receiver = key;
    }

    public CompletionRunnable(WarningReporter reporter, String message, int kind) {
        this.kind = kind;
        this.receiver = reporter;
        this.payload = message;
    }

    public CompletionRunnable(ErrorReporter reporter, String message, int kind) {
        this.kind = kind;
        this.receiver = reporter;
        this.payload = message;
    }

    public CompletionRunnable(PayloadReceiver payloadReceiver, Payload value, int kind) {
        this.kind = kind;
        this.receiver = payloadReceiver;
        this.payload = value;
    }

    public CompletionRunnable(PhenotypeContext phenotypeContext, String configPackage, int kind) {
        this.kind = kind;
        this.receiver = phenotypeContext;
        this.payload = configPackage;
    }

    public CompletionRunnable(DiscoveryTask task, AccountFuture account, int kind) {
        this.kind = kind;
        this.receiver = task;
        this.payload = account;
    }

    public CompletionRunnable(ProviderConsumer consumer, ValueProvider provider, int kind) {
        this.kind = kind;
        this.receiver = consumer;
        this.payload = provider;
    }

    public CompletionRunnable(DeferredProvider deferred, ValueProvider provider, int kind) {
        this.kind = kind;
        this.receiver = deferred;
        this.payload = provider;
    }

    /**
     * Stores the request in payload and the callback in receiver, as kind 16 reads them.
     */
    public CompletionRunnable(ImageRequest request, ImageCallback callback, int kind, byte[] unused, byte[] unused2) {
        this.kind = kind;
        this.payload = request;
        this.receiver = callback;
    }

    /**
     * Stores the session in payload and the options in receiver, as the default branch reads them.
     */
    public CompletionRunnable(StatusSession session, TransitionOptions options, int kind) {
        this.kind = kind;
        this.payload = session;
        this.receiver = options;
    }

    /**
     * Stores the dispatcher in payload and the source in receiver, as kind 18 reads them.
     */
    public CompletionRunnable(StatusDispatcher dispatcher, TransitionSource source, int kind) {
        this.kind = kind;
        this.payload = dispatcher;
        this.receiver = source;
    }

    public CompletionRunnable(StatusDispatcher dispatcher, Object event, int kind) {
        this.kind = kind;
        this.receiver = dispatcher;
        this.payload = event;
    }

    /**
     * A StringBuilder argument resolves to this overload rather than the Object one because it is
     * more specific; kind 17 needs payload to be a StringBuilder.
     */
    public CompletionRunnable(StatusDispatcher dispatcher, StringBuilder builder, int kind) {
        this.kind = kind;
        this.receiver = dispatcher;
        this.payload = builder;
    }
}
