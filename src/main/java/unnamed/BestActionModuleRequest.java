/*
 * Fetches the best action module from the help service and parses it. The overrides give the base
 * request its URL, its timeout and the was-in-chat flag. fetchBestActionModule returns null for
 * any failure: an exception, an unsuccessful response, no payload or a parse error. Callers
 * therefore treat null as meaning no module.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;

final class BestActionModuleRequest extends HelpApiRequest {
    public BestActionModuleRequest(Context context, ServiceConfig serviceConfig, ExecutorService executorService, RequestParams requestParams) {
        super(context, serviceConfig, executorService, requestParams, 217, 93);
    }

    @Override
    public final int getRequestTimeout() {
        // The configured module timeout is passed through resolveTimeout, so the value used may
        // differ from the raw setting.
        return resolveTimeout(CronetConfigHolder.INSTANCE.get().bestActionModuleTimeout());
    }

    public final BestActionModule fetchBestActionModule() {
        MenuHolder response;
        try {
            response = executeRequest();
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.e("oH_GetBAMReq", "Getting Best Action Module failed.");
            return null;
        }
        if (isSuccessful(response)) {
            byte[] bArr = (byte[]) response.payload;
            if (bArr != null) {
                try {
                    ProtoRegistry registry = ProtoRegistry.empty();
                    return (BestActionModule) MessageBase.parseFrom(BestActionModule.DEFAULT_INSTANCE, bArr, registry);
                } catch (ProtoParseException e) {
                    Log.e("oH_GetBAMReq", "Parsing GetBestActionModule failed.");
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public final String getRequestUrl() {
        // The configured path replaces any path in the base URL while keeping its scheme and host.
        // encodedPath takes the path as already percent-encoded.
        return Uri.parse(HelpGssConfigAccessor.getBaseUrl()).buildUpon().encodedPath(HelpGssConfigAccessor.INSTANCE.get().getBestActionModulePath()).build().toString();
    }

    @Override
    protected final void populateRequest(RequestOptions request) {
        // Every request carries the stored was-in-chat flag for this context and config.
        request.wasInChat = ChatPrefs.wasInChat(this.context, this.helpConfig);
    }
}
