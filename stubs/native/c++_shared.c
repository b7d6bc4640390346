/* Stand-in for the C++ runtime library libc++_shared.so of the face SDK: empty, so that
 * System.loadLibrary finds it. */
