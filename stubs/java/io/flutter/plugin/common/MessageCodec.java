// Stand-in for Flutter's MessageCodec: in-process messages need no encoding, so it only types a channel.
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
