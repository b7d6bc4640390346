// Stand-in for the Flutter engine's BinaryMessenger: an in-process messenger. The host that plays
// the engine keeps the handler registered under each channel name and receives what is sent.
package io.flutter.plugin.common;

/**
 * Flutter's methods take ByteBuffer and BinaryMessageHandler, not Object.
 */
public interface BinaryMessenger {
    /** Registers the MethodCallHandler or StreamHandler of a channel; null removes it. */
    void setMessageHandler(String channel, Object handler);

    /** Delivers a message or event from the platform side to the Dart side of a channel. */
    void send(String channel, Object message);
}
