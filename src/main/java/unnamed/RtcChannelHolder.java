/*
 * Holds a gRPC channel for the ICE-config target, a single-thread executor and the host helper.
 * The constructor does all the work. It copies the transport settings of the channel builder's
 * nested builder into a TransportFactory. It looks up optional census interceptors by reflection
 * and orders them ahead of the header interceptor. It then builds a ManagedChannelImpl on the
 * shared executor pool. Nothing is built lazily, so any failure not caught there aborts
 * construction.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import javax.net.ssl.SSLSocketFactory;

/**
 * Builds the signaling stub once, at construction: an API-key interceptor, then optional census
 * interceptors put in front of it, all wrapped in a ChannelCallPair with blocking call options.
 */
public final class RtcChannelHolder {

  /**
   * Both byte[] arguments are ignored.
   */
  public RtcChannelHolder(HelpUiHelper config, byte[] unused, byte[] unused2) {
    host = config;
    // One worker thread, so tasks submitted to executor run one at a time in submission order.
    executor = Executors.newSingleThreadExecutor(new ThreadNameFactory(0));

    Metadata metadata1 = new Metadata();
    // The header name is sent as an ASCII metadata key, and its value travels in the Metadata that
    // the ClientInterceptor is built from.
    MetadataKey apiKeyHeader = MetadataKey.of("X-Goog-Api-Key", new AsciiMarshaller(1));
    String apiKey = "YOUR_API_KEY";

    metadata1.put(apiKeyHeader, apiKey);
    ClientInterceptor interceptor = new ClientInterceptor(metadata1);

    String target = GrpcUtil.iceConfigTarget();
    ChannelBuilder forTarget = new ChannelBuilder(target);

    ClientInterceptor[] interceptors = new ClientInterceptor[]{interceptor};

    ManagedChannelImplBuilder channelBuilder = forTarget.channelBuilder;

    List asList = Arrays.asList(interceptors);
    // The header interceptor joins the builder's own interceptor list, which is copied further
    // down.
    channelBuilder.interceptors.addAll(asList);
    ManagedChannelImplBuilder channelBuilder1 = forTarget.channelBuilder;

    // Transport settings come from the builder reached through transportFactoryBuilder, with its
    // SSL socket factory created here; false and three nulls fill the remaining TransportFactory
    // arguments.
    ChannelBuilder item = (ChannelBuilder) channelBuilder1.transportFactoryBuilder.builder;
    ClientInterceptor transportExecutorPool = item.transportExecutorPool;
    ClientInterceptor scheduledExecutorPool = item.scheduledExecutorPool;
    SSLSocketFactory defaultSslSocketFactory = item.createSslSocketFactory();
    ConnectionSpec connectionSpec = item.connectionSpec;
    long maxInboundMessageSize = item.maxInboundMessageSize;
    ClientInterceptor maxInboundMetadataSize = item.maxInboundMetadataSize;
    TransportFactory transportFactory = new TransportFactory(transportExecutorPool, scheduledExecutorPool,
        defaultSslSocketFactory, connectionSpec, false, maxInboundMessageSize,
		maxInboundMetadataSize, null, null, null);

    ClientInterceptor executorPool = ClientInterceptor.sharedPool(GrpcUtil.SHARED_CHANNEL_EXECUTOR);
    Supplier supplier = GrpcUtil.STOPWATCH_SUPPLIER;

    List interceptors1 = channelBuilder1.interceptors;
    // A copy, so inserting census interceptors at the front does not change the builder's own
    // list.
    ArrayList arrayList1 = new ArrayList(interceptors1);

    ClientInterceptor censusStatsModuleInterceptor;
    ClientInterceptor censusTracingModuleInterceptor = null;
    // Optional census interceptors, only added when their classes are present.
    try {
		// Both lookups go by class name. A missing class or method, or a failed invoke, is logged
		// at FINE and leaves that interceptor null. Other exceptions, such as a ClassCastException
		// from the cast, are not caught and fail the constructor.
		Class aClass = Class.forName("eba");
		Method declaredMethod = aClass.getDeclaredMethod("getClientInterceptor",
			new Class[]{boolean.class, boolean.class, boolean.class, boolean.class});
    	// The four booleans go in this order to the static getClientInterceptor(boolean, boolean,
    	// boolean, boolean); the null invoke target works only because the method is static.
    	Object[] objects = {true, true, false, true};
    	censusStatsModuleInterceptor = (ClientInterceptor) declaredMethod.invoke(
			null, objects);
    } catch (ClassNotFoundException e) {
	    ManagedChannelImplBuilder.log
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
	    censusStatsModuleInterceptor = null;
    } catch (NoSuchMethodException e) {
	    ManagedChannelImplBuilder.log
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
	    censusStatsModuleInterceptor = null;
    } catch (IllegalAccessException e) {
	    ManagedChannelImplBuilder.log
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
	    censusStatsModuleInterceptor = null;
    } catch (InvocationTargetException e) {
	    ManagedChannelImplBuilder.log
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
	    censusStatsModuleInterceptor = null;
    }

    if (censusStatsModuleInterceptor != null) {
	    // Stats goes to index 0 first and tracing to index 0 after it, so with both present the
	    // order is tracing, stats, then the header interceptor.
	    arrayList1.add(0, censusStatsModuleInterceptor);
    }

    // These catch blocks do not assign, so a failed lookup relies on the null set at declaration.
    try {
		Class aClass = Class.forName("ebb");
		Method declaredMethod = aClass.getDeclaredMethod("getClientInterceptor",
			new Class[]{});
    	censusTracingModuleInterceptor = (ClientInterceptor) declaredMethod.invoke(
			null);
    } catch (ClassNotFoundException e) {
	    ManagedChannelImplBuilder.log
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
    } catch (NoSuchMethodException e) {
	    ManagedChannelImplBuilder.log
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
    } catch (IllegalAccessException e) {
	    ManagedChannelImplBuilder.log
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
    } catch (InvocationTargetException e) {
	    ManagedChannelImplBuilder.log
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
    }

    if (censusTracingModuleInterceptor != null) {
	    arrayList1.add(0, censusTracingModuleInterceptor);
    }
	TimeProvider timeProvider = TimeProvider.SYSTEM_TIME_PROVIDER;
    // The channel gets the rebuilt interceptor list, not the builder's list, along with the shared
    // channel executor pool and the stopwatch supplier.
    ManagedChannelImpl managedChannel = new ManagedChannelImpl(channelBuilder1, transportFactory,
        executorPool, supplier, arrayList1, timeProvider, null, null, null);
    ChannelWrapper channelWrapper = new ChannelWrapper(managedChannel);

    CallOptions callOptions;
    // Calls made with these options are tagged as blocking stub calls.
    callOptions = CallOptions.DEFAULT.withOption(ClientCalls.STUB_TYPE_OPTION, StubType.BLOCKING);

    channel = new ChannelCallPair(channelWrapper, callOptions);

	// session is always CreateIceConfigRequest.DEFAULT_INSTANCE, whatever the arguments are.
	session = CreateIceConfigRequest.DEFAULT_INSTANCE;
  }

  /**
   * The only non-final field, so it can be replaced after construction.
   */
  public ChannelCallPair channel;
  public final HelpUiHelper host;
  public final ExecutorService executor;
  public final CreateIceConfigRequest session;
}
