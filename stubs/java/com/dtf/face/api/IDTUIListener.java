// Stand-in for the face SDK's UI customisation listener; the stand-in screens offer no hooks.
package com.dtf.face.api;

public interface IDTUIListener {
}
