package unnamed;

/** An error response from the server, with the response that carried it. */
public class arw extends ary {
    public arw() { }

    public arw(arm networkResponse) {
        super(networkResponse);
    }
}
