package app.download;

/**
 * Progress listener slot of a request; the app sets none.
 */
public interface OnProgressListener {
}
