/*
 * Base for a message-style request that carries an id, a what code and a Bundle payload, with its
 * outcome recorded in a Chunk. enqueue passes a Response to the Chunk's setError, and complete
 * passes a result to its setResult. Subclasses decide how reply data is handled and whether the
 * request is one-way.
 */
package unnamed;

import android.os.Bundle;

public abstract class Request {
   public final Bundle payload;
   final Chunk requestQueue;
   public final int requestId;
   public final int what;

   public Request(int requestId, int what, Bundle callback) {
      this.requestQueue = new Chunk((char[])null);
      this.requestId = requestId;
      this.what = what;
      this.payload = callback;
   }

   public final void enqueue(Response response) {
      this.requestQueue.setError(response);
   }

   final void complete(Object result) {
      this.requestQueue.setResult(result);
   }

   public abstract void handleResponse(Bundle data);

   public abstract boolean isOneWay();

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Request { what=");
      builder.append(this.what);
      builder.append(" id=");
      builder.append(this.requestId);
      builder.append(" oneWay=");
      builder.append(this.isOneWay());
      builder.append("}");
      return builder.toString();
   }
}
