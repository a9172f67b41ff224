// Stand-in for io.reactivex.ObservableOnSubscribe under the obfuscated name e.a.o, whose subscribe(emitter) the code
// writes as a(emitter).
package e.a;

import io.reactivex.ObservableEmitter;

public interface o<T> extends io.reactivex.ObservableOnSubscribe<T> {
    void a(ObservableEmitter<T> emitter) throws Exception;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Exception {
        a(emitter);
    }
}
