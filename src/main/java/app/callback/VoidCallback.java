/*
 * Extends SuccessCallback with no added methods, just like EmptyCallback does.
 */
package app.callback;

public interface VoidCallback extends SuccessCallback {}
