/*
 * Adds nothing to SuccessCallback; implementers supply onSuccess and onError.
 */
package app.callback;

public interface EmptyCallback extends SuccessCallback {}
