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

  public RtcChannelHolder(HelpUiHelper config, byte[] unused, byte[] unused2) {
    host = config;
    // A single-thread executor runs submitted tasks one at a time, in the order they were
    // submitted.
    executor = Executors.newSingleThreadExecutor(new ThreadNameFactory(0));

    dzv metadata1 = new dzv();
    // The header key is paired with the marshaller here, and the value is stored under it in
    // metadata1 before the interceptor is built from it.
    dzs ApiKeyMarshaller = dzs.c("X-Goog-Api-Key", new dzp(1));
    String apiKey = "YOUR_API_KEY";

    metadata1.e(ApiKeyMarshaller, apiKey);
    deg interceptor = new deg(metadata1);

    Object builder = eih.b;
    String target = edx.i();
    eih forTarget = new eih(target);

    deg[] interceptors = new deg[]{interceptor};

    efk channelBuilder = forTarget.c;

    List asList = Arrays.asList(interceptors);
    // This must run before the list is copied below, or the API-key interceptor would be missing
    // from the effective list.
    channelBuilder.e.addAll(asList);
    efk channelBuilder1 = forTarget.c;

    Object wrapperDefault = efm.a;

    Object channelDefaults = efj.a;

    eih item = (eih) channelBuilder1.u.a;
    deg defaultLoadBalancingPolicy = item.h;
    deg transportPool = item.i;
    SSLSocketFactory defaultSslSocketFactory = item.E();
    ejc channelCredentials = item.d;
    long maxInboundMessageSize = item.e;
    deg maxInboundMetadataSize = item.f;
    eig channelParams1 = new eig(defaultLoadBalancingPolicy, transportPool,
        defaultSslSocketFactory, channelCredentials, false, maxInboundMessageSize,
		maxInboundMetadataSize, null, null, null);

    deg clientInterceptor = deg.u(edx.m);
    Supplier supplier = edx.o;

    List interceptors1 = channelBuilder1.e;
    // The list is copied so that adding census interceptors at index 0 leaves the builder's own
    // list unchanged.
    ArrayList arrayList1 = new ArrayList(interceptors1);

    boolean flag = channelBuilder1.n;
    deg censusStatsModuleInterceptor;
    deg censusTracingModuleInterceptor = null;
    // Optional census interceptors, only added when their classes are present.
    try {
		Class aClass = Class.forName("eba");
		Method declaredMethod = aClass.getDeclaredMethod("getClientInterceptor",
			new Class[]{boolean.class, boolean.class, boolean.class, boolean.class});
    	// The values line up, in order, with the four boolean parameters looked up just above;
    	// only the third is false.
    	Object[] objects = {true, true, false, true};
    	// A failed lookup or invocation is logged at FINE and leaves the interceptor null, so the
    	// channel is still built without it.
    	censusStatsModuleInterceptor = (deg) declaredMethod.invoke(
			null, objects);
    } catch (ClassNotFoundException e) {
	    efk.b
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
	    censusStatsModuleInterceptor = null;
    } catch (NoSuchMethodException e) {
	    efk.b
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
	    censusStatsModuleInterceptor = null;
    } catch (IllegalAccessException e) {
	    efk.b
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
	    censusStatsModuleInterceptor = null;
    } catch (InvocationTargetException e) {
	    efk.b
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
	    censusStatsModuleInterceptor = null;
    }

    if (censusStatsModuleInterceptor != null) {
	    // Inserting at index 0 puts census interceptors ahead of the builder's ones. For example,
	    // [apiKey] becomes [stats, apiKey] here and [tracing, stats, apiKey] after the tracing
	    // step.
	    arrayList1.add(0, censusStatsModuleInterceptor);
    }
    boolean flag1 = channelBuilder1.r;

    try {
		Class aClass = Class.forName("ebb");
		Method declaredMethod = aClass.getDeclaredMethod("getClientInterceptor",
			new Class[]{});
    	censusTracingModuleInterceptor = (deg) declaredMethod.invoke(
			null);
    } catch (ClassNotFoundException e) {
	    efk.b
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
    } catch (NoSuchMethodException e) {
	    efk.b
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
    } catch (IllegalAccessException e) {
	    efk.b
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
    } catch (InvocationTargetException e) {
	    efk.b
		  .logp(Level.FINE, "io.grpc.internal.ManagedChannelImplBuilder",
				    "getEffectiveInterceptors", "Unable to apply census stats", e);
    }

    if (censusTracingModuleInterceptor != null) {
	    arrayList1.add(0, censusTracingModuleInterceptor);
    }
	eht channelStreamTracers = eht.a;
    efj channelParams2 = new efj(channelBuilder1, channelParams1,
        clientInterceptor, supplier, arrayList1, channelStreamTracers, null, null, null);
    efm channelWrapper = new efm(channelParams2);

    CallOptions callExecutor;
    // Calls made through the stub use the BLOCKING mode given here.
    callExecutor = CallOptions.DEFAULT.withOption(ClientCalls.STUB_TYPE_OPTION, ekk.BLOCKING);

    channel = new ChannelCallPair(channelWrapper, callExecutor);

	// session is always CreateIceConfigRequest.DEFAULT_INSTANCE, whatever the arguments are.
	session = CreateIceConfigRequest.DEFAULT_INSTANCE;
  }

  public ChannelCallPair channel;
  public final HelpUiHelper host;
  public final ExecutorService executor;
  public final CreateIceConfigRequest session;
}
