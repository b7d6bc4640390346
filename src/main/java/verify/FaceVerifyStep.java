/*
 * Only two steps: INIT starts a run and FINISHED ends it.
 */
package verify;

/**
 * Steps of a verification with a document photo.
 */
public enum FaceVerifyStep {
    INIT,
    FINISHED
}
