/* Stand-in for the face SDK's native algorithm library libtoyger.so: empty, so that
 * System.loadLibrary finds it; there is no face algorithm here. */
