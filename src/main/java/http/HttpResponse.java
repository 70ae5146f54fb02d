package http;

/** An HTTP call's response. Used only by a merged callback role that nothing calls. */
public class HttpResponse {
}
