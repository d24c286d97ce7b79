/*
 * Produces one of many kinds of value on demand; the int kind given at construction picks the
 * branch of produce() and how the stored target is cast. Each constructor only stores its target
 * and kind, so the target's real type must match what the chosen branch casts to, or produce()
 * throws a ClassCastException. Branches range from plain lookups and lazy reads to building and
 * starting a Cronet HTTP request, computing a cached frame time, and loading a stored config on a
 * discovery task that then queues background steps.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.util.Pair;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Provider whose produce() result is selected by the integer {@code kind} given at construction.
 */
public final class SwitchingProducer implements ConfigProvider {
  /**
   * Fixed at construction and read only by the switch in produce().
   */
  private final int kind;
  /**
   * Held as Object so one field serves every constructor.
   */
  public final Object target;

  public SwitchingProducer(Context target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public SwitchingProducer(UploadRequest target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public SwitchingProducer(DiskInfoHolder target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public SwitchingProducer(DiscoveryTask target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public SwitchingProducer(ValueSource target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public SwitchingProducer(ListingSource target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  public SwitchingProducer(LazyInstance target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Each call recomputes its value; only kind 8 keeps its result across calls, in a static field
   * shared by all instances.
   */
  @Override
  public final Object produce() {
    switch (kind) {
      case 0:
        return ((ValueSource) target).value();
      case 1:
        {
          // Builds and starts a Cronet request; the returned result is completed by its callback.
          UploadRequest req = (UploadRequest) target;
          SettableResult result = SettableResult.create();
          CronetRequestBuilder builder =
              (CronetRequestBuilder)
                  req.engine.newRequestBuilder(req.url(), new ResponseCallback(result), req.executor);
          // The method may still be null here; it only becomes POST below when an upload body is
          // present.
          builder.method = req.httpMethod();
          builder.priority = req.priority();
          UploadProvider upload = req.uploadDataProvider();
          // An upload needs the request's executor, or this throws before any request exists; e.g.
          // an upload with no method set is sent as POST, while one with PUT keeps PUT.
          if (upload != null) {
            ExecutorService executor = req.executor;
            if (executor == null) {
              throw new NullPointerException("Invalid UploadDataProvider Executor.");
            }
            if (builder.method == null) {
              builder.method = "POST";
            }
            builder.uploadProvider = upload;
            builder.uploadExecutor = executor;
          }
          // Request headers and the auth header are gathered into one map so the same checks below
          // cover both.
          Map headers = new SmallMap();
          req.addHeaders(headers);
          Account account = req.account;
          // A failed token fetch is only logged: the request still starts, with no Authorization
          // header, and authToken keeps its earlier value.
          if (account != null) {
            Exception failure = null;
            try {
              req.authToken = AuthUtil.getToken(req.context, account);
              IntentResolver.putAuthorization(headers, req.authToken);
            } catch (AuthException e) {
              failure = e;
            } catch (IOException e) {
              failure = e;
            }
            if (failure != null) {
              Log.e(
                  "oH_CronetBaseReqs",
                  "Updating auth token failed for ".concat(String.valueOf(req.account.name)),
                  failure);
            }
          }
          // A null header name or value throws and stops the request before it is created;
          // Accept-Encoding in any case is skipped with a warning instead of being added.
          for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (key == null) {
              throw new NullPointerException("Invalid header name.");
            }
            if (value == null) {
              throw new NullPointerException("Invalid header value.");
            }
            if ("Accept-Encoding".equalsIgnoreCase(key)) {
              Log.w(
                  CronetRequestBuilder.TAG,
                  "It's not necessary to set Accept-Encoding on requests - cronet will do this automatically for you, and setting it yourself has no effect. See https://crbug.com/581399 for details.",
                  new Exception());
              continue;
            }
            builder.headers.add(Pair.create(key, value));
          }
          // The request is created only after every check has passed; the method, then the headers
          // in map order, then the upload are copied onto it.
          CronetRequest request =
              builder.engine.createRequest(
                  builder.url, builder.callback, builder.executor, builder.priority);
          String method = builder.method;
          if (method != null) {
            request.setMethod(method);
          }
          List headerList = builder.headers;
          int size = headerList.size();
          for (int i = 0; i < size; i++) {
            Pair pair = (Pair) headerList.get(i);
            request.addHeader((String) pair.first, (String) pair.second);
          }
          UploadProvider provider = builder.uploadProvider;
          if (provider != null) {
            request.setUpload(provider, builder.uploadExecutor);
          }
          // Since && binds tighter than ||, a timer starts in two cases: a listener with a nonzero
          // mode, or the feature check passing with a nonzero debug mode.
          if (req.listener != null && req.listenerMode != 0
              || FeatureChecks.enabled(FeatureState.current()) && req.debugMode != 0) {
            RequestTimer timer = new RequestTimer();
            timer.start();
            req.timer = timer;
          }
          request.start();
          return result;
        }
      case 2:
        // Opens the private preferences file named primes on the target context.
        return ((Context) target)
            .getSharedPreferences("primes", android.content.Context.MODE_PRIVATE);
      case 3:
        return ((LazyInstance) target).get();
      case 4:
        return ((LazyInstance) target).get();
      case 5:
        return CollectionHelpers.transformAll(
            EntryFunctions.CONVERTER, (Iterable) ((ListingSource) target).items());
      case 6:
        // Total space of the storage directory in KiB by integer division; e.g. 10,000 bytes gives
        // 9.
        return ((DiskInfoHolder) target).storage.getDirectory().getTotalSpace() / 1024L;
      case 7:
        return ((ClientContext) target).compute();
      case 8:
        {
          // Lazily computes the frame time in nanoseconds from the refresh rate (default 60).
          long delay = CachedDelayCalculator.frameTimeNanos;
          // Zero means not yet computed; the second read inside the lock keeps two threads from
          // both computing and writing it.
          if (delay == 0L) {
            synchronized (CachedDelayCalculator.class) {
              delay = CachedDelayCalculator.frameTimeNanos;
              if (delay == 0L) {
                float rate =
                    (Float) CachedDelayCalculator.refreshRate((Context) target).orElse(60.0F);
                // A rate below 1, e.g. 0.5, falls back to 60; at 60 Hz, 1e9 / 60 = 16,666,666.67
                // rounds up to 16,666,667 ns.
                double safe = !(rate < 1.0F) ? rate : 60.0F;
                delay = CachedDelayCalculator.frameTimeNanos = (long) Math.ceil(1.0E9 / safe);
              }
            }
          }
          return delay;
        }
      case 9:
        return ConfigRegistry.INSTANCE.get().forContext((Context) target);
      case 10:
        {
          ServiceClient client = ContextProvider.clientFor((Context) target);
          return new ServiceClientHolder(client);
        }
      case 11:
        {
          Context ctx = (Context) target;
          AuthProvider auth = new AuthProvider(ctx);
          List list = Collections.singletonList(new ContextInterceptor(auth, null));
          return new RpcChannel(list);
        }
      case 12:
        {
          // Reading the field makes sure ConfigDefaults is initialized first.
          int level = ConfigDefaults.level;
          return DataStoreFactory.create((Context) target);
        }
      case 13:
        {
          // Disk access is allowed on this thread only around the read below; the old policy is
          // put back after it, including when the read throws an IOException or RuntimeException.
          StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
          DiscoveryTask task = (DiscoveryTask) target;
          ConfigStore store = task.configStore;
          StoredConfig config;
          try {
            RpcChannel channel = store.storageSource.storage();
            Uri uri = store.uri;
            MessageParser parser = (MessageParser) StoredConfig.DEFAULT_INSTANCE.dynamicCall(7);
            config = (StoredConfig) channel.read(uri, new ProtoReadOpener(parser));
          } catch (IOException | RuntimeException e) {
            config = StoredConfig.DEFAULT_INSTANCE;
          }
          StrictMode.setThreadPolicy(policy);
          FutureResult loaded;
          // With no entries, step 8 is queued and an empty result returned; otherwise the entries
          // are set on the task before steps 9 and 10 are queued, and the result wraps the loaded
          // config.
          if (config.entries.isEmpty()) {
            task.environment.backgroundExecutor().execute(new TaskStep(task, 8));
            loaded = ImmediateResults.EMPTY;
          } else {
            task.entries = config.entries;
            task.environment.backgroundExecutor().execute(new TaskStep(task, 9));
            // Lazily creates the shared watcher.
            if (ConfigWatcher.instance == null) {
              synchronized (ConfigWatcher.class) {
                if (ConfigWatcher.instance == null) {
                  ConfigWatcher.instance = new ConfigWatcher();
                }
                ConfigWatcher watcher = ConfigWatcher.instance;
              }
            }
            Object extras = config.extras;
            task.environment.backgroundExecutor().execute(new TaskStep(task, 10));
            loaded = ConfigStore.toFuture(config);
          }
          return loaded;
        }
      // Any kind not listed above, negative values included, falls back to the discovery task's
      // own result.
      default:
        return ((DiscoveryTask) target).computeResult();
    }
  }
}
