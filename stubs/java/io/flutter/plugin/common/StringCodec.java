// Stand-in for Flutter's StringCodec.
package io.flutter.plugin.common;

/**
 * Unlike Flutter's StringCodec, this stub has no encode or decode methods.
 */
public final class StringCodec implements MessageCodec<String> {
    public static final StringCodec INSTANCE = new StringCodec();
}
