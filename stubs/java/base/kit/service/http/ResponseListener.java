// Stand-in for the in-house network module's ResponseListener (not served): told of every server reply whose
// errcode is not 0, with that code and its errstr.
package base.kit.service.http;

public interface ResponseListener {
    void onMessage(int code, String message);
}
