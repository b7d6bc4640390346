/* Stand-in for the device-identifier SDK's native library libmsaoaidsec.so: empty, so that the
 * plugin's System.loadLibrary finds it; the SDK stand-in does its work in Java. */
