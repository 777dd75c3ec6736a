// Stand-in for the Laravel Echo client library net.draviria.laravelechoandroid, which no registry
// serves: the callback its connection and channel listeners are given.
package net.draviria.laravelechoandroid;

public interface EchoCallback {
    void call(Object... args);
}
